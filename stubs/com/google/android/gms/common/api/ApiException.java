// Stand-in for Google Play services' ApiException: a failure that carries a Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}

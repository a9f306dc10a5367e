// Stand-in for Google Play services' LocationSettingsResponse: location is on.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}

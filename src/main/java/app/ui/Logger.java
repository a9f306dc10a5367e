/*
 * Logs the message at error level under the tag "f".
 */
package app.ui;

import android.util.Log;

public class Logger {
    public static void logError(String errorMsg) {
        Log.e("f", errorMsg);
    }
}

// Stand-in for the error reporter that CommonUtils hands remote failures to; its library is not
// served. It logs the message with its cause.
package services.common;

import android.util.Log;

public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}

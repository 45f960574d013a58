/*
 * Sends an error message and its throwable to the Android log under one fixed tag.
 */
package unnamed;

final class Log {

    private static final String TAG = "unnamed";

    static void error(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }
}

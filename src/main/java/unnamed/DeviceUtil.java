/*
 * Reports true only when the calling thread is the main looper's thread; a thread with no looper
 * gets null from myLooper and so false.
 */
package unnamed;

import android.os.Looper;

final class DeviceUtil {

    /**
     * Work started on the main thread goes to a background thread, so that it never blocks the UI.
     */
    static boolean shouldRunInThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

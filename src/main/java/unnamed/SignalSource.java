/*
 * Contract for an ad request's signal text: two recording methods feed it and two collecting
 * methods read it. SignalSnapshot implements it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Collects signals for an ad request from the touches and motion events recorded on it.
 */
public interface SignalSource {

    String collectSignals(Context context);

    String collectSignalsForView(Context context, String advertisingId, View view);

    void recordTouch(int x, int y, int eventType);

    void recordMotionEvent(MotionEvent event);
}

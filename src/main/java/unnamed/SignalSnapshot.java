/*
 * Captures the request fields once, then appends one event string per recorded touch or motion
 * event. The collect methods join the fields and events into one semicolon-separated text.
 * Recording and collecting share the event list and lock the instance, so events keep their order.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The signals of one ad request: its client id, the package it was captured in, whether tracking
 * is limited, and the touches and motion events recorded since, in order.
 */
final class SignalSnapshot implements SignalSource {

    private final String clientId;
    private final String packageName;
    private final boolean trackingLimited;
    private final List<String> events = new ArrayList<>();

    private SignalSnapshot(String clientId, String packageName, boolean trackingLimited) {
        this.clientId = clientId;
        this.packageName = packageName;
        this.trackingLimited = trackingLimited;
    }

    static SignalSnapshot capture(String clientId, Context context, boolean trackingLimited) {
        // Only the package name is kept, not the context itself.
        return new SignalSnapshot(clientId, context.getPackageName(), trackingLimited);
    }

    @Override
    public synchronized String collectSignals(Context context) {
        // Example: client c, package p, tracking not limited and no events gives
        // client=c;app=p;context=p;limited=false;events= with an empty tail.
        return "client=" + clientId + ";app=" + packageName + ";context=" + context.getPackageName()
                + ";limited=" + trackingLimited + ";events=" + String.join(",", events);
    }

    /**
     * Adds the view's size and, unless tracking is limited, the advertising id.
     */
    @Override
    public String collectSignalsForView(Context context, String advertisingId, View view) {
        // A limited snapshot still writes the ad= key, with an empty value. The view size is read
        // at call time, so a view not yet laid out reports 0x0.
        return collectSignals(context) + ";ad=" + (trackingLimited ? "" : advertisingId)
                + ";view=" + view.getWidth() + "x" + view.getHeight();
    }

    @Override
    public synchronized void recordTouch(int x, int y, int eventType) {
        events.add("touch" + eventType + "@" + x + ":" + y);
    }

    @Override
    public synchronized void recordMotionEvent(MotionEvent event) {
        // The int casts cut coordinates to whole pixels, so an x of 12.7 is recorded as 12.
        events.add("motion" + event.getActionMasked() + "@" + (int) event.getX() + ":" + (int) event.getY());
    }
}

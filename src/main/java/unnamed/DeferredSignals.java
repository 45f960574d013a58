package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link SignalSource} that defers the creation of {@link SignalSnapshot}
 * and queues recorded events until the snapshot is available.
 */
@ClassMarker
final class DeferredSignals implements Runnable, SignalSource {

    /**
     * Stores arguments that would be passed to the delegate {@code SignalSource}.
     */
    private final List<Object[]> events = new Vector<>();

    /**
     * Set once {@link #run()} has created the {@code SignalSnapshot}.
     */
    private final AtomicReference<SignalSource> delegate = new AtomicReference<>();

    /**
     * This latch ensures that the construction of {@code SignalSnapshot} has completed,
     * it is decremented at the end of {@link #run()}.
     */
    CountDownLatch LATCH_INIT = new CountDownLatch(1);

    /**
     * The constructor parameter, stored to later pass into the construction of {@code SignalSnapshot}.
     */
    private AdRequest adRequest;

    private static Context resolveContext(Context context) {
        boolean isAllowedPersonalizedAds = SettingsReader.getInstance().get(Settings.personalizedAds);
        // The application context is used only when personalized ads are allowed and it is
        // non-null; otherwise the caller's context passes through.
        if (isAllowedPersonalizedAds) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
        }
        return context;
    }

    @Override
    public final void run() {
        try {
            // When the limitTracking setting is off, tracking is always treated as limited;
            // otherwise the config's flag decides.
            final boolean trackingLimited = SettingsReader.getInstance().get(Settings.limitTracking)
                    ? adRequest.adConfig.limitAdTracking
                    : true;
            final SignalSnapshot snapshot = SignalSnapshot.capture(
                    adRequest.adConfig.clientId, resolveContext(adRequest.context), trackingLimited
            );
            this.delegate.set(snapshot);
        } finally {
            // Counting down in finally means waiters never block forever, even if capture throws;
            // the delegate then stays null and collection returns "".
            LATCH_INIT.countDown();
            // adRequest is read only once, so it is dropped here after use.
            adRequest = null;
        }
    }

    public DeferredSignals(AdRequest adRequest) {
        this.adRequest = adRequest;
        Initializer.init();
        // On the inline path the delegate is set before the constructor returns.
        if (DeviceUtil.shouldRunInThread()) {
            ThreadRunner.start(this);
        } else {
            run();
        }
    }

    /**
     * Replays the stored arguments to the delegate.
     */
    private void flushPending() {

        // Holding the queue's own lock keeps another thread from adding an event while it is
        // replayed and cleared.
        synchronized (events) {
            if (!events.isEmpty()) {
                for (Object[] arguments : events) {
                    // A length of 1 is a motion event and 3 is a touch; events are replayed in
                    // recording order.
                    switch (arguments.length) {
                        case 1:
                            delegate.get().recordMotionEvent((MotionEvent) arguments[0]);
                            break;
                        case 3:
                            delegate.get().recordTouch(
                                    (Integer) arguments[0], (Integer) arguments[1], (Integer) arguments[2]);
                            break;
                    }
                }
                events.clear();
            }
        }
    }

    /**
     * Waits for the construction of {@code SignalSnapshot} to complete.
     *
     * @return true, if construction is completed; false, if the wait was interrupted.
     */
    private boolean awaitInit() {
        try {
            LATCH_INIT.await();
            return true;
        } catch (InterruptedException e) {
            Log.error("Interrupted during GADSignals creation.", e);
        }
        return false;
    }

    @Override
    public final String collectSignals(Context context) {
        // Blocks until run() has finished; an interrupt yields "".
        if (awaitInit()) {
            SignalSource signal = delegate.get();
            if (signal != null) {
                flushPending();
                return signal.collectSignals(resolveContext(context));
            }
        }
        return "";
    }

    @Override
    public final String collectSignalsForView(Context context, String advertisingId, View view) {
        if (awaitInit()) {
            SignalSource signal = delegate.get();
            if (signal != null) {
                flushPending();
                return signal.collectSignalsForView(resolveContext(context), advertisingId, view);
            }
        }
        return "";
    }

    @Override
    public final void recordTouch(int coordX, int coordY, int eventType) {
        SignalSource signal = delegate.get();
        if (signal != null) {
            flushPending();
            signal.recordTouch(coordX, coordY, eventType);
        } else {
            // Held until a later call finds the delegate set and replays the queue first.
            events.add(new Object[]{coordX, coordY, eventType});
        }
    }

    @Override
    public final void recordMotionEvent(MotionEvent event) {
        SignalSource signal = delegate.get();
        if (signal != null) {
            flushPending();
            signal.recordMotionEvent(event);
        } else {
            events.add(new Object[]{event});
        }
    }

}

/*
 * Tests DeferredSignals, which captures a snapshot of the request's context and buffers touch and
 * motion events. Off the main thread, the capture runs inline in the constructor. On the main
 * thread it runs on a thread named signals, and collecting waits for it, then replays earlier
 * events in order. TestContext makes the capture block on a latch until the test releases it, and
 * records which thread captured. A failed capture or an interrupted wait gives an empty string.
 * Settings changed in a test go back to their defaults afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class DeferredSignalsTest {

    /** A context of a given package that can hold a capture back and tells which thread captured. */
    static class TestContext extends ContextWrapper {
        /**
         * A null package name makes the capture throw, which simulates a failed capture.
         */
        final String packageName;
        final Context applicationContext;
        final CountDownLatch release = new CountDownLatch(1);
        volatile String captureThread;

        TestContext(String packageName, Context applicationContext) {
            super(RuntimeEnvironment.getApplication());
            this.packageName = packageName;
            this.applicationContext = applicationContext;
        }

        @Override
        public String getPackageName() {
            // Only the first call records its thread and waits on the latch; later calls return at
            // once, so the latch gates the capture itself.
            if (captureThread == null) {
                captureThread = Thread.currentThread().getName();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (packageName == null) {
                throw new IllegalStateException("no package");
            }
            return packageName;
        }

        @Override
        public Context getApplicationContext() {
            return applicationContext;
        }
    }

    /**
     * This context's application context is null, so it serves only as the application that caller
     * points to.
     */
    private final TestContext application = new TestContext("application", null);
    private final TestContext caller = new TestContext("caller", application);

    {
        // The application's latch is opened at once, so a capture through it never blocks; each
        // test opens caller's latch when it chooses.
        application.release.countDown();
    }

    private static AdRequest request(Context context, boolean limitAdTracking) {
        return new AdRequest(context, new AdRequest.AdConfig("client", limitAdTracking));
    }

    @After
    public void restoreSettings() {
        // SettingsReader is a shared instance, so settings a test changes would otherwise leak
        // into later tests.
        for (Settings key : Settings.values()) {
            SettingsReader.getInstance().set(key, key.defaultValue);
        }
    }

    @Test
    public void offTheMainThreadTheSnapshotIsCapturedInlineAndCollected() throws Exception {
        // The latch is opened first, so the inline capture on the worker thread does not block,
        // and join returns.
        caller.release.countDown();
        DeferredSignals[] made = new DeferredSignals[1];
        Thread worker = new Thread(() -> made[0] = new DeferredSignals(request(caller, false)), "worker");
        worker.start();
        worker.join();
        assertEquals("worker", caller.captureThread);
        made[0].recordTouch(1, 2, 0);
        assertEquals("client=client;app=caller;context=caller;limited=false;events=touch0@1:2",
                made[0].collectSignals(caller));
    }

    @Test
    public void onTheMainThreadCollectingWaitsForTheSnapshotAndEventsBeforeItAreReplayedInOrder() throws Exception {
        // The capture is deferred here, so these three events are recorded before any snapshot
        // exists and must be buffered.
        DeferredSignals signals = new DeferredSignals(request(caller, false));
        signals.recordTouch(1, 2, 0);
        signals.recordMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 6, 0));
        signals.recordTouch(3, 4, 1);
        View view = new View(caller);
        view.layout(0, 0, 30, 20);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Collecting blocks until the snapshot exists, so it runs on another thread while this one
        // opens the latch. Motion action 2 is ACTION_MOVE, and view=30x20 comes from the layout
        // bounds.
        Future<String> collected = executor.submit(() -> signals.collectSignalsForView(caller, "ad-id", view));
        caller.release.countDown();
        assertEquals("client=client;app=caller;context=caller;limited=false"
                + ";events=touch0@1:2,motion2@5:6,touch1@3:4;ad=ad-id;view=30x20", collected.get());
        assertEquals("signals", caller.captureThread);
        executor.shutdown();
    }

    @Test
    public void aFailedCaptureOrAnInterruptedWaitGivesNoSignals() throws Exception {
        TestContext broken = new TestContext(null, application);
        // The latch is opened only after construction, so the failing capture happens on the
        // deferred thread, and collecting sees the failure.
        DeferredSignals failed = new DeferredSignals(request(broken, false));
        broken.release.countDown();
        assertEquals("", failed.collectSignals(caller));
        assertEquals("", failed.collectSignalsForView(caller, "ad-id", new View(caller)));

        DeferredSignals waiting = new DeferredSignals(request(caller, false));
        // The capture is still held on caller's latch, so collecting has to wait, and the pending
        // interrupt makes that wait give up with an empty result.
        Thread.currentThread().interrupt();
        assertEquals("", waiting.collectSignals(caller));
        // Opening the latch afterwards lets the blocked capture thread end.
        caller.release.countDown();
    }

    @Test
    public void withPersonalizedAdsTheApplicationContextIsPassedOn() {
        // With personalized ads on, both the app and the context fields are expected to come from
        // the application context rather than the caller.
        SettingsReader.getInstance().set(Settings.personalizedAds, true);
        caller.release.countDown();
        DeferredSignals signals = new DeferredSignals(request(caller, false));
        assertEquals("client=client;app=application;context=application;limited=false;events=",
                signals.collectSignals(caller));
    }

    @Test
    public void withTheLimitTrackingSettingOffTrackingIsAlwaysLimited() {
        // With this setting off, tracking is reported as limited even though the request asked for
        // false. The ad id is then expected to be empty, and an unlaid view reports 0x0.
        SettingsReader.getInstance().set(Settings.limitTracking, false);
        caller.release.countDown();
        DeferredSignals signals = new DeferredSignals(request(caller, false));
        View view = new View(caller);
        assertEquals("client=client;app=caller;context=caller;limited=true;events=;ad=;view=0x0",
                signals.collectSignalsForView(caller, "ad-id", view));
    }
}

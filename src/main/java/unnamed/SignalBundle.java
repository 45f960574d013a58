/*
 * Holds one signal provider, storage, event logger and task scheduler in final fields, built only
 * through the static factory with default implementations.
 */
package unnamed;

/**
 * Bundles the default provider implementations.
 */
@ClassMarker
public final class SignalBundle {
    public final SignalProvider signals;
    public final StorageProvider storage;
    public final EventLogger logger;
    public final TaskScheduler scheduler;

    private SignalBundle(SignalProvider signals, StorageProvider storage, EventLogger logger, TaskScheduler scheduler) {
        this.signals = signals;
        this.storage = storage;
        this.logger = logger;
        this.scheduler = scheduler;
    }

    /**
     * Each call returns a new bundle with fresh instances; nothing is cached.
     */
    public static SignalBundle create() {
        return new SignalBundle(
                new DefaultSignalProvider(),
                new DefaultStorage(),
                new DefaultEventLogger(),
                new DefaultTaskScheduler()
        );
    }
}

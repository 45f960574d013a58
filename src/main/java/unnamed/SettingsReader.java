/*
 * Process-wide store of setting overrides over the defaults in Settings. Both methods lock the
 * single instance, so reads and writes from different threads don't interleave.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The current value of each setting; one instance for the process.
 */
final class SettingsReader {

    private static final SettingsReader INSTANCE = new SettingsReader();

    private final Map<Settings, Boolean> values = new EnumMap<>(Settings.class);

    static SettingsReader getInstance() {
        return INSTANCE;
    }

    synchronized boolean get(Settings key) {
        Boolean value = values.get(key);
        // An unset key falls back to its default, so limitTracking reads true until someone sets
        // it.
        return value != null ? value : key.defaultValue;
    }

    synchronized void set(Settings key, boolean value) {
        values.put(key, value);
    }
}

/*
 * Two boolean switches, each carrying the default that SettingsReader returns until a value is
 * set.
 */
package unnamed;

/**
 * The switches of signal collection, each with its default.
 */
enum Settings {
    /** The application context is used for signals. */
    personalizedAds(false),
    /** The request's own limitAdTracking flag decides; when off, tracking is always limited. */
    limitTracking(true);

    /**
     * Fixed per constant; stored overrides live in SettingsReader, not here.
     */
    final boolean defaultValue;

    Settings(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}

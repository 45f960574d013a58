/*
 * Immutable pair of the context and the configuration of one ad request. AdConfig in turn pairs a
 * client id with a limit-tracking flag, and every field is final and set once by the constructors.
 */
package unnamed;

import android.content.Context;

/**
 * The context an ad is requested from and its configuration.
 */
final class AdRequest {

    final Context context;
    final AdConfig adConfig;

    AdRequest(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    static final class AdConfig {
        final String clientId;
        final boolean limitAdTracking;

        AdConfig(String clientId, boolean limitAdTracking) {
            this.clientId = clientId;
            this.limitAdTracking = limitAdTracking;
        }
    }
}

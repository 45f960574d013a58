/*
 * Callback interface for start and stop notifications and binding a view.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {

    void onStop();

    void onStart();

    void bindView(View view);
}

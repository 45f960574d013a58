/*
 * Answers whether an active network is connected, asking the system connectivity service again on
 * every call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is online, from the system's connectivity service.
 */
public class ConnectionChecker {

	private final Context context;

	private ConnectionChecker(Context context) {
		this.context = context;
	}

	/**
	 * Makes a new checker on every call; no instance is shared.
	 */
	public static ConnectionChecker getInstance(Context context) {
		return new ConnectionChecker(context);
	}

	public boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline here.
		return network != null && network.isConnected();
	}
}

// Stand-in for the component library's RetValManager, the channel that hands results back to the
// builder's companion. No companion runs here, so what it is handed is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
	public static void sendError(String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}

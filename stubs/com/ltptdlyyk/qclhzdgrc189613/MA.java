// Stand-in for the ad network's SDK: logs each request, serves no ad.
package com.ltptdlyyk.qclhzdgrc189613;

import android.app.Activity;
import android.util.Log;

public class MA {
	static final String TAG = "AdSDK";

	public MA(Activity activity, AdListener listener, boolean caching) {
	}

	public void callAppWall() { Log.i(TAG, "app wall"); }
	public void callSmartWallAd() { Log.i(TAG, "smart wall"); }
	public void callLandingPageAd() { Log.i(TAG, "landing page"); }
}

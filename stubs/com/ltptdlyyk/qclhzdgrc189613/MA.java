// Stand-in for the ad network's SDK: logs each request, serves no ad.
package com.ltptdlyyk.qclhzdgrc189613;

import android.app.Activity;
import android.util.Log;

public class MA {
	static final String TAG = "AdSDK";
	private final AdListener listener;

	public MA(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	private void request(String ad) {
		Log.i(TAG, ad);
		listener.noAdAvailableListener();
	}

	public void callAppWall() { request("app wall"); }
	public void callSmartWallAd() { request("smart wall"); }
	public void callLandingPageAd() { request("landing page"); }
}

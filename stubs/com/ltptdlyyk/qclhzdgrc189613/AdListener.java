// Stand-in for the ad network's SDK.
package com.ltptdlyyk.qclhzdgrc189613;

public interface AdListener {
	enum AdType {}

	void onSmartWallAdShowing();
	void onSmartWallAdClosed();
	void onSDKIntegrationError(String error);
	void onAdError(String error);
	void onAdCached(AdType adtype);
	void noAdAvailableListener();

	interface MraidAdListener {
		void onErrorListener(String error);
		void onAdExpandedListner();
		void onCloseListener();
		void noAdAvailableListener();
		void onAdLoadingListener();
		void onAdLoadedListener();
		void onAdClickListener();
	}
}

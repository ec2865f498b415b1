// Stand-in for the ad network's SDK: a banner with no ad.
package com.ltptdlyyk.qclhzdgrc189613;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener.MraidAdListener listener) {
		Log.i(MA.TAG, "banner");
	}
}

/*
 * Plays a bundled shot sound whenever the accelerometer reports a strong X-axis reading, so
 * jerking the phone fires it. onCreate builds the player and finds the sensor. onResume registers
 * this activity as the listener and onPause unregisters it, so readings arrive only while the
 * screen is in front, and onDestroy releases the player. Back presses and two button handlers
 * forward to the ma object, and the help handler opens the dialog built in onCreateDialog.
 */
package com.lorvalor.snipergun;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.ltptdlyyk.qclhzdgrc189613.AdListener;
import com.ltptdlyyk.qclhzdgrc189613.AdView;
import com.ltptdlyyk.qclhzdgrc189613.MA;

public class MainActivity extends Activity implements SensorEventListener {
	private MA ma;

	Activity activity;
	/**
	 * Every callback is empty, so events from the layout's ad view are received and ignored.
	 */
	AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener()
	{
		
		@Override
		public void onErrorListener(String error) {
			
		}
		
		@Override
		public void onAdExpandedListner() {
			
		}
		
		@Override
		public void onCloseListener() {
			
		}

		@Override
		public void noAdAvailableListener() {
			
		}

		@Override
		public void onAdLoadingListener() {
			
		}

		@Override
		public void onAdLoadedListener() {
			
		}

		@Override
		public void onAdClickListener() {
			
		}

		
	};
	/**
	 * Handed to the MA constructor in onCreate; like adlistener, every method here is empty.
	 */
	AdListener adCallbackListener =  new AdListener() {
		
		@Override
		public void onSmartWallAdShowing() {
			
		}
		
		@Override
		public void onSmartWallAdClosed() {
			
		}
		
		@Override
		public void onSDKIntegrationError(String error) {
			
		}
		
		@Override
		public void onAdError(String error) {
			
		}
		
		@Override
		public void onAdCached(AdType adtype) {
			
		}

		@Override
		public void noAdAvailableListener() {
			
		}
		 
	};
	SensorManager sensmgr;
	Sensor sensor;
	boolean enablecaching; 
	MediaPlayer mp;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// onBackPressed and the button handlers call ma without checks, so they rely on it being
		// set here first.
		if(null==ma)
		{
            ma=new MA(this,adCallbackListener,false);          
		}
		
		ma.callAppWall();
		AdView adView = findViewById(R.id.myAdView);
        adView.setAdListener(adlistener);

		// MediaPlayer.create returns a prepared player, which lets onSensorChanged call start
		// directly; onDestroy releases it.
		mp=MediaPlayer.create(this, R.raw.snipershot);
		sensmgr=(SensorManager)getSystemService(Context.SENSOR_SERVICE);
		sensor=sensmgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	@Override
	public void onSensorChanged(SensorEvent ev) {
		float x=ev.values[0];
		// play the shot when the X-axis acceleration exceeds the shake threshold
		if(x>17){
			mp.start();
			
		}

		
	}
	
	@Override
	protected void onResume() {
		sensmgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
		super.onResume();

}
	
	
		@Override
	protected void onPause() {
		// Stops sensor callbacks while the activity is not in front, pairing with the registration
		// in onResume.
		sensmgr.unregisterListener(this,sensor);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		mp.release();
		super.onDestroy();
	}
		
		
		@Override
		public void onBackPressed() {
		        // super is not called, so the back key never finishes the activity; it only calls
		        // ma.callSmartWallAd.
		        ma.callSmartWallAd();
		        return;
		}

		
	
		public void rateKaro(View view)
		{
			ma.callLandingPageAd();
		}
		
		public void downloadKaro(View view)
		{
			ma.callAppWall();
		}
		
		public void helpKaro(View view){
			// Id 1 matches the case in onCreateDialog; showDialog builds the dialog on first use
			// and reuses it afterwards.
			showDialog(1);
		}
		@Override
		protected Dialog onCreateDialog(int id) {
		  Dialog dialog;
		  switch (id) {
		  case 1:
		   AlertDialog.Builder builder = new AlertDialog.Builder(this);
		   builder.setIcon(R.drawable.aboutus);
		   builder.setInverseBackgroundForced(false);
		   builder.setTitle("How To Use");
		   builder.setMessage("Shake your phone in order to hear the sound. Kindly, increase the volume of your device. This app uses accelerometer sensor... using it, you can simply hear the sound just by giving your phone a jerk. Download our other shake to sound apps too. If you see AD you can easily close them, they are included in order to keep this app free. Tap anywhere to close. Thanks & Happy Shaking :)");
		   builder.setCancelable(true);
		   dialog = builder.create();
		   break;

		  default:
		   // Any other id falls to the base class, which returns null.
		   dialog = super.onCreateDialog(id);
		   break;
		  }
		  return dialog;
		}
}

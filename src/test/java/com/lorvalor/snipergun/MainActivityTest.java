/*
 * Robolectric tests that start MainActivity from its launcher intent and check its ad requests,
 * shake-to-play sound, help dialog and Back handling. Each test gets a fresh activity from
 * startFromLauncher, which prepares a fake accelerometer and fake media before the activity is
 * built. The ad classes log each request under the "AdSDK" tag, and the tests read that log to see
 * which ads were asked for. The tap and shake helpers drive the activity's buttons and its sensor
 * listener.
 */
package com.lorvalor.snipergun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.view.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	Intent launch;
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void startFromLauncher() {
		Context app = RuntimeEnvironment.getApplication();
		// Registered before setup() so that an accelerometer exists when the activity starts.
		shadowOf(app.getSystemService(android.hardware.SensorManager.class))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// ShadowMediaPlayer needs media info for a data source before it can play it; this URI
		// must match the activity's own string exactly. The media is 300 ms long and takes 0 ms to
		// prepare.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.lorvalor.snipergun/"
				+ R.raw.snipershot), new ShadowMediaPlayer.MediaInfo(300, 0));
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs the lifecycle through onResume, so startup ad requests are already logged.
		controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
		activity = controller.get();
	}

	/**
	 * Throws IndexOutOfBoundsException if nothing was logged under the tag.
	 */
	String lastAdRequest() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdSDK");
		return logs.get(logs.size() - 1).msg;
	}

	void tap(String label) {
		ArrayList<View> found = new ArrayList<>();
		// Matches views whose text contains the label, ignoring case; found.get(0) throws if there
		// is no match.
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/**
	 * Only the x axis carries the value; y and z are always 0.
	 */
	void shake(float x) {
		shadowOf(activity.sensmgr).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(activity.sensor, new float[] {x, 0, 0}).build());
	}

	@Test
	public void startShowsBannerAndAsksForAppWall() {
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// The app wall request comes first in the log and the banner request comes last.
		assertEquals("app wall", ShadowLog.getLogsForTag("AdSDK").get(0).msg);
		assertEquals("banner", lastAdRequest());
	}

	@Test
	public void shakeAbove17PlaysShotUntilPaused() {
		// A value of exactly 17 does not play, but 17.5 does, so the threshold is strictly greater
		// than 17.
		shake(17);
		assertFalse(activity.mp.isPlaying());
		shake(17.5f);
		assertTrue(activity.mp.isPlaying());
		controller.pause();
		assertFalse(shadowOf(activity.sensmgr).hasListener(activity));
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp).getState());
	}

	@Test
	public void helpShowsSameDialogOnEveryTap() {
		tap("Help");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("How To Use", shadowOf(dialog).getTitle());
		assertEquals(R.drawable.aboutus, shadowOf(dialog).getIconId());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Shake your phone"));
		dialog.cancel();
		tap("Help");
		// After cancel, a second tap shows the same dialog instance again.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void rateAsksForLandingPage() {
		tap("Rate");
		assertEquals("landing page", lastAdRequest());
	}

	@Test
	public void downloadAsksForAppWall() {
		tap("Download");
		assertEquals("app wall", lastAdRequest());
	}

	@Test
	public void backAsksForSmartWallAndStaysOpen() {
		// Dispatches a full press and release; the activity must not finish.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("smart wall", lastAdRequest());
		assertFalse(activity.isFinishing());
	}
}

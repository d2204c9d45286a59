/*
 * Robolectric tests that launch the package's launcher activity and check that it reaches the SMS
 * SDK, shows the engine's GL view, and handles the more-games and exit calls. Before each test the
 * activity is built fresh from the manifest's launch intent. smsSdkSaw searches the "SmsSDK" log
 * tag for a call made with test.context. fromOtherThread runs a static call on a background thread
 * and then drains the main looper, so whatever that call posted has run before the asserts.
 */
package com.ralralor.magicstone.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Intent launch;
	private ActivityController<test> controller;
	private test activity;

	@Before
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest, so the assert on its component checks which class
		// the manifest launches.
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() drives the activity through create, start and resume, so SDK start-up logging
		// has already happened.
		controller = Robolectric.buildActivity(test.class, launch).setup();
		activity = controller.get();
	}

	private static boolean smsSdkSaw(String call) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SmsSDK")) {
			// A log line counts only if it is exactly the call name, a space, and that context's
			// string form.
			if (item.msg.equals(call + " " + test.context)) {
				return true;
			}
		}
		return false;
	}

	private static void fromOtherThread(Runnable call) throws InterruptedException {
		Thread thread = new Thread(call);
		thread.start();
		thread.join();
		// Posted dialogs or toasts exist only after the main looper has run them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsFromManifestAndShowsEngineView() {
		assertEquals("com.ralralor.magicstone.egame", activity.getPackageName());
		assertEquals(test.class.getName(), launch.getComponent().getClassName());
		assertSame(activity, test.context);
		assertTrue(smsSdkSaw("initSDK"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void pauseAndResumeReachSmsSdk() {
		// Clearing the log drops setup's lines, so these asserts see only this pause and resume.
		ShadowLog.clear();
		controller.pause();
		assertTrue(smsSdkSaw("onPause"));
		controller.resume();
		assertTrue(smsSdkSaw("onResume"));
	}

	@Test
	public void moreGameFromOtherThreadShowsMoreGamesPage() throws InterruptedException {
		fromOtherThread(test::moreGame);
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void exitGameFromOtherThreadPromptsAndCancelKeepsGame() throws InterruptedException {
		fromOtherThread(test::exitGame);
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		// The negative button is the one that should leave the game running; idling lets its click
		// handler run.
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());
	}
}

/*
 * Robolectric tests for the game's launcher activity: lifecycle steps must reach the logging
 * plugin, Back must ask before leaving, and push broadcasts must post a notification only for
 * valid messages.
 */
package com.torremex.zombwar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import com.caesars.plugin.PluginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ZombieTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startHandsEachStepToThePlugin() {
		Intent start = app.getPackageManager().getLaunchIntentForPackage("com.torremex.zombwar");
		assertEquals(".ZombieActivity", start.getComponent().getShortClassName());
		// Registering an unknown class only logs an error, so the run continues and no extra
		// plugin gets steps.
		PluginUtils.getInstance().registerLifeCycle("no/SuchPlugin");
		// setup drives create, start, resume and visible, and pause and destroy then add the last
		// two reported steps.
		Robolectric.buildActivity(ZombieActivity.class, start).setup().pause().destroy();
		String steps = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PluginFacebook")) {
			steps += item.msg + " ";
		}
		// The trailing space comes from the join loop; the order must match the callbacks exactly.
		assertEquals("onCreate onResume onPause onDestroy ", steps);
	}

	@Test
	public void backAsksBeforeLeaving() {
		Activity activity = Robolectric.setupActivity(ZombieActivity.class);
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", shadowOf(dialog).getTitle());
		assertEquals("Leave the game?", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// The negative button must only dismiss the dialog, leaving the activity running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing() || activity.isFinishing());
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	private Notification push(String key, String value) {
		// Each call sends the same message text plus one varying extra, and idling the looper
		// delivers the broadcast before notification id 0 is read.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Run!").putExtra(key, value));
		ShadowLooper.idleMainLooper();
		// getNotification gives null when nothing was posted under id 0, which the first two
		// asserts in the push test rely on.
		return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
	}

	@Test
	public void pushPostsANotificationThatOpensTheGame() {
		// A class extra that names no activity, or a deleted_messages type, must post nothing.
		assertNull(push("class", "NoSuchActivity"));
		assertNull(push("message_type", "deleted_messages"));
		Notification notification = push("title", "Horde");
		assertEquals("Horde", shadowOf(notification).getContentTitle());
		assertEquals("Run!", shadowOf(notification).getContentText());
		assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
		assertEquals(".ZombieActivity", shadowOf(notification.contentIntent).getSavedIntent().getComponent().getShortClassName());
		// Empty extras still post, with the title falling back to "Zombwar".
		assertEquals("Zombwar", shadowOf(push("", "")).getContentTitle());
	}
}

/*
 * Checks, through the lines LocalyticsSession logs, that MainActivity opens a session, tags events
 * into it and hands it over for upload when it pauses.
 */
package com.miravo.clip.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocalyticsActivityTest {

	private static List<String> localyticsLog() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Localytics")) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void mainScreenOpensItsSessionAndClosesItOnPause() {
		Robolectric.buildActivity(MainActivity.class).setup().pause();
		// LocalyticsSession logs "upload done" after every upload, so the two uploads before pause
		// find no ended session. Closing the session ends it, and the next upload reports it with
		// no events.
		assertEquals(Arrays.asList("session opened", "upload done, sessions 0", "upload done, sessions 0",
				"session closed", "uploaded session, events []", "upload done, sessions 1"), localyticsLog());
	}

	@Test
	public void eventsAreTaggedInTheOpenSessionAndEmptyKeysRefused() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(main.get().tagLocalyticsEvent("play"));
		assertFalse(main.get().tagLocalyticsEvent(""));
		main.pause();
		// The empty key was refused, so the uploaded list holds only play.
		assertTrue(localyticsLog().contains("uploaded session, events [play]"));
	}
}

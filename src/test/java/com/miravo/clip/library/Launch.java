/*
 * Drives the app under Robolectric as a launcher would, twice within one process, printing each
 * screen, its extras, the advertising ID and the splash images. start builds the screen that an
 * intent names. finishSplash runs the main looper until the splash finishes. The activity the
 * splash started is then opened with start as well. SplashActivityTest reuses these helpers.
 */
package com.miravo.clip.library;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;

import com.miravo.library.LocalModel;

/**
 * The start: does a phone launcher's part, opening the app twice. Run with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		// Sends android.util.Log output, including LocalyticsSession's lines, to standard output.
		ShadowLog.stream = System.out;
		for (int launch = 1; launch <= 2; launch++) {
			// The first pass prints null, because the first call only starts the fetch. The second
			// pass shows the ID stored in the meantime.
			System.out.println("== launch " + launch + ", advertising ID " + LocalModel.getAdvertisingId());
			ActivityController<?> splash = start(launchIntent());
			System.out.println("== splash finished after " + finishSplash(splash.get()) + " ms");
			splash.pause();
			start(shadowOf(splash.get()).getNextStartedActivity()).pause();
		}
	}

	public static Intent launchIntent() {
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
	}

	/**
	 * Lets the main looper's clock run as a phone's would, so that downloads come in time, until
	 * the splash finishes; returns how long that took on that clock.
	 */
	public static long finishSplash(Activity splash) throws InterruptedException {
		ImageView splashImage = splash.findViewById(R.id.splash_image);
		long started = SystemClock.uptimeMillis();
		Bitmap shown = null;
		while (!splash.isFinishing()) {
			Thread.sleep(100);
			// The real 100 ms sleep gives background threads time to post. idleFor then runs
			// whatever is due on the main looper and moves its clock forward by 100 ms, so the
			// results come in steps of 100.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// Assumes splash_image holds a BitmapDrawable the whole time.
			Bitmap bitmap = ((BitmapDrawable) splashImage.getDrawable()).getBitmap();
			if (bitmap != shown) {
				shown = bitmap;
				// The mask drops the alpha channel, so the first pixel prints as RGB hex.
				System.out.printf("== splash shows %dx%d #%06x%n", bitmap.getWidth(), bitmap.getHeight(), bitmap.getPixel(0, 0) & 0xffffff);
			}
		}
		return SystemClock.uptimeMillis() - started;
	}

	@SuppressWarnings("unchecked")
	public static ActivityController<?> start(Intent intent) throws Exception {
		System.out.println("== screen " + intent.getComponent().getClassName() + ", extras " + intent.getExtras());
		// setup takes the screen through create, start, postCreate, resume and visible.
		return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
	}
}

/*
 * Runs the splash screen against a local HTTP server on port 8000 that serves files from
 * stubs/mams. The tests cover a good answer, failing answers with retries, kept settings with a
 * cached image, LocalModel's JSON checks and ImageDownloader's sampling. Times are read on
 * Robolectric's main-looper clock through Launch.finishSplash, so they are exact multiples of 100
 * ms.
 */
package com.miravo.clip.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.miravo.clip.library.Launch;
import com.miravo.clip.library.R;
import com.miravo.library.LocalModel;
import com.miravo.library.utility.ImageDownloader;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private HttpServer mServer;
	/**
	 * Written on the server's threads and read on the test thread, so the list is synchronized.
	 */
	private final List<String> mRequests = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Serves stubs/mams as the MAMS server, answering with the given status.
	 */
	private void serve(final int status) throws Exception {
		// The port is fixed, so each test's server must be stopped before the next test binds it.
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8000), 0);
		mServer.createContext("/", exchange -> {
			mRequests.add(exchange.getRequestURI().getPath());
			byte[] body = status == 200 ? Files.readAllBytes(Paths.get("stubs/mams" + exchange.getRequestURI().getPath())) : new byte[0];
			// HttpServer takes -1 to mean no body, so every empty answer, including every 500,
			// goes out with no body.
			exchange.sendResponseHeaders(status, body.length > 0 ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		mServer.start();
	}

	@After
	public void stop() {
		if (mServer != null) {
			mServer.stop(0);
		}
	}

	private static Bitmap shownSplash(ActivityController<?> splash) {
		return ((BitmapDrawable) ((ImageView) splash.get().findViewById(R.id.splash_image)).getDrawable()).getBitmap();
	}

	@Test
	public void launchShowsTheDefaultSplashKeepsTheSettingsAndOpensMain() throws Exception {
		serve(200);
		ActivityController<?> splash = Launch.start(Launch.launchIntent());
		// Nothing is kept yet, so this is the default splash, 64 pixels wide.
		assertEquals(64, shownSplash(splash).getWidth());
		// Leaving and coming back during the splash opens nothing yet
		assertNull(shadowOf(splash.pause().resume().get()).getNextStartedActivity());
		assertEquals(3500, Launch.finishSplash(splash.get()));

		Intent main = shadowOf(splash.pause().get()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, main.getAction());
		assertTrue(main.getBooleanExtra("initialize_state", false));
		assertEquals("http://localhost:8000/splash.png", LocalModel.getMAMSSplashPageURL(""));
		// The fetch started at launch has stored its ID by now, during finishSplash's real sleeps.
		assertNotNull(LocalModel.getAdvertisingId());
	}

	@Test
	public void badAnswersAreRetriedTwiceThenMainOpensUninitialized() throws Exception {
		serve(500);
		ActivityController<?> splash = Launch.start(Launch.launchIntent());
		// Each wait of 5 s passes on the main thread's clock without holding the thread up
		assertEquals(3500 + 3 * 5000, Launch.finishSplash(splash.get()));

		// One first request and two retries, all answered with 500. Together with the three 5 s
		// waits, this gives 18500 ms.
		assertEquals(3, mRequests.size());
		assertFalse(shadowOf(splash.pause().get()).getNextStartedActivity().getBooleanExtra("initialize_state", true));
	}

	@Test
	public void keptSettingsShowTheCachedServedSplashForTheirTime() throws Exception {
		serve(200);
		LocalModel.setMAMSApplication(new String(Files.readAllBytes(Paths.get("stubs/mams/application.json"))));
		for (int launch = 1; launch <= 2; launch++) {
			ActivityController<?> splash = Launch.start(Launch.launchIntent());
			// Wait for the downloaded image to be posted to the main thread
			for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
				// Gives up after 100 tries of 50 ms, 5 s of real time in all; finishSplash still
				// runs the splash to its end.
				Thread.sleep(50);
			}
			// 5000 ms here, against 3500 ms when no settings were kept before launch.
			assertEquals(5000, Launch.finishSplash(splash.get()));
			// The width of 90 and the pixel colour tell the served image apart from the
			// 64-pixel-wide default.
			assertEquals(90, shownSplash(splash).getWidth());
			assertEquals(0xf08c1e, shownSplash(splash).getPixel(0, 0) & 0xffffff);
		}
		// Two launches but only one download, because the second launch found the cache file.
		assertEquals(1, Collections.frequency(mRequests, "/splash.png"));
	}

	@Test
	public void settingsThatAreNoJsonAreRefusedAndMissingOnesDefault() {
		assertTrue(LocalModel.setMAMSApplication("{\"splashPageURL\": \"http://localhost:8000/splash.png\"}"));
		assertFalse(LocalModel.setMAMSApplication("<html>"));
		assertEquals("http://localhost:8000/splash.png", LocalModel.getMAMSSplashPageURL(""));
		// The kept JSON has no splashPageDisplayTime, so the default comes back.
		assertEquals("3", LocalModel.getMAMSSplashPageDisplayTime("3"));
	}

	@Test
	public void resourcesAreSampledToTheLargestPowerOfTwoThatKeepsTheSize() {
		// The width is the resource's width divided by the sample size that setInSampleSize picks
		// for 16x28.
		assertEquals(16, ImageDownloader.decodeSampledBitmapFromResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.splash, 16, 28).getWidth());
	}
}

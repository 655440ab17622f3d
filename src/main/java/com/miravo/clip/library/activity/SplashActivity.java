package com.miravo.clip.library.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.miravo.clip.library.R;
import com.miravo.library.Iadapter.IMAMSModelCallback;
import com.miravo.library.LocalModel;
import com.miravo.library.adapter.MAMSModelAdapter;
import com.miravo.library.utility.General;
import com.miravo.library.utility.IImageDownloaderCallback;
import com.miravo.library.utility.ImageDownloader;

public class SplashActivity extends FragmentActivity implements IImageDownloaderCallback, IMAMSModelCallback {

	ImageView mSplashView;
	Bitmap mDefaultSplash;
	private boolean mSplashShown = false;
	private boolean mInitializeState = false;
	private boolean mMAMSApplicationDownloaded = false;
	long mTotalRetries = 0;
	/**
	 * One initial request plus at most two retries.
	 */
	long mMaxRetries = 2;
	long mDelayMillis = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		// Set default content view layout
		setContentView(R.layout.splash);

		// Get views
		mSplashView = findViewById(R.id.splash_image);

		// Get advertising ID to make sure it is set
		LocalModel.getAdvertisingId();

		// Download MAMS application settings
		getMAMSApplication(this);

		// Initialize Splash
		initializeState();

		// Download splash
		fetchSplash();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		// finish() leads here, so this is what opens MainActivity, passing on the launch intent
		// and whether the MAMS settings were applied. A pause that doesn't finish the splash, as
		// when the user leaves or rotates, opens nothing.
		if (!isFinishing()) {
			return;
		}
		Intent intent = getIntent();
		intent.setClass(this, MainActivity.class);
		intent.putExtra("initialize_state", mInitializeState);
		startActivity(intent);
	}

	/**
	 * Display time is read in seconds with a default of "3", so 3 becomes 3000 ms. A non-numeric
	 * value makes Long.parseLong throw.
	 */
	protected void initializeState() {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		// Read default splash
		mDefaultSplash = ImageDownloader.decodeSampledBitmapFromResource(getResources(), R.drawable.splash, 639, 1136);

		// Determine pause (display time is in seconds, default 3)
		mDelayMillis = Long.parseLong(LocalModel.getMAMSSplashPageDisplayTime("3")) * 1000;
	}

	private void fetchSplash() {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		LocalModel.getSharedImageManager().download(LocalModel.getMAMSSplashPageURL(""), -1, -1, mSplashView, mDefaultSplash, this);
		// Show initially loaded splash image
		showSplash();
	}

	private void showSplash() {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		// After 500 ms this fallback shows the bundled default splash if the downloader has not
		// yet asked to show its image.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Log
				try {
					General.Log.v();
				} catch (Exception e) {}
				
				// Show splash
				if (!mSplashShown) {
					// Show splash timer
					splashShowing();

					// Set image view to splash default image
					mSplashView.setImageBitmap(mDefaultSplash);
				}
			}
		}, 500);
	}

	private void splashShowing() {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		// Show paused splash
		mSplashShown = true;
		// After the display time, polls every 500 ms for up to 5000 ms (ten checks) for the MAMS
		// result, then retries with no further display delay. Worst case is about 3000 + 3 × 5000
		// = 18000 ms before finish().
		new Handler().postDelayed(new Runnable() {
			long totalWaitForDownloadMillis = 0;

			@Override
			public void run() {
				// Log
				try {
					General.Log.v();
				} catch (Exception e) {}
				
				// Try to get an extra 5 seconds if MAMS data is not yet ready
				if (!mMAMSApplicationDownloaded) {
					long waitForDownloadMillis = 500;
					long maxTotalWaitForDownloadMillis = 5000;
					
					if (totalWaitForDownloadMillis < maxTotalWaitForDownloadMillis) {
						// Check again later, leaving the main thread free meanwhile
						totalWaitForDownloadMillis += waitForDownloadMillis;
						new Handler().postDelayed(this, waitForDownloadMillis);
						return;
					}
				}
				
				// Check for MAMS file
				if (!mMAMSApplicationDownloaded && mTotalRetries < mMaxRetries) {
					// Retry up to the maximum number of retries
					mTotalRetries++;
					
					// Fire retry and setup refresh
					mDelayMillis = 0;
					// mDelayMillis was zeroed just above, so the next splashShowing starts polling
					// at once.
					getMAMSApplication(SplashActivity.this);
					splashShowing();
				} else {
					// Finish splash, show main screen
					finish();
				}
			}
		}, mDelayMillis);
	}

	@Override
	public boolean onShouldImageBeShown(ImageView imageView) {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}

		// Display splash
		boolean shouldShow = false;
		// Whichever comes first, this callback or the 500 ms fallback, starts the timer.
		// mSplashShown keeps splashShowing from being started twice.
		if (!mSplashShown) {
			// Show splash timer
			splashShowing();

			shouldShow = true;
		}

		return shouldShow;
	}

	@Override
	public void onImageCached(Uri uri, Bitmap bitmap) {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
	}

	private void getMAMSApplication(IMAMSModelCallback callback) {
		// Log
		try {
			General.Log.v();
		} catch (Exception e) {}
		
		// Construct and fire API
		MAMSModelAdapter mamsModelApplication = new MAMSModelAdapter(callback);
		// Construct URL
		String queryString = getBaseContext().getResources().getString(R.string.applicationSettingsQuery);
		String applicationURL = LibraryActivity.resolveMAMSURL(getBaseContext(), queryString);
		// Call MAMS for new Application JSON
		mamsModelApplication.get(applicationURL);
	}

	@Override
	public void onMAMSApplicationResult(String jsonApplication) {
		// Log
		try {
			General.Log.v(jsonApplication);
		} catch (Exception e) {}
		
		// Set state
        if (jsonApplication != null) {
        	// A null result leaves mMAMSApplicationDownloaded false, so the timer retries.
        	// Exceptions are only logged and retry the same way.
        	mInitializeState = LocalModel.setMAMSApplication(jsonApplication);
    		mMAMSApplicationDownloaded = true;
        }
	}

	@Override
	public void onMAMSApplicationException(Exception e) {
		// Log
		try {
			General.Log.v();
		} catch (Exception exception) {}
	}

}

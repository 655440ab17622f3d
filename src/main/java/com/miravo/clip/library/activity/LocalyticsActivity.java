/*
 * Ties a Localytics analytics session to the activity lifecycle so that subclasses only need to
 * tag events. The session is created in the two-argument onCreate, reopened and uploaded on each
 * resume, and closed and uploaded on each pause. If the key resource is empty, the session stays
 * null and every later step, tagging included, is skipped.
 */
package com.miravo.clip.library.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.miravo.clip.library.R;
import com.miravo.library.LocalModel;
import com.miravo.library.utility.General;
import com.localytics.android.LocalyticsSession;

public abstract class LocalyticsActivity extends FragmentActivity {

	private LocalyticsSession localyticsSession = null;

	/**
	 * This overloads onCreate(Bundle) rather than overriding it, so a subclass must call it itself
	 * or no session is ever created.
	 */
	protected void onCreate(Bundle savedInstanceState, boolean getConfig) {
		super.onCreate(savedInstanceState);

		try {
			General.Log.d();
		} catch (Exception e) {}
		
		// Read app key
		String localyticsApplicationKey = LocalModel.getContext().getResources().getString(R.string.localyticsApplicationKey);

		// Start the Localytics session for the first time
		if (localyticsApplicationKey != null && localyticsApplicationKey.length() > 0) {
			localyticsSession = new LocalyticsSession(getApplicationContext());

			// Load Localytics
			if (localyticsSession != null) {
				localyticsSession.open();
				// Optional: automatically upload on activity start.
				localyticsSession.upload();

			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		try {
			General.Log.d();
		} catch (Exception e) {}
		
		// Reopen localytics session
		if (localyticsSession != null) {
			localyticsSession.open();
			// Optional: automatically upload on activity start.
			localyticsSession.upload();
		}
	}

	@Override
	protected void onPause() {

		try {
			General.Log.d();
		} catch (Exception e) {}
		
		// Shutdown Localytics
		if (localyticsSession != null) {
			localyticsSession.close();
			localyticsSession.upload();
		}

		super.onPause();
	}

	/**
	 * Returns true only when the key is non-empty, a session exists and tagEvent did not throw. A
	 * thrown exception is logged as a warning and reported as false.
	 */
	public boolean tagLocalyticsEvent(String localyticsKey) {
		boolean tagged = false;

		try {
			General.Log.d();
		} catch (Exception e) {}
		
		if (localyticsKey != null && localyticsKey.length() > 0) {
			
			try {
				if (localyticsSession != null) {
					localyticsSession.tagEvent(localyticsKey);
					tagged = true;
				}
			} catch (Exception e) {
				try {
					General.Log.w(e.getMessage());
				} catch (Exception e2) {}
			}
		}

		return tagged;
	}

}

/*
 * Stand-in for Localytics' analytics SDK, which no registry serves and whose server can't be had.
 * It keeps sessions and their events here, and its upload writes them to the log, tagged
 * "Localytics", instead of sending them.
 */
package com.localytics.android;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.util.Log;

public class LocalyticsSession {

	private List<String> mOpenSession = null;
	private final List<List<String>> mEndedSessions = new ArrayList<List<String>>();

	public LocalyticsSession(Context context) {
	}

	public void open() {
		if (mOpenSession == null) {
			mOpenSession = new ArrayList<String>();
			Log.i("Localytics", "session opened");
		}
	}

	public void tagEvent(String event) {
		if (mOpenSession != null) {
			mOpenSession.add(event);
		}
	}

	public void close() {
		if (mOpenSession != null) {
			mEndedSessions.add(mOpenSession);
			mOpenSession = null;
			Log.i("Localytics", "session closed");
		}
	}

	public void upload() {
		for (List<String> events : mEndedSessions) {
			Log.i("Localytics", "uploaded session, events " + events);
		}
		Log.i("Localytics", "upload done, sessions " + mEndedSessions.size());
		mEndedSessions.clear();
	}
}

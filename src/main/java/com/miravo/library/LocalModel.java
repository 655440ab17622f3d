/*
 * Keeps the process's context and one shared image downloader in static fields. It stores the
 * advertising ID and the MAMS application JSON in the private "LocalModel" preferences. setContext
 * must run first, because every preference access goes through mContext. The MAMS JSON is checked
 * when it is stored and is read back one field at a time, with defaults the caller supplies.
 */
package com.miravo.library;

import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.miravo.library.utility.General;
import com.miravo.library.utility.ImageDownloader;

/**
 * The app's model: its context, and what it keeps in its SharedPreferences.
 */
public class LocalModel {

	private static Context mContext = null;
	private static final ImageDownloader mImageDownloader = new ImageDownloader();

	public static Context getContext() {
		return mContext;
	}

	public static void setContext(Context context) {
		mContext = context;
	}

	/**
	 * Throws NullPointerException while setContext has not yet run.
	 */
	private static SharedPreferences getPreferences() {
		return mContext.getSharedPreferences("LocalModel", Context.MODE_PRIVATE);
	}

	/**
	 * Returns the advertising ID kept so far, and fetches it on a thread of its own while none is.
	 */
	public static String getAdvertisingId() {
		final SharedPreferences preferences = getPreferences();
		String advertisingId = preferences.getString("advertisingId", null);
		// The first call returns null and starts a fetch. Each further call while no ID is stored
		// starts another fetch, and later calls return the stored ID.
		if (advertisingId == null) {
			final Context context = mContext;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// commit writes synchronously on this background thread. A failed fetch
						// stores nothing, so the next call tries again.
						preferences.edit().putString("advertisingId", AdvertisingIdClient.getAdvertisingIdInfo(context).getId()).commit();
					} catch (Exception e) {
						General.Log.w(e.getMessage());
					}
				}
			}).start();
		}
		return advertisingId;
	}

	/**
	 * Keeps the MAMS application settings when they parse as a JSON object.
	 */
	public static boolean setMAMSApplication(String jsonApplication) {
		try {
			// The string is parsed only to check it. For example, "<html>" returns false and
			// leaves any earlier value in place.
			new JSONObject(jsonApplication);
		} catch (JSONException e) {
			return false;
		}
		return getPreferences().edit().putString("mamsApplication", jsonApplication).commit();
	}

	public static String getMAMSSplashPageURL(String defaultValue) {
		return getMAMSApplicationValue("splashPageURL", defaultValue);
	}

	public static String getMAMSSplashPageDisplayTime(String defaultValue) {
		return getMAMSApplicationValue("splashPageDisplayTime", defaultValue);
	}

	private static String getMAMSApplicationValue(String name, String defaultValue) {
		try {
			// With nothing stored, the "{}" default makes every lookup return defaultValue.
			return new JSONObject(getPreferences().getString("mamsApplication", "{}")).optString(name, defaultValue);
		} catch (JSONException e) {
			return defaultValue;
		}
	}

	public static ImageDownloader getSharedImageManager() {
		return mImageDownloader;
	}
}

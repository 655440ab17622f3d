/*
 * Stand-in for Google Play services' advertising ID client, a device service that can't be had
 * here: it gives each install one random ID, kept in its own preferences.
 */
package com.google.android.gms.ads.identifier;

import java.util.UUID;

import android.content.Context;
import android.content.SharedPreferences;

public class AdvertisingIdClient {

	/**
	 * Never throws here, whereas Play services throws when called on the main thread.
	 */
	public static Info getAdvertisingIdInfo(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("AdvertisingIdClient", Context.MODE_PRIVATE);
		if (!preferences.contains("id")) {
			preferences.edit().putString("id", UUID.randomUUID().toString()).commit();
		}
		return new Info(preferences.getString("id", null));
	}

	public static class Info {

		private final String mId;

		Info(String id) {
			mId = id;
		}

		public String getId() {
			return mId;
		}
	}
}

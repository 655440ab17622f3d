/*
 * Builds MAMS request URLs for the screens that extend it, by appending a query string to the
 * mamsURL string resource.
 */
package com.miravo.clip.library.activity;

import android.content.Context;

import com.miravo.clip.library.R;

/**
 * The library's base screen.
 */
public abstract class LibraryActivity extends LocalyticsActivity {

	public static String resolveMAMSURL(Context context, String queryString) {
		return context.getResources().getString(R.string.mamsURL) + queryString;
	}
}

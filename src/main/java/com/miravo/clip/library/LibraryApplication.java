/*
 * Hands LocalModel the application context at process start, before any screen can read its
 * preferences.
 */
package com.miravo.clip.library;

import android.app.Application;

import com.miravo.library.LocalModel;

public class LibraryApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		// Hand the model its context
		LocalModel.setContext(getApplicationContext());
	}
}

/*
 * Fetches a URL's body as text on a new thread and reports back through the IMAMSModelCallback
 * given at construction. Each get ends in exactly one callback, either the result or the
 * exception. That callback is always posted to the main looper, whichever thread called get.
 */
package com.miravo.library.adapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import android.os.Handler;
import android.os.Looper;

import com.miravo.library.Iadapter.IMAMSModelCallback;

public class MAMSModelAdapter {

	private IMAMSModelCallback mCallback;

	public MAMSModelAdapter(IMAMSModelCallback callback) {
		mCallback = callback;
	}

	/**
	 * GETs the URL on a thread of its own and answers the callback on the main thread.
	 */
	public void get(final String url) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					try {
						// Any status other than 200, such as 204 or 500, becomes an IOException
						// that goes to the exception callback.
						if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
							throw new IOException(url + " answered " + connection.getResponseCode());
						}
						// The \\A delimiter makes the whole stream a single token. An empty body
						// throws NoSuchElementException, which also reaches the exception
						// callback.
						body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
					} finally {
						connection.disconnect();
					}
				} catch (final Exception e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							mCallback.onMAMSApplicationException(e);
						}
					});
					return;
				}
				// body is not final, so it is copied into a final variable that the posted
				// Runnable can capture.
				final String result = body;
				handler.post(new Runnable() {
					@Override
					public void run() {
						mCallback.onMAMSApplicationResult(result);
					}
				});
			}
		}).start();
	}
}

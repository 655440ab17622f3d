package com.miravo.library.adapter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import com.miravo.library.Iadapter.IMAMSModelCallback;

public class MAMSModelAdapter {

	private IMAMSModelCallback mCallback;

	public MAMSModelAdapter(IMAMSModelCallback callback) {
		mCallback = callback;
	}

	/**
	 * GETs the URL on a thread of its own and answers the callback from that thread, never
	 * through the main looper, whose thread may be waiting for the answer.
	 */
	public void get(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					try {
						if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
							throw new IOException(url + " answered " + connection.getResponseCode());
						}
						body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
					} finally {
						connection.disconnect();
					}
				} catch (Exception e) {
					mCallback.onMAMSApplicationException(e);
					return;
				}
				mCallback.onMAMSApplicationResult(body);
			}
		}).start();
	}
}

/*
 * Decodes images reduced by a power-of-two sample size, either from a resource at once or from a
 * URL on a background thread. Downloads go to a file in the cache directory, reached through
 * LocalModel's context, and are decoded from that file. The callback gets each image off the main
 * thread, and the ImageView gets it afterwards on the main thread.
 */
package com.miravo.library.utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.miravo.library.LocalModel;

public class ImageDownloader {

	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		// The bounds pass fills in outWidth and outHeight. setInSampleSize then clears
		// inJustDecodeBounds, so this second pass returns pixels.
		setInSampleSize(options, reqWidth, reqHeight);
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Takes the largest power of two that keeps both sides at least the requested size.
	 */
	private static void setInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// For a 400x300 image requested at 100x100: a size of 2 keeps 200x150, while 4 would give
		// a height of 75. The size therefore stays 2 and the result is 200x150.
		while (options.outWidth / (options.inSampleSize * 2) >= reqWidth && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
			options.inSampleSize *= 2;
		}
	}

	/**
	 * Shows defaultBitmap at once, then, from the cache file or else from the URL, the image,
	 * sampled down to width x height when they are above 0, if the callback says so.
	 */
	public void download(final String url, final int width, final int height, final ImageView imageView, Bitmap defaultBitmap, final IImageDownloaderCallback callback) {
		imageView.setImageBitmap(defaultBitmap);
		if (url == null || url.length() == 0) {
			return;
		}

		// Needs LocalModel's context to be set. The file is never refreshed: once it exists, the
		// URL is not fetched again.
		final File file = new File(LocalModel.getContext().getCacheDir(), "image-" + Integer.toHexString(url.hashCode()));
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (!file.exists()) {
						// Download beside the cache file, so that a broken download is never read as cached
						File part = new File(file.getPath() + ".part");
						InputStream in = new URL(url).openStream();
						FileOutputStream out = new FileOutputStream(part);
						byte[] buffer = new byte[8192];
						for (int read; (read = in.read(buffer)) != -1;) {
							out.write(buffer, 0, read);
						}
						out.close();
						in.close();
						part.renameTo(file);
					}
					BitmapFactory.Options options = new BitmapFactory.Options();
					if (width > 0 && height > 0) {
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(file.getPath(), options);
						setInSampleSize(options, width, height);
					}
					final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
					if (bitmap == null) {
						throw new Exception(url + " is no image");
					}
					// Called on the download thread, before the posted Runnable puts the image in
					// the view.
					callback.onImageCached(Uri.fromFile(file), bitmap);
					handler.post(new Runnable() {
						@Override
						public void run() {
							// Asked only when the posted Runnable runs, so the answer reflects the
							// view as it is then, not as it was when the download started.
							if (callback.onShouldImageBeShown(imageView)) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					// Network, file and decoding failures all end here, and the view keeps the
					// default image.
					General.Log.w(e.getMessage());
				}
			}
		}).start();
	}
}

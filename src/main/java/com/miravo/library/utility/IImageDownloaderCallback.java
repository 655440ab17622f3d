/*
 * Decides, on the main thread, whether a downloaded image is shown. Before that, it receives the
 * image off that thread, together with its cache Uri.
 */
package com.miravo.library.utility;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface IImageDownloaderCallback {

	public boolean onShouldImageBeShown(ImageView imageView);

	public void onImageCached(Uri uri, Bitmap bitmap);
}

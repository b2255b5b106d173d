/*
 * Loads bitmaps on a five-thread pool and keeps them in a soft-reference cache keyed by image
 * name. loadBitmap returns a cached bitmap at once while it is still held. Otherwise it returns
 * null and later hands the loaded bitmap to the ImageCallback through the Handler.
 */
package com.norvoto.apps.android.guesstv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadImageUtil {

	private ExecutorService executorService = Executors.newFixedThreadPool(5);

	/**
	 * The Handler binds to the Looper of the thread that builds this object, so callbacks run on
	 * that thread, normally the UI thread.
	 */
	private final Handler handler = new Handler();

	// 利用软引用建立集合缓冲区存放图片
	// The pool threads write it while the UI thread reads it, so it is a concurrent map.
	private ConcurrentHashMap<String, SoftReference<Bitmap>> imageCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>();

	public Bitmap loadBitmap(final Context context, final String imageUrl,
			final ImageCallback imageCallback) {

		if (imageCache.containsKey(imageUrl)) {
			SoftReference<Bitmap> softReference = imageCache.get(imageUrl);
			// The garbage collector may clear a soft reference under memory pressure, so a cached
			// key can still give null and fall through to a reload.
			Bitmap cacheBitMap = softReference.get();
			if (cacheBitMap != null) {
				return cacheBitMap;
			}
		}

		// Two calls for the same uncached name each submit a load, and the later put replaces the
		// earlier entry.
		executorService.submit(new Runnable() {
			public void run() {
				try {
					final Bitmap bitmap = loadImage(context, imageUrl);
					imageCache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
					handler.post(new Runnable() {
						public void run() {
							imageCallback.imageLoaded(bitmap);
						}
					});
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		return null;
	}

	private Bitmap loadImage(final Context context, final String image) {
		return com.f.sdk.utils.CommonUtil.readBitMap(context, image);
	}

	public interface ImageCallback {
		public void imageLoaded(Bitmap bitmap);
	}

}

/*
 * Loads masked images from the app assets and writes bitmaps out as JPEG files on external
 * storage; the two static methods share no state.
 */
package com.norvoto.apps.android.guesstv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtil {

	public static Bitmap readBitmap(Context ctx, String imgDat) {
		InputStream inputStream = null;
		Bitmap bitmap = null;
		try {
			// The name is resolved under the "grade/" asset folder, so "a.png" opens
			// "grade/a.png".
			inputStream = ctx.getAssets().open("grade/" + imgDat);
			int len = inputStream.available();
			byte[] buf = new byte[len];
			inputStream.read(buf);
			// Each stored byte is XORed with 57 before the bytes are decoded.
			byte[] decode = new byte[len];
			for (int i = 0; i < len; i++) {
				decode[i] = (byte) (57 ^ buf[i]);
			}
			// Null comes back when the bytes do not decode as an image, and also when opening
			// fails, since the IOException is only logged.
			bitmap = BitmapFactory.decodeByteArray(decode, 0, len);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		return bitmap;
	}

	// 存储图像
	public static boolean saveBitmap(String imageName, Bitmap bitmap) {
		boolean flag = false;
		try {
			String state = Environment.getExternalStorageState();
			// Without mounted external storage nothing is written and false is returned.
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				File dirFile = new File(Environment
						.getExternalStorageDirectory().getPath()
						+ "/GuessImage/");
				if (!dirFile.exists()) {
					boolean flag1 = dirFile.mkdirs();
					System.out.println("---flag1----" + flag1);
				}
				File myCaptureFile = new File(Environment
						.getExternalStorageDirectory().getPath()
						+ "/GuessImage/"
						+ imageName + ".jpg");
				myCaptureFile.createNewFile();
				// FileOutputStream truncates, so a file of the same name is replaced, and the
				// stream closes even if compress throws.
				try (FileOutputStream fos = new FileOutputStream(myCaptureFile)) {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
				}
				flag = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

}

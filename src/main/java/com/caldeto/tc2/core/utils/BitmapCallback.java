/*
 * Callback that receives a bitmap with its camera id, or a failure signal.
 */
package com.caldeto.tc2.core.utils;

import android.graphics.Bitmap;

public interface BitmapCallback {

	void onBitmapReady(Bitmap bitmap, String cameraId);

	void onFailed();
}

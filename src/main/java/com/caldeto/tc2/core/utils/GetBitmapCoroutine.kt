package com.caldeto.tc2.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.util.CameraUtils
import app.session2.CommonCache
import com.adssecurity.adsaniware.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Class to load the login background and card logo bitmaps into the common cache
 * @param [context] context used to fetch the resources
 * @param [scope] scope the loading runs in
 */

class GetBitmapCoroutine(private val context: Context, private val scope: CoroutineScope) {

    fun getBitmap() {
        scope.launch {
            // Because the scope's Job is kept, cancelling scope also stops the decoding.
            withContext(scope.coroutineContext + Dispatchers.IO) {

                //check if available memory is enough for loading images on UI
                val availableMemory = Runtime.getRuntime().maxMemory() / 1048576L - (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576L
                // Free heap in MiB is max minus used. With max 256 and used 200, 56 exceeds 15 and
                // loading proceeds. Otherwise the cached bitmaps are left unchanged.
                if (availableMemory > 15L) {
                    val height = Resources.getSystem().displayMetrics.heightPixels
                    val width = Resources.getSystem().displayMetrics.widthPixels

                    // The image is stretched to the full screen pixel size without filtering, so
                    // its aspect ratio is not kept.
                    CommonCache.getInstance().placeholderBitmap = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.tc_login_bg
                        ), width, height, false
                    )
                    CommonCache.getInstance().defaultBitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.card_logo
                    )

                    CameraUtils.logDebug("r", "added bitmaps to LRU")
                }
            }
        }
    }


}

/*
 * Loads a bitmap from a network URL, or from the app's assets when the string is not a valid URL,
 * on IO threads inside `scope`, and reports the result to the listener. Callers set the target
 * size, timeout and request id before calling `fetchImageInBackground`. `requestId` is read only
 * when a result is delivered, so a change made mid-load tags the result with the new id. Network
 * images may be scaled, then fetched a second time to read EXIF orientation. Exceptions that
 * escape the launched coroutines go to `DownloadErrorHandler`.
 */
package com.caldeto.tc2.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.webkit.URLUtil
import java.io.IOException
import java.net.URL
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.camera.util.CameraUtils.logDebug

class ImageDownloadCoroutine(private val listener: ImageListener) {

    interface ImageListener {
        fun onImageLoaded(bitmap: Bitmap, requestId: Int)
        fun onImageError(requestId: Int)
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }

    /**
     * Zero in both target fields means no scaling. If either is nonzero, both values go to
     * `scaleBitmap`, so width 200 with height 0 passes 0 for the height.
     */
    @JvmField
    var targetWidth = 0
    @JvmField
    var targetHeight = 0
     /**
      * Results are delivered on this scope's context; the default `MainScope` runs the listener
      * callbacks on the main thread.
      */
     var scope: CoroutineScope = kotlinx.coroutines.MainScope()
    /**
     * The same value bounds the whole download and also each connect and read, so 5000 allows 5
     * seconds for each.
     */
    @JvmField
    var timeoutMillis = 5000
    @JvmField
    var requestId = -1

    /** Setters for Java callers that do not write the fields directly. */
    fun setTargetWidth(width: Int) {
        targetWidth = width
    }

    fun setTargetHeight(height: Int) {
        targetHeight = height
    }

    fun setTimeoutMillis(millis: Int) {
        timeoutMillis = millis
    }

    fun setRequestId(id: Int) {
        requestId = id
    }

    /**
     * Registered under the exception-handler key, so `launch` uses it for uncaught failures in
     * either branch.
     */
    private val exceptionHandler = DownloadErrorHandler(CoroutineExceptionHandler.Key, this)

    fun fetchImageInBackground(url: String?) {
        var bitMap: Bitmap? = null
        logDebug("s", "Path: $url")
        // `isValidUrl` is false for null and for strings without a URL scheme; those take the
        // asset branch.
        if (URLUtil.isValidUrl(url)) {
            scope.launch(exceptionHandler) {
                //Using default IO dispatcher to tap in the threads available from the standard thread
                // pool
                bitMap = withContext(scope.coroutineContext + Dispatchers.IO) {
                    // A timeout returns null, and so does data that `decodeStream` cannot decode;
                    // both lead to `onImageError`.
                    withTimeoutOrNull(timeoutMillis.toLong()) {
                        URL(url).openConnection().apply {
                            connectTimeout = timeoutMillis
                            readTimeout = timeoutMillis
                        }.getInputStream().use { BitmapFactory.decodeStream(it) }
                    }
                }
                if (bitMap == null) {
                    logDebug("s", "fetchImageInBackground timeout bitmap is null")
                    listener.onImageError(requestId = requestId)
                } else {
                    bitMap = if (targetWidth != 0 || targetHeight != 0) {
                        BitmapUtils.scaleBitmap(bitMap!!, targetWidth, targetHeight)
                    } else {
                        bitMap!!
                    }
                    val bitMapConverted = withContext(scope.coroutineContext + Dispatchers.IO) {
                        return@withContext try {
                            // The URL is opened again just to read EXIF. Only 180-degree
                            // orientation is corrected, and an `IOException` keeps the unrotated
                            // bitmap.
                            val exif = URL(url).openStream().use { ExifInterface(it) }
                            val orientation = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                            )
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                BitmapUtils.rotateBitmap(bitMap!!, 180f)
                            } else {
                                bitMap
                            }
                        } catch (e: IOException) {
                            logDebug("d", "Non-Fatal Exception, image not converting")
                            bitMap
                        }
                    }

                    // Falls back to the scaled bitmap if the conversion step produced null.
                    val resultBitMap = bitMapConverted ?: bitMap!!
                    listener.onImageLoaded(resultBitMap, requestId = requestId)
                }
            }
        } else {
            scope.launch(exceptionHandler) {
                // Here the string is an asset path relative to the app's assets folder.
                bitMap = withContext(scope.coroutineContext + Dispatchers.IO) {
                    //accessing asset in coroutine with IO dispatcher
                    AppContextHolder.instance.context.assets.open(url).use { BitmapFactory.decodeStream(it) }
                }
                if (bitMap != null) {
                    listener.onImageLoaded(bitMap!!, requestId = requestId)
                } else {
                    listener.onImageError(requestId = requestId)
                }
            }
        }
    }

    /**
     * Reports failure through the owner's listener, so the caller sees the same `onImageError` as
     * for a null bitmap.
     */
    class DownloadErrorHandler(
        key: CoroutineContext.Key<*>,
        private val owner: ImageDownloadCoroutine
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            owner.listener.onImageError(owner.requestId)
            logDebug(
                "s", "Downloading Image Failed ${exception.localizedMessage}"
            )
        }
    }
}

/*
 * Renders a QR code from encrypted app configuration values in the background and hands the result
 * to a callback. generateQRCode launches on a session scope and runs fetchBitmap on the IO
 * dispatcher. It then calls onImageLoaded for a bitmap or onImageFailed for null. fetchBitmap
 * returns null only after a QrCodeException; otherwise it returns whatever generateQrCode gives.
 */
package qrcode

import android.graphics.Bitmap
import app.view.callbacks.ImageCallback
import com.caldeto.tc2.core.utils.AppSession
import app.events4.AppConfig
import exceptions.QrCodeException
import security.PinEncryptor
import app.diy.fragments.BaseDiyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.camera.util.CameraUtils

class QRCodeGeneratorCoroutine(
    var fragment: BaseDiyFragment?,
    var encoder: PinEncryptor?,
    var callback: ImageCallback?,
) {

    val scope: CoroutineScope = AppSession.newCoroutineScope()

    fun generateQRCode() {
        CameraUtils.logDebug(TAG, "inside generateQRCode")
        // The callback is invoked after withContext returns, so it runs on the scope's own
        // dispatcher rather than IO.
        scope.launch {
            // The QR code is rendered off the caller's dispatcher, then delivered on the scope's context
            val bitmap = withContext(scope.coroutineContext + Dispatchers.IO) {
                fetchBitmap()
            }
            if (bitmap != null) {
                CameraUtils.logDebug(TAG, "bitmap is NOT null")
                callback?.onImageLoaded(bitmap)
            } else {
                CameraUtils.logDebug(TAG, "bitmap IS null")
                callback?.onImageFailed()
            }
        }
    }

    private fun fetchBitmap(): Bitmap? {
        return try {
            CameraUtils.logDebug(TAG, "inside getQRCode")

            // A null encoder skips encryptPin and leaves qrString null.
            val qrString: String? = encoder?.encryptPin(
                AppConfig.getInstance().servCryptId,
                AppConfig.getInstance().servUrl,
                AppConfig.getInstance().derCertKey?.toByteArray()
            )
            QrCodeGenerator().generateQrCode(fragment?.context, qrString, QR_CODE_SIZE)
        } catch (e: QrCodeException) {
            CameraUtils.logError(TAG, "exception fired " + e.message)
            // Clearing both references means later calls pass a null context and a null qrString
            // to generateQrCode.
            fragment = null
            encoder = null
            return null
        }
    }

    companion object {
        /**
         * Passed unchanged as the size argument of generateQrCode.
         */
        private const val QR_CODE_SIZE = 150
        private val TAG = QRCodeGeneratorCoroutine::class.java.simpleName
    }
}

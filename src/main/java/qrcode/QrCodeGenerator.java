/*
 * Turns a text key into a square black-and-white QR code bitmap of the requested size, using
 * ZXing's QRCodeWriter. The inputs are checked first. An empty or null key, or a size below 29
 * pixels, fails with QrCodeException, and so does any encoder error. Each set matrix cell becomes
 * a black pixel and every other cell a white one.
 */
package qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import exceptions.QrCodeException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.camera.util.CameraUtils;

public class QrCodeGenerator {

    private static final String TAG = "cf.a";
    /**
     * Smallest side length, in pixels, that is accepted before encoding is tried.
     */
    private static final int MIN_QR_CODE_WIDTH = 29;

    public Bitmap generateQrCode(final Context context, final String contentKey, final int heightOrWidth) throws QrCodeException {
        Log.d(TAG, "QR_CODE::Key is = " + contentKey);

        if (TextUtils.isEmpty(contentKey)) {
            throw new QrCodeException("ContentKey is Empty");
        }

        if (heightOrWidth < MIN_QR_CODE_WIDTH) {
            throw new QrCodeException("Width or height of QR code bitmap is less than the minimum required");
        }

        BitMatrix matrix;
        final Bitmap bitmap;
        try {
            // Hints are null, so the writer uses its default settings.
            matrix = new QRCodeWriter().encode(contentKey, BarcodeFormat.QR_CODE,
                    heightOrWidth, heightOrWidth, null);
        } catch (IllegalArgumentException ie) {
            throw new QrCodeException("IllegalArgumentException", ie);
        } catch (WriterException writerException) {
            throw new QrCodeException("WriterException", writerException);
        }

        final int width = matrix.getWidth();
        final int height = matrix.getHeight();

        // The writer returns a matrix at least as wide as the QR symbol needs, so a long key can
        // need more than heightOrWidth. That case is rejected rather than scaled, and after this
        // check width and height both equal heightOrWidth.
        if (heightOrWidth < width) {
            Log.d(TAG, "QR_CODE::heightOrWidth=" + heightOrWidth + " matrixwidth = " + width);
            throw new QrCodeException("QR code cannot be generated. Requested width/height is smaller than the " +
                    "minimum required for this size of contentKey");
        }

        // Holds one ARGB int per pixel in row-major order. Example: a 100 by 100 matrix gives
        // 10,000 entries, and cell (x, y) is stored at y * 100 + x.
        int[] pixels = new int[width * height];

        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // The colour is looked up again for every pixel: black for a set cell, white
                // otherwise.
                final int X_Y = matrix.get(x, y) ? ContextCompat.getColor(context, android.R.color.black) : ContextCompat.getColor(context, android.R.color.white);
                pixels[offset + x] = X_Y;
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride passed here is heightOrWidth, which equals width because of the earlier
        // check.
        bitmap.setPixels(pixels, 0, heightOrWidth, 0, 0, width, height);
        return bitmap;
    }
}

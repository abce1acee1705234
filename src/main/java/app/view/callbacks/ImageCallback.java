/*
 * Callback that receives a loaded bitmap, or a failure notice without details.
 */
package app.view.callbacks;

import android.graphics.Bitmap;

public interface ImageCallback {

    void onImageLoaded(Bitmap bitmap);

    void onImageFailed();
}

package data.response;

import android.graphics.Bitmap;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

/**
 * Response model used for storing the bitmap.
 *
 */
public class BitmapResponse extends BaseResponseModel {
    /**
     * Both fields are unset until assigned: the timestamp reads 0 and the bitmap is null.
     */
    public long timestamp;
    public Bitmap bitmap;

    public BitmapResponse() {
        super(28);
    }
}

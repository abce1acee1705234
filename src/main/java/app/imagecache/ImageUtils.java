/*
 * Collects static helpers for showing images: a weather status id is mapped to a drawable through
 * a map in WeatherRepository that is filled on first use, a .jpg file path is built from the
 * current time, and bitmaps are converted to and from byte arrays. The helpers share no state
 * except that status map, which lives in WeatherRepository and is therefore kept across calls.
 */
package app.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.adssecurity.adsaniware.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.camera.util.CameraUtils;

import weather2.WeatherRepository;
import androidx.core.content.ContextCompat;

public class ImageUtils {

    public static Drawable getWeatherIcon(Context context, int statusId) {
        WeatherRepository repository = WeatherRepository.INSTANCE;
        // integerMap is static, so the icons filled here stay for later calls and for any other
        // code reading that map.
        Map<Integer, Integer> statusIcons = WeatherRepository.integerMap;
        // Fill the status-to-icon map on first use
        if (statusIcons.isEmpty()) {
            // The nested a_2.f calls take the first eight weather drawables, the map and the
            // status numbers 1 to 9, innermost first; the value the outermost call returns is then
            // the key for the default icon below.
            Integer status = android.support.v4.media.a_2.f(R.drawable.weather_08, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_07, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_06, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_05, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_04, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_03, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_02, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_01, statusIcons, 1, 2), 3), 4), 5), 6), 7), 8), 9);
            Integer defaultIcon = R.drawable.ic_default_weather;
            statusIcons.put(status, defaultIcon);
            // Statuses 10, 27 and 28 get the default weather icon directly rather than a numbered
            // weather drawable.
            statusIcons.put(10, defaultIcon);
            // The same nesting covers weather_11 to weather_25 with numbers 11 to 26, and
            // weather_26 is stored under the key the chain returns.
            statusIcons.put(android.support.v4.media.a_2.f(R.drawable.weather_25, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_24, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_23, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_22, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_21, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_20, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_19, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_18, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_17, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_16, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_15, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_14, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_13, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_12, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_11, statusIcons, 11, 12), 13), 14), 15), 16), 17), 18), 19),
                    20), 21), 22), 23), 24), 25), 26), R.drawable.weather_26);
            statusIcons.put(27, defaultIcon);
            statusIcons.put(28, defaultIcon);
            // Likewise weather_29 to weather_43 with numbers 29 to 44, and weather_44 under the
            // returned key.
            statusIcons.put(android.support.v4.media.a_2.f(R.drawable.weather_43, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_42, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_41, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_40, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_39, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_38, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_37, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_36, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_35, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_34, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_33, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_32, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_31, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_30, statusIcons,
                    android.support.v4.media.a_2.f(R.drawable.weather_29, statusIcons, 29, 30), 31), 32), 33), 34), 35), 36), 37),
                    38), 39), 40), 41), 42), 43), 44), R.drawable.weather_44);
        }
        int resourceId;
        // A status absent from the map falls back to ic_dash; for example statusId 27 finds its
        // entry and yields ic_default_weather.
        if (statusIcons.containsKey(statusId)) {
            resourceId = statusIcons.get(statusId);
        } else {
            resourceId = R.drawable.ic_dash;
        }
        return ContextCompat.getDrawable(context, resourceId);
    }

    public static File createImageFile(Context context) throws IOException {
        // SimpleDateFormat uses the default locale and time zone with second resolution, so two
        // calls in the same second return the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_.jpg";
        // Only the File object is built; nothing is created on disk here.
        return new File(context.getFilesDir(), imageFileName);
    }

    public static Bitmap toBitmap(byte[] byteArrayBitmap) {
        Bitmap ret = null;
        if (byteArrayBitmap != null) {
            // decodeByteArray returns null for bytes it cannot decode, so callers get null both
            // for null input and for bad data.
            ret = BitmapFactory.decodeByteArray(byteArrayBitmap, 0, byteArrayBitmap.length);
        }
        return ret;
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        byte[] byteArrayBitmap = null;

        if (bitmap == null) {
            CameraUtils.logDebug("i", "getByteArrayFromBitmap bitmap is null");
            return null;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the bytes decode back
        // through toBitmap without loss.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byteArrayBitmap = stream.toByteArray();
        return byteArrayBitmap;
    }
}

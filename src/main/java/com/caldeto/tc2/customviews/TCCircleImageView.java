/*
 * Draws the image as a circle whose diameter is the view's width, replacing the normal image
 * drawing since super.onDraw is not called. Each draw copies the bitmap, scales it so its shorter
 * side equals that width, and masks the top-left square of the result with a filled circle.
 */
package com.caldeto.tc2.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TCCircleImageView extends AppCompatImageView {
	public TCCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TCCircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	public void onDraw(Canvas canvas) {

		Drawable drawable = getDrawable();

		if (drawable == null) {
			return;
		}

		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}

		// The drawable must be a BitmapDrawable; any other type makes this cast throw.
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

		if (bitmap == null) {
			return;
		}
		bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int w = getWidth();
		if (bitmap.getWidth() != w || bitmap.getHeight() != w) {
			// E.g. a 400×200 bitmap in a 100-pixel-wide view gives factor 2 and a 200×100 bitmap,
			// of which only the left 100×100 square is drawn.
			float smallest = Math.min(bitmap.getWidth(), bitmap.getHeight());
			float factor = smallest / w;
			bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / factor),
					(int) (bitmap.getHeight() / factor), false);
		}

		Bitmap output = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);

		Canvas c = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, w, w);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		c.drawARGB(0, 0, 0, 0);

		paint.setColor(Color.parseColor("#BAB399"));

		c.drawCircle(w / 2 + 0.7f, w / 2 + 0.7f, w / 2 + 0.1f, paint);
		// SRC_IN keeps bitmap pixels only where the circle was painted, so the circle's own colour
		// never shows and everything outside it stays transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(bitmap, rect, rect, paint);

		canvas.drawBitmap(output, 0, 0, null);

	}
}

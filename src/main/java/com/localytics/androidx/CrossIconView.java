package com.localytics.androidx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

/**
 * Draws an X from the top-left to the bottom-right corner and from the bottom-left to the
 * top-right corner.
 */
public class CrossIconView extends View {
    @ColorInt
    public int color;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float strokeWidth;

    public float inset;

    public CrossIconView(final Context context) {
        super(context, null, 0);

        this.color = ContextCompat.getColor(getContext(), android.R.color.darker_gray);

        // The stroke is 4dp, converted to pixels for the current screen density.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        // Find the line that makes a square with the corner on the circle; in a circle, this split in half to the hypotenuse by the opposite; so we need to find the (A^2 + A^2) = C^2 for a circle (since it's all at 45 degrees), then subtract out the line width for the stroke (since it runs orthogonal to the line)
        this.inset = (float) Math.sqrt(Math.pow(Math.sqrt(Math.pow(this.strokeWidth, 2) / 2F), 2) - Math.pow(this.strokeWidth / 2F, 2));
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // BUTT caps end each stroke exactly at its endpoint, so the inset alone keeps the lines
        // inside the view.
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setColor(this.color);

        // Draw Downward Line
        canvas.drawLine(this.inset, this.inset, getWidth() - this.inset, getHeight() - this.inset, this.paint);

        // Draw Upward Line
        canvas.drawLine(this.inset, getHeight() - this.inset, getWidth() - this.inset, this.inset, this.paint);
    }
}

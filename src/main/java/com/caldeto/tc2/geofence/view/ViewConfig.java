/*
 * Reads the MapScaleView styled attributes from an AttributeSet into plain fields. Any attribute
 * that is absent falls back to a density-scaled default.
 */
package com.caldeto.tc2.geofence.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;

import kotlin.jvm.internal.Intrinsics;

public final class ViewConfig {
    public Context context;
    public AttributeSet attrs;
    public int length;
    public int lineColor;
    public float textSize;
    public float lineWidth;
    public boolean drawBackground;
    public boolean drawShadow;
    public boolean drawCaption;

    public ViewConfig(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.attrs = attrs;
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults are multiplied by the density so they keep the same physical size. For example,
        // a density of 2.0 gives a length of 200 px, a text size of 24 px and a line width of 3
        // px.
        final TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(this.attrs, R.styleable.MapScaleView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026eable.MapScaleView, 0, 0)");
        try {
            // The indices 0 to 6 pick attributes by their position in the MapScaleView styleable
            // array, so they must follow its declaration order.
            this.length = typedArray.getDimensionPixelSize(2, (int) (100 * density));
            final int defaultColor = ContextCompat.getColor(this.context, R.color.black);
            this.lineColor = typedArray.getColor(0, defaultColor);
            this.textSize = typedArray.getDimension(6, density * 12.0f);
            this.lineWidth = typedArray.getDimension(5, density * 1.5f);
            this.drawBackground = typedArray.getBoolean(3, false);
            this.drawShadow = typedArray.getBoolean(4, true);
            this.drawCaption = typedArray.getBoolean(1, false);

        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }
    }
}

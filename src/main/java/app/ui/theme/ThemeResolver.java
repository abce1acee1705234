/*
 * Reads values from a context's theme by attribute id and derives colors from them. Every read
 * obtains a one-element TypedArray and recycles it in a finally block, so it is freed even when
 * the read throws. The color helpers build on one another: getContrastingTextColor uses
 * getThemeColorOrDefault, isDarkColor and withAlpha, and createColorStateList falls back to the
 * theme's primary text color.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import dialog.TextGravity;

public class ThemeResolver {

    /**
     * Gives 0 when the attribute is not a color.
     */
    public static int resolveThemeInt(Context context, @AttrRes int attr) {
        return getThemeColor(context, attr);
    }

    @Nullable
    public static Drawable getThemeDrawable(Context context, @AttrRes int attr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDrawable(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Scales the color's own alpha instead of replacing it. For example, an opaque color at 0.3
     * gives 255 × 0.3 = 76.5, which rounds to 77.
     */
    public static int withAlpha(@ColorInt int c, float alpha) {
        int a = Math.round(Color.alpha(c) * alpha);
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        return Color.argb(a, r, g, b);
    }

    public static boolean getThemeBoolean(Context context, @AttrRes int attr, boolean fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, @AttrRes int attr, @Nullable ColorStateList fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            TypedValue tv = a.peekValue(0);
            if (tv == null) {
                return fallback;
            }
            // A literal color builds a two-state list from the raw value. Anything else is
            // resolved as a color-state-list resource.
            if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return createColorStateList(context, tv.data);
            }
            ColorStateList result = a.getColorStateList(0);
            return (result != null) ? result : fallback;
        } finally {
            a.recycle();
        }
    }

    public static TextGravity getThemeTextAlignment(Context context, @AttrRes int attr, TextGravity fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attr});
        try {
            int ordinal = fallback.ordinal();
            // Maps the fallback's ordinal to an attribute value: 1 stays 1, 2 stays 2, and any
            // other ordinal becomes 0. The value read back is mapped the same way, with 1 giving
            // CENTER, 2 giving END and anything else giving START.
            int fallbackAlignment = ordinal != 1 ? ordinal != 2 ? 0 : 2 : 1;
            final int alignment = a.getInt(0, fallbackAlignment);
            switch (alignment) {
                case 1:
                    return TextGravity.CENTER;
                case 2:
                    return TextGravity.END;
                default:
                    return TextGravity.START;
            }
        } finally {
            a.recycle();
        }
    }

    @ColorInt
    public static int getThemeColor(Context context, @AttrRes int attr) {
        return getThemeColorOrDefault(context, attr, 0);
    }

    @ColorInt
    public static int getThemeColorOrDefault(Context context, @AttrRes int attr, @ColorInt int defValue) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defValue);
        } finally {
            a.recycle();
        }
    }

    @ColorInt
    public static int getContrastingTextColor(Context context) {
        @ColorInt final int textColor = getThemeColorOrDefault(context, android.R.attr.textColorPrimary, 0);
        // A black primary text color gives darkness 1.0, which counts as dark, so the result is
        // black at alpha 77.
        @ColorInt final int contrastingColor = isDarkColor(textColor) ? Color.BLACK : Color.WHITE;
        return withAlpha(contrastingColor, 0.3f);
    }

    public static boolean isDarkColor(@ColorInt int color) {
        // Weighted brightness, subtracted from 1. Mid-gray (128, 128, 128) gives about 0.498, just
        // under the threshold, so it is not dark.
        final double darkness = 1.0 - ((0.299 * Color.red(color)
                + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255.0);
        return darkness >= 0.5;
    }

    public static ColorStateList createColorStateList(Context context, int color) {
        @ColorInt final int textColorPrimary = getThemeColorOrDefault(context, android.R.attr.textColorPrimary, 0);
        // A color of 0 is replaced by the theme's primary text color.
        @ColorInt final int usedColor = color == 0 ? textColorPrimary : color;
        // Order matters because the first matching state wins. The disabled state comes first, and
        // the empty set catches every other state.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{},
        };
        int[] colors = new int[]{
                withAlpha(usedColor, 0.4f),
                usedColor,
        };
        return new ColorStateList(states, colors);
    }
}

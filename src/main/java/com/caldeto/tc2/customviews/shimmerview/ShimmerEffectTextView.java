/*
 * Draws the text through a moving gradient shader so that a light band appears to sweep across it.
 * ShimmerEffect holds the shared state: the gradient, its translation matrix, the offset, the
 * shimmering flag and the setup callback. This view feeds size changes, text colour changes and
 * offset updates into that state. onDraw then attaches or removes the shader and shifts it by the
 * offset before the normal text drawing runs.
 */
package com.caldeto.tc2.customviews.shimmerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text can shimmer: a light band (ShimmerEffect's gradient) sweeps across
 * the text while ShimmerViewHelper animates gradientX.
 */
public class ShimmerEffectTextView extends AppCompatTextView implements Shimmerable {
    public final ShimmerEffect effect;
    /**
     * Becomes true on the first size change, once the gradient has been built for the real width;
     * until then setShimmering does not rebuild the gradient.
     */
    public boolean setUp;

    public ShimmerEffectTextView(Context context) {
        this(context, null);
    }

    public ShimmerEffectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        effect = new ShimmerEffect(this, getPaint(), attrs);
        // The base colour starts as the text colour the superclass constructor applied from attrs.
        effect.baseColor = getCurrentTextColor();
    }

    public boolean isSetUp() {
        return setUp;
    }

    @Override
    public boolean isShimmering() {
        return effect.shimmering;
    }

    @Override
    public void setShimmering(boolean shimmering) {
        effect.shimmering = shimmering;
        if (shimmering && setUp) {
            effect.updateGradient();
        }
        invalidate();
    }

    @Override
    public void setAnimationSetupCallback(ShimmerEffect.AnimationSetupCallback callback) {
        effect.setupCallback = callback;
    }

    public float getGradientX() {
        return effect.offset;
    }

    /** The animated position of the band, from 0 to twice the width. */
    public void setGradientX(float gradientX) {
        effect.offset = gradientX;
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // effect is still null for any call made while the superclass constructor runs, so such a
        // call only sets the text colour.
        if (effect != null) {
            effect.setBaseColor(color);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient depends on the view's size, so it is rebuilt on every size change, before
        // the setup callback learns that the view is ready.
        effect.updateGradient();
        if (!setUp) {
            setUp = true;
            // Reached only on the first size change, so the callback runs at most once per view.
            if (effect.setupCallback != null) {
                effect.setupCallback.onSetup(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (effect.shimmering && effect.gradient != null) {
            // The shader is attached only when missing and then kept across frames. Moving its
            // local matrix by offset slides the band: with a width of 200, an offset running from
            // 0 to 400 carries it across the text.
            if (getPaint().getShader() == null) {
                getPaint().setShader(effect.gradient);
            }
            effect.matrix.setTranslate(effect.offset, 0);
            effect.gradient.setLocalMatrix(effect.matrix);
        } else {
            // When not shimmering, or before any gradient exists, the text draws with the plain
            // paint.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}

/*
 * Holds shimmer state for a host view and builds the gradient shader installed on the paint that
 * the view draws with. The gradient spans one view width to the left of the origin. It fades from
 * baseColor to transparent and back, so it depends on the view already having a width. Changing
 * the base color rebuilds the shader only while shimmering is on.
 */
package com.caldeto.tc2.customviews.shimmerview;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public final class ShimmerEffect
{
    // configurable view properties
    public int baseColor;

    public float offset;
    public boolean running;
    public boolean shimmering;
    public ShimmerEffect.AnimationSetupCallback setupCallback;

    public final View view;
    public final Paint paint;

    public Matrix matrix;
    public LinearGradient gradient;

    public final void updateGradient() {
        // Colors run from baseColor at x = −width through transparent (color 0) at −width/2 back
        // to baseColor at 0; CLAMP fills everything beyond with baseColor.
        this.gradient = new LinearGradient(
                (float) -view.getWidth(),
                (float) 0,
                (float) 0,
                (float) 0,
                new int[]{this.baseColor, 0, this.baseColor},
                new float[]{0.0f, 0.5f, 1.0f},
                Shader.TileMode.CLAMP
        );

        // Installs the shader on the paint shared with the host view, so that paint's next draw
        // uses it.
        this.paint.setShader(this.gradient);
    }

    public final void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        // When not shimmering, the paint keeps its previous shader until updateGradient runs.
        if (shimmering) {
            this.updateGradient();
        }
    }


    public ShimmerEffect(View view, Paint paint, AttributeSet attrs) {
        this.view = view;
        this.paint = paint;
        this.matrix = new Matrix();
    }

    public interface AnimationSetupCallback {


        void onSetup(View view);
    }
}

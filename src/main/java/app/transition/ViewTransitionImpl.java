/*
 * Implements every Database transition operation by calling the View method of the same name
 * directly, with no version checks or fallbacks.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public class ViewTransitionImpl extends Database {
    @Override // app.transition.Database
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override // app.transition.Database
    public void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override // app.transition.Database
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override // app.transition.Database
    public void setTransitionAlpha(View view, float alpha) {
        // Transition alpha is a separate View property from the regular alpha, so fading through
        // it leaves the view's own alpha value untouched.
        view.setTransitionAlpha(alpha);
    }

    @Override // app.transition.Database
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override // app.transition.Database
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // Modifies the given matrix in place, turning view-local coordinates into screen-global
        // ones; transformMatrixToLocal below does the reverse.
        view.transformMatrixToGlobal(matrix);
    }

    @Override // app.transition.Database
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}

/*
 * Shows the seekbar popup at offset (0, 0) with no gravity when the animation starts, then calls
 * updatePopUpPosition to move it into place. Because this runs at the start rather than the end,
 * the popup is visible while the animation plays.
 */
package app.seekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;

import com.caldeto.tc2.customviews.MaterialSeekBar.MaterialSeekBar;

/**
 * Show the popup for a MaterialSeekBar.
 */
public class PopupShowListener extends AnimatorListenerAdapter
{

    public final MaterialSeekBar seekBar;

    public PopupShowListener(MaterialSeekBar seekBar)
    {
        this.seekBar = seekBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        MaterialSeekBar seekBar = this.seekBar;
        seekBar.popUpWindow.showAtLocation(seekBar, Gravity.NO_GRAVITY, 0, 0);
        seekBar.updatePopUpPosition();
    }

}

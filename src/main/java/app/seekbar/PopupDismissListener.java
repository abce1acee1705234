/*
 * When the animation it listens to is cancelled or ends, sets the seekbar thumb coordinates to
 * Integer.MIN_VALUE and dismisses the seekbar popup. A cancel therefore leaves the seekbar in the
 * same state as a finished animation.
 */
package app.seekbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.caldeto.tc2.customviews.MaterialSeekBar.MaterialSeekBar;

public class PopupDismissListener extends AnimatorListenerAdapter {

    public final MaterialSeekBar seekBar;
    
    public PopupDismissListener(MaterialSeekBar seekBar)
    {
        this.seekBar = seekBar;
    }
            
    @Override
    public void onAnimationCancel(Animator animation)
    {
        seekBar.thumbX = Integer.MIN_VALUE;
        seekBar.thumbY = Integer.MIN_VALUE;
        seekBar.popUpWindow.dismiss();
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        seekBar.thumbX = Integer.MIN_VALUE;
        seekBar.thumbY = Integer.MIN_VALUE;
        seekBar.popUpWindow.dismiss();
    }

}

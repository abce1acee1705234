package app.seekbar;

import android.view.ViewTreeObserver;

import com.caldeto.tc2.customviews.MaterialSeekBar.MaterialSeekBar;

/**
 * Listener used to centre the popup view vertically on the thumb's circle once it has a height.
 */
public final class ThumbPositionListener implements ViewTreeObserver.OnGlobalLayoutListener
{

    /**
     * Centres the popup on the seekbar's thumb circle each time a layout pass runs.
     */
    public final MaterialSeekBar seekBar;

    /**
     * @param seekBar The parent seekbar.
     */
    public ThumbPositionListener(MaterialSeekBar seekBar)
    {
        this.seekBar = seekBar;
    }

    @Override
    public void onGlobalLayout()
    {
        MaterialSeekBar seekBar = this.seekBar;

        // The height stays zero until the popup is laid out, so this pass is skipped and a later
        // one applies the offset.
        if (seekBar.progressText.getHeight() > 0) {
            seekBar.progressText.setTranslationY(seekBar.markerView.getCircleCenter() - seekBar.progressText.getHeight() / 2);
        }

    }

}

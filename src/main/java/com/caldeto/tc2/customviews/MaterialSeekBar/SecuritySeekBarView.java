package com.caldeto.tc2.customviews.MaterialSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

import app.seekbar.DrawablePair;

/**
 * The slider of the panel action screen: one tick per security state (the DrawablePair state is
 * the state's code: -1 disarm, 0 away, 1 stay, 4 night, 5 custom). The thumb snaps to the nearest
 * tick; releasing it on a tick other than the current action asks the listener to request that
 * state.
 */
public class SecuritySeekBarView extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    /** Told which security state the user picked on the slider. */
    public interface SeekBarChangeListener {
        void setIconResourceForTick(int securityType);
    }

    private final ArrayList<DrawablePair> ticks = new ArrayList<>();
    private SeekBarChangeListener listener;
    /** The state code of the tick the panel is in, as last set. */
    private int previousAction = -1;

    public SecuritySeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(this);
    }

    public void setOnSecuritySeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** One tick per entry, left to right; the thumb stays within them. */
    public void setSecurityTicksList(ArrayList<DrawablePair> list) {
        ticks.clear();
        ticks.addAll(list);
        setMax(Math.max(0, ticks.size() - 1));
        invalidate();
    }

    public void setPriousAction(int action) {
        previousAction = action;
        invalidate();
    }

    public int getPreviousAction() {
        return previousAction;
    }

    /** The x of the thumb's centre within this view. */
    public float getThumbXaxis() {
        Drawable thumb = getThumb();
        return thumb != null ? thumb.getBounds().exactCenterX() + getPaddingLeft() : getPaddingLeft();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = ticks.size();
        if (count == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centreY = getHeight() / 2;
        for (int i = 0; i < count; i++) {
            DrawablePair tick = ticks.get(i);
            // The tick of the current action shows its first (enabled) drawable.
            Drawable drawable = tick.state == previousAction ? tick.startDrawable : tick.endDrawable;
            if (drawable == null) {
                continue;
            }
            int half = Math.max(drawable.getIntrinsicWidth(), 1) / 2;
            int x = getPaddingLeft() + (count == 1 ? width / 2 : width * i / (count - 1));
            drawable.setBounds(x - half, centreY - half, x + half, centreY + half);
            drawable.draw(canvas);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int index = getProgress();
        if (index < 0 || index >= ticks.size()) {
            return;
        }
        int picked = ticks.get(index).state;
        if (picked != previousAction && listener != null) {
            listener.setIconResourceForTick(picked);
        }
    }
}

/*
 * A seek bar that shows a popup bubble above its thumb with the current value, and draws its own
 * tick marks along the track. The popup holds a ThumbView marker with a centred TextView on top of
 * it. Every progress change rewrites that text and moves the PopupWindow to follow the thumb,
 * animating the move when the jump is large. All seek-bar callbacks pass through an inner wrapper,
 * so the bar's own handlers run before any listener a caller installs. The thumb drawable comes
 * only from setThumbLabel, and getThumb, tick drawing and popup placement all read it.
 */
package com.caldeto.tc2.customviews.MaterialSeekBar;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.seekbar.PopupDismissListener;
import app.seekbar.PopupShowListener;
import app.seekbar.ThumbPositionListener;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.DeferredTask;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;


public class MaterialSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    /**
     * Shared by every instance; they only map animation time, so sharing them keeps no per-bar
     * state.
     */
    public static final Interpolator START_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator STOP_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * A single evaluator shared by all bars; its evaluate method writes into one reused array.
     */
    public static final IntArrayEvaluator POSITION_EVALUATOR = new IntArrayEvaluator();

    public ProgressAdapter progressAdapter;

    public final TextView progressText;
    public final ViewGroup popupContainer;
    public final ThumbView markerView;
    public PopupWindow popUpWindow;

    public boolean animateMarker;
    /**
     * Whether the marker animates while moving to follow the SeekBar's thumb.
     */
    public boolean animatePosition;
    public int thumbSize;

    public Drawable tickMark;
    public Drawable thumbDrawable;
    public ThumbView thumbMarker;
    /**
     * A value of -1 means not computed yet; drawTicks sets it once to 0 or 1 and keeps it after
     * that.
     */
    public int markerOffset = -1;
    public int thumbWidthHeight;

    /**
     * A buffer that getLocationInWindow refills on each reposition, so no array is allocated per
     * move.
     */
    public final int[] windowLocation = new int[2];
    /**
     * Current scale of the popup, from 0 (hidden) to 1 (full size); the show and hide animations
     * start from it.
     */
    public float animationFraction = 0;

    public int minValue;

    public int[] startPos = new int[2];
    public int[] endPos = new int[2];
    /**
     * Holds the start and end positions that are passed to the position animator as its two
     * keyframes.
     */
    public int[][] positionPair = new int[2][1];

    /**
     * Integer.MIN_VALUE means the popup has never been placed, so the first placement jumps
     * instead of animating.
     */
    public int thumbX = Integer.MIN_VALUE;
    public int thumbY = Integer.MIN_VALUE;
    public int horiOffset;
    public int vertOffset;
    public ValueAnimator positionAnimator;
    /**
     * A value of -1 disables scaling of the displayed value.
     */
    public int progressMultiplier = -1;
    /**
     * When true, drawTicks also draws the ticks under and beside the thumb.
     */
    public boolean inProgress = false;
    public Context context;
    public MaterialSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        progressAdapter = new ProgressAdapter.DefaultProgressAdapter();
        // Passing null still installs the wrapper, so this class's own progress and touch handlers
        // run even when no outside listener is set.
        setOnSeekBarChangeListener(null);
        popupContainer = new RelativeLayout(getContext());
        popupContainer.setLayoutParams(new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        markerView = new ThumbView(getContext(), null);
        markerView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        popupContainer.addView(markerView);

        progressText = new TextView(getContext());
        RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayout.addRule(14, RelativeLayout.TRUE);
        progressText.setLayoutParams(textLayout);
        progressText.getViewTreeObserver().addOnGlobalLayoutListener(new ThumbPositionListener(this));
        popupContainer.addView(progressText);

        float density = context.getResources().getDisplayMetrics().density;
        // Attributes are read by index from the styleable array, and a default applies to each one
        // that is absent.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaterialSeekBar);
        this.setTickMark(styledAttrs.getDrawable(0));
        animateMarker = styledAttrs.getBoolean(10, false);
        animatePosition = styledAttrs.getBoolean(1, true);
        thumbSize = styledAttrs.getDimensionPixelSize(9, (int) (80.0f * density));
        // The marker is sized directly, because it never goes through a normal layout pass before
        // the popup shows.
        markerView.onSizeChanged(thumbSize, thumbSize, 0, 0);
        progressText.setTextColor(styledAttrs.getColor(6, Color.WHITE));
        progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tcseekbar_progress_text_size));
        this.horiOffset = styledAttrs.getDimensionPixelSize(7, (int) (density * -8.5));
        this.vertOffset = styledAttrs.getDimensionPixelSize(8, (int) (density * -6.0f));
        styledAttrs.recycle();

        // The popup is not focusable, so it does not take focus away from the bar; with clipping
        // disabled it may extend past the screen edges.
        this.popUpWindow = new PopupWindow(popupContainer, thumbSize, thumbSize, false);
        popUpWindow.setClippingEnabled(false);
        thumbWidthHeight = this.getResources().getDimensionPixelSize(R.dimen.tcseekbar_thumb_width_height);
        thumbMarker = this.getMarkerView();
    }

    /**
     * Builds the thumb from the bitmap resource, scaled to thumbWidthHeight wide with its aspect
     * ratio kept, and layers a square bitmap with the label drawn in white text on top. It also
     * sets the marker colour from the colour resource.
     */
    public void setThumbLabel(String thumbLabel, int resource, int seekbarColor) {
        int size = thumbWidthHeight;
        Bitmap thumbBitmap = BitmapFactory.decodeResource(getContext().getResources(), resource);
        // Bitmap.createScaledBitmap rejects a width below 1, so the size is clamped here.
        if (size < 1) {
            size = 1;
        }
        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap, size,
                (int) ((float) (thumbBitmap.getHeight() * size) / thumbBitmap.getWidth()), true);
        Drawable seekbarThumb = new BitmapDrawable(getResources(), thumbBitmap);

        Bitmap textAsBitmap = Bitmap.createBitmap(thumbWidthHeight, thumbWidthHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textAsBitmap);

        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, android.R.color.white));
        paint.setTextAlign(Paint.Align.CENTER);
        // Worked example: with thumbWidthHeight 90, a 200x100 image scales to 90x45, the text size
        // is 30, and the centred label is drawn at x 45 with its baseline at y 60.
        paint.setTextSize(thumbWidthHeight / 3);

        seekbarThumb.draw(canvas);

        canvas.drawText(thumbLabel, thumbWidthHeight / 2, thumbWidthHeight * 2 / 3, paint);
        thumbDrawable = new LayerDrawable(new Drawable[]{seekbarThumb, new BitmapDrawable(textAsBitmap)});
        thumbMarker.setPopUpColor(ContextCompat.getColor(context, seekbarColor));
        setThumb(thumbDrawable);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        if (progressMultiplier != -1) {
            progressText.setText(String.valueOf((value + minValue) * progressMultiplier));
        } else {
            progressText.setText(String.valueOf(value + minValue));
        }
        updatePopUpPosition();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (animateMarker) {
            // The animation starts from the current fraction, so a touch that lands mid-hide grows
            // from the present scale; auto-cancel stops any running animator on the same property.
            // The property name must match setMarkerAnimationFrame.
            ObjectAnimator markerBubbleAnimation = ObjectAnimator.ofFloat(this, "markerAnimationFrame", new float[]{animationFraction, 1.0f});
            markerBubbleAnimation.setAutoCancel(true);
            markerBubbleAnimation.setInterpolator(START_INTERPOLATOR);
            markerBubbleAnimation.setDuration(200);
            markerBubbleAnimation.addListener(new PopupShowListener(this));
            markerBubbleAnimation.start();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (animateMarker) {
            // Shrinks from the current scale down to 0, using the same property as the show
            // animation so the two cancel each other.
            ObjectAnimator markerBubbleAnimation = ObjectAnimator.ofFloat(this, "markerAnimationFrame", new float[]{animationFraction, 0.0f});
            markerBubbleAnimation.setAutoCancel(true);
            markerBubbleAnimation.setInterpolator(STOP_INTERPOLATOR);
            markerBubbleAnimation.setDuration(200);
            markerBubbleAnimation.setStartDelay(0);
            markerBubbleAnimation.addListener(new PopupDismissListener(this));
            markerBubbleAnimation.start();
        }
    }

    /**
     * Resizes the required space in order to contain the largest string for the new maximum.
     * The largest string is simulated by replacing all digits with 0s.
     */
    @Override
    public synchronized void setMax(int max) {
        // The old maximum is read before super.setMax replaces it, so an unchanged value can
        // return early.
        int currentMax = getMax();
        super.setMax(max);
        if (currentMax == max)
            return;

        // text view may be null in constructor
        if (progressText == null) {
            post(new DeferredTask(this, max, 1));
        } else {
            resizeForText(String.valueOf(max).replaceAll("\\d", "0"));
        }
    }

    @Override
    public void setTickMark(Drawable tickMark2) {
        if (this.tickMark != null) {
            this.tickMark.setCallback(null);
        }
        this.tickMark = tickMark2;
        if (tickMark2 != null) {
            tickMark2.setCallback(this);
            DrawableCompat.setTintList(tickMark2, getTickMarkTintList());
            if (tickMark2.isStateful()) {
                tickMark2.setState(getDrawableState());
            }
        }
        invalidate();
    }

    /**
     * Draws count+1 positions spaced evenly across the padded width, starting at the left padding
     * and centred vertically. Ticks at both ends are never drawn. Needs thumbDrawable, set by
     * setThumbLabel, the first time a tick mark is present.
     */
    public void drawTicks(Canvas canvas) {
        int offset;
        if (this.tickMark != null) {
            int count = getMax();
            // A maximum of 0 or 1 leaves no inner ticks, so nothing is drawn.
            if (count <= 1) {
                return;
            }
            int w = this.tickMark.getIntrinsicWidth();
            int h = this.tickMark.getIntrinsicHeight();
            // An intrinsic size of -1 (meaning none) becomes a half-size of 1. Worked example: a
            // halfHeight of 4 gives the long tick a half-height of 10.
            int halfWidth = w >= 0 ? w / 2 : 1;
            int halfHeight = h >= 0 ? h / 2 : 1;
            int longHeight = (int) (((double) halfHeight) * 2.5d);
            float spacing = ((float) ((getWidth() - getPaddingLeft()) - getPaddingRight())) / ((float) count);

            if (markerOffset == -1) {
                int thumbWidth = thumbDrawable.getIntrinsicWidth();
                // Worked example: a padded width of 460 and a max of 10 give a spacing of 46; a
                // 100-pixel thumb has a half-width of 50, which is more than 46, so markerOffset
                // becomes 1 and neighbouring ticks are hidden as well.
                offset = thumbWidth / 2 > spacing ? 1 : 0;
                markerOffset = offset;
            }

            int saveCount = canvas.save();
            canvas.translate(getPaddingLeft(), getHeight() / 2);
            int i = 0;
            // The variable is reused to hold the progress. With progress 4 and markerOffset 1,
            // ticks 3, 4 and 5 are skipped unless inProgress is set.
            offset = getProgress();
            while (i <= count) {
                // the tick at index 5 is drawn taller than the others
                if (i == 5) {
                    tickMark.setBounds(-halfWidth, -longHeight, halfWidth, longHeight);
                } else {
                    tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                }

                // unless in progress, ticks under and next to the thumb are skipped; the end ticks never draw
                if (inProgress || !(i == offset || i == markerOffset + offset || i == offset - markerOffset)) {
                    if (i != 0 && i != count) {
                        tickMark.draw(canvas);
                    }
                }
                // The canvas itself moves by one spacing per step, so each tick is drawn at its
                // local origin.
                canvas.translate(spacing, 0.0f);
                i++;
            }
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Only grows the popup, never shrinks it. Worked example: text 60 wide against a diameter of
     * 40 leaves 20 extra, so a thumbSize of 80 becomes (int)(80 + 20·√2) = 108.
     */
    public void resizeForText(String example) {
        if (progressText == null || this.isInEditMode()) {
            return;
        }
        // grow the popup when the text is wider than the marker's diameter
        int widthSize = (int) progressText.getPaint().measureText(example);
        if (widthSize > markerView.getCircleRadians() * 2.0f) {
            float extra = (float) widthSize - (markerView.getCircleRadians() * 2.0f);
            thumbSize = (int) (Math.sqrt(2.0d) * extra + ((double) this.thumbSize));
            updatePopUpPosition();
        }
    }

    /**
     * The popup's top-left corner is placed so that it sits centred above the thumb, shifted by
     * the two offsets. Worked example: window x 100, thumb centre 200, padding 16, horiOffset -10
     * and size 80 give x = 266; window y 500, thumb height 60 and vertOffset -6 give y = 444.
     */
    public final void updatePopUpPosition() {
        int diffY;
        int diffX;

        this.getLocationInWindow(windowLocation);
        int oldThumbX = thumbX;
        int oldThumbY = thumbY;
        // getThumb returns null until setThumbLabel runs, and then the thumb contributes 0 to both
        // coordinates.
        int thumbCenterX = this.getThumb() == null ? 0 : this.getThumb().getBounds().centerX();
        int thumbHeight = this.getThumb() == null ? 0 : this.getThumb().getIntrinsicHeight();
        thumbX = (windowLocation[0] + thumbCenterX) + this.getPaddingLeft() + horiOffset - thumbSize / 2;

        thumbY = windowLocation[1] + (thumbHeight / 2) + vertOffset - thumbSize;
        // distance moved, relative to the bar's width
        diffX = oldThumbX - thumbX;
        diffY = oldThumbY - thumbY;
        // Worked example: a move of 150 pixels on a bar 500 wide gives 0.3. At 0.1 or more the
        // move animates for 0.3·333 ≈ 99 ms; smaller moves jump straight to the new spot.
        float distance = (float) Math.sqrt(diffX * diffX + diffY * diffY) / getWidth();
        if (animatePosition && !(distance < 0.1) && (oldThumbX != thumbX || oldThumbY != thumbY) && oldThumbX != Integer.MIN_VALUE && oldThumbY != Integer.MIN_VALUE) {
            if (positionAnimator != null) {
                // A running animation is cancelled before startPos and endPos are overwritten,
                // because that animator's keyframes point at those same arrays.
                positionAnimator.cancel();
            }

            startPos[0] = oldThumbX;
            startPos[1] = oldThumbY;
            endPos[0] = thumbX;
            endPos[1] = thumbY;

            positionPair[0] = startPos;
            positionPair[1] = endPos;
            positionAnimator = ValueAnimator.ofObject(POSITION_EVALUATOR, (Object[]) positionPair);
            positionAnimator.setInterpolator(LINEAR_INTERPOLATOR);
            positionAnimator.addUpdateListener(animation -> { int[] pos = (int[]) animation.getAnimatedValue(); popUpWindow.update(pos[0], pos[1], thumbSize, thumbSize); });
            positionAnimator.setDuration((long) (distance * 333.0f));
            positionAnimator.start();
            return;
        }
        popUpWindow.update(thumbX, thumbY, thumbSize, thumbSize);
    }

    public ThumbView getMarkerView() {
        return this.markerView;
    }


    @Override
    public Drawable getThumb() {
        // Returns the layered drawable from setThumbLabel instead of the superclass thumb, so
        // positioning and tick spacing measure the labelled thumb.
        return thumbDrawable;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popup lives in its own window, so it has to be dismissed explicitly once the bar
        // leaves its window.
        popUpWindow.dismiss();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The popup is repositioned only when the bounds actually changed, since its window
        // coordinates depend on where the bar sits.
        if (changed) {
            updatePopUpPosition();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                break;
        }
        // Every event is handled by the superclass, which updates progress and fires the tracking
        // callbacks.
        return super.onTouchEvent(event);
    }

    public void setInProgress(boolean inProgress) {
        // This does not invalidate the view, so the change shows on the next draw.
        this.inProgress = inProgress;
    }

    @Keep
    public void setMarkerAnimationFrame(float frame) {
        animationFraction = frame;
        // The pivot sits at the bottom centre, so the bubble scales up out of the thumb instead of
        // from its own middle.
        popupContainer.setPivotX(popupContainer.getWidth() / 2);
        popupContainer.setPivotY(popupContainer.getHeight());
        popupContainer.setScaleX(frame);
        popupContainer.setScaleY(frame);
        popupContainer.invalidate();
    }

    @Override
    public void setMin(int min) {
        // Kept only as an offset added to the value displayed in onProgressChanged.
        this.minValue = min;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // Every listener is wrapped, so callers cannot bypass this class's own handlers.
        super.setOnSeekBarChangeListener(new ProgressListenerWrapper(listener));
    }

    public class ProgressListenerWrapper implements SeekBar.OnSeekBarChangeListener {
        public final SeekBar.OnSeekBarChangeListener listener;

        public ProgressListenerWrapper(SeekBar.OnSeekBarChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
            // The bar's own handling runs first, so the popup text and position are already
            // updated when the outside listener is called.
            MaterialSeekBar.this.onProgressChanged(seekBar, value, fromUser);
            if (listener != null) {
                listener.onProgressChanged(seekBar, value, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            MaterialSeekBar.this.onStartTrackingTouch(seekBar);
            if (listener != null) {
                listener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            MaterialSeekBar.this.onStopTrackingTouch(seekBar);
            if (listener != null) {
                listener.onStopTrackingTouch(seekBar);
            }
        }
    }

    public void setTcSeekBarProgressAdapter(ProgressAdapter adapter) {
        this.progressAdapter = adapter;
    }

    public void setmPopUpHoriOffset(int offset) {
        this.horiOffset = offset;
        updatePopUpPosition();
    }

    public void setmPopUpVertiOffset(int offset) {
        this.vertOffset = offset;
        updatePopUpPosition();
    }

    public interface ProgressAdapter {
        class DefaultProgressAdapter implements ProgressAdapter {
        }
    }

    public static class IntArrayEvaluator implements TypeEvaluator<int[]> {
        public int[] cache;

        public IntArrayEvaluator() {
        }

        /**
         * Interpolates each element linearly. Worked example: from {100, 400} to {300, 400} at
         * fraction 0.5 gives {200, 400}. The same cached array, sized from the first call's input,
         * is returned every time.
         */
        @Override
        public int[] evaluate(float fraction, int[] from, int[] to) {
            int[] array;
            if (cache == null) {
                cache = new int[from.length];
            }
            int i = 0;
            while (true) {
                int i2 = i;
                array = cache;
                if (i2 >= array.length) {
                    break;
                }
                array[i2] = (int) (((float) (to[i2] - from[i2])) * fraction + ((float) from[i2]));
                i = i2 + 1;
            }
            return array;
        }
    }
}

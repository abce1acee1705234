/*
 * Lets the user choose the LED color with red, green and blue seek bars, previewing the mix live
 * as a color filter on an LED image. onCreateView parses the stored channel strings into both the
 * preview and the bar positions. Each bar move recomputes the color from all three bars and
 * enables the save button. The button writes the three progress values back as decimal strings and
 * calls updateSettings. onSettingsUpdated then disables the button and opens settings screen 1015.
 */
package com.caldeto.tc2.wifidoorbell.settings.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.adssecurity.adsaniware.R;

import java.util.Objects;

import app.camera.util.CameraUtils;

public class LedColorFragment extends BaseSettingsFragment {
    public static final String tag = LedColorFragment.class.getCanonicalName();
    public static final String canonicalTag = LedColorFragment.class.getCanonicalName();

    public Button startSetupButton;

    public SeekBar redSeekBar;
    public SeekBar greenSeekBar;
    public SeekBar blueSeekBar;
    public ImageView ledImageView;
    /**
     * Shared by every createGradientDrawable call, which refills it with the current display
     * metrics each time.
     */
    public final DisplayMetrics displayMetrics = new DisplayMetrics();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ledcolor, container, false);
        ledImageView = view.findViewById(R.id.img_detailed_led);
        CameraUtils.logDebug(tag, ">>> Progress Red = " + doorBellSettings.getRedColor()
                + " : Green = " + doorBellSettings.getGreenColor() + " : Blue = " + doorBellSettings.getBlueColor());

        // The stored channels must be numeric strings; a null or non-numeric value throws here
        // before any view is returned. Color.rgb packs them with full alpha.
        int color = Color.rgb(Integer.parseInt(doorBellSettings.getRedColor()),
                Integer.parseInt(doorBellSettings.getGreenColor()), Integer.parseInt(doorBellSettings.getBlueColor()));
        // SRC mode makes the filter color replace the drawn image color, so the preview shows the
        // stored mix itself.
        ledImageView.getDrawable().setColorFilter(color, android.graphics.PorterDuff.Mode.SRC);

        redSeekBar = view.findViewById(R.id.seek_bar_red);
        redSeekBar.setPadding(0, 0, 0, 0); // Remove the default progress bar padding
        redSeekBar.setProgressDrawable(createGradientDrawable(Color.BLACK, Color.RED));
        // Progress is set before the listener is attached below, so these start values neither
        // enable the button nor repaint the preview.
        redSeekBar.setProgress(Integer.parseInt(doorBellSettings.getRedColor()));

        greenSeekBar = view.findViewById(R.id.seek_bar_green);
        greenSeekBar.setProgressDrawable(createGradientDrawable(Color.BLACK, Color.GREEN));
        greenSeekBar.setPadding(0, 0, 0, 0); // Remove the default progress bar padding
        greenSeekBar.setProgress(Integer.parseInt(doorBellSettings.getGreenColor()));

        blueSeekBar = view.findViewById(R.id.seek_bar_blue);
        blueSeekBar.setProgressDrawable(createGradientDrawable(Color.BLACK, Color.BLUE));
        blueSeekBar.setPadding(0, 0, 0, 0); // Remove the default progress bar padding
        blueSeekBar.setProgress(Integer.parseInt(doorBellSettings.getBlueColor()));

        redSeekBar.setOnSeekBarChangeListener(seekBarListener);
        greenSeekBar.setOnSeekBarChangeListener(seekBarListener);
        blueSeekBar.setOnSeekBarChangeListener(seekBarListener);
        startSetupButton = view.findViewById(R.id.start_skybell_setup);
        // Starts disabled; only a seek bar change enables it.
        startSetupButton.setEnabled(false);
        startSetupButton.setOnClickListener(setupClickListener);
        return view;

    }

    /**
     * Needs the fragment attached to an activity; requireNonNull throws otherwise. The gradient
     * runs from x=10 to screen width minus 10, nearly horizontally, and CLAMP extends the end
     * colors beyond that. Example: a 1080-pixel-wide screen spans 10 to 1070.
     */
    public final ShapeDrawable createGradientDrawable(int startColor, int endColor) {

        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        Shader shader = new LinearGradient(10f, 5f, width - 10, 0.5f, new int[]{
                startColor, endColor}, null, Shader.TileMode.CLAMP);
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        drawable.getPaint().setShader(shader);
        return drawable;
    }

    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            // All three bars are read rather than using progress, so the preview always shows the
            // full mix. Example: red 255, green 128 and blue 0 give 0xFFFF8000, logged as
            // "#FFFF8000".
            startSetupButton.setEnabled(true);
            int seekbarRed = redSeekBar.getProgress();
            int seekbarGreen = greenSeekBar.getProgress();
            int seekbarBlue = blueSeekBar.getProgress();

            CameraUtils.logDebug(tag, ">>> Progress seekR = " + seekbarRed
                    + " : seekG = " + seekbarGreen + " : seekB = " + seekbarBlue);

            int color = Color.rgb(seekbarRed, seekbarGreen, seekbarBlue);
            CameraUtils.logDebug(tag, ">>> Progress color = " + color + " HEX : " + String.format("#%08X", color));

            ledImageView.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC);

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    public final View.OnClickListener setupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // When the settings object is null, no channel is written, yet updateSettings still
            // runs.
            if (doorBellSettings != null) {
                // Written as decimal strings, the same form that onCreateView parses.
                doorBellSettings.setRedColor("" + redSeekBar.getProgress());
                doorBellSettings.setGreenColor("" + greenSeekBar.getProgress());
                doorBellSettings.setBlueColor("" + blueSeekBar.getProgress());
            }
            updateSettings();
        }
    };

    @Override
    public void onSettingsUpdated() {
        // The button stays off until the next bar move, then screen 1015 is requested.
        startSetupButton.setEnabled(false);
        settingsListener.showSettingsScreen(1015);
    }
}

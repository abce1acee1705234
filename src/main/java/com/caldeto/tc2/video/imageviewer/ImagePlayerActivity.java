/*
 * Plays the files in the public Downloads "/PlayerImages/" folder as a fullscreen slideshow,
 * showing one image per second through a Handler that reposts slideshowTask. The files are sorted
 * with FileComparators. currentIndex is the next image to show and is kept equal to the seek bar's
 * progress, whose maximum is the image count. The buttons play, pause, step forward or back,
 * toggle the controls or close. Destroying the activity cancels pending ticks and deletes the
 * image folder's media.
 */
package com.caldeto.tc2.video.imageviewer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseActivity;

import java.io.File;
import java.util.Arrays;

import comparator.FileComparators;

import app.camera.util.CameraUtils;

public class ImagePlayerActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public ImageView screenshotView;
    public SeekBar seekBar;
    public TextView startTimeView;
    public TextView endTimeView;
    public ImageView playButton;
    public ImageView pauseButton;
    public ViewGroup playerControls;
    public int currentIndex;
    public File[] imageFiles;
    public int imageCount;
    /**
     * Gates each slideshow tick and blocks startSlideshow from loading the files again while
     * playback is running.
     */
    public boolean isPlaying = false;

    public final Handler slideshowHandler = new Handler();
    /**
     * Each tick shows the image at currentIndex, posts itself again after 1000 ms, then advances
     * the index and the progress. For example, with 3 images the ticks at 1 s, 2 s and 3 s show
     * images 0, 1 and 2 and set progress to 1, 2 and 3, and the tick at 4 s stops and rewinds to
     * 0.
     */
    public final Runnable slideshowTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying && currentIndex < imageCount) {
                screenshotView.setImageBitmap(BitmapFactory.decodeFile(imageFiles[currentIndex].getAbsolutePath()));
                isPlaying = true;
                slideshowHandler.postDelayed(this, 1000);
                currentIndex++;
                seekBar.setProgress(currentIndex);
            } else {
                stopSlideshow(0);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        screenshotView = findViewById(R.id.screenshot);
        seekBar = findViewById(R.id.seekBar);
        startTimeView = findViewById(R.id.start_time);
        endTimeView = findViewById(R.id.end_time);
        playButton = findViewById(R.id.play);
        pauseButton = findViewById(R.id.pause);
        ImageView previousButton = findViewById(R.id.previous);
        ImageView nextButton = findViewById(R.id.next);
        playerControls = findViewById(R.id.player_control);
        ImageView closeButton = findViewById(R.id.close_video);

        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        screenshotView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Playback starts as soon as the activity is created, and the first image appears after
        // the first one-second delay.
        startSlideshow();
    }

    @Override
    public void applyPortraitLock() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onDestroy() {
        isPlaying = false;
        // Pending ticks are removed before super.onDestroy, so no queued run touches the views
        // after destruction. The images are deleted afterwards.
        slideshowHandler.removeCallbacks(slideshowTask);
        super.onDestroy();
        AppHelper.deleteMediaByName("/PlayerImages/", this);
    }

    @Override
    public void onBackHandled() {
        Intent intent = new Intent();
        intent.putExtra("dont_load_events", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Pads to two digits, so 7 becomes "07" and 12 stays "12". The same padding is applied to
        // the image count.
        String progressText = (progress < 10 ? "0" : "") + progress;
        startTimeView.setText(String.format(getString(R.string.screenshot_player_timing), progressText));
        String imageCountText = (imageCount < 10 ? "0" : "") + imageCount;
        endTimeView.setText(String.format(getString(R.string.screenshot_player_timing), imageCountText));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //Not needed
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the seek bar only sets the next index. The shown image changes at the next
        // tick or the next button press.
        currentIndex = seekBar.getProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.play:
                startSlideshow();
                break;
            case R.id.pause:
                // Pausing keeps the current progress as the index, so play resumes from there.
                // Play does not reload the files, because startSlideshow skips loading only while
                // isPlaying is true.
                stopSlideshow(seekBar.getProgress());
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
                break;
            case R.id.next:
                if (currentIndex < imageCount) {
                    // Shows the image at currentIndex, then moves to the next index. At the end it
                    // stops and rewinds to 0.
                    screenshotView.setImageBitmap(BitmapFactory.decodeFile(imageFiles[currentIndex].getAbsolutePath()));
                    currentIndex++;
                    seekBar.setProgress(currentIndex);
                } else {
                    stopSlideshow(0);
                }
                break;
            case R.id.previous:
                // At index 1 or less, or at the end, this stops and rewinds to 0 instead of stepping back.
                if (currentIndex > 1 && currentIndex < imageCount) {
                    // The image on screen is currentIndex - 1, so currentIndex - 2 is the one
                    // before it. For example, index 3 shows image 1 and the index becomes 2.
                    screenshotView.setImageBitmap(BitmapFactory.decodeFile(imageFiles[currentIndex - 2].getAbsolutePath()));
                    currentIndex--;
                    seekBar.setProgress(currentIndex);
                } else {
                    stopSlideshow(0);
                }
                break;
            case R.id.screenshot:
                // A tap on the image slides the controls in if they are hidden, and slides them
                // out otherwise.
                if (playerControls.getVisibility() != View.VISIBLE) {
                    Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.bottom_up_animation);
                    playerControls.startAnimation(bottomUp);
                    playerControls.setVisibility(View.VISIBLE);
                } else {
                    Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.bottom_down_animation);
                    playerControls.startAnimation(bottomDown);
                    playerControls.setVisibility(View.GONE);
                }
                break;
            case R.id.close_video:
                Intent intent = new Intent();
                intent.putExtra("dont_load_events", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    public final void startSlideshow() {
        if (!isPlaying) {
            String path = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/PlayerImages/";
            CameraUtils.logDebug("Files", "Path: " + path);

            // listFiles returns null if the folder is missing or unreadable. In that case nothing
            // starts, but the buttons below still switch to show pause.
            imageFiles = new File(path).listFiles();
            if (null != imageFiles) {
                if (imageFiles.length > 1)
                    Arrays.sort(imageFiles, FileComparators.fileComparator);
                CameraUtils.logDebug("Files", "Size: " + imageFiles.length);
                // The maximum equals the image count, so the progress counts the images already
                // shown.
                seekBar.setMax(imageFiles.length);
                imageCount = imageFiles.length;
                isPlaying = true;
                slideshowHandler.postDelayed(slideshowTask, 1000);
            }
        }
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stops playback and sets both the index and the seek bar to the given progress; 0 rewinds to
     * the start.
     */
    public final void stopSlideshow(int progress) {
        isPlaying = false;
        slideshowHandler.removeCallbacks(slideshowTask);
        currentIndex = progress;
        seekBar.setProgress(progress);
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
    }
}

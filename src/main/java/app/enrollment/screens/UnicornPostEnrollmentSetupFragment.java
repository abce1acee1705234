package app.enrollment.screens;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

/**
 * One instruction step of the camera set-up: an image, a title, a message, the activity's next
 * button with the primary label, and optionally a secondary button, a tertiary link and a note.
 * A resource of -1 (or 0) leaves its view hidden. kind names the step (2 night vision, 3 motion
 * zones, 4 set-up done, 7 wired chime, 8 doorbell ring, 10 begin indoors, 11 connect power,
 * 12..15 troubleshooting pages) and decides where the buttons lead; subclasses override the
 * click methods for their own steps.
 */
public class UnicornPostEnrollmentSetupFragment extends UnicornBaseEnrollmentFragment {
    public static final String TAG = "UnicornPostEnrollmentSetupFragment";

    public final int imageRes;
    public final int titleTextRes;
    public final int messageRes;
    public final int primaryTextRes;
    public final int secondaryTextRes;
    public final int kind;
    public final int tertiaryTextRes;
    public final int noteRes;

    public ImageView imageView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView noteView;
    public Button secondaryButton;
    public TextView tertiaryView;

    public UnicornPostEnrollmentSetupFragment(int imageRes, int titleTextRes, int messageRes, int primaryTextRes,
                                              int secondaryTextRes, int kind, int tertiaryTextRes, int noteRes) {
        this.imageRes = imageRes;
        this.titleTextRes = titleTextRes;
        this.messageRes = messageRes;
        this.primaryTextRes = primaryTextRes;
        this.secondaryTextRes = secondaryTextRes;
        this.kind = kind;
        this.tertiaryTextRes = tertiaryTextRes;
        this.noteRes = noteRes;
    }

    /**
     * defaults marks the arguments left out by the caller: bit 6 the tertiary label and bit 7 the
     * note, which then stay hidden.
     */
    public UnicornPostEnrollmentSetupFragment(int imageRes, int titleTextRes, int messageRes, int primaryTextRes,
                                              int secondaryTextRes, int kind, int tertiaryTextRes, int noteRes,
                                              int defaults) {
        this(imageRes, titleTextRes, messageRes, primaryTextRes, secondaryTextRes, kind,
                (defaults & 64) != 0 ? -1 : tertiaryTextRes, (defaults & 128) != 0 ? -1 : noteRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_unicorn_post_enrollment_setup, container, false);
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        imageView = view.findViewById(R.id.image_view_id);
        titleView = view.findViewById(R.id.title);
        subTitleView = view.findViewById(R.id.sub_title);
        noteView = view.findViewById(R.id.note);
        secondaryButton = view.findViewById(R.id.button_secondary);
        tertiaryView = view.findViewById(R.id.description);
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        showText(titleView, titleTextRes);
        showText(subTitleView, messageRes);
        showText(noteView, noteRes);
        if (showText(secondaryButton, secondaryTextRes)) {
            updateSecondaryButtonStyle();
            secondaryButton.setOnClickListener(v -> onSecondaryButtonClicked());
        }
        if (showText(tertiaryView, tertiaryTextRes)) {
            tertiaryView.setOnClickListener(this::onSettingsClicked);
        }
    }

    /** Shows the text of res in the view, or hides the view when there is none; true if shown. */
    public final boolean showText(TextView view, int res) {
        CharSequence text = res > 0 ? getText(res) : null;
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return false;
        }
        view.setText(text);
        view.setVisibility(View.VISIBLE);
        return true;
    }

    /** The secondary action is drawn as a white pill, as on the other set-up steps. */
    public void updateSecondaryButtonStyle() {
        Context context = getContext();
        if (context != null) {
            secondaryButton.setBackground(ContextCompat.getDrawable(context, R.drawable.white_button_pill_shape_background));
            secondaryButton.setTextColor(ContextCompat.getColor(context, R.color.black_80_opacity));
        }
    }

    @Override
    public int getNextButtonTextRes() {
        return primaryTextRes;
    }

    /** The activity's next button. */
    @Override
    public void finishDiyFlow() {
        onPrimaryButtonClicked();
    }

    /**
     * Night vision and motion zones open their settings pages, begin-indoors leads to connect-power
     * and connect-power to Bluetooth pairing; every other step moves on in the set-up flow.
     */
    public void onPrimaryButtonClicked() {
        switch (kind) {
            case 2:
                navigateToScreen(" NIGHT_VISION_SETTINGS");
                break;
            case 3:
                navigateToScreen(" DETECTION_AREA_SETTINGS");
                break;
            case 10:
                navigateToScreen("CONNECT_POWER");
                break;
            case 11:
                navigateToScreen("PAIR_BLUETOOTH");
                break;
            default:
                super.finishDiyFlow();
                break;
        }
    }

    /** On the done step it starts another camera; elsewhere it skips to the next step of the flow. */
    public void onSecondaryButtonClicked() {
        if (kind == 4) {
            navigateToCameraTypeList();
        } else {
            super.finishDiyFlow();
        }
    }

    /** The tertiary link answers the step the other way and moves on in the flow. */
    public void onSettingsClicked(View view) {
        super.finishDiyFlow();
    }
}

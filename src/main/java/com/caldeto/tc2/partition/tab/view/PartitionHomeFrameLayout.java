/*
 * Renders one alarm partition as a status card. setPartition stores the partition item, its zone
 * list, a position and an action listener, hides every section, then picks one display routine
 * from the item's secondaryId (or from sequence for error states) and shows only the views that
 * state needs. The display routines share the inflated view fields and the zones list, and they
 * write labels, count and flagJ back onto the partition item, so a later bind or redraw can read
 * them again. Button clicks come back to onClick, which forwards them to the
 * PartitionActionListener using either the item's primaryId or the stored position. initViews, run
 * by every constructor, must finish before setPartition, and setPartition must run before any
 * click or display routine because they all read partition.
 */
package com.caldeto.tc2.partition.tab.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.utils.CameraSettingsUtils;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.customviews.TCTyperAnimationTextView;
import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import app.analytics.AnalyticsTagger;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import app.camera.util.CameraUtils;
import app.events4.AppConfig;
import androidx.core.content.ContextCompat;
import app.security.util.SecurityStateUtils;
import session.SessionManager;

import java.util.ArrayList;

import zonedata.BaseItem;
import zonedata.ExtendedItem;

/**
 * A FrameLayout that inflates its own layout and is the click listener for its own buttons; the
 * public view fields are filled by initViews, so they stay null until a constructor has finished.
 */
public class PartitionHomeFrameLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Sections switched as whole groups; setPartition hides each of these at the start of a
     * non-empty bind so that views from the previous state do not linger.
     */
    public LinearLayout actionLayout, alarmLayout, infoLayout, noAuthorityLayout, clearAlarmProgressLayout;

    public RelativeLayout errorLayout;

    public ConstraintLayout armLayout;

    /**
     * Context given to the constructor; initViews stores it first, and every string, color and
     * drawable lookup in this class goes through it.
     */
    public Context 		context;

    public Button cancelAlarmButton, sensorIssueButton, clearAlarmButton, learnMoreButton, errorLearnMoreButton, errorContinueButton;

    public ImageView 		sensorFaultImage,sensorImage,  helpButton, remoteDisarmIcon, infoImage;

    public TCTextView infoText,  evacuateSensorNamesText, zoneBypassStatusText, subStatusSyncingText;

    public TCTextView sensorText, panelSensorText, noAuthorityText, errorTitleText, errorMessageText;

    public TCTyperAnimationTextView subStatusText;

    /**
     * Arm and disarm controls. armStayTextView gets its first label in initViews from
     * isArmHomeSupported and is relabelled on every arm-capable bind; disableControls turns the
     * first four of these off without hiding them.
     */
    public TCTextView disarmTextView, armAwayTextView, armStayTextView, nightStayTextView, instructionText, fireCommonText, armingTakesTimeText;

    /**
     * Holds the animation most recently started by redrawArmingState or redrawDisarmingState; each
     * call creates a new drawable and replaces the previous reference.
     */
    public AnimatedVectorDrawableCompat stateAnimation;

    /**
     * Receives every user action from onClick; it is only assigned in setPartition, so
     * setPartition must run before the first click is handled.
     */
    public PartitionActionListener listener;

    /**
     * Zone list of the bound partition; the sensor icon, the bypass summary button, the help offer
     * and the evacuation text are all derived from it on each draw.
     */
    public ArrayList<ZoneInfo> zones;

    /**
     * Bound partition item; the display routines read its flags and codes and also write
     * detailThree, detailFour, count and flagJ back onto this same object.
     */
    public BaseItem partition;

    /**
     * Position passed to setPartition, -1 until the first bind; used for the learn-more,
     * acknowledge and clear-alarm callbacks, while the arm and disarm callbacks use
     * partition.primaryId instead.
     */
    public int partitionId = -1;

    /**
     * Topic handed to showHelp on click; set to "42" by the sensor-issue paths and to "298" by
     * displayAlarmCancel, and otherwise kept from whichever draw set it last.
     */
    public String helpTopic;

    /**
     * Callbacks through which the card reports user actions; the card does not arm or disarm
     * anything itself, it forwards each button press through one of these calls from onClick.
     */
    public interface PartitionActionListener {

        /**
         * Called for both the alarm learn-more button and the error learn-more button, always with
         * the stored position.
         */
        void showErrorLearnMore(int partitionId);

        /**
         * Called by the continue button of the error layout with the stored position.
         */
        void acknowledgeError(int partitionId);

        void armAway(int partitionId);

        void armStay(int partitionId);

        void armNightStay(int partitionId);

        void disarm(int partitionId);

        /**
         * onClick always passes true and 901 here, for both the clear-alarm and the cancel-alarm
         * buttons.
         */
        void clearAlarm(int partitionId, boolean faultedSensors, int state);

        /**
         * Receives helpTopic as it stands when the help button is tapped.
         */
        void showHelp(String helpTopic);

        /**
         * The category is computed by SecurityStateUtils.resolveArmingCategory from the item's
         * secondaryId and the zone list at click time.
         */
        void showSensorIssues(BaseItem baseItem, int category);

        /**
         * Fired by taps on the sensor image and the sensor fault image, after which the tap is
         * tagged for analytics.
         */
        void onSensorClicked(BaseItem baseItem);

    }

    /**
     * Each constructor inflates and wires the views immediately, so the card can be bound as soon
     * as it exists, whether it is created in code or from XML.
     */
    public PartitionHomeFrameLayout(Context context) {
        super(context);
        initViews(context);
    }

    public PartitionHomeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PartitionHomeFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the resources before
     * painting the info section's background.
     */
    private void setInfoLayoutBGColor(int color){
        CameraUtils.logDebug("PartitionHomeFrameLayout", "setInfoLayoutBGColor");
        infoLayout.setBackgroundColor(context.getResources().getColor(color));
    }

    // Binds the partition and shows the views matching its arming state
    public void setPartition(BaseItem baseItem, ArrayList<ZoneInfo> sensors, int position, PartitionActionListener listener,
                                boolean isControlsDisabled) {
        final String TAG = "PartitionHomeFrameLayout";

        // The item, zones and listener are kept as references; the display routines and onClick
        // read them later rather than copies.
        this.partition = baseItem;
        this.zones = sensors;

        this.listener = listener;

        // The position argument, not the item's primaryId, becomes partitionId.
        this.partitionId = position;

        // When flagL is set the reduced branch below is taken, which handles only alarm states and
        // otherwise shows the fire system summary.
        final boolean isPartitionHidden = baseItem.flagL;

        // Reset even when no location is set, which makes it the only view change in that case.
        armingTakesTimeText.setVisibility(View.GONE);

        // Without a current location nothing else is drawn, so the card keeps whatever it showed
        // before apart from the line above, and the title is not updated.
        if (SessionManager.getCurrentLocation() != null) {
            CameraUtils.logDebug(TAG, "hideViews");
            // Every section is hidden first because the same card can be rebound with a different
            // state; each display routine then turns on only what it needs.
            panelSensorText.setVisibility(View.GONE);

            alarmLayout.setVisibility(View.GONE);

            actionLayout.setVisibility(View.GONE);

            disarmTextView.setVisibility(View.GONE);

            armLayout.setVisibility(View.GONE);

            nightStayTextView.setVisibility(View.GONE);

            errorLayout.setVisibility(View.GONE);

            infoLayout.setVisibility(View.GONE);
            clearAlarmProgressLayout.setVisibility(View.GONE);

            subStatusText.setVisibility(View.GONE);
            zoneBypassStatusText.setVisibility(View.GONE);
            subStatusSyncingText.setVisibility(View.GONE);

            sensorIssueButton.setVisibility(View.GONE);

            noAuthorityLayout.setVisibility(View.GONE);

            cancelAlarmButton.setVisibility(View.GONE);

            helpButton.setVisibility(View.GONE);

            fireCommonText.setVisibility(View.GONE);

            remoteDisarmIcon.setVisibility(View.GONE);

            sensorImage.setVisibility(View.GONE);

            // Error states are decided from sequence, not secondaryId, and take precedence over
            // every arming and alarm case; the four detail strings supply the two button labels,
            // the title and the message.
            if (SecurityStateUtils.isErrorState(partition.sequence)) {
                CameraUtils.logDebug(TAG, "displayErrorLayout");
                clearAlarmProgressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorLearnMoreButton.setText(partition.detailThree);
                errorContinueButton.setText(partition.detailFour);
                errorTitleText.setValidText(partition.detailOne);
                errorMessageText.setValidText(partition.detailTwo);
            } else {
                // Shown for every non-error state; the display routines below choose its drawable
                // and whether it reacts to taps.
                sensorImage.setVisibility(View.VISIBLE);

                CameraUtils.logDebug(TAG, "displayRequiredView mPartition.getArmingState(): " + partition.secondaryId + " PartitionId: " + partition.primaryId);

                // Resource id reused as the stay label by the -112, -111, 0 and 10214 cases and by
                // the disarmed cases.
                int armStayButtonText = SecurityStateUtils.isArmHomeSupported() ? R.string.arm_home : R.string.arm_stay;

                // Partitions without flagL get the full state switch; the else branch further down
                // serves partitions with flagL set.
                if (!isPartitionHidden) {
                    if (partition.flagK) {
                        armingTakesTimeText.setVisibility(View.VISIBLE);
                    } else {
                        armingTakesTimeText.setVisibility(View.GONE);
                    }

                    // With flagN set the common label is shown and flagR is never consulted, so
                    // the remote disarm icon stays hidden from the reset; without flagN the icon
                    // follows flagR.
                    if (partition.flagN) {
                        fireCommonText.setVisibility(View.VISIBLE);
                        fireCommonText.setText(R.string.common);
                    } else {
                        if (partition.flagR) {
                            remoteDisarmIcon.setVisibility(View.VISIBLE);
                        } else {
                            remoteDisarmIcon.setVisibility(View.GONE);
                        }
                        fireCommonText.setVisibility(View.GONE);
                    }

                    // Codes not listed fall to default, leaving only the reset views and the
                    // sensor image visible.
                    switch (partition.secondaryId) {
                        // Same arming controls as the -111 group but with the armed-stay image, no
                        // bypass summary, no help button and no night-stay option.
                        case -112: {
                            CameraUtils.logDebug(TAG, "checkSensorBypassSystem");
                            showStatusLayout();

                            actionLayout.setVisibility(View.VISIBLE);
                            infoText.setValidText(UIUtils.buildBypassedText(context,
                                    this.context.getString(R.string.not_ready)));
                            infoText.setVisibility(View.VISIBLE);
                            infoImage.setVisibility(View.VISIBLE);
                            infoImage
                                    .setImageDrawable(ContextCompat.getDrawable(context,
                                            R.drawable.partition_global_armed_stay));

                            armLayout.setVisibility(View.VISIBLE);

                            displayArmAwayButton();
                            String armStayButtonText1 = this.context
                                    .getString(armStayButtonText);
                            String armAwayButtonText = context
                                    .getString(R.string.arm_away);

                            // The away text goes on the away button and the stay text on the stay button
                            partition.detailThree = armAwayButtonText;
                            partition.detailFour = armStayButtonText1;

                            // The labels stored in detailThree and detailFour carry over
                            // to the arming redraw, which reads them back when isTextRequired is
                            // true.
                            armAwayTextView.setText(armAwayButtonText);
                            armStayTextView.setText(armStayButtonText1);

                            displayArmingButton(true, false);
                            break;
                        }

                        // These three codes share one view: sensor-issue summary, help with topic
                        // "42", the optional note, and both arm buttons plus night stay when flagM
                        // is set. For -111 updateBypassedUi hides the issue text whenever a
                        // summary exists, because it fills it only for 10214 and 0.
                        case -111:
                        case 0:
                        case 10214: {
                            boolean isNightStayEnabled = partition.flagM;
                            CameraUtils.logDebug(TAG, "checkSensorSystem");
                            showStatusLayout();
                            updateBypassedUi();

                            setInfoLayoutBGColor(R.color.white);

                            infoImage
                                    .setImageDrawable(ContextCompat.getDrawable(context,
                                            R.drawable.disarmed_trouble_enabled));

                            infoText.setVisibility(View.VISIBLE);
                            helpButton.setVisibility(View.VISIBLE);
                            // Help is offered with topic "42" for this group whether or not any
                            // zone is faulted.
                            helpTopic = "42";

                            infoText.setTextColor(ContextCompat
                                    .getColor(context, R.color.gray_60));

                            sensorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sensors_faulted));
                            infoText.setValidText(UIUtils.buildBypassedText(context,
                                    context.getString(R.string.not_ready)));
                            // Applied after updateBypassedUi, so a non-blank note overwrites the
                            // issue text set there; a blank or whitespace-only note leaves that
                            // text as it was.
                            if (!partition.note.trim().isEmpty()) {
                                zoneBypassStatusText.setVisibility(View.VISIBLE);
                                zoneBypassStatusText.setValidText(partition.note);
                            } else {
                                CameraUtils
                                        .logDebug(TAG, " No faulted sensor message to set.");
                            }

                            actionLayout.setVisibility(View.VISIBLE);

                            armLayout.setVisibility(View.VISIBLE);

                            // Night stay is shown only when flagM is set; otherwise it stays
                            // hidden from the reset.
                            if (isNightStayEnabled) {
                                nightStayTextView.setVisibility(View.VISIBLE);
                                nightStayTextView.setEnabled(true);
                            }

                            displayArmAwayButton();

                            String armAwayButtonText = context
                                    .getString(R.string.arm_away);
                            String armStayButtonText1 = context
                                    .getString(armStayButtonText);

                            partition.detailThree = armAwayButtonText;
                            partition.detailFour = armStayButtonText1;

                            armAwayTextView.setText(armAwayButtonText);
                            armStayTextView.setText(armStayButtonText1);

                            displayArmingButton(true, false);
                            break;
                        }

                        // Clears flagJ, which the 10307 and 10308 cases set back to true; the
                        // drawing in those cases does not depend on its value.
                        case 999:
                            partition.flagJ = false;
                            CameraUtils
                                    .logDebug(TAG, "displayIntermediateState");
                            showStatusLayout();
                            setInfoLayoutBGColor(R.color.white);

                            // The sensor drawable and its click handling are set for the enabled
                            // or disabled state before the rest of this state is drawn.
                            updateSensorImage(isControlsDisabled);

                            // No action controls are shown in this state; the sub-status text
                            // types out the exit-delay message with a character delay of 80 while
                            // the info text reads arming.
                            actionLayout.setVisibility(View.GONE);
                            infoImage.setVisibility(View.VISIBLE);
                            infoImage
                                    .setImageResource(R.drawable.armed_stay_enabled);
                            disarmTextView.setVisibility(View.GONE);
                            subStatusText.setVisibility(View.VISIBLE);
                            subStatusText.setCharacterDelay(80L);
                            subStatusText.animateText(context.getString(R.string.msg_exit_delay));
                            infoText.setVisibility(View.VISIBLE);
                            infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_60));
                            infoText.setValidText(UIUtils.buildBypassedText(context,
                                    this.context.getString(R.string.arming)));
                            break;

                        // isPartitionHidden is always false inside this branch, so the clear alarm
                        // button is shown; the same call in the flagL branch passes true and hides
                        // it.
                        case 10104:
                        case 10207:
                            showGeneralAlarm(isPartitionHidden);
                            break;

                        // Both codes use the plain disarmed text; 10211 below differs only in
                        // using the bypassed wording.
                        case 10107:
                        case 10200:
                            displayDisarmState(R.string.disarmed, armStayButtonText,
                                    R.string.arm_away, isControlsDisabled,
                                    partition.flagM);
                            break;

                        case 10211:
                            displayDisarmState(R.string.disarmed_bypassed, armStayButtonText,
                                    R.string.arm_away, isControlsDisabled,
                                    partition.flagM);
                            break;

                        // Both branches draw the same arming view, so flagJ ends up true after any
                        // 10307 bind whatever value it had before.
                        case 10307:
                            if (partition.flagJ) {
                                redrawArmingState();
                            } else {
                                CameraUtils.logDebug(TAG, "isAnimationStarted: " + partition.flagJ);
                                redrawArmingState();
                                partition.flagJ = true;
                            }
                            break;

                        // While count is 901 or 902 (901 is the value onClick passes to
                        // clearAlarm) only the clear-alarm progress layout is shown and the
                        // disarming animation is skipped; displayDisarmState turns 902 into 903,
                        // which ends this.
                        case 10308: {
                            int state = partition.count;
                            if (state == 901 || state == 902) {
                                clearAlarmProgressLayout.setVisibility(View.VISIBLE);
                                break;
                            }
                            boolean isAnimationStarted = partition.flagJ;
                            redrawDisarmingState();
                            if (!isAnimationStarted) {
                                partition.flagJ = true;
                            }
                            break;
                        }

                        // The panic code itself is handed on and selects both the text and the
                        // image inside showPanicAlarm.
                        case 10123:
                        case 10124:
                        case 10125:
                            showPanicAlarm(partition.secondaryId);
                            break;

                        // Same 901/902 check as 10308: the progress layout replaces the
                        // alarm-cancel view while count holds either value.
                        case 10126:
                        case 10127:
                        case 10128:
                        case 10213:
                        case 10216: {
                            int state = partition.count;
                            if (state == 901 || state == 902) {
                                clearAlarmProgressLayout.setVisibility(View.VISIBLE);
                            } else {
                                displayAlarmCancel();
                            }
                            break;
                        }

                        // Armed states differ only in image and summary text; displayArmedState
                        // also decides the disarm button and the authority message from the item's
                        // flags.
                        case 10201:
                            displayArmedState(R.drawable.armed_away_enabled, R.string.armed_away, isControlsDisabled);
                            break;

                        case 10202:
                            displayArmedState(R.drawable.armed_away_enabled, R.string.armed_away_bypassed, isControlsDisabled);
                            break;

                        case 10205:
                            displayArmedState(R.drawable.armed_away_enabled, R.string.armed_away_instant, isControlsDisabled);
                            break;

                        case 10206:
                            displayArmedState(R.drawable.armed_away_enabled, R.string.msg_armed_away_instant, isControlsDisabled);
                            break;

                        // Each of these case pairs maps two codes to one look, with home or stay
                        // wording chosen by isArmHomeSupported at bind time.
                        case 10203:
                        case 10230:
                            displayArmedState(R.drawable.armed_stay_enabled,
                                    SecurityStateUtils.isArmHomeSupported() ? R.string.armed_home : R.string.armed_stay,
                                    isControlsDisabled);
                            break;

                        case 10204:
                        case 10231:
                            displayArmedState(R.drawable.armed_stay_enabled,
                                    SecurityStateUtils.isArmHomeSupported() ? R.string.armed_home_bypassed : R.string.armed_stay_bypassed,
                                    isControlsDisabled);
                            break;

                        case 10209:
                        case 10232:
                            displayArmedState(R.drawable.armed_stay_enabled,
                                    SecurityStateUtils.isArmHomeSupported() ? R.string.armed_home_instant : R.string.armed_stay_instant,
                                    isControlsDisabled);
                            break;

                        case 10210:
                        case 10233:
                            displayArmedState(R.drawable.armed_stay_enabled,
                                    SecurityStateUtils.isArmHomeSupported() ? R.string.msg_armed_home_instant : R.string.msg_armed_stay_instant,
                                    isControlsDisabled);
                            break;

                        case 10212:
                            showFireAlarm();
                            break;

                        case 10215:
                            showCarbonMonoxideAlarm();
                            break;

                        case 10218:
                            displayArmedState(R.drawable.ic_night_stay_enabled, R.string.armed_night, isControlsDisabled);
                            break;

                        case 10219:
                            displayArmedState(R.drawable.ic_night_stay_enabled, R.string.armed_night_bypassed, isControlsDisabled);
                            break;

                        case 10220:
                            displayArmedState(R.drawable.ic_night_stay_enabled, R.string.armed_night_instant, isControlsDisabled);
                            break;

                        case 10221:
                            displayArmedState(R.drawable.ic_night_stay_enabled, R.string.msg_armed_night_instant_bypassed, isControlsDisabled);
                            break;

                        case 10222:
                            displayArmedState(R.drawable.ic_arm_custom_enabled, R.string.armed_custom, isControlsDisabled);
                            break;

                        case 10223:
                            displayArmedState(R.drawable.ic_arm_custom_enabled, R.string.armed_custom_bypass, isControlsDisabled);
                            break;

                        case 10224:
                            displayArmedState(R.drawable.ic_arm_custom_enabled, R.string.armed_custom_instant, isControlsDisabled);
                            break;

                        case 10225:
                            displayArmedState(R.drawable.ic_arm_custom_enabled, R.string.msg_armed_custom_instant, isControlsDisabled);
                            break;

                        default:
                            break;
                    }
                } else {
                    // Partitions with flagL always carry the fire label, whatever their state.
                    fireCommonText.setVisibility(View.VISIBLE);
                    fireCommonText.setText(R.string.fire);

                    switch (partition.secondaryId) {
                        case 10104:
                        case 10207:
                            showGeneralAlarm(isPartitionHidden);
                            break;

                        case 10212:
                            showFireAlarm();
                            break;

                        case 10215:
                            showCarbonMonoxideAlarm();
                            break;

                        case 10123:
                        case 10124:
                        case 10125:
                            showPanicAlarm(partition.secondaryId);
                            break;

                        case 10126:
                        case 10127:
                        case 10128:
                        case 10213:
                        case 10216: {
                            int state = partition.count;
                            if (state == 901 || state == 902) {
                                clearAlarmProgressLayout.setVisibility(View.VISIBLE);
                            } else {
                                displayAlarmCancel();
                            }
                            break;
                        }

                        // Any code not listed shows the fire system summary; the bypassed wording
                        // is used when hasOpenZone finds an open zone in the list.
                        default:
                            checkSensorBypassSystem(
                                    R.drawable.fire_partition_green_check,
                                    CameraSettingsUtils.hasOpenZone(zones) ? R.string.fire_system_normal_bypassed : R.string.fire_system_normal);
                            break;
                    }
                }

                // Runs after the state routine so that the disabled look replaces any drawable or
                // enabled flag the routine set.
                if (isControlsDisabled) {
                    disableControls();
                } else {
                    sensorImage.setEnabled(true);
                    subStatusSyncingText.setVisibility(View.GONE);
                }

                // The item must be an ExtendedItem whenever flagN is set on a panel that is not
                // high-end; any other BaseItem here fails the cast with a ClassCastException.
                if (!SecurityStateUtils.hasHighEndPanel() && partition.flagN) {
                    ExtendedItem extendedItem = (ExtendedItem) partition;

                    // flagU removes all action controls and puts back the zone-based sensor icon;
                    // otherwise a cleared flagV removes only the arm-away button.
                    if (extendedItem.flagU) {
                        actionLayout.setVisibility(View.GONE);
                        updateSensorIcon();
                    } else if (!extendedItem.flagV) {
                        armAwayTextView.setVisibility(View.GONE);
                    }

                    // Repeated because updateSensorIcon above replaces the disabled drawable that
                    // disableControls had set.
                    if (isControlsDisabled) {
                        disableControls();
                    } else {
                        sensorImage.setEnabled(true);
                        subStatusSyncingText.setVisibility(View.GONE);
                    }
                }
            }

            // The title is "P" plus primaryId, followed by a space and the label when the label is
            // non-empty: primaryId 2 with label Garage gives "P2 Garage", an empty label gives
            // "P2". The title view is looked up on each bind rather than kept in a field.
            StringBuilder builder = new StringBuilder();
            if (!partition.label.isEmpty()) {
                builder.append("P").append(partition.primaryId).append(" ")
                        .append(partition.label);
            } else {
                builder.append("P").append(partition.primaryId);
            }

            ((TCTextView) findViewById(R.id.partition_name_text_view))
                    .setValidText(builder.toString());
        }
    }

    // Disables the arming controls
    public final void disableControls() {
        // Disables but does not hide the controls, so they stay visible and inert; partition must
        // already be bound because its flags are read below.
        armAwayTextView.setEnabled(false);

        armStayTextView.setEnabled(false);

        nightStayTextView.setEnabled(false);

        disarmTextView.setEnabled(false);

        actionLayout.setEnabled(false);

        armLayout.setEnabled(false);

        // sensorImage keeps its click listener here, but a disabled view does not deliver clicks
        // to onClick.
        sensorImage.setEnabled(false);

        sensorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_normal_sensors_disabled));

        // The no-authority message is hidden in the disabled state, even when displayArmedState
        // had just shown it.
        noAuthorityLayout.setVisibility(View.GONE);

        // The syncing note appears only for partitions without flagL that are not in an alarm
        // state according to SecurityStateUtils.isAlarmState; otherwise it is hidden.
        if (!partition.flagL
                && !SecurityStateUtils.isAlarmState(partition.secondaryId)) {
            subStatusSyncingText.setVisibility(View.VISIBLE);
        } else {
            subStatusSyncingText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the info section and hides the clear-alarm progress layout; status routines call it
     * first, so a caller that needs the progress layout must show it after this.
     */
    public final void showStatusLayout() {
        CameraUtils.logDebug("PartitionHomeFrameLayout", "displayStatusLayout");
        infoLayout.setVisibility(View.VISIBLE);
        clearAlarmProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Shows both arm buttons and sets their enabled state. With isTextRequired it relabels them
     * from detailThree and detailFour, falling back to the arm-away and arm-home or arm-stay
     * strings and storing the fallback on the item. Only redrawArmingState passes true; the other
     * callers set the labels themselves beforehand.
     */
    public final void displayArmingButton(boolean isEnabled, boolean isTextRequired) {
        CameraUtils.logDebug("PartitionHomeFrameLayout", "displayArmingButton: enableButton: " + isEnabled);
        actionLayout.setVisibility(View.VISIBLE);
        armLayout.setVisibility(View.VISIBLE);
        displayArmAwayButton();
        armAwayTextView.setEnabled(isEnabled);
        armStayTextView.setEnabled(isEnabled);

        if (isTextRequired) {

            final String armAwayLabel;

            if (partition.detailThree != null) {
                armAwayLabel = partition.detailThree;
            } else {
                armAwayLabel = context.getString(R.string.arm_away);
                partition.detailThree = armAwayLabel;
            }
            armAwayTextView.setValidText(armAwayLabel);

            String armStayLabel;

            if (partition.detailFour != null) {
                armStayLabel = partition.detailFour;
            } else {
                // The fallback stay label follows isArmHomeSupported, the same choice made in
                // setPartition and initViews.
                int stringRes = SecurityStateUtils.isArmHomeSupported() ? R.string.arm_home: R.string.arm_stay
                        ;

                armStayLabel = context.getString(stringRes);
                partition.detailFour = armStayLabel;
            }

            armStayTextView.setValidText(armStayLabel);
        }
    }

    /**
     * Makes arm away visible; setPartition may hide it again afterwards when flagN is set on a
     * panel that is not high-end and flagV is not set.
     */
    public final void displayArmAwayButton() {
        armAwayTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a steady status with the given image and text, then derives the sensor icon, the
     * bypass summary and the help offer from the zone list.
     */
    public final void checkSensorBypassSystem(int stateInfoImageId, int stateTextResourceId) {
        final String TAG = "PartitionHomeFrameLayout";
        CameraUtils.logDebug(TAG, "checkSensorBypassSystem");
        showStatusLayout();

        setInfoLayoutBGColor(R.color.white);
        infoImage.setImageResource(stateInfoImageId);
        infoText.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_60));

        infoText.setValidText(UIUtils.buildBypassedText(context,
                context.getString(stateTextResourceId)));

        subStatusSyncingText.setVisibility(View.GONE);
        // updateBypassedUi may switch sensorImage to the faulted drawable, and updateSensorIcon
        // right after sets it again from the faulted-zone count, so that count decides the final
        // image.
        updateBypassedUi();

        updateSensorIcon();

        // Check if more command messages need to be shown for bypassed/faulted
        // sensor zones.
        if (CameraSettingsUtils.countFaultedZones(zones) > 0) {
            // Shown with a fixed message whenever any zone is faulted, replacing whatever
            // updateBypassedUi put there.
            zoneBypassStatusText.setVisibility(View.VISIBLE);
            zoneBypassStatusText.setText(R.string.msg_you_have_one_or_more_issues);

            // The help button appears only when zones are faulted but none is open; helpTopic is
            // set to "42" in both of those cases.
            if (!CameraSettingsUtils.hasOpenZone(zones)) {
                helpButton.setVisibility(View.VISIBLE);
            }
            helpTopic = "42";
        } else {
            zoneBypassStatusText.setVisibility(View.GONE);
        }
    }

    //Display Carbon Monoxide alarm view
    public final void showCarbonMonoxideAlarm() {

        final String TAG = "PartitionHomeFrameLayout";

        // A red background resource for the alarm look, applied directly rather than through the
        // color lookup of setInfoLayoutBGColor.
        infoLayout.setBackgroundResource(R.color.disarm_red);
        CameraUtils.logDebug(TAG, "displayCOSensorAlarm");
        alarmLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.white));
        infoText.setText(R.string.carbon_monoxide_alarm);
        // Of the alarm routines, only this one sets a content description, spelling out the alarm
        // for accessibility services.
        infoText.setContentDescription(getResources().getString(R.string.carbon_monoxide_alarm));
        infoImage.setImageResource(R.drawable.ic_co_alarm_partition_tab);

        panelSensorText.setText(R.string.msg_evacuate_the_premises);
        panelSensorText.setVisibility(View.VISIBLE);
        // Clears any click listener so the evacuate message does nothing when tapped.
        panelSensorText.setOnClickListener(null);

        instructionText.setVisibility(View.VISIBLE);
        instructionText.setText(R.string.msg_for_everyones_safety_you);
        instructionText.setTextColor(ContextCompat.getColor(context, R.color.white));

        sensorFaultImage.setVisibility(View.GONE);
        sensorText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.VISIBLE);
        // Clear alarm is hidden for this alarm type while learn more stays available.
        clearAlarmButton.setVisibility(View.GONE);
        subStatusSyncingText.setVisibility(View.GONE);
        // updateEvacuateText lists the triggering sensor names from the zones list, or hides that
        // text when there are none.
        updateEvacuateText();

        updateSensorIcon();
    }

    //Display Fire alarm related view
    public final void showFireAlarm() {

        final String TAG = "PartitionHomeFrameLayout";

        // Same structure as showCarbonMonoxideAlarm except for the alarm text and image and the
        // absent content description.
        infoLayout.setBackgroundResource(R.color.disarm_red);
        CameraUtils.logDebug(TAG, "displayFireSensorAlarm");
        alarmLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.white));
        infoText.setText(R.string.fire_alarm);
        infoImage.setImageResource(R.drawable.ic_fire_alarm_partition_tab);

        panelSensorText.setText(R.string.msg_evacuate_the_premises);
        panelSensorText.setVisibility(View.VISIBLE);
        panelSensorText.setOnClickListener(null);

        instructionText.setVisibility(View.VISIBLE);
        instructionText.setText(R.string.msg_for_everyones_safety_you);
        instructionText.setTextColor(ContextCompat.getColor(context, R.color.white));

        sensorFaultImage.setVisibility(View.GONE);
        sensorText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.VISIBLE);
        clearAlarmButton.setVisibility(View.GONE);
        subStatusSyncingText.setVisibility(View.GONE);
        updateEvacuateText();
        updateSensorIcon();
    }

    /**
     * The flag only controls the clear alarm button: true hides it, false shows it; setPartition
     * passes isPartitionHidden here.
     */
    public final void showGeneralAlarm(boolean isControlsDisabled) {
        infoLayout.setBackgroundResource(R.color.disarm_red);
        CameraUtils.logDebug("PartitionHomeFrameLayout", "displayGeneralSensorAlarm");
        alarmLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.white));
        infoText.setText(R.string.sensor_alarm);
        infoImage.setImageResource(R.drawable.ic_general_alarm_partition_tab);

        // Removes any compound drawables from the sensor text, which the fire, carbon monoxide and
        // panic routines leave as they are.
        panelSensorText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0,
                0);
        panelSensorText.setText(R.string.msg_please_ensure_peoples);
        panelSensorText.setVisibility(View.VISIBLE);
        panelSensorText.setOnClickListener(null);

        instructionText.setVisibility(View.VISIBLE);
        instructionText.setTextColor(ContextCompat.getColor(context, R.color.white));
        instructionText.setText(R.string.msg_for_everyones_safety);

        sensorFaultImage.setVisibility(View.GONE);
        sensorText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.VISIBLE);
        clearAlarmButton.setVisibility(isControlsDisabled ? View.GONE : View.VISIBLE);
        subStatusSyncingText.setVisibility(View.GONE);
        // The two updates run in the opposite order to the other alarm routines, but they touch
        // different views, so the result is the same.
        updateSensorIcon();
        updateEvacuateText();
    }

    /**
     * Draws the disarmed status and both arm buttons from the given resource ids, storing the
     * resolved labels on the item as detailThree and detailFour for later redraws.
     */
    public final void displayDisarmState(int stateTextResourceId,
                                    int armStayButtonTextResourceId, int armAwayButtonTextResourceId,
                                    boolean isControlsDisabled, boolean isNightStayEnabled) {
        final String TAG = "PartitionHomeFrameLayout";
        CameraUtils.logDebug(TAG, "displayDisarmState armStayButtonText: "
                + armStayButtonTextResourceId + " armAwayButtonText: "
                + armAwayButtonTextResourceId);

        // Moving count from 902 to 903 stops later 10308 and alarm-cancel binds from matching the
        // 901/902 check, so they draw their normal views again; a count of 901 is left unchanged.
        if (partition.count == 902) {
            partition.count = 903;
        }
        setInfoLayoutBGColor(R.color.white);
        // The sensor drawable and click handling are set before updateBypassedUi at the end, which
        // can then switch the image to the faulted drawable.
        updateSensorImage(isControlsDisabled);
        showStatusLayout();
        infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_60));
        infoText.setValidText(UIUtils.buildBypassedText(context,
                context.getString(stateTextResourceId)));
        infoImage.setImageResource(R.drawable.disarmed_enabled);
        String armAwayButtonText = this.context.getString(armAwayButtonTextResourceId);
        String armStayButtonText = this.context.getString(armStayButtonTextResourceId);

        // Dynamically changing the key values.
        partition.detailThree = armAwayButtonText;
        partition.detailFour = armStayButtonText;

        armAwayTextView.setText(armAwayButtonText);

        armStayTextView.setText(armStayButtonText);

        if (isNightStayEnabled) {
            nightStayTextView.setVisibility(View.VISIBLE);
            nightStayTextView.setEnabled(true);
        }

        // Arm buttons are always enabled here; the disabled state is applied afterwards by
        // setPartition through disableControls.
        displayArmingButton(true, false);
        updateBypassedUi();
    }

    /**
     * Draws the armed summary in red and decides the disarm button from three flags: flagQ with
     * flagR disables it, flagQ alone enables it with a warning, flagP or flagR without flagQ
     * disables it, and none of them enables it with the message hidden.
     */
    public final void displayArmedState(int defaultImageId, int defaultTextResourceId,
                                      boolean isControlsDisabled) {
        final String TAG = "PartitionHomeFrameLayout";
        CameraUtils.logDebug(TAG, "displayArmedState");
        int summaryText = defaultTextResourceId;
        int imageId = defaultImageId;
        showStatusLayout();
        setInfoLayoutBGColor(R.color.white);
        updateSensorImage(isControlsDisabled);
        infoImage.setVisibility(View.VISIBLE);
        infoImage.setImageResource(imageId);
        infoText.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context,
                R.color.disarm_red));
        infoText.setValidText(UIUtils.buildBypassedText(context,
                context.getString(summaryText)));
        updateBypassedUi();

        if (partition.flagQ) {
            noAuthorityLayout.setVisibility(View.VISIBLE);

            if (partition.flagR) {
                displayDisarmingButton(false);
                noAuthorityText.setText(getResources().getString(R.string.msg_cannot_be_disarmed));
            } else {
                displayDisarmingButton(true);
                noAuthorityText.setText(getResources().getString(R.string.msg_you_dont_have_unless));
            }
        } else if (partition.flagP || partition.flagR) {
            noAuthorityLayout.setVisibility(View.VISIBLE);

            final String noAuthText;
            if (partition.flagR) {
                noAuthText = getResources().getString(R.string.msg_cannot_be_disarmed);
            } else {
                noAuthText = getResources().getString(R.string.msg_you_do_not_have);
            }

            noAuthorityText.setText(noAuthText);
            displayDisarmingButton(false);
        } else {
            displayDisarmingButton(true);
            noAuthorityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the disarm button and the action section and sets enabled; it never hides the button,
     * so hiding relies on the reset in setPartition.
     */
    public final void displayDisarmingButton(boolean isEnabled) {
        final String TAG = "PartitionHomeFrameLayout";
        CameraUtils.logDebug(TAG, "displayDisarmingButton: enableButton: " + isEnabled);
        actionLayout.setVisibility(View.VISIBLE);
        disarmTextView.setVisibility(View.VISIBLE);
        disarmTextView.setEnabled(isEnabled);
    }

    /**
     * Alarm cancel uses a white background and grey text, unlike the red alarm views, and swaps
     * learn more and clear alarm for the cancel button and help with topic "298".
     */
    public final void displayAlarmCancel() {
        setInfoLayoutBGColor(R.color.white);
        CameraUtils.logDebug("PartitionHomeFrameLayout", "displayAlarmCancel");
        alarmLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_60));
        infoText.setText(R.string.alarm_cancel);
        infoImage.setVisibility(View.VISIBLE);
        infoImage.setImageResource(R.drawable.ic_alarm_cancel_partitions);

        instructionText.setVisibility(View.VISIBLE);
        instructionText.setText(R.string.msg_the_alarm_has);
        instructionText.setTextColor(ContextCompat.getColor(context, R.color.disarmed_grey));
        evacuateSensorNamesText.setVisibility(View.GONE);

        sensorFaultImage.setVisibility(View.GONE);
        sensorText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.GONE);
        clearAlarmButton.setVisibility(View.GONE);
        cancelAlarmButton.setVisibility(View.VISIBLE);
        helpButton.setVisibility(View.VISIBLE);
        updateSensorIcon();
        helpTopic = "298";
    }

    /**
     * Shows the arming animation with both arm buttons disabled and relabelled from the item's
     * stored labels; 10307 calls it on every bind, so the animation restarts from the beginning
     * each time.
     */
    public final void redrawArmingState() {
        CameraUtils.logDebug("PartitionHomeFrameLayout", "redrawArmingState");
        showStatusLayout();

        stateAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.arm_animation_partition);

        infoImage.setImageDrawable(stateAnimation);
        stateAnimation.start();

        infoText.setVisibility(View.VISIBLE);

        infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_60));

        infoText.setValidText(context.getResources().getString(R.string.arming));

        displayArmingButton(false, true);
    }

    /**
     * Disarming counterpart of redrawArmingState: a fresh disarm animation on each call and a
     * disarm button that is visible but disabled.
     */
    public final void redrawDisarmingState() {
        CameraUtils.logDebug("PartitionHomeFrameLayout", "redrawDisarmingState");
        showStatusLayout();

        stateAnimation = AnimatedVectorDrawableCompat.create(context, R.drawable.disarm_animation_partition);

        infoImage.setImageDrawable(stateAnimation);
        stateAnimation.start();

        infoText.setVisibility(View.VISIBLE);

        infoText.setTextColor(ContextCompat.getColor(context, R.color.gray_60));

        infoText.setValidText(context.getResources().getString(R.string.disarming));

        displayDisarmingButton(false);
    }

    /**
     * alarmType is the item's secondaryId, autoboxed, and selects both the text and the image
     * through SecurityStateUtils; learn more and clear alarm are both hidden for panic alarms.
     */
    public final void showPanicAlarm(Integer alarmType) {

        final String TAG = "PartitionHomeFrameLayout";

        infoLayout.setBackgroundResource(R.color.disarm_red);

        CameraUtils.logDebug(TAG, "displayPanicAlarm");

        alarmLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        infoText.setTextColor(ContextCompat.getColor(context, R.color.white));
        infoText.setText(SecurityStateUtils.alarmStringRes(alarmType));
        infoImage.setImageResource(SecurityStateUtils.alarmDrawable(alarmType, true));

        panelSensorText.setText(R.string.central_station_notified);
        panelSensorText.setVisibility(View.VISIBLE);
        panelSensorText.setOnClickListener(null);

        instructionText.setVisibility(View.VISIBLE);
        instructionText.setText(R.string.msg_you_may_be_contacted);
        instructionText.setTextColor(ContextCompat.getColor(context, R.color.white));

        sensorFaultImage.setVisibility(View.GONE);
        sensorText.setVisibility(View.GONE);
        learnMoreButton.setVisibility(View.GONE);
        clearAlarmButton.setVisibility(View.GONE);
        subStatusSyncingText.setVisibility(View.GONE);
        updateEvacuateText();
        updateSensorIcon();
    }

    /*Initialiase instances of views from layout*/
    public final void initViews(Context context) {
        // The context must be stored before anything else because every later lookup reads this
        // field.
        this.context = context;
        // Inflates into this view itself, so findViewById below searches the inflated children; an
        // id missing from the layout leaves its field null.
        inflate(context, R.layout.partition_security_status_layout, this);

        infoLayout = (LinearLayout) findViewById(R.id.security_info_layout);

        clearAlarmProgressLayout = (LinearLayout) findViewById(R.id.partition_clear_alarm_progress_layout);

        errorLayout = (RelativeLayout) findViewById(R.id.error_layout);

        infoText = (TCTextView) findViewById(R.id.panel_security_info_text_view);

        subStatusText = (TCTyperAnimationTextView) findViewById(R.id.panel_sub_status_text_view);

        panelSensorText = (TCTextView) findViewById(R.id.panel_security_sensor_text_view);

        infoImage = (ImageView) findViewById(R.id.panel_security_info_image_view);

        armAwayTextView = (TCTextView) findViewById(R.id.partition_arm_away_text_view);

        armStayTextView = (TCTextView) findViewById(R.id.partition_arm_stay_text_view);

        errorTitleText = (TCTextView) findViewById(R.id.error_title);

        errorMessageText = (TCTextView) findViewById(R.id.error_message);

        armingTakesTimeText = (TCTextView) findViewById(R.id.security_arming_disarming_takes_time);

        zoneBypassStatusText = (TCTextView) findViewById(R.id.partition_zone_bypass_status_text_view);

        alarmLayout = (LinearLayout) findViewById(R.id.include_partition_security_alarm_layout);

        instructionText = (TCTextView) findViewById(R.id.alarm_instruction_text_view);

        evacuateSensorNamesText = (TCTextView) findViewById(R.id.alarm_evacuate_sensor_names_text_view);

        sensorFaultImage = (ImageView) findViewById(R.id.sensor_fault);

        sensorText = (TCTextView) findViewById(R.id.sensor);

        learnMoreButton = (Button) findViewById(R.id.learn_more_btn);

        clearAlarmButton = (Button) findViewById(R.id.clear_alarm);

        actionLayout = (LinearLayout) findViewById(R.id.include_partition_security_action_layout);

        nightStayTextView = (TCTextView) findViewById(R.id.partition_night_stay_text_view);

        armLayout = (ConstraintLayout) findViewById(R.id.partition_arm_layout);

        errorLearnMoreButton = (Button) findViewById(R.id.error_learn_more);

        errorContinueButton = (Button) findViewById(R.id.error_continue_ok);

        noAuthorityLayout = (LinearLayout) findViewById(R.id.no_authority);

        noAuthorityText = (TCTextView) findViewById(R.id.no_authority_text);

        subStatusSyncingText = (TCTextView) findViewById(R.id.partition_sub_status_syncing);

        disarmTextView = (TCTextView) findViewById(R.id.partition_disarm_text_view);

        fireCommonText = (TCTextView) findViewById(R.id.fire_common_text);

        remoteDisarmIcon = (ImageView) findViewById(R.id.remote_disarm_icon);

        sensorIssueButton = (Button) findViewById(R.id.sensor_issue_button);

        cancelAlarmButton = (Button) findViewById(R.id.cancel_alarm);

        helpButton = (ImageView) findViewById(R.id.help_button);

        sensorImage = (ImageView) findViewById(R.id.partition_sensor_image_view);

        /*Set click event listeners for the views*/
        armStayTextView.setOnClickListener(this);
        // All these views share this object as listener; onClick tells them apart by view id, so
        // each registered view needs a matching case there.
        armAwayTextView.setOnClickListener(this);
        nightStayTextView.setOnClickListener(this);
        disarmTextView.setOnClickListener(this);
        learnMoreButton.setOnClickListener(this);
        clearAlarmButton.setOnClickListener(this);
        errorLearnMoreButton.setOnClickListener(this);
        errorContinueButton.setOnClickListener(this);
        sensorFaultImage.setOnClickListener(this);
        sensorImage.setOnClickListener(this);
        cancelAlarmButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        // Initial stay label only; setPartition and displayArmingButton relabel it later using the
        // same check.
        if (SecurityStateUtils.isArmHomeSupported()) {
            armStayTextView.setText(R.string.arm_home);
        } else {
            armStayTextView.setText(R.string.arm_stay);
        }
        sensorIssueButton.setOnClickListener(this);
    }

    /**
     * Updates the text naming the sensors that caused the alarm
     */
    public final void updateEvacuateText() {
        // Without a current location the evacuate text is hidden.
        if (SessionManager.getCurrentLocation() != null) {
            // Indices 1 and 3 of the summary are read as the sensor name and the faulted-zone
            // count string; the text is shown when any of indices 1 to 3 is non-null.
            final String[] faultedZoneSummary = AppConfig.getFaultedZoneSummary(context, zones);
            if (faultedZoneSummary != null && (faultedZoneSummary[1] != null
                    || faultedZoneSummary[2] != null || faultedZoneSummary[3] != null)) {
                evacuateSensorNamesText.setVisibility(View.VISIBLE);
                final String sensorName = faultedZoneSummary[1];
                final String faultedZoneCountString = faultedZoneSummary[3];
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(context.getString(R.string.alarms_by)).append("  ");
                stringBuilder.append(sensorName).append(" ");

                // The named sensor is excluded from the count: "3" gives 2 and appends the plural
                // text for 2, while "1" gives 0 and appends nothing.
                int faultedZoneCount = Integer.parseInt(faultedZoneCountString) - 1;
                if (faultedZoneCount > 0) {
                    stringBuilder.append(context.getResources().getQuantityString(R.plurals.faulted_sensors,
                            faultedZoneCount, faultedZoneCount));
                }

                String sensorNameString = stringBuilder.toString();

                SpannableStringBuilder spannableString = new SpannableStringBuilder(sensorNameString);

                final StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);

                // Bolds the first occurrence of the sensor name in the built text; the span is
                // skipped when indexOf returns -1 or 0.
                int start2 = sensorNameString.indexOf(sensorName);
                int end2 = start2 + sensorName.length();
                CameraUtils.logDebug("PartitionHomeFrameLayout", "start2 :: " + start2 + " end2 :: " + end2);

                    if (start2 > 0 && end2 > 0) {
                        // Inclusive at both ends, so characters later inserted right at the edges
                        // of the name would also be bold.
                        spannableString.setSpan(styleSpan2, start2, end2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }

                evacuateSensorNamesText.setText(spannableString);
                // Returns early so the final hide only runs when there is nothing to show.
                return;
            }
        }
        evacuateSensorNamesText.setVisibility(View.GONE);
    }

    /**
     * Updates the sensor icon
     */
    public final void updateSensorIcon() {
        // Faulted zones pick the faulted drawable, otherwise the normal black one; this replaces
        // any disabled drawable, so a caller needing the disabled look must apply it afterwards.
        if (CameraSettingsUtils.countFaultedZones(zones) > 0) {
            int drawableId = R.drawable.sensors_faulted;


            sensorImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        } else {
            int drawableId = R.drawable.ic_normal_sensors_black;

            sensorImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        }
    }

    /**
     * Updates the sensor icon and its click handling for the enabled or disabled state
     */
    public final void updateSensorImage(boolean isDisabled) {

        // Disabling also removes the click listener and enabling puts this object back, so sensor
        // taps reach onClick only in the enabled state.
        if (isDisabled) {
            int drawableId = R.drawable.ic_normal_sensors_disabled;


            sensorImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
            sensorImage.setEnabled(false);
            sensorImage.setOnClickListener(null);
        } else {
            int drawableId = R.drawable.ic_normal_sensors_black;

            sensorImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
            sensorImage.setEnabled(true);
            sensorImage.setOnClickListener(this);
        }
    }

    /**
     * A null summary changes nothing at all; otherwise the faulted drawable and the summary button
     * are shown, and the issue text is filled only for codes 10214 and 0, worded by flagL, while
     * other codes hide it.
     */
    public final void updateBypassedUi() {
        CameraUtils.logDebug("PartitionHomeFrameLayout", "updateUIBypassed");
        final String summary = CameraSettingsUtils.buildZoneSummary(zones, context);
        if (summary != null) {
            sensorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sensors_faulted));
            sensorIssueButton.setVisibility(View.VISIBLE);
            sensorIssueButton.setText(summary);

            if (partition.secondaryId == 10214
                    || partition.secondaryId == 0) {
                setSensorIssueText(partition.flagL ? context.getString(R.string
                        .msg_you_have_one_or_more_issues) : context.getString(R.string
                        .msg_you_have_one));
            } else {
                zoneBypassStatusText.setVisibility(View.GONE);
            }
        }
    }

    // Sets the sensor issue text
    private void setSensorIssueText(String title) {
        final String TAG = "PartitionHomeFrameLayout";
        // A blank title leaves zoneBypassStatusText as it was rather than hiding it.
        if (title.trim().isEmpty()) {
            CameraUtils.logDebug(TAG, " No faulted sensor message to set.");
        } else {
            zoneBypassStatusText.setVisibility(View.VISIBLE);
            zoneBypassStatusText.setValidText(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; all registered views arrive here, and listener must already have
        // been set by setPartition.
        switch (v.getId()) {

            case R.id.sensor_issue_button:
                // The category is computed at click time from the current secondaryId and zones,
                // not cached from the last draw.
                listener.showSensorIssues(partition, SecurityStateUtils.resolveArmingCategory(partition.secondaryId, zones));
                break;

            case R.id.partition_arm_away_text_view:
                // Each arm and disarm action is tagged for analytics before the callback and
                // passes primaryId rather than partitionId.
                AnalyticsTagger.tagPartitionAccess(context, false);
                listener.armAway(partition.primaryId);
                break;

            case R.id.partition_arm_stay_text_view:
                AnalyticsTagger.tagPartitionAccess(context, false);
                listener.armStay(partition.primaryId);
                break;

            case R.id.partition_night_stay_text_view:
                AnalyticsTagger.tagPartitionAccess(context, false);
                listener.armNightStay(partition.primaryId);
                break;

            case R.id.partition_disarm_text_view:
                AnalyticsTagger.tagPartitionAccess(context, false);
                listener.disarm(partition.primaryId);
                break;

            // No break: learn more logs and then falls into the error learn-more case, so both
            // buttons call showErrorLearnMore with partitionId.
            case R.id.learn_more_btn:
                CameraUtils.logDebug("PartitionHomeFrameLayout", "Sensor alarm click:-" + partition.secondaryId);
            case R.id.error_learn_more:
                listener.showErrorLearnMore(partitionId);
                break;

            case R.id.error_continue_ok:
                listener.acknowledgeError(partitionId);
                break;

            // Clear and cancel share one call, always with true and 901; nothing on the card
            // changes here, and for the 10308 and alarm-cancel codes the next bind shows progress
            // if count comes back as 901 or 902.
            case R.id.clear_alarm:
            case R.id.cancel_alarm:
                AnalyticsTagger.tagPartitionAccess(context, false);
                CameraUtils.logDebug("PartitionHomeFrameLayout", "Postionlist "
                        + partitionId);
                listener.clearAlarm(partitionId, true, 901);
                break;

            case R.id.help_button:
                listener.showHelp(helpTopic);
                break;

            // Sensor taps tag analytics after the callback, the reverse order of the arming cases.
            case R.id.partition_sensor_image_view:
            case R.id.partition_zone_bypass_status_text_view:
            case R.id.sensor_fault:
                listener.onSensorClicked(partition);
                AnalyticsTagger.tagPartitionAccess(context, false);
                break;

            default:
                break;
        }
    }

    /**
     * Only delegates to FrameLayout.
     */
    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        super.updateViewLayout(view, params);
    }
}

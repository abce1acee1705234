/*
 * Shows one thermostat's state and lets the user edit it: indoor temperature and humidity, outdoor
 * weather, system mode, fan mode, schedule and hold, and the heat and cool set points. For a
 * CarrierThermostat parent it shows one zone view per child instead. The device arrives in the
 * fragment arguments as mStatDevice, syncFromStat copies it into working fields, and
 * sendControlRequest writes those fields back into it and sends a control request. Set point and
 * hold-timer taps are debounced through ViewMessageHandler, so only the last tap within two
 * seconds is sent. mSavedThermostat keeps a copy of the last confirmed state, and
 * restoreStatDevice rolls back to it when a request fails or the screen resumes unconfirmed.
 * Results come back through onCompleted, handleError and onApiFailure, and pushed status through
 * onDataReceived; back press returns the edited device and its list position as the activity
 * result.
 */
package com.caldeto.tc2.automation.thermostat.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.automation.common.data.model.request.AutomationDeviceLiveRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatExRequest;
import com.caldeto.tc2.automation.common.data.model.request.ControlThermostatRequest;
import com.caldeto.tc2.automation.common.data.model.response.ThermostatStatusSignalRResponse;
import com.caldeto.tc2.automation.prisara.carrier.data.model.CarrierThermostat;
import com.caldeto.tc2.automation.prisara.carrier.view.CarrierDetailsZoneView;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Device;
import com.caldeto.tc2.core.data.model.DeviceFlags;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.data.model.response.automation.AutomationCommandResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationDeviceResponse;
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat;
import com.caldeto.tc2.core.data.model.response.automation.LyricThermostatdata;
import com.caldeto.tc2.core.data.model.response.automation.ModeInfo;
import com.caldeto.tc2.core.data.model.response.automation.TCCThermostatdata;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.core.utils.EventsBroadcaster;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import adapters.ModeListAdapter;
import app.analytics.AnalyticsTagger;
import automation.ViewProvider;
import app.base.view.BaseView;
import app.callback3.ListenerDispatcher;
import app.callback3.MultiActionHandler;
import app.callback3.OperatingModeSelector;
import app.carrier.request.ControlCarrierThermostatRequestBody;
import app.carrier.request.ControlCarrierThermostatRequestZone;
import app.common.view.ViewContract;
import debug.DebugLog;
import app.automation3.AutomationRequestHandler;
import app.automation3.AutomationManager;
import dialog.AlertDialog2;
import app.imagecache.ImageUtils;
import passwordlist.ListItem;
import mode.ModeSelectionPresenter;
import contract.ModeSelectionContract;
import presenter.ScreenContract;
import session.SessionManager;
import app.device3.Thermostat;
import subscription.Subscriber;
import subscription.SubscriptionManager;
import thermostat.KeyUtils;
import app.weather.WeatherData;
import weather2.WeatherRepository;
import androidx.core.content.ContextCompat;
import app.camera.util.CameraUtils;

/**
 * Receives request outcomes through its overridden callbacks. onCreate points the presenter's view
 * at this fragment, and every request sent through SubscriptionManager here passes that view as
 * its receiver.
 */
public class ThermostatDetailFragment extends BaseFragment implements ViewProvider, ViewContract,
    Subscriber, callback.ZoneCallback {

  public static final String TAG = ThermostatDetailFragment.class.getSimpleName();
  // Messages
  private static final int SEND_THERMOSTAT_REQUEST = 9999;
  /**
   * The message code for sending the queued zone changes (mPendingZoneStats) through
   * sendCarrierRequest; handleBackPressed removes it together with the thermostat message.
   */
  private static final int SEND_CARRIER_REQUEST = 9988;
  /**
   * The one open confirmation dialog. It is non-null while a dialog is showing, and both show
   * methods refuse to open a second one until a button handler clears it.
   */
  public ConfirmationDialogFragment mConfirmationDialog;
  /**
   * Set point bounds and the required heat/cool gap. setupSpinners fills them by device type:
   * types 0 and 1 get fixed values (heat 40 to 90, cool 50 to 99, gap 3), types 2, 3 and 5 read
   * them from the device's extra data, and other types keep earlier values. They feed
   * changeCool/HeatSetPoint and KeyUtils.applyTemperatureLimits.
   */
  public int mMaxCoolSetPoint;
  public int mMinCoolSetPoint;
  public LinearLayout mLayoutHumidity;
  public int mMaxHeatSetPoint;
  public LinearLayout mLayoutAccuweather;
  public int mMinHeatSetPoint;
  public RelativeLayout mLayoutTimerSet;
  public int mDeadband;
  public RelativeLayout mLayoutSchedule;
  public SwitchCompat mScheduleToggle;
  public View mCardSetPoint;
  public View mThermostatTextMsgView;
  public RelativeLayout mLayoutScheduleButton;
  /**
   * Set by cancelHold and cleared by the 96 branch of onCompleted once the device reports op mode
   * 4, which is when that branch switches the text to following schedule.
   */
  public boolean mScheduleChangePending;
  public ConstraintLayout mCoolSetpointLayout;
  public AlertDialog2 mTempDialog;
  public ConstraintLayout mHeatSetpointLayout;
  public AlertDialog2 mModeDialog;
  public TCTextView mTvIndoorTempVal;
  public AlertDialog2 mScheduleDialog;
  public TCTextView mTvHumidityVal;
  public AlertDialog2 mFanDialog;
  public TCTextView mTvAccuTemp;
  /**
   * The device's position in the caller's list, -1 when the argument is absent. handleBackPressed
   * returns RESULT_OK only when this is set and a request was sent.
   */
  public int mListItemPosition;
  public TCTextView mTvAccuHumidity;
  /**
   * Set by sendControlRequest and reset by handleBackPressed; it selects RESULT_OK over
   * RESULT_CANCELED.
   */
  public boolean mValuesChanged;
  public TCTextView mTvAccuSlash;
  /**
   * Display unit read from the current location's flags, 0 when there is no location. With 0,
   * stored values are passed through KeyUtils.toCelsius and indoor temperature gets the Celsius
   * sign; 1 shows stored values with the Fahrenheit sign; 2 leaves indoor temperature blank.
   */
  public int mTemperatureUnits;
  public TCTextView mTvHeatTemperature;
  public RelativeLayout mFanLayout;
  public TCTextView mTvCoolTemperature;
  public RelativeLayout mModeLayout;
  public TCTextView mTvTimerVal;
  public LinearLayout mFanDivider;
  public TCTextView mTvScheduleText;
  public ImageButton mCoolMinusButton;
  public TCTextView mTvCoolSetpoint;
  public ImageButton mCoolPlusButton;
  public TCTextView mTvHeatSetpoint;
  public ImageButton mHeatMinusButton;
  public ImageView mTimerPlus;
  public ImageButton mHeatPlusButton;
  public ImageView mTimerMinus;
  public RelativeLayout mEditScheduleCard;
  public ImageView mWeatherIcon;
  public CarrierThermostat mCarrierThermostat;
  public Button mEditScheduleButton;
  public ViewGroup mZonesContainer;
  public Button mLyricCancelHoldButton;
  public Button mLyricPermanentHoldButton;
  public Button mLyricTempHoldButton;
  public Boolean mZonesLoaded;
  /**
   * The working device, edited in place by sendControlRequest, the set point methods and status
   * pushes. mSavedThermostat is a separate copy holding the last confirmed state, used as the
   * rollback point.
   */
  public AutomationThermostat mStatDevice;
  public AutomationThermostat mSavedThermostat;
  public View mDividerView;
  public WeatherData mStatusData;
  public View spinnerSchedule;
  public MutableLiveData<AutomationCommandResponse> mCommandResult;
  public View spinnerMode;
  public LiveData<Result<WeatherData>> mStatusLiveData;
  public View spinnerFan;
  /**
   * Holds the heat and cool values being edited. setModeSetPoints replaces it, the step methods
   * change it one degree at a time, and the heat plus listener reads it when clicked, so it must
   * be created before the first tap.
   */
  public ThermostatTemperature mTemperature;
  /**
   * The working op, fan and system modes and set points. syncFromStat loads them from mStatDevice,
   * and sendControlRequest writes them back before sending.
   */
  public int mCurrentOpMode;
  public int mThermostatFanMode;
  public int mThermostatMode;
  public Context mContext;
  public float mWeatherTemperature;
  public String mWeatherHumidity;
  public int mWeatherIconId;
  public String mTempHoldTime;
  public int mHeatSetPoint;
  public int mCoolSetPoint;
  public ModeSelectionContract mPresenter;
  /**
   * Set when a 1016 result arrives while hidden, so the next resumeStatusRefresh does not roll
   * back a change the server accepted.
   */
  public boolean mSkipNextRefresh;
  /**
   * Set when a 1016 request fails while hidden; the next resumeStatusRefresh then rolls back to
   * mSavedThermostat.
   */
  public boolean mRefreshOnResume;
  /**
   * True from sendControlRequest until a result, error or status push arrives. While it is true,
   * resumeStatusRefresh keeps the edited values.
   */
  public boolean mControlInProgress;
  /**
   * Set by the first matching status push; after that, resumeStatusRefresh no longer rolls back on
   * its own.
   */
  public boolean mStatusReceived;
  /**
   * Created with the fragment, so the no-argument Handler constructor binds it to the creating
   * thread's Looper; it owns the delayed send messages.
   */
  public final ViewMessageHandler mViewHandler = new ViewMessageHandler();
  // Carrier zone views keyed by thermostat id
  public HashMap<Long, CarrierDetailsZoneView> mZoneViews = new HashMap<>();
  /**
   * Makes setZoneMode take effect only on its first call; later calls leave mZoneMode and
   * mPendingZoneStats as they are.
   */
  public Boolean mZoneModeSet = Boolean.FALSE;
  public int mZoneMode = -1;
  /**
   * Copies of zone devices keyed by mAutomationDeviceID, unlike mZoneViews, which is keyed by
   * mThermostatID. sendCarrierRequest turns these into one request.
   */
  public Map<Long, AutomationThermostat> mPendingZoneStats = new HashMap<>();
  /**
   * Filled in onCreateView from R.string.unknown_state; KeyUtils.hasUnknownEntry compares picker
   * entries against it to detect unmapped mode ids.
   */
  public String mUnknownStateText = "";
  // Observers
  public final Observer<Result<WeatherData>> mStatusObserver = new app.automation.ObserverDispatcher(this, 1);
  public final Observer<AutomationCommandResponse> mCommandObserver = new ThermostatObserver(this, 0);
  /**
   * onDataReceived posts an empty message here after applying a status push. The redraw therefore
   * runs on a later loop pass, and returning true marks the message as handled.
   */
  public final Handler mHandler = new Handler(msg -> {
    delayElapsed = true;
    onDelayElapsed();
    return true;
  });

  /**
   * Initialises the base class's live connection and registers this instance with
   * EventsBroadcaster under "ThermostatStatus", the same object type onDataReceived accepts.
   */
  public ThermostatDetailFragment() {
    super();
    super.initSignalR();
    EventsBroadcaster.INSTANCE.startCollecting("ThermostatStatus", 3, this);
  }

  /**
   * Sets the schedule text and hold buttons from the device's schedule type, schedule status and
   * op mode. Without mLyricthermostatdata it hides humidity and both schedule rows. In schedule
   * type 0 with status 1 it changes text and buttons but never makes the schedule row visible, and
   * op modes outside 0 to 4 leave them untouched.
   */
  public final void updateScheduleViews(AutomationThermostat xStat) {
    LyricThermostatdata lyricData = xStat.mLyricthermostatdata;
    if (lyricData != null) {
      switch (lyricData.getThermostatScheduleType()) {
        case 0:
          if (xStat.mLyricthermostatdata.getScheduleStatus() == 1) {
            int opMode = xStat.mCurrentOpMode;
            // Op modes 0, 1 and 3 read as a hold until the next period, offering cancel and
            // permanent; 2 is a permanent hold offering cancel and temporary; 4 follows the
            // schedule with no hold buttons.
            if (opMode == 0 || opMode == 1) {
              mTvScheduleText.setText(getString(R.string.msg_hold_until_next));
              setViewsVisibility(View.VISIBLE, mLyricCancelHoldButton, mLyricPermanentHoldButton);
              mLyricTempHoldButton.setVisibility(View.GONE);
            } else if (opMode == 2) {
              mTvScheduleText.setText(getString(R.string.permanent_hold));
              setViewsVisibility(View.VISIBLE, mLyricCancelHoldButton, mLyricTempHoldButton);
              mLyricPermanentHoldButton.setVisibility(View.GONE);
            } else if (opMode == 3) {
              mTvScheduleText.setText(getString(R.string.msg_hold_until_next));
              setViewsVisibility(View.VISIBLE, mLyricCancelHoldButton, mLyricPermanentHoldButton);
              mLyricTempHoldButton.setVisibility(View.GONE);
            } else if (opMode == 4) {
              mTvScheduleText.setText(getString(R.string.following_schedule));
              setViewsVisibility(View.GONE, mLyricCancelHoldButton, mLyricPermanentHoldButton,
                  mLyricTempHoldButton);
            }
          } else {
            if (mLayoutSchedule != null) {
              mLayoutSchedule.setVisibility(View.GONE);
            }
          }
          break;

        case 1:
          // In schedule type 1 there is no permanent or temporary button to manage; only the
          // cancel button and the text change.
          if (xStat.mCurrentOpMode == 4 && xStat.mLyricthermostatdata.getScheduleStatus() == 1) {
            if (mLayoutSchedule != null) {
              mLayoutSchedule.setVisibility(View.VISIBLE);
            }
            mLyricCancelHoldButton.setVisibility(View.GONE);
            mTvScheduleText.setText(getString(R.string.following_schedule));
          } else {
            int opMode = xStat.mCurrentOpMode;
            // Example: op mode 3 with status 1 falls in here, the row is hidden and the method
            // returns early. Op mode 1 with status 1 shows the row with cancel and the
            // hold-until-next text.
            if ((opMode != 0 && opMode != 2 && opMode != 1)
                || xStat.mLyricthermostatdata.getScheduleStatus() != 1) {
              if (mLayoutSchedule != null) {
                mLayoutSchedule.setVisibility(View.GONE);
              }
              return;
            }
            if (mLayoutSchedule != null) {
              mLayoutSchedule.setVisibility(View.VISIBLE);
            }
            mLyricCancelHoldButton.setVisibility(View.VISIBLE);
            mTvScheduleText.setText(getString(R.string.msg_hold_until_next));
          }
          break;

        default:
          if (mLayoutSchedule != null) {
            mLayoutSchedule.setVisibility(View.GONE);
          }
      }
    } else {
      setViewsVisibility(View.GONE, mLayoutHumidity, mLayoutSchedule, mLayoutScheduleButton);
    }
  }

  /**
   * Moves the temporary hold end time by the minute step in R.integer.timer and queues a send. The
   * time is parsed as HH:mm:ss into a calendar that only keeps the time of day. With a step of 15,
   * "14:30:00" plus gives "14:45:00", and "00:10:00" minus gives "23:55:00" because the day change
   * is dropped when formatting.
   */
  public final void adjustTempHoldTime(boolean isPlus) {
    String time = mTempHoldTime;

    int i = getResources().getInteger(R.integer.timer);
    final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    Calendar calendar = Calendar.getInstance();
    try {
      // If the stored time does not parse, the exception is only printed and the calendar keeps
      // the current time, so the result becomes now plus or minus the step.
      calendar.setTime(sdf.parse(time));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    calendar.add(Calendar.MINUTE, !isPlus ? -i : i);
    CameraUtils.logDebug("a", "...... plusTime = " + calendar.getTime());

    mTempHoldTime = sdf.format(calendar.getTime());
    mTvTimerVal.setText(DateUtils2.formatTimeForDisplay(mTempHoldTime));
    // Written straight into the device's extra data as well as the field, so the hold time goes
    // into the next request built from mStatDevice.
    mStatDevice.mTCCThermostatData.setmTempHoldTime(mTempHoldTime);
    // Debounce: removing the queued send before posting a new one collapses several taps within
    // two seconds into one request carrying the last value.
    mViewHandler.removeMessages(SEND_THERMOSTAT_REQUEST);
    mViewHandler.sendEmptyMessageDelayed(SEND_THERMOSTAT_REQUEST, 2000L);
  }

  /**
   * Retaining the instance keeps the working fields and the pending handler messages across
   * configuration changes. The presenter's view is set to this fragment because sendControlRequest
   * and onCompleted cast it back to this class.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    ModeSelectionPresenter presenter = new ModeSelectionPresenter();
    mPresenter = presenter;
    presenter.view = this;
    Bundle mFragmentExtras = getArguments();
    if (mFragmentExtras != null) {
      // From Android 13 the typed getParcelable overload is used; older releases only have the
      // untyped one.
      if (AppHelper.isAndroid13OrNewer()) {
        mStatDevice =
            mFragmentExtras.getParcelable("com.caldeto.tc2.INTENT_STAT_DETAILS",
                AutomationThermostat.class);
      } else {
        mStatDevice = mFragmentExtras.getParcelable("com.caldeto.tc2.INTENT_STAT_DETAILS");
      }
      mListItemPosition = mFragmentExtras.getInt("thermostat_adapter_list_item_position", -1);
      // A positive parent id means this device is a zone of a CarrierThermostat, looked up in
      // AutomationManager. onCreateView then builds zone views instead of the single set point
      // card.
      if (mStatDevice.mParentDeviceId > 0L) {
        mCarrierThermostat =
            (CarrierThermostat) AutomationManager.INSTANCE.getDeviceById(mStatDevice.mParentDeviceId);
      }
    }
    if (mStatDevice != null) {
      // The first rollback point is the state the screen opened with.
      mSavedThermostat = mStatDevice.copy();
    }
  }

  /**
   * Called to update heat and cool set point views with current state
   */
  public final void updateSetPointViews() {
    // Only colours and the label texts come from KeyUtils here, with 3 selecting the cool side and
    // 2 the heat side, from the device's heat, cool and current temperatures. The numbers inside
    // the set point cards are written by setModeSetPoints and applyCool/HeatSetPoint.
    mTvCoolTemperature.setTextColor(ContextCompat.getColor(mContext,
        KeyUtils.computeTempColor(3, mStatDevice.mHeatSetPoint,
            mStatDevice.mCoolSetPoint, mStatDevice.mCurrentTemperture)));

    mTvHeatTemperature.setTextColor(ContextCompat.getColor(mContext,
        KeyUtils.computeTempColor(2, mStatDevice.mHeatSetPoint,
            mStatDevice.mCoolSetPoint, mStatDevice.mCurrentTemperture)));

    mTvCoolSetpoint.setText(KeyUtils.formatTempText(mContext, 3, mStatDevice.mHeatSetPoint,
            mStatDevice.mCoolSetPoint, mStatDevice.mCurrentTemperture));

    mTvHeatSetpoint.setText(KeyUtils.formatTempText(mContext, 2, mStatDevice.mHeatSetPoint,
            mStatDevice.mCoolSetPoint, mStatDevice.mCurrentTemperture));
  }

  /**
   * Handles hold state for devices with mTCCThermostatData and reads the working mCurrentOpMode,
   * not the device's. Callers set that field first, as updateHoldState and the 96 branch of
   * onCompleted do. Op modes without a case keep only the visibility set at the top.
   */
  public final void updateHoldViews() {
    if (mStatDevice.mTCCThermostatData != null) {
      setViewsVisibility(View.GONE, mLayoutScheduleButton, mLayoutTimerSet);
      if (mLayoutSchedule != null) {
        mLayoutSchedule.setVisibility(View.VISIBLE);
      }
      switch (mCurrentOpMode) {
        case 0: // Following schedule
          mTvScheduleText.setText(getString(R.string.following_schedule));
          setViewsVisibility(View.GONE, mLayoutTimerSet, mLyricCancelHoldButton,
              mLyricPermanentHoldButton, mLyricTempHoldButton);
          break;
        case 1: // Temporary Hold
          mTvScheduleText.setText(getString(R.string.hold_until));
          if (mLyricTempHoldButton != null) {
            mLyricTempHoldButton.setVisibility(View.GONE);
          }
          mLyricPermanentHoldButton.setText(getString(R.string.permanent_hold));

          // The timer row and its step buttons appear only when the device reports a hold end
          // time. mTempHoldTime is seeded from it here, because adjustTempHoldTime steps from that
          // field.
          if (!TextUtils.isEmpty(mStatDevice.mTCCThermostatData.getmTempHoldTime())) {
            setViewsVisibility(View.VISIBLE, mLayoutTimerSet, mLyricCancelHoldButton,
                mLyricPermanentHoldButton);
            String holdTime =
                DateUtils2.formatTimeForDisplay(mStatDevice.mTCCThermostatData.getmTempHoldTime());
            mTvTimerVal.setText(holdTime);
            mTempHoldTime = mStatDevice.mTCCThermostatData.getmTempHoldTime();
            mTimerPlus.setOnClickListener(new HeatSetPointClickListener(this, 1));
            mTimerMinus.setOnClickListener(new EditScheduleClickListener(this, 1));
          }
          break;
        case 2: // Permanent Hold
          mTvScheduleText.setText(getString(R.string.permanent_hold));
          setViewsVisibility(View.GONE, mLayoutTimerSet, mLyricPermanentHoldButton);
          setViewsVisibility(View.VISIBLE, mLyricCancelHoldButton, mLyricTempHoldButton);
          break;
        case 0xFF: // No schedule
          setViewsVisibility(View.GONE, mLayoutTimerSet, mLyricCancelHoldButton,
              mLyricPermanentHoldButton, mTvScheduleText, mLyricTempHoldButton);
          break;
      }
    } else {
      // Without mTCCThermostatData, humidity and the hold timer are hidden; the schedule controls
      // for other types are set by updateScheduleViews.
      setViewsVisibility(View.GONE, mLayoutHumidity, mLayoutTimerSet);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Both set point cards inflate the same inner layout, so their temperature text, label and
    // plus/minus buttons are looked up inside each card rather than in the whole view. mContext
    // must already be set by onAttach.
    View xView = inflater.inflate(R.layout.thermostat_detail_view, container, false);
    mTvIndoorTempVal = xView.findViewById(R.id.tv_indoor_temp_val);
    mLayoutHumidity = xView.findViewById(R.id.layout_humidity);
    mTvHumidityVal = xView.findViewById(R.id.tv_humidity_val);
    mLayoutAccuweather = xView.findViewById(R.id.layout_accuweather);
    mTvAccuTemp = xView.findViewById(R.id.tv_accu_temp);
    mTvAccuSlash = xView.findViewById(R.id.tv_accu_slash);
    mTvAccuHumidity = xView.findViewById(R.id.tv_accu_humidity);
    mWeatherIcon = xView.findViewById(R.id.weather_icon);
    mThermostatTextMsgView = xView.findViewById(R.id.thermostat_text_msg_view);
    mFanLayout = xView.findViewById(R.id.layout_fan);
    mModeLayout = xView.findViewById(R.id.layout_mode);
    mFanDivider = xView.findViewById(R.id.fan_divider);
    View thermostatTextMessageView = xView.findViewById(R.id.thermostat_text_msg_view_off);
    mCardSetPoint = xView.findViewById(R.id.card_view_thermostat_set_point);
    mCoolSetpointLayout = xView.findViewById(R.id.cool_setpoint);
    mHeatSetpointLayout = xView.findViewById(R.id.heat_setpoint);
    mDividerView = xView.findViewById(R.id.divider);
    mTvCoolTemperature =
        mCoolSetpointLayout.findViewById(R.id.tv_temperature);
    mTvHeatTemperature =
        mHeatSetpointLayout.findViewById(R.id.tv_temperature);
    mCoolMinusButton = mCoolSetpointLayout.findViewById(R.id.btn_minus);
    mCoolPlusButton = mCoolSetpointLayout.findViewById(R.id.btn_plus);
    mHeatMinusButton = mHeatSetpointLayout.findViewById(R.id.btn_minus);
    mHeatPlusButton = mHeatSetpointLayout.findViewById(R.id.btn_plus);
    mTvCoolSetpoint = mCoolSetpointLayout.findViewById(R.id.tv_setpoint);
    mTvCoolSetpoint.setText(mContext.getString(R.string.cool_setpoint));

    mTvCoolSetpoint.setTextColor(
        ContextCompat.getColor(mContext, R.color.medium_blue));

    mTvCoolTemperature.setTextColor(
        ContextCompat.getColor(mContext, R.color.medium_blue));

    mTvHeatSetpoint = mHeatSetpointLayout.findViewById(R.id.tv_setpoint);
    mTvHeatSetpoint.setText(mContext.getString(R.string.heat_setpoint));

    mTvHeatSetpoint.setTextColor(
        ContextCompat.getColor(mContext, R.color.dark_orange));

    mTvHeatTemperature.setTextColor(
        ContextCompat.getColor(mContext, R.color.dark_orange));

    mLayoutTimerSet = xView.findViewById(R.id.layout_timer_set);
    mLayoutSchedule = xView.findViewById(R.id.layout_schedule);
    mLayoutScheduleButton = xView.findViewById(R.id.layout_schedule_button);
    mTvScheduleText = xView.findViewById(R.id.tv_schedule);
    mLyricCancelHoldButton = xView.findViewById(R.id.btn_cancel_hold);
    mLyricPermanentHoldButton = xView.findViewById(R.id.permanant_hold);
    mLyricTempHoldButton = xView.findViewById(R.id.temp_hold);
    mTvTimerVal = xView.findViewById(R.id.tv_timer_val);
    mTimerPlus = xView.findViewById(R.id.plus);
    mTimerMinus = xView.findViewById(R.id.minus);

    spinnerFan = xView.findViewById(R.id.spinner_fan);
    spinnerMode = xView.findViewById(R.id.spinner_mode);
    spinnerSchedule = xView.findViewById(R.id.spinner_schedule);
    mScheduleToggle = xView.findViewById(R.id.schedule_toggle);
    mEditScheduleCard = xView.findViewById(R.id.card_view_edit_schedule);
    mEditScheduleButton = xView.findViewById(R.id.tv_edit_schedule);

    mZonesContainer = xView.findViewById(R.id.container_zones);

    // Reading the unit here, before setModeSetPoints and updateWeatherViews run from onResume,
    // lets the first draw already use the right scale.
    mTemperatureUnits = SessionManager.getCurrentLocation() == null
        ? 0
        : SessionManager.getCurrentLocation().getLocationModuleFlags().getTemperatureUnits();

    initImageButton(mCoolPlusButton);
    initImageButton(mCoolMinusButton);
    initImageButton(mHeatMinusButton);
    initImageButton(mHeatPlusButton);
    mDividerView = xView.findViewById(R.id.divider);

    // cool plus
    mCoolPlusButton.setOnClickListener(new CoolSetPointClickListener(this, 0));
    // cool minus
    mCoolMinusButton.setOnClickListener(new TemporaryHoldClickListener(this, 0));
    // heat plus
    mHeatPlusButton.setOnClickListener(v -> adjustHeatSetPoint(mTemperature.getHeatSetPoint(), true));
    // heat minus
    mHeatMinusButton.setOnClickListener(new HeatSetPointClickListener(this, 0));

    // The schedule toggle is offered when mLyricthermostatdata exists and its schedule type is not
    // 2. It starts checked when the schedule status is 1, and setScheduleEnabled dims the edit
    // schedule card to match.
    if (mStatDevice.mLyricthermostatdata != null
        && mStatDevice.mLyricthermostatdata.getThermostatScheduleType() != 2) {
      mScheduleToggle.setEnabled(true);
      if (mStatDevice.mLyricthermostatdata != null
          && mStatDevice.mLyricthermostatdata.getScheduleStatus() == 1) {
        mScheduleToggle.setChecked(true);
        setScheduleEnabled(true);
      } else {
        mScheduleToggle.setChecked(false);
        setScheduleEnabled(false);
      }
      if (thermostatTextMessageView != null) {
        thermostatTextMessageView.setVisibility(View.GONE);
      }
    } else if (!KeyUtils.isTccType(mStatDevice.mDeviceType)) {
      if (KeyUtils.isZwaveType(mStatDevice.mDeviceType)) {
        if (thermostatTextMessageView != null) {
          thermostatTextMessageView.setVisibility(View.GONE);
        }
        boolean isZwaveScheduleDisabled = false;
        Location location = SessionManager.getCurrentLocation();
        if (location != null) {
          Device device = location.getDeviceFromDeviceClass(1);
          if (device != null) {
            DeviceFlags deviceFlags = device.getDeviceFlags();
            if (deviceFlags != null) {
              isZwaveScheduleDisabled = deviceFlags.isZwaveThermostatScheduleDisabled();
            }
          }
        }
        if (isZwaveScheduleDisabled) {
          setViewsVisibility(View.GONE, mEditScheduleCard, mLayoutScheduleButton);
        }
      } else {
        mScheduleToggle.setEnabled(false);
        if (thermostatTextMessageView != null) {
          thermostatTextMessageView.setVisibility(View.VISIBLE);
          TextView tvTextMessage = thermostatTextMessageView.findViewById(R.id.tv_text_message);
          tvTextMessage.setText(R.string.no_schedule);
        }
      }
    } else {
      if (thermostatTextMessageView != null) {
        thermostatTextMessageView.setVisibility(View.GONE);
      }
    }

    // A CarrierThermostat parent hides the single-device card, fan row, edit schedule card and
    // message view, and shows one CarrierDetailsZoneView per child, bound with this fragment as
    // its ZoneCallback.
    if (mCarrierThermostat != null) {
      if (mCardSetPoint != null) {
        mCardSetPoint.setVisibility(View.GONE);
      }
      if (mFanLayout != null) {
        mFanLayout.setVisibility(View.GONE);
      }
      if (mEditScheduleCard != null) {
        mEditScheduleCard.setVisibility(View.GONE);
      }
      if (thermostatTextMessageView != null) {
        thermostatTextMessageView.setVisibility(View.GONE);
      }
      // Counts down from the child count so only the final view is marked as the last zone; with
      // three zones, size goes 2, 1, 0 and the third view gets setLastZone(true).
      int size = mCarrierThermostat.thermostats.size();
      for (int i = 0; i < mCarrierThermostat.thermostats.size(); i++) {
        AutomationThermostat zoneStat = mCarrierThermostat.thermostats.get(i);
        CarrierDetailsZoneView zoneView = new CarrierDetailsZoneView(mContext);
        size--;
        if (size == 0) {
          zoneView.setLastZone(true);
        }
        zoneView.bind(zoneStat, this);
        mZonesContainer.addView(zoneView);
        mZoneViews.put(zoneStat.mThermostatID, zoneView);
      }
      mZonesLoaded = Boolean.TRUE;
      // Carrier commands report through AutomationManager's shared command LiveData. Observing
      // with the view lifecycle owner ends delivery when this view is destroyed.
      mCommandResult = AutomationManager.commandLiveData;
      mCommandResult.removeObservers(this);
      mCommandResult.observe(getViewLifecycleOwner(),
          mCommandObserver);
    }

    // The weather result is delivered to mStatusObserver with the same view-lifecycle binding.
    mStatusLiveData = WeatherRepository.fetchWeather(false);
    mStatusLiveData.removeObservers(this);
    mStatusLiveData.observe(getViewLifecycleOwner(),
        mStatusObserver);
    mUnknownStateText = mContext.getString(R.string.unknown_state);
    CameraUtils.logInfo(TAG, "Thermostat Values: onCreateView" + mHeatSetPoint + " " + mCoolSetPoint);
    // Loads the working fields from mStatDevice and draws the set point labels before the first
    // resume builds the pickers.
    syncFromStat();
    return xView;
  }

  /**
   * Builds the schedule area and the set point card for the current system mode, then wires the
   * hold and schedule buttons. Devices with a supported op-mode list that KeyUtils does not class
   * as Lyric, Lyric-A or standard get a picker in place of the toggle; the others get the toggle
   * and updateScheduleViews.
   */
  public final void setupScheduleSection() {
    if (mStatDevice.mThermostatSupportedOpModeList != null
        && mStatDevice.mThermostatSupportedOpModeList.length > 0
        && !KeyUtils.isLyricType(mStatDevice.mDeviceType)
        && !KeyUtils.isTypeLyricA(mStatDevice.mDeviceType)
        && !KeyUtils.isStandardType(mStatDevice.mDeviceType)) {
      if (spinnerSchedule != null) {
        spinnerSchedule.setVisibility(View.VISIBLE);
      }
      setViewsVisibility(View.GONE, mScheduleToggle, mLayoutSchedule);
      final String title = getString(R.string.schedule);
      final Context context = this.mContext;
      final ModeInfo[] supportedModes = this.mStatDevice.mThermostatSupportedOpModeList;
      ArrayList<ListItem> list = new ArrayList<>();
      // Op mode ids 0 to 3 map to normal, temporary hold, hold and no schedule; any other id
      // becomes the unknown-state entry, which turns the whole picker read-only below.
      for (ModeInfo info : supportedModes) {
        switch (info.mModeID) {
          case 0:
            list.add(new ListItem(context.getString(R.string.normal)));
            break;
          case 1:
            list.add(new ListItem(context.getString(R.string.temporary_hold)));
            break;
          case 2:
            list.add(new ListItem(context.getString(R.string.hold)));
            break;
          case 3:
            list.add(new ListItem(context.getString(R.string.no_schedule)));
            break;
          default:
            list.add(new ListItem(context.getString(R.string.unknown_state)));
            break;
        }
      }
      if (KeyUtils.hasUnknownEntry(mUnknownStateText, list)) {
        showUnknownState(spinnerSchedule);
        CameraUtils.logDebug(TAG, "Thermostat schedule is having unknown state");
      } else {
        // The label shown is the entry at the index ModeSelectionPresenter.indexOfMode finds for
        // mCurrentOpMode in the supported list, so that list and the entry list must stay in the
        // same order.
        setSpinnerText(spinnerSchedule, list.get(((ModeSelectionPresenter) mPresenter)
            .indexOfMode(mStatDevice.mThermostatSupportedOpModeList, mCurrentOpMode)).label);
        ModeListAdapter adapter = new ModeListAdapter(mContext, list,
            new OperatingModeSelector(this, list, 3));
        spinnerSchedule.setOnClickListener(
            new SupportedOpModeClickListener(this, list, adapter, title));
      }
    } else {
      if (spinnerSchedule != null) {
        spinnerSchedule.setVisibility(View.GONE);
      }
      if (mScheduleToggle != null) {
        mScheduleToggle.setVisibility(View.VISIBLE);
      }
      updateScheduleViews(mStatDevice);
    }
    updateHoldViews();

    // System mode 0, listed as off in the mode picker, hides the set point card and shows the
    // message view, except for a CarrierThermostat, whose card is already hidden.
    if (mThermostatMode == 0) {
      if (mCarrierThermostat == null) {
        if (mCardSetPoint != null) {
          mCardSetPoint.setVisibility(View.GONE);
        }
        if (mThermostatTextMsgView != null) {
          mThermostatTextMsgView.setVisibility(View.VISIBLE);
        }
      }
    } else {
      if (mCarrierThermostat == null) {
        if (mCardSetPoint != null) {
          mCardSetPoint.setVisibility(View.VISIBLE);
        }
      }
      if (mThermostatTextMsgView != null) {
        mThermostatTextMsgView.setVisibility(View.GONE);
      }
      // Energy save modes show their set points read-only
      boolean isReadOnly;
      switch (mThermostatMode) {
        case 1:
        case 2:
        case 3:
        case 6:
        case 11:
          setModeSetPoints(mThermostatMode, mStatDevice.mHeatSetPoint,
              mStatDevice.mCoolSetPoint, mTemperatureUnits);
          isReadOnly = false;
          break;
        // Modes 4 and 5, listed as energy save heat and cool, show the device's energy-save set
        // points, and all four step buttons are disabled so they cannot be changed here.
        case 4:
        case 5:
          setModeSetPoints(mThermostatMode, mStatDevice.mEnergySaveHeatSetPoint,
              mStatDevice.mEnergySaveCoolSetPoint, mTemperatureUnits);
          isReadOnly = true;
          break;
        default:
          isReadOnly = false;
          break;
      }

      mCoolMinusButton.setEnabled(!isReadOnly);
      mCoolPlusButton.setEnabled(!isReadOnly);
      mHeatMinusButton.setEnabled(!isReadOnly);
      mHeatPlusButton.setEnabled(!isReadOnly);
    }

    // Listeners are attached again on every call, replacing the previous ones, so each resume
    // leaves exactly one per button.
    mEditScheduleButton.setOnClickListener(new EditScheduleClickListener(this, 0));
    mLyricCancelHoldButton.setOnClickListener(v -> cancelHold());
    mLyricPermanentHoldButton.setOnClickListener(new CoolSetPointClickListener(this, 1));
    mLyricTempHoldButton.setOnClickListener(new TemporaryHoldClickListener(this, 1));
    mScheduleToggle.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
  }

  /**
   * Rebuilds every picker and the set point limits from mStatDevice; it runs on each resume, after
   * a status push and after a failed request. For a CarrierThermostat parent, mStatDevice is first
   * replaced by the first zone and the working fields reloaded, so the pickers show that zone's
   * values.
   */
  public final void setupSpinners() {
    updateWeatherViews(mWeatherTemperature, mWeatherHumidity, mWeatherIconId);
    int deadBand = 0;
    if (mCarrierThermostat != null && !mCarrierThermostat.thermostats.isEmpty()) {
      mStatDevice = mCarrierThermostat.thermostats.get(0);
      syncFromStat();
    }
    if (mStatDevice != null) {

      setupScheduleSection();
      /////////////////////////////////////////////// fan mode ///////////////////////////////////////////
      if (mStatDevice.mFanModeList != null && mStatDevice.mFanModeList.length > 0) {
        final String title = getString(R.string.msg_select_a_fan);
        ArrayList<ListItem> list = KeyUtils.buildFanItems(mContext, mStatDevice.mFanModeList);
        if (KeyUtils.hasUnknownEntry(mUnknownStateText, list)) {
          showUnknownState(spinnerFan);
          CameraUtils.logDebug(TAG, "Thermostat fan mode is having unknown state");
        } else {
          setSpinnerText(spinnerFan, list.get(((ModeSelectionPresenter) mPresenter)
              .indexOfMode(mStatDevice.mFanModeList, mThermostatFanMode)).label);
          ModeListAdapter adapter = new ModeListAdapter(mContext, list,
              new ListenerDispatcher(this, list, 6));
          spinnerFan.setOnClickListener(
              new FanModeClickListener(this, list, adapter, title));
        }
      } else {
        setViewsVisibility(View.GONE, spinnerFan, mFanLayout, mFanDivider);
      }
      //////////////////////////////////////////// mode ///////////////////////////////////////////////
      if (mStatDevice.mThermostatModeList != null && mStatDevice.mThermostatModeList.length > 0) {
        final String title = getString(R.string.msg_select_a_system);
        final Context context = this.mContext;
        final ModeInfo[] modes = this.mStatDevice.mThermostatModeList;
        ArrayList<ListItem> list = new ArrayList<>();
        // Null entries are skipped; ids 1 and 11 both show as auto, and any id above 11 or below 0
        // makes the mode picker read-only in the unknown state.
        for (ModeInfo info : modes) {
          if (info != null) {
            ListItem item;
            switch (info.mModeID) {
              case 0:
                item = new ListItem(context.getString(R.string.off));
                break;
              case 1:
              case 11:
                item = new ListItem(context.getString(R.string.auto));
                break;
              case 2:
                item = new ListItem(context.getString(R.string.heat));
                break;
              case 3:
                item = new ListItem(context.getString(R.string.cool));
                break;
              case 4:
                item = new ListItem(context.getString(R.string.energy_save_heat));
                break;
              case 5:
                item = new ListItem(context.getString(R.string.energy_save_cool));
                break;
              case 6:
                item = new ListItem(context.getString(R.string.msg_emergency_heat));
                break;
              case 7:
                item = new ListItem(context.getString(R.string.resume));
                break;
              case 8:
                item = new ListItem(context.getString(R.string.setback));
                break;
              case 9:
                item = new ListItem(context.getString(R.string.manual));
                break;
              case 10:
                item = new ListItem(context.getString(R.string.fan_only));
                break;
              default:
                item = new ListItem(context.getString(R.string.unknown_state));
                break;
            }
            list.add(item);
          }
        }
        if (KeyUtils.hasUnknownEntry(mUnknownStateText, list)) {
          showUnknownState(spinnerMode);
          CameraUtils.logDebug(TAG, "Thermostat mode is having unknown state");
        } else {
          setSpinnerText(spinnerMode, list.get(((ModeSelectionPresenter) mPresenter)
              .indexOfMode(mStatDevice.mThermostatModeList, mThermostatMode)).label);
          ModeListAdapter adapter = new ModeListAdapter(mContext, list,
              new MultiActionHandler(this, list, 2));
          spinnerMode.setOnClickListener(new ThermostatModeClickListener(this, list, adapter, title));
        }
        if (mCarrierThermostat != null) {
          if (mFanDivider != null) {
            mFanDivider.setVisibility(View.GONE);
          }
        }
      } else {
        setViewsVisibility(View.GONE, spinnerMode, mModeLayout, mFanDivider);
      }

      // The working op mode is refreshed from the device after the schedule section has already
      // been drawn from the value syncFromStat loaded.
      mCurrentOpMode = mStatDevice.mCurrentOpMode;
      // Base it on thermostat device type
      switch (mStatDevice.mDeviceType) {
        case 0:
        case 1:
          mMinHeatSetPoint = 40;
          mMaxHeatSetPoint = 90;
          mMinCoolSetPoint = 50;
          mMaxCoolSetPoint = 99;
          mDeadband = 3;
          break;
        case 2:
          // The gap is parsed only when the text is all digits, so "3" gives 3 while an empty,
          // negative or decimal value leaves it at 0.
          if (mStatDevice.mTCCThermostatData != null && !TextUtils.isEmpty(mStatDevice.mTCCThermostatData.getmDeadbandforF())
              && TextUtils.isDigitsOnly(mStatDevice.mTCCThermostatData.getmDeadbandforF())) {
            deadBand = Integer.parseInt(mStatDevice.mTCCThermostatData.getmDeadbandforF());
          }
          TCCThermostatdata tccData = mStatDevice.mTCCThermostatData;
          if (tccData != null) {
            mMinHeatSetPoint = tccData.getmMinHeatSetPoint();
            mMaxHeatSetPoint = mStatDevice.mTCCThermostatData.getmMaxHeatSetPoint();

            mMinCoolSetPoint = mStatDevice.mTCCThermostatData.getmMinCoolSetPoint();
            mMaxCoolSetPoint = mStatDevice.mTCCThermostatData.getmMaxCoolSetPoint();

            mDeadband = deadBand;
            // For type 2 the edit schedule card is dimmed or enabled from the device's schedule
            // capability, after onCreateView set it from the toggle.
            setScheduleEnabled(mStatDevice.mTCCThermostatData.ismIsScheduleCapable());
          }
          break;
        case 3:
        case 5: {
          if (mStatDevice.mLyricthermostatdata != null && !TextUtils.isEmpty(mStatDevice.mLyricthermostatdata.getDeadbandforF())
              && TextUtils.isDigitsOnly(mStatDevice.mLyricthermostatdata.getDeadbandforF())) {
            deadBand = Integer.parseInt(mStatDevice.mLyricthermostatdata.getDeadbandforF());
          }
          LyricThermostatdata lyricData = mStatDevice.mLyricthermostatdata;
          if (lyricData != null) {
            mMinHeatSetPoint = lyricData.getMinHeatSetPoint();
            mMaxHeatSetPoint = mStatDevice.mLyricthermostatdata.getMaxHeatSetPoint();
            mMinCoolSetPoint = mStatDevice.mLyricthermostatdata.getMinCoolSetPoint();
            mMaxCoolSetPoint = mStatDevice.mLyricthermostatdata.getMaxCoolSetPoint();
            mDeadband = deadBand;
          }
        }
      }
    }
  }

  /**
   * Draws the indoor temperature and humidity from mStatDevice, then the outdoor weather from the
   * arguments, caching them in fields so setupSpinners can redraw later with the last values.
   */
  public final void updateWeatherViews(Float weatherTemperature, String weatherHumidity,
      int weatherIconId) {
    //Update Indoor Temperature and Humidity view
    if (mStatDevice != null) {
      String temperature;
      switch (mTemperatureUnits) {
        case 0:
          temperature =
              formatTemperature(mStatDevice.mCurrentTemperture) + "\u2103";
          break;
        case 1:
          temperature = mStatDevice.mCurrentTemperture + "\u2109";
          break;
        case 2:
          temperature = "";
          break;
        default:
          CameraUtils.logInfo(TAG, "No Action Taken");
          temperature = "";
          break;
      }
      mTvIndoorTempVal.setText(temperature);

      // Indoor humidity is shown only when mTCCThermostatData exists and its humidity is not 255;
      // the last character of the text is drawn at 0.75 size.
      if (mStatDevice.mTCCThermostatData != null
          && mStatDevice.mTCCThermostatData.getmIndoorHumidity()
          != 255) {
        if (mLayoutHumidity != null) {
          mLayoutHumidity.setVisibility(View.VISIBLE);
        }
        String weatherHumidityTxt = mStatDevice.mTCCThermostatData.getmIndoorHumidity()
            + getString(R.string.percentile);
        UIUtils.setRelativeSizeText(weatherHumidityTxt,
            weatherHumidityTxt.length() - 1,
            weatherHumidityTxt.length(), 0.75f, mTvHumidityVal);
      } else {
        if (mLayoutHumidity != null) {
          mLayoutHumidity.setVisibility(View.GONE);
        }
      }
    }

    // The pair of -999 temperature and null humidity is the only case that hides the weather row;
    // a real temperature with null humidity shows the temperature without humidity or icon.
    if (weatherTemperature.floatValue() == -999.0F && weatherHumidity == null) {
      // Hide the weather section when no weather result is available
      setViewsVisibility(View.GONE, mLayoutAccuweather, mWeatherIcon);
    } else {
      mWeatherTemperature = weatherTemperature;
      mWeatherHumidity = weatherHumidity;
      mWeatherIconId = weatherIconId;
      // Celsius goes through KeyUtils.toCelsius only when a device is loaded and the unit is 0;
      // otherwise the value is cast to int, which truncates, so 72.9 shows as 72.
      String temperatureText =
          mStatDevice != null && mTemperatureUnits == 0
              ? "" + KeyUtils.toCelsius(
              mWeatherTemperature)
              : "" + (int) mWeatherTemperature;
      temperatureText += getString(R.string.degree);
      if (temperatureText.length() > 0) {
        mTvAccuTemp.setText(temperatureText);
      }
      if (mWeatherHumidity != null) {
        setViewsVisibility(View.VISIBLE, mTvAccuSlash, mTvAccuHumidity, mWeatherIcon);
        String weatherHumidityText =
            String.format(getString(R.string.humidity_percent),
                mWeatherHumidity);
        UIUtils.setRelativeSizeText(weatherHumidityText,
            weatherHumidityText.length() - 1,
            weatherHumidityText.length(), 0.75f, mTvAccuHumidity);
        Drawable drawable = ImageUtils.getWeatherIcon(getContext(), mWeatherIconId);
        mWeatherIcon.setImageDrawable(drawable);
      }
    }
  }

  /**
   * Turns a picker into a read-only unknown-state display: the click listener is removed, the text
   * turns red, the arrow is hidden and the help button is shown with a no-op listener.
   */
  public final void showUnknownState(View view) {
    view.setOnClickListener(null);
    setSpinnerText(view, mContext.getString(R.string.unknown_state));
    ((TextView) view.findViewById(R.id.spinner_selected_text)).setTextColor(
        ContextCompat.getColor(mContext, R.color.inner_red));
    view.findViewById(R.id.spinner_arrow_image).setVisibility(View.GONE);
    ImageView helpButton = view.findViewById(R.id.help_button);
    if (helpButton != null) {
      helpButton.setVisibility(View.VISIBLE);
      helpButton.setOnClickListener(NoOpClickListener.INSTANCE);
    }
  }

  /**
   * Applies a cool set point step: KeyUtils.applyTemperatureLimits (1 for cool, 0 in the heat
   * version) checks mTemperature against the bounds and gap. Both set points are then re-read from
   * mTemperature, so whatever it holds for either side afterwards is stored in the device and
   * sent.
   */
  public final void applyCoolSetPoint(int coolSetPoint) {
    AnalyticsTagger.tagSetPointChange(mContext,
        KeyUtils.deviceTypeName(mStatDevice.mDeviceType),
        "Cool");
    KeyUtils.applyTemperatureLimits(1, mTemperature,
        mCoolSetpointLayout, mHeatSetpointLayout, mMinHeatSetPoint,
        mMaxHeatSetPoint, mMinCoolSetPoint, mMaxCoolSetPoint, mDeadband,
        mTemperatureUnits);
    // With unit 0 the text comes from mTemperature after the limits step; otherwise the argument
    // is shown as passed.
    mTvCoolTemperature.setText(
        mTemperatureUnits == 0
            ? formatTemperature(mTemperature.getCoolSetPoint()) + "\u00b0"
            : coolSetPoint + "\u00b0");
    mCoolSetPoint = mTemperature.getCoolSetPoint();
    mHeatSetPoint = mTemperature.getHeatSetPoint();
    mStatDevice.mHeatSetPoint = mHeatSetPoint;
    mStatDevice.mCoolSetPoint = mCoolSetPoint;
    // Same two-second debounce as the hold timer, so a run of taps sends one request with the last
    // values.
    mViewHandler.removeMessages(SEND_THERMOSTAT_REQUEST);
    mViewHandler.sendEmptyMessageDelayed(SEND_THERMOSTAT_REQUEST, 2000L);
  }

  /**
   * Mirror of applyCoolSetPoint for the heat side, with 0 selecting heat in
   * applyTemperatureLimits; both set points are still copied back from mTemperature.
   */
  public final void applyHeatSetPoint(int heatSetPoint) {
    AnalyticsTagger.tagSetPointChange(mContext,
        KeyUtils.deviceTypeName(mStatDevice.mDeviceType),
        "Heat");
    KeyUtils.applyTemperatureLimits(0, mTemperature, mCoolSetpointLayout,
        mHeatSetpointLayout, mMinHeatSetPoint, mMaxHeatSetPoint,
        mMinCoolSetPoint, mMaxCoolSetPoint, mDeadband, mTemperatureUnits);
    mTvHeatTemperature.setText(
        mTemperatureUnits == 0
            ? formatTemperature(mTemperature.getHeatSetPoint()) + "\u00b0"
            : heatSetPoint + "\u00b0");
    mCoolSetPoint = mTemperature.getCoolSetPoint();
    mHeatSetPoint = mTemperature.getHeatSetPoint();
    mStatDevice.mHeatSetPoint = mHeatSetPoint;
    mStatDevice.mCoolSetPoint = mCoolSetPoint;
    mViewHandler.removeMessages(SEND_THERMOSTAT_REQUEST);
    mViewHandler.sendEmptyMessageDelayed(SEND_THERMOSTAT_REQUEST, 2000L);
  }

  /**
   * Runs before every set point step so that changing a set point while the schedule runs becomes
   * a hold. For Lyric-type devices in op mode 4 the working op mode becomes 0, shown as hold until
   * next, and the method returns. Devices with mTCCThermostatData move to 1 unless already 2 or
   * 255, so 0 becomes 1 and a permanent hold stays permanent.
   */
  public final void updateHoldState() {
    if (KeyUtils.isLyricType(mStatDevice.mDeviceType)
        || KeyUtils.isTypeLyricA(mStatDevice.mDeviceType)) {
      if (mStatDevice.mLyricthermostatdata != null && mStatDevice.mCurrentOpMode == 4) {
        if (mLyricCancelHoldButton != null) {
          mLyricCancelHoldButton.setVisibility(View.VISIBLE);
        }
        if (mStatDevice.mLyricthermostatdata.getThermostatScheduleType() != 1) {
          if (mLyricPermanentHoldButton != null) {
            mLyricPermanentHoldButton.setVisibility(View.VISIBLE);
          }
        }
        mCurrentOpMode = 0;
        mTvScheduleText.setText(getString(R.string.msg_hold_until_next));
        return;
      }
    }
    if (KeyUtils.isTccType(mStatDevice.mDeviceType)
        && mStatDevice.mTCCThermostatData != null) {
      if (mCurrentOpMode != 255 && mCurrentOpMode != 2) {
        mCurrentOpMode = 1;
      }
      updateHoldViews();
    }
  }

  @Override
  public void onCompleted(BaseResponseModel response) {
    CameraUtils.logDebug(TAG, "onCompleted response.getApiKey(): " + response.getApiKey()
        + " isVisible: " + isVisible());
    // Any result ends the in-progress state, even when the screen is hidden, so
    // resumeStatusRefresh knows the request finished.
    mControlInProgress = false;
    if (getIsVisible()) {
      dismissProgress();
      switch (response.getApiKey()) {
        // Key 1016, logged as the basic control call: the edited device becomes the new rollback
        // point and is published through AutomationManager.
        case 1016:
          CameraUtils.logDebug(TAG, "AUTOMATION_CONTROL_THERMOSTAT sucess");
          mSavedThermostat = mStatDevice.copy();
          updateSetPointViews();
          CameraUtils.logDebug(TAG, "Thermostat control success - pass result to observer");
          AutomationManager.INSTANCE.publishThermostat(mStatDevice);
          break;
        // Key 96, logged as the extended control call: after saving and redrawing, a live device
        // request is sent so the device list reloads the device's current state.
        case 96: {
          CameraUtils.logDebug(TAG, "AUTOMATION_CONTROL_THERMOSTAT EX sucess");
          mSavedThermostat = mStatDevice.copy();
          updateScheduleViews(mStatDevice);
          // Only a change started by cancelHold and confirmed with op mode 4 switches the text to
          // following schedule and hides the cancel button.
          if (mStatDevice.mCurrentOpMode == 4 && mScheduleChangePending) {
            mTvScheduleText.setText(getString(R.string.following_schedule));
            if (mLyricCancelHoldButton != null) {
              mLyricCancelHoldButton.setVisibility(View.GONE);
            }
            mScheduleChangePending = false;
          }
          if (mStatDevice.mTCCThermostatData != null) {
            mCurrentOpMode = mStatDevice.mCurrentOpMode;
            updateHoldViews();
          }
          updateSetPointViews();
          CameraUtils.logDebug(TAG, "Thermostat control ex success - pass result to observer");
          AutomationManager.INSTANCE.publishThermostat(mStatDevice);
          // Request the live state of the automation devices
          ModeSelectionPresenter presenter = (ModeSelectionPresenter) mPresenter;
          AutomationDeviceLiveRequest request =
              new AutomationDeviceLiveRequest(SessionManager.getDeviceId());
          AutomationRequestHandler client = AutomationRequestHandler.getInstance();
          ThermostatDetailFragment view = (ThermostatDetailFragment) presenter.view;
          Objects.requireNonNull(view);
          SubscriptionManager.INSTANCE.sendRequest(request, client, view, true);
          break;
        }
        // Key 1022, the schedule status result: the schedule row and edit card follow the toggle,
        // and the device's schedule status is set to 1 or 0 to match.
        case 1022: {
          CameraUtils.logDebug(TAG, "AUTOMATION_THERMOSTAT_SCHEDULE_STATUS sucess");
          if (mScheduleToggle.isChecked()) {
            if (mLayoutSchedule != null) {
              mLayoutSchedule.setVisibility(View.VISIBLE);
            }
            setScheduleEnabled(true);
          } else {
            if (mLayoutSchedule != null) {
              mLayoutSchedule.setVisibility(View.GONE);
            }
            setScheduleEnabled(false);
          }
          CameraUtils.logDebug(TAG, "Thermostat schedule update success - pass result to observer");
          if (mStatDevice.mLyricthermostatdata != null) {
            if (mScheduleToggle.isChecked()) {
              mStatDevice.mLyricthermostatdata.setScheduleStatus(1);
            } else {
              mStatDevice.mLyricthermostatdata.setScheduleStatus(0);
            }
          }
          AutomationManager automationManager = AutomationManager.INSTANCE;
          AutomationThermostat stat = mStatDevice;
          AutomationDeviceResponse deviceResponse = AutomationManager.deviceResponse;
          // The cached device response is updated and re-posted only when one exists;
          // LiveData.setValue must be called on the main thread.
          if (deviceResponse != null) {
            automationManager.updateDeviceResponse(stat.mAutomationDeviceID, stat);
            AutomationManager.deviceLiveData.setValue(new Result.Success<>(deviceResponse));
          }
          break;
        }
      }
    } else {
      // Hidden: only 1016 is handled, saving the device and setting mSkipNextRefresh so the next
      // resume does not roll the accepted change back.
      if (response.getApiKey() == 1016) {
        mSkipNextRefresh = true;
        mSavedThermostat = mStatDevice.copy();
      }
    }
  }

  /**
   * Writes the working fields into mStatDevice and sends the control request for its type: types 0
   * and 1 use ControlThermostatRequest, types 2, 3, 5 and 6 use ControlThermostatExRequest, and
   * any other type logs and returns without sending. Open pickers are closed first so they cannot
   * show stale choices.
   */
  public final void sendControlRequest() {
    ModeSelectionContract presenter = this.mPresenter;
    mControlInProgress = true;
    dismissDialogs();
    AutomationThermostat stat = mStatDevice;
    if (stat != null) {
      stat.mThermostatMode = mThermostatMode;
      stat.mThermostatFanMode = mThermostatFanMode;
      stat.mHeatSetPoint = mHeatSetPoint;
      stat.mCoolSetPoint = mCoolSetPoint;
      stat.mCurrentOpMode = mCurrentOpMode;
      mValuesChanged = true;
    }
    ModeSelectionPresenter modePresenter = (ModeSelectionPresenter) presenter;
    int deviceType = stat.mDeviceType;
    BaseRequestModel request;
    if (deviceType == 0 || deviceType == 1) {
      request = new ControlThermostatRequest(stat, SessionManager.getDeviceId());
    } else if (deviceType == 2 || deviceType == 3 || deviceType == 5 || deviceType == 6) {
      request = new ControlThermostatExRequest(stat, SessionManager.getDeviceId());
    } else {
      CameraUtils.logInfo("b6.a", "No Action Taken");
      return;
    }
    AutomationRequestHandler client = AutomationRequestHandler.getInstance();
    // The presenter's view was set to this fragment in onCreate; requireNonNull fails at once if
    // it was never set.
    ThermostatDetailFragment view = (ThermostatDetailFragment) modePresenter.view;
    Objects.requireNonNull(view);
    SubscriptionManager.INSTANCE.sendRequest(request, client, view, true);
  }

  /**
   * Rolls back to the last confirmed state. A copy is taken so later edits never change
   * mSavedThermostat, and the working fields are reloaded from it. The schedule views are redrawn
   * only for Lyric, Lyric-A and standard types.
   */
  public final void restoreStatDevice() {
    if (mSavedThermostat != null) {
      CameraUtils.logDebug(TAG, "new obj StatDevice:" + mStatDevice);
      mStatDevice = mSavedThermostat.copy();
      if (mStatDevice != null && (KeyUtils.isLyricType(mStatDevice.mDeviceType)
          || KeyUtils.isTypeLyricA(mStatDevice.mDeviceType)
          || KeyUtils.isStandardType(mStatDevice.mDeviceType))) {
        updateScheduleViews(mStatDevice);
      }
      CameraUtils.logDebug(TAG, "old obj StatDevice:" + mStatDevice);
      syncFromStat();
    }
  }

  /**
   * Shows the set point cards for a system mode and writes both values into them. Modes 4 and 5
   * disable their card rather than hide it, and modes without a case keep the current visibility
   * but still get new values.
   */
  public final void setModeSetPoints(int mode,
      int heatSetPoint, int coolSetPoint, int temperatureFormat) {

    View coolLayout = mCoolSetpointLayout;
    View heatLayout = mHeatSetpointLayout;
    View dividerView = mDividerView;

    // Modes 1 and 11 show both set points, 2 and 6 heat only, and 3 cool only. Modes 4 and 5 show one
    // disabled set point. Other modes keep the current visibility but still refresh the values.
    switch (mode) {
      case 0:
        KeyUtils.setViewVisible(View.GONE, heatLayout);
        KeyUtils.setViewVisible(View.GONE, coolLayout);
        KeyUtils.setViewVisible(View.GONE, dividerView);
        break;
      case 1:
      case 11:
        KeyUtils.setViewVisible(View.VISIBLE, heatLayout);
        KeyUtils.setViewVisible(View.VISIBLE, coolLayout);
        KeyUtils.setViewVisible(View.VISIBLE, dividerView);
        heatLayout.setEnabled(true);
        coolLayout.setEnabled(true);
        break;
      case 2:
      case 6:
        KeyUtils.setViewVisible(View.VISIBLE, heatLayout);
        KeyUtils.setViewVisible(View.GONE, coolLayout);
        KeyUtils.setViewVisible(View.VISIBLE, dividerView);
        heatLayout.setEnabled(true);
        break;
      case 3:
        KeyUtils.setViewVisible(View.GONE, heatLayout);
        KeyUtils.setViewVisible(View.VISIBLE, coolLayout);
        KeyUtils.setViewVisible(View.VISIBLE, dividerView);
        coolLayout.setEnabled(true);
        break;
      case 4:
        KeyUtils.setViewVisible(View.VISIBLE, heatLayout);
        KeyUtils.setViewVisible(View.GONE, coolLayout);
        KeyUtils.setViewVisible(View.VISIBLE, dividerView);
        heatLayout.setEnabled(false);
        break;
      case 5:
        KeyUtils.setViewVisible(View.GONE, heatLayout);
        KeyUtils.setViewVisible(View.VISIBLE, coolLayout);
        KeyUtils.setViewVisible(View.VISIBLE, dividerView);
        coolLayout.setEnabled(false);
        break;
      default:
        break;
    }

    // A new mTemperature is created on each call, so step edits always start from the values
    // shown. With heat 68 and unit 1 the heat card reads "68°"; with unit 0 it reads
    // KeyUtils.toCelsius(68) followed by the degree sign.
    this.mTemperature = new ThermostatTemperature(heatSetPoint, coolSetPoint);

    ((TCTextView) mHeatSetpointLayout.findViewById(R.id.tv_temperature)).setText(
        (temperatureFormat == 0
            ? "" + KeyUtils.toCelsius(heatSetPoint)
            : "" + heatSetPoint) + "\u00b0");

    ((TCTextView) mCoolSetpointLayout.findViewById(R.id.tv_temperature)).setText(
        (temperatureFormat == 0
            ? "" + KeyUtils.toCelsius(coolSetPoint)
            : "" + coolSetPoint) + "\u00b0");
  }

  public final void setSpinnerText(View spinner, String title) {
    TextView value = spinner.findViewById(R.id.spinner_selected_text);
    value.setText(title);
  }

  /**
   * Lets the base class handle the error first, then runs the shared rollback in
   * handleRequestError; returning true reports the error as handled.
   */
  @Override
  public boolean handleError(int subscriptionKey, Exception ex) {
    app.automation.ui.DebugLog.logValue("onError  subscriptionKey: ", subscriptionKey, TAG);
    super.handleError(subscriptionKey, ex);
    handleRequestError(subscriptionKey);
    return true;
  }

  /**
   * Offers the companion app for the device's type. It only opens while visible and when no other
   * confirmation dialog is showing. The yes and no texts are passed to setDialogArguments in
   * swapped order relative to this method's parameters.
   */
  public final void showPlayStoreDialog(String title, String subTitle, String no, String yes) {
    if (getIsVisible() && mConfirmationDialog == null) {
      mConfirmationDialog = new ConfirmationDialogFragment();

      mConfirmationDialog.setDialogArguments(title, subTitle, yes, no,
          new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
              dialog.dismiss();
              ThermostatDetailFragment fragment = ThermostatDetailFragment.this;
              int deviceType = fragment.mStatDevice.mDeviceType;
              Context context = fragment.mContext;
              String packageName;
              // Types 1, 3 and 5 share one package, and types 2 and 6 each have their own; other
              // types get an empty name.
              if (deviceType == 1) {
                packageName = "com.honeywell.android.lyric";
              } else if (deviceType == 2) {
                packageName = "com.honeywell.mobile.android.totalComfort";
              } else if (deviceType == 3 || deviceType == 5) {
                packageName = "com.honeywell.android.lyric";
              } else if (deviceType == 6) {
                packageName = "com.myinfinity";
              } else {
                packageName = "";
              }
              // Open the companion app if installed, otherwise its store page
              Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
              if (launchIntent != null) {
                context.startActivity(launchIntent);
              } else {
                UIUtils.openPlayStoreWithFallback(packageName, context);
              }
              ThermostatDetailFragment.this.mConfirmationDialog = null;
            }

            @Override
            public void onNegative(DialogInterface dialog) {
              dialog.dismiss();
              ThermostatDetailFragment.this.mConfirmationDialog = null;
            }

            @Override
            public int describeContents() {
              return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
              CameraUtils.logInfo(TAG, "writeToParcel");
            }
          });
      // Not cancelable, so the dialog only closes through a button, and each button clears
      // mConfirmationDialog for the next dialog.
      mConfirmationDialog.setCancelable(false);
      mConfirmationDialog.show(requireActivity().getSupportFragmentManager(),
          "navigate_to_playstore_dialog");
    }
  }

  /**
   * Shows an informational dialog with just the message and the positive button text; the title
   * and negative button parameters are not passed on. It uses the same single-dialog guard as
   * showPlayStoreDialog.
   */
  public final void showFeatureNotAvailableDialog(String title, String message,
                                                  String posButton, String negButton) {
      if (getIsVisible() && mConfirmationDialog == null) {
          mConfirmationDialog = new ConfirmationDialogFragment();
          mConfirmationDialog.setDialogArguments(null, message, null, posButton,
                  new ConfirmationDialogFragment.OkCancelListener() {
                      @Override
                      public void onPositive(DialogInterface dialog) {
                          dialog.dismiss();
                          ThermostatDetailFragment.this.mConfirmationDialog = null;
                      }

                      @Override
                      public void onNegative(DialogInterface dialog) {
                          dialog.dismiss();
                          ThermostatDetailFragment.this.mConfirmationDialog = null;
                      }

                      @Override
                      public int describeContents() {
                          return 0;
                      }

                      @Override
                      public void writeToParcel(Parcel dest, int flags) {
                      }
                  });
          mConfirmationDialog.show(requireActivity().getSupportFragmentManager(), "FeatureNotAvailable for Test drive");
      }
  }

  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    // Stored for onCreateView and the formatting helpers, which use it to read strings, colours
    // and drawables.
    mContext = activity;
  }

  /**
   * Loads the working fields from mStatDevice, which must not be null, and redraws the set point
   * labels and colours. Every path that replaces or updates the device calls it, so the working
   * fields never keep another device's values.
   */
  public final void syncFromStat() {
    AutomationThermostat stat = mStatDevice;
    mThermostatMode = stat.mThermostatMode;
    mThermostatFanMode = stat.mThermostatFanMode;
    mCurrentOpMode = stat.mCurrentOpMode;
    mHeatSetPoint = stat.mHeatSetPoint;
    mCoolSetPoint = stat.mCoolSetPoint;
    updateSetPointViews();
  }

  /**
   * Runs the same rollback as handleError but skips the base class's error handling.
   */
  @Override
  public void onApiFailure(int subscriptionKey, app.error.ApiException error) {
    CameraUtils.logError(TAG, "onCompletedWithError subscriptionKey: " + subscriptionKey);
    handleRequestError(subscriptionKey);
  }

  @Override
  public void onPause() {
    super.onPause();
    // A progress dialog shown for a send would otherwise stay on screen while the fragment is
    // paused.
    dismissProgress();
  }

  @Override
  public void onFirstResume() {
    super.onFirstResume();
    CameraUtils.logDebug(TAG, "onFirstResume");
  }

  @Override
  public void onResume() {
    super.onResume();
    // The pickers and limits are rebuilt on every resume so they match whatever the device holds
    // after background updates or a rollback.
    setupSpinners();
  }

  @Override
  public void onOrientationChanged() {
    super.onOrientationChanged();
    CameraUtils.logDebug(TAG, "onOrientationChanged");
    SubscriptionManager subscriptionManager = SubscriptionManager.INSTANCE;
    // Resubscribes only the first pending request found, checking 34, then 1016, then 1022, so its
    // result still reaches this instance after rotation; then the normal resume refresh runs.
    if (subscriptionManager.isSubscribed(34, this)) {
      subscriptionManager.resubscribe(34, this, false);
    } else if (subscriptionManager.isSubscribed(1016, this)) {
      subscriptionManager.resubscribe(1016, this, false);
    } else if (subscriptionManager.isSubscribed(1022, this)) {
      subscriptionManager.resubscribe(1022, this, false);
    }
    resumeStatusRefresh();
  }

  @Override
  public void onResumeFromBackground() {
    super.onResumeFromBackground();
    CameraUtils.logDebug(TAG, "onResumeFromBackground");
    resumeStatusRefresh();
  }

  /**
   * Pending sends are cancelled first so no request fires after the activity finishes. Both
   * results carry the device and list position; for example, with position 3 and at least one
   * request sent the caller gets RESULT_OK, otherwise RESULT_CANCELED.
   */
  public boolean handleBackPressed() {
    mViewHandler.removeMessages(SEND_THERMOSTAT_REQUEST);
    mViewHandler.removeMessages(SEND_CARRIER_REQUEST);
    if (mValuesChanged && mListItemPosition != -1) {
      Intent intent = new Intent();
      intent.putExtra("thermostat_detail_fragment_intent_data", mStatDevice);
      intent.putExtra("thermostat_adapter_list_item_position", mListItemPosition);
      requireActivity().setResult(Activity.RESULT_OK, intent);
    } else {
      CameraUtils.logDebug(TAG, "StatDevice: values not updated");
      Intent intent = new Intent();
      intent.putExtra("thermostat_detail_fragment_intent_data", mStatDevice);
      intent.putExtra("thermostat_adapter_list_item_position", mListItemPosition);
      requireActivity().setResult(Activity.RESULT_CANCELED, intent);
    }
    mValuesChanged = false;
    getActivity().finish();
    return true;
  }

  @Override
  public BaseView getBaseView() {
    CameraUtils.logDebug(TAG, "getBaseView");
    return null;
  }

  @Override
  public ScreenContract getPresenter() {
    return mPresenter;
  }

  /**
   * Converts through KeyUtils.toCelsius only for unit 0; with unit 1, 72 becomes "72".
   */
  public String formatTemperature(int temperatureInFahrenheit) {
    return (mTemperatureUnits == 0 ? "" + KeyUtils.toCelsius(
        temperatureInFahrenheit) : "" + temperatureInFahrenheit) + "";
  }

  /**
   * Applies a pushed status to mStatDevice when visible, when no debounced send is queued (so an
   * edit in progress is not overwritten) and when the device index matches. The redraw is posted
   * to mHandler rather than run inline.
   */
  @Override
  public void onDataReceived(BaseResponseModel xResult) {
    CameraUtils.logDebug(TAG, "onDataReceived");
    if (getIsVisible() && !mViewHandler.hasMessages(SEND_THERMOSTAT_REQUEST)
        && xResult.getObjectType().equalsIgnoreCase("ThermostatStatus")) {
      mStatusReceived = true;
      mControlInProgress = false;
      Thermostat xThermostat =
          ((ThermostatStatusSignalRResponse) xResult).getThermostat();
      // Pushes for other thermostats arrive on the same channel; only a matching
      // mAutomationDeviceIndex changes this screen.
      if (mStatDevice.mAutomationDeviceIndex == xThermostat.getDeviceIndex().intValue()) {
        mStatDevice.mCurrentOpMode = xThermostat.getCurrentOpMode();
        mStatDevice.mThermostatMode = xThermostat.getThermostatMode();
        mStatDevice.mThermostatFanMode = xThermostat.getFanMode();
        mStatDevice.mHeatSetPoint = xThermostat.getHeatSetPoint();
        mStatDevice.mCoolSetPoint = xThermostat.getCoolSetPoint();
        mStatDevice.mCurrentTemperture = xThermostat.getCurrentTemperature();
        mStatDevice.mBatteryState = xThermostat.getBatteryState();
        mStatDevice.mAutomationDeviceStatusID = xThermostat.getStatusId();
        syncFromStat();
        mHandler.sendEmptyMessage(0);
      }
    }
  }

  /**
   * Decides on resume whether to keep or roll back the shown values. A failure while hidden rolls
   * back, an accepted change while hidden is kept once, and otherwise a rollback happens only when
   * no request is in flight and no status push has arrived, cancelling any queued send first.
   */
  public final void resumeStatusRefresh() {
    if (mRefreshOnResume) {
      restoreStatDevice();
      mRefreshOnResume = false;
    } else if (mSkipNextRefresh) {
      mSkipNextRefresh = false;
    } else if (!mControlInProgress && !mStatusReceived) {
      mViewHandler.removeMessages(SEND_THERMOSTAT_REQUEST);
      restoreStatDevice();
    }
  }

  /**
   * Closes whichever picker and temperature dialogs are open, so a send or rollback is not
   * followed by a dialog showing old choices.
   */
  public final void dismissDialogs() {
    if ((mModeDialog != null) && (mModeDialog.isShowing())) {
      mModeDialog.dismiss();
    }
    if ((mScheduleDialog != null) && (mScheduleDialog.isShowing())) {
      mScheduleDialog.dismiss();
    }
    if ((mTempDialog != null) && (mTempDialog.isShowing())) {
      mTempDialog.dismiss();
    }
    if ((mFanDialog != null) && (mFanDialog.isShowing())) {
      mFanDialog.dismiss();
    }
  }

  /**
   * Queues a system mode for every zone. On the first call a non-negative mode fills
   * mPendingZoneStats with copies of each zone's device set to that mode, keyed by device id; a
   * negative mode is stored as -1 with an empty map. With two zones and mode 2 the map holds two
   * copies, both with mode 2.
   */
  public final void setZoneMode(int mode) {
    if (!mZoneModeSet) {
      mPendingZoneStats = new HashMap<>();
      if (mode >= 0) {
        for (CarrierDetailsZoneView child : mZoneViews.values()) {
          AutomationThermostat stat = child.automationThermostat.copy();
          stat.mThermostatMode = mode;
          mPendingZoneStats.put(stat.mAutomationDeviceID, stat);
        }
      } else {
        mode = -1;
      }
      mZoneMode = mode;
    }
    mZoneModeSet = Boolean.TRUE;
  }

  /**
   * Builds one request from the queued zone copies: each zone contributes its id, set points and
   * fan mode. The request's mode is taken from the last copy read, which equals every copy's mode
   * when setZoneMode filled the map. An empty map returns before any progress dialog is shown.
   */
  public final void sendCarrierRequest() {
    CameraUtils.logDebug(TAG, "makeControlCarrierAPICall " + mPendingZoneStats);
    dismissDialogs();
    ArrayList<ControlCarrierThermostatRequestZone> zoneList = new ArrayList<>();
    int mode = 0;
    for (AutomationThermostat value : mPendingZoneStats.values()) {
      ControlCarrierThermostatRequestZone zone =
          new ControlCarrierThermostatRequestZone(value.mAutomationDeviceID,
              value.mHeatSetPoint, value.mCoolSetPoint, value.mThermostatFanMode);
      mode = value.mThermostatMode;
      zoneList.add(zone);
    }
    if (zoneList.isEmpty()) {
      CameraUtils.logDebug(TAG, "no zones to send request");
      return;
    }
    ControlCarrierThermostatRequestBody request =
        new ControlCarrierThermostatRequestBody(mode, zoneList);
    AutomationManager.INSTANCE
        .controlCarrierThermostat(request, true, false, 1001);
    showProgressWithoutTitle(getString(R.string.msg_saving_changes));
  }

  /**
   * Steps the cool set point by one degree within its bounds, which include both ends: with a
   * maximum of 99, a plus at 98 gives 99 and a plus at 99 does nothing. updateHoldState runs even
   * when the step is refused.
   */
  public final void changeCoolSetPoint(int coolSetPoint, boolean increase) {
    updateHoldState();
    int newCool;
    if (increase) {
      if (coolSetPoint >= mMaxCoolSetPoint) {
        return;
      }
      newCool = coolSetPoint + 1;
    } else {
      if (coolSetPoint <= mMinCoolSetPoint) {
        return;
      }
      newCool = coolSetPoint - 1;
    }
    mTemperature.setCoolsetPoint(newCool);
    applyCoolSetPoint(newCool);
  }

  /**
   * Heat version of the same rule: at the minimum, minus does nothing, and otherwise the value
   * moves by one and applyHeatSetPoint queues the send.
   */
  public final void changeHeatSetPoint(int heatSetPoint, boolean increase) {
    updateHoldState();
    int newHeat;
    if (increase) {
      if (heatSetPoint >= mMaxHeatSetPoint) {
        return;
      }
      newHeat = heatSetPoint + 1;
    } else {
      if (heatSetPoint <= mMinHeatSetPoint) {
        return;
      }
      newHeat = heatSetPoint - 1;
    }
    mTemperature.setHeatsetPoint(newHeat);
    applyHeatSetPoint(newHeat);
  }

  /**
   * Clears the in-progress flag on every error. While visible, control errors (96 and 1016) show a
   * toast, roll back to the saved device and rebuild the pickers, and the weather key only logs.
   * While hidden, only 1016 sets mRefreshOnResume so the rollback happens on return.
   */
  public final void handleRequestError(int subscriptionKey) {
    mControlInProgress = false;
    if (getIsVisible()) {
      dismissProgress();
      switch (subscriptionKey) {
        case 34:
          CameraUtils.logDebug(TAG, "On Error GET_CURRENT_WEATHER");
          break;
        case 96:
        case 1016:
          CameraUtils.logDebug(TAG, "On Error AUTOMATION_CONTROL_THERMOSTAT");
          Toast.makeText(getContext(), R.string.msg_unable_to_apply_the, Toast.LENGTH_LONG).show();
          restoreStatDevice();
          setupSpinners();
          break;
      }
    } else {
      if (subscriptionKey == 1016) {
        mRefreshOnResume = true;
      }
    }
  }

  /**
   * Shows the saving progress when one of the control keys (96, 1016 or 1022) is reported here
   * while visible; the log text calls this the start of the request.
   */
  @Override
  public void onDeviceRemoved(int subscriptionKey) {
    CameraUtils.logDebug(TAG, "onStarting subscriptionKey: " + subscriptionKey);
    CameraUtils.logDebug(TAG, "Thermostat: " + mStatDevice.mAutomationDeviceName);

    if (getIsVisible()
        && (subscriptionKey == 96 || subscriptionKey == 1016 || subscriptionKey == 1022)) {
      showProgressWithoutTitle(getString(R.string.msg_saving_changes));
    }
  }

  /**
   * The edit schedule button and its card are dimmed to half opacity and the button is disabled
   * whenever the schedule is off.
   */
  public final void setScheduleEnabled(boolean isChecked) {
    float alpha;
    if (isChecked) {
      mEditScheduleButton.setEnabled(true);
      alpha = 1.0f;
    } else {
      mEditScheduleButton.setEnabled(false);
      alpha = 0.5f;
    }
    mEditScheduleButton.setAlpha(alpha);
    mEditScheduleCard.setAlpha(alpha);
  }

  /** The handler that holds the delayed send messages (9999 thermostat, 9988 carrier zones). */
  public final ViewMessageHandler timerHandler = mViewHandler;
  /** Set once the status handler has run for a pushed status. */
  public boolean delayElapsed;
  /** The last weather result shown in the weather row. */
  public app.weather.WeatherResultModel weatherResult;

  /** A status push was applied to mStatDevice: redraw the controls from it. */
  public final void onDelayElapsed() {
    // The posted redraw can run after the view is destroyed; the rebuild touches views, so it
    // stops here in that case.
    if (getView() == null) {
      return;
    }
    setupSpinners();
    updateSetPointViews();
  }

  public final void adjustCoolSetPoint(int coolSetPoint, boolean increase) {
    changeCoolSetPoint(coolSetPoint, increase);
  }

  public final void adjustHeatSetPoint(int heatSetPoint, boolean increase) {
    changeHeatSetPoint(heatSetPoint, increase);
  }

  /** Puts a set point step button in its normal state: enabled, with its plus or minus icon. */
  public final void initImageButton(ImageButton button) {
    // Tells plus from minus by comparing identity with the two plus buttons, so it must run after
    // those fields are found in onCreateView.
    boolean isPlus = button == mCoolPlusButton || button == mHeatPlusButton;
    button.setEnabled(true);
    button.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mContext,
        isPlus ? R.drawable.ic_temp_plus : R.drawable.ic_temp_minus));
  }

  /**
   * Ends a hold: the thermostat goes back to following its schedule, op mode 0 for a TCC
   * thermostat (as updateHoldViews reads it) and 4 for the others.
   */
  public final void cancelHold() {
    // sendControlRequest copies mCurrentOpMode into the device before sending, so
    // updateScheduleViews afterwards draws the new op mode. mScheduleChangePending lets the 96
    // result switch the text to following schedule.
    mCurrentOpMode = mStatDevice.mTCCThermostatData != null ? 0 : 4;
    sendControlRequest();
    mScheduleChangePending = true;
    updateScheduleViews(mStatDevice);
    HashMap<String, String> map = new HashMap<>();
    map.put("device type", KeyUtils.getDeviceTypeName(mStatDevice.mDeviceType));
    AnalyticsTagger.trackEvent(mContext, "Cancel Hold", map);
  }

  @SuppressLint("HandlerLeak")
  public class ViewMessageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == SEND_THERMOSTAT_REQUEST) {
        CameraUtils.logDebug(TAG, "Calling Time" + new Date(System.currentTimeMillis()).toString());
        ThermostatDetailFragment fragment = ThermostatDetailFragment.this;
        fragment.mStatDevice.mCurrentOpMode = fragment.mCurrentOpMode;
        fragment.sendControlRequest();
      } else if (msg.what == SEND_CARRIER_REQUEST) {
        CameraUtils.logDebug(TAG, "Calling Time for carrier " + new Date(System.currentTimeMillis()).toString());
        ThermostatDetailFragment.this.sendCarrierRequest();
      }
    }
  }
}

/*
 * Adapts one owner object to six callback interfaces: event video URL lookups, an Rx error action,
 * a date picker, a Flutter method channel, a Play services task failure and an Activity Result
 * callback. Each override casts callbackImpl to the single type it expects and then works on that
 * owner's fields and methods. So an instance is only usable for the callback whose owner type it
 * was built with; any other override fails its cast with a ClassCastException. The overrides share
 * no state beyond callbackImpl, and none depends on another being called first.
 */
package app.callback2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import androidx.activity.result.ActivityResult
import app.analytics.AnalyticsTagger
import devices.AutomationDevicePresenter
import app.automation3.AutomationRequestHandler
import app.automation5.AutomationRequestBuilder
import app.codes.CodeMappings
import subscription.SubscriptionManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.about.AboutFragment
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.common.data.model.request.GetWifiAuthTokenRequest
import com.caldeto.tc2.automation.common.view.AutomationHomeFragment
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.core.utils.DialogHelper
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.events.adapter.EventsTabFragment
import com.caldeto.tc2.events.data.model.EventVideoURL
import com.caldeto.tc2.events.filter.view.FiltersFragment
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity
import com.caldeto.tc2.video.unicorn.view.ExitConfirmationListener
import java.util.Calendar
import app.camera.util.CameraUtils

/**
 * callbackImpl is untyped because each override casts it to a different owner: EventsTabFragment,
 * AboutFragment, FiltersFragment, BaseFlutterActivity, a String or AutomationHomeFragment.
 */
class CallbackDispatcher(
  val callbackImpl: Any?,
  val kind: Int,
) :
  rx.functions.Action1<Any?>,
  androidx.activity.result.ActivityResultCallback<Any?>,
  EventsTabFragment.VideoUrlCallback,
  com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener,
  com.google.android.gms.tasks.OnFailureListener,
  io.flutter.plugin.common.MethodChannel.MethodCallHandler {
  /**
   * Stores the URL on the fragment and marks its record's camera type, then reads the stored field
   * back and picks a branch: a null field hides progress and shows an error dialog, otherwise the
   * download handler starts on it.
   */
  override fun onResult(eventVideoURL: EventVideoURL) {
    val eventsTabFragment = callbackImpl as EventsTabFragment
    eventsTabFragment.eventVideoUrl = eventVideoURL
    eventVideoURL.eventRecord.setCameraType("Motion Viewer")

    val videoUrl = eventsTabFragment.eventVideoUrl
    if (videoUrl == null) {
      eventsTabFragment.hideProgress()
      eventsTabFragment.showErrorDialog(
        eventsTabFragment.context.getString(R.string.error),
        eventsTabFragment.context.getString(R.string.msg_not_able_to),
      )
    } else {
      eventsTabFragment.videoDownloadHandler.downloadEvent(videoUrl)
    }
  }

  /**
   * Treats the argument as a Throwable, whose message goes into the debug log. Progress is
   * dismissed and the send-logs item is made clickable again before the subscription is cancelled.
   */
  override fun call(error: Any?) {
    val aboutFragment = callbackImpl as AboutFragment
    val throwable = error as Throwable
    aboutFragment.dismissProgress()
    aboutFragment.sendLogsItemLayout.isClickable = true
    CameraUtils.logDebug(AboutFragment.TAG, "Error occurred: " + throwable.message)
    aboutFragment.cancelSubscription()
  }

  override fun onDateSet(
    dialog: com.wdullaer.materialdatetimepicker.date.DatePickerDialog, year: Int, monthOfYear: Int,
    dayOfMonth: Int
  ) {
    val f = callbackImpl as FiltersFragment

    // update start date filter
    f.mEventFilter.startDate = DateUtils2.formatSelectedDate(year, monthOfYear + 1, dayOfMonth)

    val tag = FiltersFragment.FRAGMENT_TAG
    CameraUtils.logDebug(tag, "openStartDatePicker dayOfMonth: $dayOfMonth")

    f.updateFilterGroups()

    CameraUtils.logDebug(tag, "Enter openStartTimePicker")

    // set start time to 00:00:00
    val minTimeCalendar = Calendar.getInstance()
      .apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
      }

    // Upper bound for the start time: the current time when no start date is set or the date is
    // today, otherwise the end of that day.
    val currentTimeCalendar =
      if (f.mEventFilter.startDate.isEmpty()
        || DateUtils2.isToday(f.mEventFilter.startDate))
        Calendar.getInstance()
      else
        DateUtils2.getEndOfDayCalendar()

    // One minute back from that bound, so a pick today at 14:30 allows at most 14:29.
    currentTimeCalendar.add(Calendar.MINUTE, -1)

    val oldStartTime: String = f.mEventFilter.startTime

    val maxTimeCalendar = Calendar.getInstance()
    // The dialog opens at the previously chosen start time if one exists, else at the current
    // time.
    val initialTimeCalendar =
      if (oldStartTime.isEmpty()) maxTimeCalendar
      else DateUtils2.parseTimeToCalendar(oldStartTime)

    // The minimum is midnight of the current day. The chosen time goes to onStartTimeSet and a
    // cancel goes to the fragment's cancelListener.
    DialogHelper.createTimePicker(
      f.getResources().getString(R.string.select_start_time),
      initialTimeCalendar, minTimeCalendar, currentTimeCalendar,
      f::onStartTimeSet, f.cancelListener
    ).show(f.requireActivity().supportFragmentManager, "StartTimePicker")
  }

  /**
   * Dispatches on the method name. Only "genie_login" answers through result; the other branches
   * act on the activity without replying, and unknown or null names are only logged.
   */
  override fun onMethodCall(call: io.flutter.plugin.common.MethodCall, result: io.flutter.plugin.common.MethodChannel.Result) {
    val activity = callbackImpl as BaseFlutterActivity
    var returnIntent: Intent?
    if (call.method == null) {
      CameraUtils.logDebug(activity.logTag, "configureFlutterEngine - Unknown Callback")
      return
    }
    when (call.method as String?) {
      "goto_enrollment" -> {
        // When this screen was opened during enrolment it just finishes instead of starting
        // another enrollment screen.
        if (activity.launchDuringEnrolment) {
          activity.finish()
        } else {
          val goToEnrollment = Intent(activity,
            CameraEnrollmentActivity::class.java)
          var isVx3Device = false
          val launch_screen = activity.intent.getStringExtra("launch_screen")

          // A launch_screen extra of "vx3_installation" selects the vx3 setup extra; any other or
          // missing value selects the general camera setup extra.
          if (launch_screen != null && launch_screen == "vx3_installation")
            isVx3Device = true

          if (isVx3Device) {
            goToEnrollment.putExtra("intent_key_navigate_to_vx3_camera_setup",
              true)
          } else {
            goToEnrollment.putExtra("intent_key_navigate_to_camera_setup", true)
          }
          goToEnrollment.putExtra("intent_key_is_from_flutter", true)
          // Enrollment starts for a result under request code 1001.
          activity.startActivityForResult(goToEnrollment, 1001)
        }
      }
      "tag_event" -> {
        val loggedEvent: Any? = call.argument("event")
        CameraUtils.logDebug(activity.logTag, "Value from flutter $loggedEvent")
        val checkedEvent: Any? = call.argument("event")
        // The "event" argument is either a map from one event name to an attribute map, tracked
        // with attributes, or a plain string. For example {"x": {"a": "b"}} calls
        // trackEventWithAttributes(activity, "x", {"a": "b"}). Only the first entry of a map is
        // used, and first() throws on an empty map.
        val isMap = checkedEvent is HashMap<*, *>
        val event: Any? = call.argument("event")
        if (isMap) {
          val map = event as HashMap<*, *>?
          val keyName = map?.keys?.first() as String?
          if (map?.values is Collection<*>) {
            val valueName = map!!.values.first() as HashMap<String, String>
            AnalyticsTagger.trackEventWithAttributes(activity, keyName, valueName)
          }
        } else {
          AnalyticsTagger.trackEvent(activity, event as String?)
        }
      }
      "genie_login" -> result.success("genie")
      "genie_enrollment_success" -> {
        CameraUtils.logDebug(activity.logTag, "Genie enrollment success called")
        val intent = activity.intent
        if (intent != null) {
          // The launching intent's requestCode extra, or -1 if absent, is handed back with
          // RESULT_OK; without an intent null is passed instead.
          val requestCode = intent.getIntExtra("requestCode", -1)
          returnIntent = AppHelper.createRequestIntent(requestCode)
          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()

        } else {
          returnIntent = AppHelper.createRequestIntent(null)
          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        }
      }
      "exit_setup" -> {
        // Exiting setup always returns the fixed request code 778.
        returnIntent = AppHelper.createRequestIntent(778)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
      }
      "navigate_to_device_tab" -> {
        val intent = activity.intent
        if (intent != null) {
          // Same result handling as the enrollment success branch: the launcher's requestCode, or
          // null without an intent, then RESULT_OK and finish.
          val requestCode = intent.getIntExtra("requestCode", -1)
          returnIntent = AppHelper.createRequestIntent(requestCode)

          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        } else {
          returnIntent = AppHelper.createRequestIntent(null)

          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        }
      }
      "launchThirdPartyApp" -> {
        val url: String
        // The package is chosen by comparing the device type case-insensitively with two known
        // types; any other type leaves it empty.
        if ("home.dt.genieGarage"
            .equals(AutomationRequestBuilder.deviceType, ignoreCase = true)
        ) {
          url = "com.geniecompany.AladdinConnect"
        } else if ("home.dt.overheadgarage"
            .equals(AutomationRequestBuilder.deviceType, ignoreCase = true)
        ) {
          url = "com.geniecompany.OHDAnywhere"
        } else url = ""
        // If the package is installed, its launch intent is started at the end of this branch.
        // Otherwise the store's market URI is tried first.
        var intent: Intent? = activity.packageManager.getLaunchIntentForPackage(url)
        if (intent == null) {
          try {
            activity.startActivity(
              Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$url")))
            // Returning here stops the final startActivity from running a second time after the
            // store opened.
            return
          } catch (anfe: ActivityNotFoundException) {
            // With no app handling market URIs, the web store page becomes the intent that is
            // started below.
            intent = Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=$url"))
          }

        }
        activity.startActivity(intent)
      }
      "confirm_exit_setup" -> {
        // The dialog's cancel and exit buttons are handled by ExitConfirmationListener, which gets
        // both the dialog and the activity.
        val dialog: ConfirmationDialogFragment = CodeMappings.createConfirmationDialog(activity.logTag,
          "displayExitConfirmationDialog")
        dialog.setDialogArguments(activity.getString(R.string.exit_setup_questionmark),
          activity.getString(R.string.msg_are_you_sure_want),
          activity.getString(R.string.cancel),
          activity.getString(R.string.exit),
          ExitConfirmationListener(dialog, activity))
        dialog.show(activity.getSupportFragmentManager(), "DELETE_CONFIRMATION_DIALOG")

      }
      else -> CameraUtils.logDebug(activity.logTag, "configureFlutterEngine - Unknown Callback")
    }
  }

  /**
   * Here callbackImpl holds the ID of the geofence whose removal failed. The failure is only
   * logged, and the exception itself is not used.
   */
  override fun onFailure(e: Exception) {
    val geofenceID: String = callbackImpl as String
    CameraUtils.logError("a", "removeGeofenceById " + geofenceID + "failed")
  }

  /**
   * Nothing happens when the result has no data Intent or its code is not RESULT_OK. The request
   * code is read from the returned data's "requestCode" extra, with -1 when missing.
   */
  override fun onActivityResult(result: Any?) {
    val thermoStatFragment = callbackImpl as AutomationHomeFragment
    val activityResult = result as ActivityResult
    CameraUtils.logDebug("TAG", "Result data on Activity result data " + activityResult.data)
    val resultCode = activityResult.resultCode
    val data = activityResult.data ?: return
    val requestCode = data.getIntExtra("requestCode", -1)
    val intent = data
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        500 -> {
          val position = intent.getIntExtra(
            "thermostat_adapter_list_item_position", -1
          )
          val device: AutomationDevice?
          if (AppHelper.isAndroid13OrNewer()) {
            device = intent.getParcelableExtra("thermostat_detail_fragment_intent_data",
              AutomationDevice::class.java)
          } else {
            device = intent.getParcelableExtra<AutomationDevice>(
              "thermostat_detail_fragment_intent_data")
          }

          // A missing position (-1) skips the update. Otherwise the position and device are
          // bundled into a message with what = 777 and posted to the fragment's deviceHandler.
          if (position != -1) {
            val message = Message()
            message.what = 777
            val bundle = Bundle()
            bundle.putInt("thermostat_adapter_list_item_position", position)
            bundle.putParcelable("thermostat_detail_fragment_intent_data",
              device)
            message.data = bundle
            thermoStatFragment.deviceHandler.sendMessage(message)
          }
        }
        // Request code 1000 makes the presenter reload the device list.
        1000 -> {
          val presenter = thermoStatFragment.presenter as AutomationDevicePresenter
          presenter.requestDevices()
        }
        997 -> {
          val auguestLockCode = intent.getStringExtra("code")
          androidx.activity.g_2.h("August lock access code = ", "****",
            AutomationHomeFragment.TAG)
          // The returned "code" extra becomes an auth token request, started through
          // SubscriptionManager with the automation request handler and the fragment as listener.
          val authTokenRequest = GetWifiAuthTokenRequest(auguestLockCode)
          SubscriptionManager.INSTANCE.startRequest(authTokenRequest, AutomationRequestHandler.getInstance(),
            thermoStatFragment)
        }
        else -> CameraUtils.logDebug(AutomationHomeFragment.TAG, "No Action Taken")
      }
    }
  }

}

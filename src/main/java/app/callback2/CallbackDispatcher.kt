package app.callback2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import androidx.activity.result.ActivityResult
import app.analytics.AnalyticsTagger
import devices.AutomationDevicePresenter
import app.automation3.AutomationRequestHandler
import app.automation5.AutomationRequestBuilder
import app.dialog.DialogFactory
import app.request.RequestManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.about.AboutFragment
import com.caldeto.tc2.automation.common.data.model.AutomationDevice
import com.caldeto.tc2.automation.common.data.model.request.GetWifiAuthTokenRequest
import com.caldeto.tc2.automation.common.view.ThermostatFragment
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.core.utils.DialogHelper
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.events.adapter.EventsTabFragment
import com.caldeto.tc2.events.data.model.EventVideoURL
import com.caldeto.tc2.events.filter.view.FiltersFragment
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity
import com.caldeto.tc2.video.unicorn.view.BaseFlutterActivity
import com.caldeto.tc2.video.unicorn.view.`BaseFlutterActivity$displayExitConfirmationDialog$1`
import com.microsoft.signalr.HubConnection
import app.callback2.g0_2
import app.callback2.u_2
import app.callback2.x0_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import com.google.android.gms.tasks.Task
import app.camera.util.CameraUtils

/**
 * One object stands in for many callback interfaces. Each override casts callbackImpl to the type
 * it needs, and kind picks the branch, so a mismatched pair fails with ClassCastException at call
 * time.
 */
class CallbackDispatcher(
  val callbackImpl: Any?,
  val kind: Int,
) :
  j1.m.a_2<Any?>,
  s1.r_2.g_2<Any?>,
  cw.b_2<Any?>,
  androidx.activity.result.ActivityResultCallback<Any?>,
  EventsTabFragment.VideoUrlCallback,
  com.wdullaer.materialdatetimepicker.date.b_2.d_2,
  ik.e_2,
  ck.a_2.c_2,
  io.flutter.plugin.common.MethodChannel.MethodCallHandler,
  ti.b_2.a_2<Any?>,
  ik.d_2<Any?>,
  vp.b_2,
  np.b_2.d_2<Any?>,
  np.b_2.e_2<Any?>,
  qp.b0_2.a_2,
  rp.b_2.a_2,
  xl.e_2<Any?> {
  override fun onEventVideoUrl(eventVideoURL: EventVideoURL) {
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
      eventsTabFragment.videoDownloadHandler.handleVideoUrl(videoUrl)
    }
  }

  /**
   * The incoming reply is ignored, and null is always forwarded to the wrapped callback.
   */
  override fun b(reply: Any?) {
    when (kind) {
      17 -> (callbackImpl as qp.j_2.l_2.a_2).b(null)
      else -> (callbackImpl as qp.j_2.r_2.a_2).b(null)
    }
  }

  override fun c(error: Any?) {
    val aboutFragment = callbackImpl as AboutFragment
    val throwable = error as Throwable
    aboutFragment.dismissProgress()
    // Sending logs is made clickable again so the user can retry after the error.
    aboutFragment.mSendLogsLayout.isClickable = true
    CameraUtils.logDebug(AboutFragment.TAG, "Error occurred: " + throwable.message)
    aboutFragment.cancelSubscription()
  }

  override fun d(view: View): Boolean {
    // Returns true if the view is an instance of any listed class. An empty array gives false.
    val classes = callbackImpl as Array<Class<*>>
    var matches = false
    for (i in classes.indices) {
      if (classes[i].isInstance(view)) {
        matches = true
        break
      }
    }
    return matches
  }

  /**
   * Kind 0 hands back the stored instance unchanged. Other kinds build a new gm.c_2 from container
   * lookups, using callbackImpl as the key for the executor.
   */
  override fun e(container: xl.c_2): Any? = when (kind) {
    0 -> callbackImpl
    else -> {
      val executorKey = callbackImpl as xl.s_2<*>
      gm.c_2(
        container.a(Context::class.java),
        container.a(ul.e_2::class.java).c(),
        container.f(xl.s_2.a(gm.d_2::class.java)),
        container.b(qm.g_2::class.java),
        container.c(executorKey) as Executor,
      )
    }
  }

  override fun f(
    dialog: com.wdullaer.materialdatetimepicker.date.b_2, year: Int, monthOfYear: Int,
    dayOfMonth: Int
  ) {
    val f = callbackImpl as FiltersFragment

    // update start date filter
    f.eventFilter.startDate = DateUtils2.formatSelectedDate(year, monthOfYear + 1, dayOfMonth)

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

    // When no start date is set, or it is today, the latest selectable time is now. For an earlier
    // day it is the end of that day.
    val currentTimeCalendar =
      if (f.eventFilter.startDate.isEmpty()
        || DateUtils2.isToday(f.eventFilter.startDate))
        Calendar.getInstance()
      else
        DateUtils2.getEndOfDayCalendar()

    // One minute is taken off so the upper bound lies strictly before the limit. For example,
    // 14:30 today allows up to 14:29.
    currentTimeCalendar.add(Calendar.MINUTE, -1)

    val oldStartTime: String = f.eventFilter.startTime

    val maxTimeCalendar = Calendar.getInstance()
    // With no earlier start time, the picker opens at the current time.
    val initialTimeCalendar =
      if (oldStartTime.isEmpty()) maxTimeCalendar
      else DateUtils2.parseTimeToCalendar(oldStartTime)

    DialogHelper.createTimePicker(
      f.getResources().getString(R.string.select_start_time),
      initialTimeCalendar, minTimeCalendar, currentTimeCalendar,
      u_2(f, 5), f.cancelListener
    ).show(f.requireActivity().fragmentManager, "StartTimePicker")
  }

  override fun onMethodCall(call: io.flutter.plugin.common.MethodCall, result: io.flutter.plugin.common.MethodChannel.Result) {
    val activity = callbackImpl as BaseFlutterActivity
    var returnIntent: Intent?
    if (call.method == null) {
      CameraUtils.logDebug(activity.logTag, "configureFlutterEngine - Unknown Callback")
      return
    }
    // A null method name, and any unlisted one below, is only logged. The result object is
    // completed only for "genie_login".
    when (call.method as String?) {
      "goto_enrollment" -> {
        if (activity.launchDuringEnrolment) {
          activity.finish()
        } else {
          val goToEnrollment = Intent(activity,
            CameraEnrollmentActivity::class.java)
          var isVx3Device = false
          val launch_screen = activity.intent.getStringExtra("launch_screen")

          if (launch_screen != null && launch_screen == "vx3_installation")
            isVx3Device = true

          if (isVx3Device) {
            goToEnrollment.putExtra("intent_key_navigate_to_vx3_camera_setup",
              true)
          } else {
            goToEnrollment.putExtra("intent_key_navigate_to_camera_setup", true)
          }
          goToEnrollment.putExtra("intent_key_is_from_flutter", true)
          // Request code 1001 identifies the enrollment result when it returns to this activity.
          activity.startActivityForResult(goToEnrollment, 1001)
        }
      }
      "tag_event" -> {
        val loggedEvent: Any? = call.argument("event")
        CameraUtils.logDebug(activity.logTag, "Value from flutter $loggedEvent")
        val checkedEvent: Any? = call.argument("event")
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
          // -1 is used when the launching intent carried no "requestCode" extra.
          val requestCode = intent.getIntExtra("requestCode", -1)
          returnIntent = AppHelper.createResultIntent(requestCode)
          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()

        } else {
          returnIntent = AppHelper.createResultIntent(null)
          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        }
      }
      "exit_setup" -> {
        // 778 is passed as the result's request code, distinguishing an exit from a finished
        // setup.
        returnIntent = AppHelper.createResultIntent(778)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
      }
      "navigate_to_device_tab" -> {
        val intent = activity.intent
        if (intent != null) {
          val requestCode = intent.getIntExtra("requestCode", -1)
          returnIntent = AppHelper.createResultIntent(requestCode)

          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        } else {
          returnIntent = AppHelper.createResultIntent(null)

          activity.setResult(Activity.RESULT_OK, returnIntent)
          activity.finish()
        }
      }
      "launchThirdPartyApp" -> {
        val url: String
        if ("home.dt.genieGarage"
            .equals(AutomationRequestBuilder.deviceType, ignoreCase = true)
        ) {
          url = "com.geniecompany.AladdinConnect"
        } else if ("home.dt.overheadgarage"
            .equals(AutomationRequestBuilder.deviceType, ignoreCase = true)
        ) {
          url = "com.geniecompany.OHDAnywhere"
        } else url = ""
        // If the package is installed it is launched directly. Otherwise the store app is tried,
        // and if no activity handles that, the web store page is opened instead.
        var intent: Intent? = activity.packageManager.getLaunchIntentForPackage(url)
        if (intent == null) {
          try {
            activity.startActivity(
              Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$url")))
            return
          } catch (anfe: ActivityNotFoundException) {
            intent = Intent(Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=$url"))
          }

        }
        activity.startActivity(intent)
      }
      "confirm_exit_setup" -> {
        val dialog: ConfirmationDialogFragment = DialogFactory.createConfirmationDialog(activity.logTag,
          "displayExitConfirmationDialog")
        dialog.setDialogArguments(activity.getString(R.string.exit_setup_questionmark),
          activity.getString(R.string.msg_are_you_sure_want),
          activity.getString(R.string.cancel),
          activity.getString(R.string.exit),
          `BaseFlutterActivity$displayExitConfirmationDialog$1`(dialog, activity))
        dialog.show(activity.getSupportFragmentManager(), "DELETE_CONFIRMATION_DIALOG")

      }
      else -> CameraUtils.logDebug(activity.logTag, "configureFlutterEngine - Unknown Callback")
    }
  }

  /**
   * Score 1 means the codec handles the format and 0 means it does not. -1 means the capability
   * query itself threw.
   */
  override fun h(codecInfo: Any?): Int {
    val format = callbackImpl as androidx.media3.common.Format
    val info = codecInfo as s1.n_2
    var score = -1
    try {
      score = if (info.e(format)) 1 else 0
    } catch (e: s1.r_2.c_2) {
      // the score stays -1 when the query fails
    }
    return score
  }

  override fun i(task: Task<Any?>) {
    om.f0_2.b(callbackImpl as Intent)
  }

  override fun invoke(listener: Any?) {
    // Kind 0 forwards two fields of the x0_2 state. Other kinds forward a value read from the
    // enclosing object of the component.
    when (kind) {
      0 -> {
        val state = callbackImpl as x0_2
        (listener as androidx.media3.common.Player.Listener).U(state.l, state.e)
      }
      else -> {
        val component = callbackImpl as g0_2.c_2
        (listener as androidx.media3.common.Player.Listener).V(component.`this$0`.N)
      }
    }
  }

  @Throws(IOException::class)
  fun j(input: Any?): Any? {
    val backend = callbackImpl as ji.b_2
    val request = input as ji.b_2.a_2
    pi.a_2.e("CctTransportBackend", "Making request to: %s", request.a)
    val connection = request.a.openConnection() as HttpURLConnection
    // Connect timeout is 30000 ms, which is 30 s. The read timeout comes from the backend instead.
    connection.connectTimeout = 30000
    connection.readTimeout = backend.g
    connection.doOutput = true
    // Redirects are not followed here. A 301, 302 or 307 is returned below with its Location URL,
    // and the caller decides whether to retry there.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = request.c
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
      // The body is gzip-compressed to match the Content-Encoding header set above. Closing the
      // streams finishes the gzip trailer before the response is read.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use { stream ->
          val writer = BufferedWriter(OutputStreamWriter(stream))
          val config = (backend.a as dm.d_2).a
          val encoderContext = dm.f(writer, config.a, config.b, config.c, config.d)
          encoderContext.f(request.b, false)
          encoderContext.h()
          encoderContext.b.flush()
        }
      }
    } catch (e: ConnectException) {
      pi.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return ji.b_2.b_3(500, null, 0L)
    } catch (e: UnknownHostException) {
      pi.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
      return ji.b_2.b_3(500, null, 0L)
    } catch (e: bm.c_2) {
      pi.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return ji.b_2.b_3(400, null, 0L)
    } catch (e: IOException) {
      pi.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
      return ji.b_2.b_3(400, null, 0L)
    }
    val responseCode = connection.responseCode
    pi.a_2.e("CctTransportBackend", "Status Code: %d", responseCode)
    pi.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
    pi.a_2.a("CctTransportBackend", "Content-Encoding: %s",
      connection.getHeaderField("Content-Encoding"))
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
      val location = connection.getHeaderField("Location")
      return ji.b_2.b_3(responseCode, URL(location), 0L)
    }
    // Any other non-200 code is passed through with no redirect URL and a zero wait.
    if (responseCode != 200) {
      return ji.b_2.b_3(responseCode, null, 0L)
    }
    return connection.inputStream.use { inputStream ->
      val stream =
        if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream)
        else inputStream
      stream.use {
        // The parsed reply supplies the next-request delay in milliseconds, returned with the
        // status.
        val nextRequestMillis = (ki.s_2.a(BufferedReader(InputStreamReader(it))) as ki.m).a
        ji.b_2.b_3(responseCode, null, nextRequestMillis)
      }
    }
  }

  override fun k(
    message: Any?,
    reply: np.b_2.e_2<Any?>,
  ) {
    when (kind) {
      15 -> {
        val hostApi = callbackImpl as qp.j_2.b_2
        val list = ArrayList<Any?>()
        try {
          val result = qp.k_2(list, reply)
          Objects.requireNonNull(hostApi as qp.b_2)
          // Cookie removal completes asynchronously. Its outcome reaches the reply through result,
          // while Error and RuntimeException are wrapped and replied with at once.
          CookieManager.getInstance().removeAllCookies { result.a(it) }
        } catch (e: Error) {
          reply.b(qp.j_2.a(e))
        } catch (e: RuntimeException) {
          reply.b(qp.j_2.a(e))
        }
      }
      // Kinds 16 and the default delegate decoding and replying to the host API helpers.
      16 -> qp.j_2.g_2.b(callbackImpl as qp.j_2.g_2, message, reply)
      else -> qp.j_2.q_2.b(callbackImpl as qp.j_2.q_2, message, reply)
    }
  }

  override fun o(e: Exception) {
    val geofenceID: String = callbackImpl as String
    // A failed geofence removal is only logged; nothing is retried.
    CameraUtils.logError("a", "removeGeofenceById " + geofenceID + "failed")
  }

  override fun onActivityResult(result: Any?) {
    val thermoStatFragment = callbackImpl as ThermostatFragment
    val activityResult = result as ActivityResult
    CameraUtils.logDebug("TAG", "Result data on Activity result data " + activityResult.data)
    val resultCode = activityResult.resultCode
    val data = activityResult.data!!
    // The request code is read from an extra in the returned data, not from the launch request. It
    // is -1 when the extra is absent, which falls to "No Action Taken".
    val requestCode = data.getIntExtra("requestCode", -1)
    val intent = activityResult.data
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        500 -> {
          val position = intent.getIntExtra(
            "thermostat_adapter_list_item_position", -1
          )
          val device: AutomationDevice?
          if (AppHelper.isApi33OrAbove()) {
            device = intent.getParcelableExtra("thermostat_detail_fragment_intent_data",
              AutomationDevice::class.java)
          } else {
            device = intent.getParcelableExtra<AutomationDevice>(
              "thermostat_detail_fragment_intent_data")
          }

          // The handler is messaged (what = 777) only when a list position came back. The device
          // may still be null.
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
        1000 -> {
          val presenter = thermoStatFragment.presenter as AutomationDevicePresenter
          presenter.requestDevices()
        }
        997 -> {
          val auguestLockCode = intent.getStringExtra("code")
          // The access code itself is never logged; a fixed mask is written instead.
          androidx.activity.g_2.h("August lock access code = ", "****",
            ThermostatFragment.TAG)
          val authTokenRequest = GetWifiAuthTokenRequest(auguestLockCode)
          RequestManager.INSTANCE.startRequest(authTokenRequest, AutomationRequestHandler.getInstance(),
            thermoStatFragment)
        }
        else -> CameraUtils.logDebug(ThermostatFragment.TAG, "No Action Taken")
      }
    }
  }

  override fun accept(result: Any?) {
    when (kind) {
      13 -> HubConnection.o(
        callbackImpl as eq.b_2, result as Throwable,
      )
      else -> HubConnection.w(callbackImpl as eq.a_2, result)
    }
  }

  override fun execute(): Any? = (callbackImpl as si.c_2).d()

}

/*
 * Runs a carrier OAuth login inside a WebView and turns the result into enrollment state. onResume
 * calls loadOAuthPage, which loads the login page and installs TCCallbackWebViewClient. That
 * client watches each redirect for a "code" query parameter, exchanges it for an access token and
 * then requests the thermostat locations. Both network results come back to the same client's
 * onResponse, which branches on apiKey to go from the token step to the locations step and then to
 * the devices screen, the locations screen or a no-thermostat dialog. The fragment's webView,
 * errorRetried and accessCode fields are shared with the inner client, and error dialogs reuse
 * okCancelListener to restart the login.
 */
package com.caldeto.tc2.automation.prisara.carrier.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import app.session2.CommonCache
import callback.ResponseCallback
import app.carrier.request.CarrierSimpleRequest
import carrierresponse.CarrierAccessTokenResponse
import carrierresponse.CarrierWifiLocationsResponse
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.data.model.DeviceLocationInfo
import com.caldeto.tc2.automation.common.data.model.Devices
import com.caldeto.tc2.automation.common.data.model.PrisaRaEnrollmentDataState
import com.caldeto.tc2.automation.common.data.model.request.GenerateThermostatAccessTokenRequest
import com.caldeto.tc2.automation.common.view.PrisaRaEnrollmentActivity
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.utils.RemoteLogger
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment.OkCancelListener
import com.caldeto.tc2.network.automation.AutomationNetworkCalls
import app.error.ApiException
import app.diy.fragments.BaseDiyFragment
import app.camera.util.CameraUtils
import presenter.ScreenContract
import session.SessionManager

class CarrierLoginFragment : BaseDiyFragment() {
    var webView: WebView? = null
    /**
     * Set after the first main-frame load error is retried; nothing shown resets it, so at most
     * one retry happens for each fragment instance.
     */
    var errorRetried = false

    val logTag =
        CarrierLoginFragment::class.java.simpleName

    /**
     * Holds the most recent authorization code taken from a redirect; it is passed to the token
     * request.
     */
    var accessCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_login_partner, container,
            false
        )

        webView = root.findViewById(R.id.login_webview)

        return root
    }

    /**
     * The login page is rebuilt on every resume, so coming back to this screen restarts the login
     * from the beginning.
     */
    override fun onResume() {
        super.onResume()
        loadOAuthPage()
    }


    /**
     * The activity must be a PrisaRaEnrollmentActivity, because the forced cast throws if it is
     * null or of another type.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadOAuthPage() {
        (activity as PrisaRaEnrollmentActivity?)!!
            .setToolbarTitle(
                resources
                    .getString(R.string.carrier)
            )

        // The cache and all cookies are cleared before each load, so no earlier carrier session is
        // reused and the user always has to sign in again.
        WebView.setWebContentsDebuggingEnabled(false)

        if (webView != null) {
            webView!!.clearCache(false)
        }

        CookieManager.getInstance().removeAllCookies(null)

        // The login URL comes from a map in CommonCache keyed by the current location id; if the
        // map is null, nothing loads.
        val subscriberKey = SessionManager.getCurrentLocationId()
        val loginUrl = CommonCache.getInstance().deviceSerials
        if (loginUrl != null) {
            CameraUtils.logDebug(logTag, "URL: -$loginUrl")

            webView!!.loadUrl(loginUrl[subscriberKey])
            webView!!.settings.javaScriptEnabled = true
            webView!!.webViewClient = TCCallbackWebViewClient()
        }
    }


    inner class TCCallbackWebViewClient : WebViewClient(), ResponseCallback {

        /**
         * Progress is shown as soon as the client is created; it is dismissed in onPageFinished or
         * when a network callback arrives.
         */
        init {
            showLoadingProgress()
        }

        /**
         * This overload is used from API 24, and the String overload below is used on older
         * devices; both go through processRedirect.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            if (getIsVisible()) {
                val uri = request.url
                processRedirect(view, uri)
            }
            // Always returning true stops the WebView from navigating by itself; processRedirect
            // decides whether to load the URL. When the fragment isn't visible, the navigation is
            // simply dropped.
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (getIsVisible()) {
                val uri = Uri.parse(url)
                processRedirect(view, uri)
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (getIsVisible()) {
                RemoteLogger.logMessage("CARRIER - OAuth Webview Loaded")
                dismissProgress()
            }
        }

        /**
         * Only main-frame failures are retried, so errors on sub-resources such as images or
         * scripts never trigger a reload.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            CameraUtils.logDebug(logTag, "webview loading onReceivedError:$error")
            // Retry the failed request only once
            if (!errorRetried && request.isForMainFrame) {
                webView?.loadUrl(request.url.toString())
                errorRetried = true
            }
        }


        /**
         * Receives both chained results, because each request is given this client as its
         * callback; apiKey tells the access-token response from the locations response.
         */
        override fun onResponse(response: BaseResponseModel?) {

            if (getIsVisible()) {
                dismissProgress()
                CameraUtils.logDebug(logTag, "onDataReceived $response")
                if (null != response && response.apiKey == 1044) {
                    val response1 = response as CarrierAccessTokenResponse

                    CameraUtils.logDebug(logTag, "GenerateThermostatAccessToken resutlCode : " + response1.resultCode)

                    // The widget flag is set for the current location before the result code is
                    // checked, so it is set even if the token step failed.
                    CommonCache.getInstance().setWidgetFlag(SessionManager.getCurrentLocationId(), true)

                    // A non-zero result code ends the flow here with progress already dismissed
                    // and no message shown.
                    if (response1.resultCode == 0) {
                            AutomationNetworkCalls.getWifiThermostatLocations(CarrierSimpleRequest(), this)
                    }
                } else if (null != response && response.apiKey == 1045) {
                    val wiFiResponse = response as CarrierWifiLocationsResponse
                    CameraUtils.logDebug(logTag, "onDataReceived " + wiFiResponse.locations)
                    // Each carrier location becomes a DeviceLocationInfo, with every carrier
                    // device synced and wrapped in a Devices entry, and the numeric location id
                    // stored as a string.
                    val deviceLocationInfoList = ArrayList<DeviceLocationInfo>()
                    for (wiFiLocation in wiFiResponse.locations) {
                        val deviceLocationInfo = DeviceLocationInfo()
                        val deviceList = ArrayList<Devices>()
                        for (carrierDeviceInfo in wiFiLocation.devices) {
                            val mDevice = Devices()
                            carrierDeviceInfo.syncDeviceIdentity()
                            mDevice.setDeviceInfo(carrierDeviceInfo)
                            deviceList.add(mDevice)
                        }
                        deviceLocationInfo.devices = deviceList
                        deviceLocationInfo.locationID = wiFiLocation.locationID.toString()
                        deviceLocationInfo.locationName = wiFiLocation.locationName
                        deviceLocationInfoList.add(deviceLocationInfo)
                    }
                    CameraUtils.logDebug(logTag, "Locations size " + deviceLocationInfoList.size)
                    PrisaRaEnrollmentDataState.getInstance().totalDeviceAdded = (wiFiResponse.totalDeviceAdded)
                    // With DEFAULT_INDEX 0, exactly one location (size 1) is selected
                    // automatically and the devices screen opens. Two or more go to the locations
                    // screen so the user can pick one. Zero shows the no-thermostat alert.
                    if (wiFiResponse.locations.size == DEFAULT_INDEX + 1) {
                        PrisaRaEnrollmentDataState.getInstance().location = deviceLocationInfoList[DEFAULT_INDEX]
                        PrisaRaEnrollmentDataState.getInstance()
                            .selectedLocationId = deviceLocationInfoList[DEFAULT_INDEX].locationID
                        PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(deviceLocationInfoList)
                        showScreen("CARRIER_DEVICES")
                    } else if (wiFiResponse.locations.size > DEFAULT_INDEX + 1) {
                        PrisaRaEnrollmentDataState.getInstance().setPartnerDeviceLocationInfoList(
                            deviceLocationInfoList
                        )
                        showScreen("CARRIER_LOCATIONS")
                    } else {
                        val confirmationDialogFragment = ConfirmationDialogFragment()
                        confirmationDialogFragment.setDialogArguments(getString(R.string.alert),
                            getString(R.string.msg_no_carrier_thermostat),
                            null,
                            getString(R.string.ok),
                            object : OkCancelListener {
                                // Confirming the alert finishes the whole activity, which ends
                                // enrollment because no thermostat was found.
                                override fun onPositive(dialog: DialogInterface) {
                                    dialog.dismiss()
                                    val activity = this@CarrierLoginFragment.activity
                                    activity?.finish()
                                }

                                override fun onNegative(dialog: DialogInterface) {
                                    dialog.dismiss()
                                }

                                // These Parcelable methods are part of the listener type; nothing
                                // is written to the parcel, so the listener carries no state
                                // there.
                                override fun describeContents(): Int {
                                    return 0
                                }

                                override fun writeToParcel(parcel: Parcel, i: Int) {

                                }
                            }
                        )

                        // Not cancelable, so the user can only leave through the buttons and not
                        // by pressing back.
                        confirmationDialogFragment.isCancelable = false
                        if (activity != null && activity!!.supportFragmentManager != null) {
                            confirmationDialogFragment.show(activity!!.supportFragmentManager, "CarrierLoginFragment")
                        }
                    }
                } else {
                    CameraUtils.logDebug(logTag, "received response for unnhandled api key")
                }
            }
        }

        /**
         * Despite its name, this callback handles API failures: it shows the exception message in
         * an error dialog. No dialog is shown when the exception or its message is null, though
         * progress is still dismissed.
         */
        override fun onSuccess(
            p0: Int,
            apiBaseError: ApiException?) {
            if (getIsVisible()) {
                CameraUtils.logDebug(logTag, "onApiFailure apiKey : " + p0 + " "
                        + apiBaseError?.message)
                dismissProgress()
                if (null != apiBaseError) {
                    val dialogDescription = apiBaseError.message
                    if (null != dialogDescription) {
                        showErrorDialog(this@CarrierLoginFragment,
                            dialogDescription,
                            getString(R.string.ok))
                    }
                }
            }
        }

        /**
         * Handles exceptions raised by the request. It shows the message in the same error dialog,
         * whose OK button reloads the login page.
         */
        override fun onError(
            p0: Int,
            exp: Exception?) {
            if (getIsVisible()) {
                dismissProgress()
                CameraUtils.logDebug(logTag, "onExceptionReceived apiKey : " + p0 + " "
                        + exp?.message)
                if (null != exp) {
                    val dialogDescription = exp.message
                    if (null != dialogDescription) {
                        showErrorDialog(this@CarrierLoginFragment,
                            dialogDescription,
                            getString(R.string.ok))
                    }
                }
            }
        }

        /**
         * Decides whether a navigation is the OAuth callback. Any URL with a "code" query
         * parameter starts the token exchange, and every other URL is loaded back into the same
         * WebView by hand.
         */
        fun processRedirect(
            view: WebView,
            uri: Uri
        ) {
            val queryParamsMap = uri.queryParameterNames
            var isAccessTokenCallbackCall = false
            if (queryParamsMap != null) {
                for (key in queryParamsMap) {

                    if (key == "code")
                    {
                        isAccessTokenCallbackCall = true
                        // If "code" appears without a usable value, toString on the result can
                        // turn a null into the text "null", which is then sent in the token
                        // request.
                        accessCode = uri.getQueryParameter(key).toString()

                        RemoteLogger.logMessage("CARRIER - Authentication successful")

                        CameraUtils.logDebug(logTag, "Access code for carrier received")
                        // Progress is shown again before the token request; it stays up until
                        // onResponse, onSuccess or onError dismisses it.
                        showLoadingProgress()
                        AutomationNetworkCalls.generateThermostatAccessToken(GenerateThermostatAccessTokenRequest(accessCode), this)
                    }
                }
            }
            // This path also runs for ordinary page-to-page navigation during login, not only for
            // failures; the URL is reloaded because shouldOverrideUrlLoading returned true.
            if (!isAccessTokenCallbackCall) {
                RemoteLogger.logMessage("CARRIER - Authentication Failed")
                RemoteLogger.logMessage("AUGUST_LOCK - Others Redirect Url:- $uri")
                view.loadUrl(uri.toString())
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        // Creates an ConfirmationDialogFragment with the passed in parameters.
        // By default dialog created is not cancelable
        fun showErrorDialog(fragment: CarrierLoginFragment, error: String, button: String) {
            val failAddRemoveDialogFragment = ConfirmationDialogFragment()
            failAddRemoveDialogFragment
                .setDialogArguments(
                    fragment.getString(R.string.error),
                    error,
                    null,
                    button,
                    fragment.okCancelListener
                )

            // If the dialog is cancellable by backKey enable this
            failAddRemoveDialogFragment.isCancelable =
                false
            failAddRemoveDialogFragment.show(fragment.fragmentManager!!, "fail_add_remove_dialog_id")

        }
    }

    override fun getFragmentActivity(): FragmentActivity? {
        return activity
    }

    override fun getTitleRes(): Int {
        return 8
    }

    /**
     * Shared by every error dialog. The positive button calls loadOAuthPage, which clears cookies
     * and loads the login page again, and the negative button only closes the dialog.
     */
    val okCancelListener: OkCancelListener = object : OkCancelListener {
        override fun onPositive(dialog: DialogInterface) {
            loadOAuthPage()
            dialog.dismiss()
        }

        override fun onNegative(dialog: DialogInterface) {
            dialog.dismiss()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            CameraUtils.logInfo(logTag, "writeToParcel")
        }
    }

    /**
     * No presenter is supplied; this screen makes its network calls directly through
     * AutomationNetworkCalls.
     */
    override fun getPresenter(): ScreenContract? {
        return null
    }

    override fun isPending(): Boolean {
        return false
    }

    /**
     * Only logs the key; removing a device changes nothing on this screen.
     */
    override fun onDeviceRemoved(subscriptionKey: Int) {
        CameraUtils.logInfo(logTag, "onStarting subscriptionKey:$subscriptionKey")
    }
}

/*
 * Drives a security panel keypad screen: while resumed it polls the selected location's console
 * for two display lines and an LED state, shows them as text and two status lights, and sends each
 * pressed key label as a key-code request. Partition switching sends the panel user code, a '*'
 * and the partition id one character at a time, where each acknowledged request under key 112
 * triggers the next character until the string is used up. Results and failures arrive through
 * onCompleted, onApiFailure and handleError, which branch on the subscription key. With
 * retainInstance set, cached status text, partition lists and the adapter outlive view recreation
 * and are reapplied in onViewCreated.
 */
package com.caldeto.tc2.keypad.view

import app.adapters.PartitionNameAdapter
import app.analytics.AnalyticsTagger
import android.content.Context
import android.os.Bundle
import android.util.SparseIntArray
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.genericlist.TCRecyclerView
import app.console.DisplayLinesResponse
import app.console.LocationDeviceRequest
import app.dealer.DetailResponse
import app.error.ApiException
import keypad.ConsoleRequestManager
import view.presenter.ViewBoundPresenter
import presenter.ScreenContract
import app.request.RefreshRequest
import request.PayloadRequest
import app.security.util.SecurityStateUtils
import session.SessionManager
import subscription.SubscriptionManager
import app.camera.util.CameraUtils

class SecurityKeyPadFragment : BaseFragment(),
    View.OnClickListener,
    PartitionNameAdapter.PartitionSelectListener {

    /**
     * Private copy of the host context, assigned in onAttach and used for strings, the layout
     * manager and the adapter; it stays null until attach.
     */
    private var context: Context? = null
    private var confirmationDialog: ConfirmationDialogFragment? = null
    @JvmField val logTag: String = SecurityKeyPadFragment::class.java.simpleName
    private var statusText1: String? = null
    private var statusText2: String? = null
    /**
     * Holds key labels only on custom device models, and is emptied once it grows past four
     * entries, so it never holds more than five.
     */
    private val keyBuffer = ArrayList<String>()
    /**
     * User code of the first access-granted entry in the details response; it forms the prefix of
     * every switch sequence.
     */
    private var partitionCode: String? = null
    /**
     * Characters still being sent for a partition switch, read at sequenceIndex on each key 112
     * completion.
     */
    private var switchSequence: String? = null
    private var sequenceIndex: Int = 0
    /**
     * Last LED status from the display response, cached so onViewCreated can redraw the lights on
     * a recreated view.
     */
    private var armedState: Int = 0
    private var selectedPartition: Int = 0
    /**
     * Partition confirmed by the last finished switch; selecting this same position again sends
     * nothing.
     */
    private var pendingPartition: Int = 0
    @JvmField var partitionRecyclerView: TCRecyclerView? = null
    private var armedStatusImage: ImageView? = null
    private var readyStatusImage: ImageView? = null
    private var partitionAdapter: PartitionNameAdapter? = null
    /**
     * Receives the partition name after a list load or a finished switch, and null after a failed
     * switch.
     */
    @JvmField var partitionListener: PartitionListener? = null
    private var partitionNames: MutableList<String>? = null
    /**
     * Maps list position to partition id; filled by index from the details response.
     */
    private var partitionIds: SparseIntArray? = null
    private var presenter: ScreenContract? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arm-home button label depends on whether arm home is supported; otherwise it reads
        // as stay.
        val view = inflater.inflate(R.layout.fragment_security_keypad, container, false)
        val armHome = view.findViewById<TCTextView>(R.id.home)
        armHome.text = getString(
            if (SecurityStateUtils.isArmHomeSupported()) R.string.home else R.string.stay
        )
        armedStatusImage = view.findViewById(R.id.armed_status)
        readyStatusImage = view.findViewById(R.id.ready_status)
        return view
    }

    override fun onApiFailure(subscriptionKey: Int, exception: ApiException) {
        CameraUtils.logDebug(logTag, "onCompletedWithError subscriptionKey: $subscriptionKey" + "api failed exception" + exception.errorCode + exception.resultData)
        // Failures arriving while the fragment is not visible are dropped without touching the
        // view.
        if (!getIsVisible()) return

        when (subscriptionKey) {
            27 -> {
                // Key 27 is the display-lines request, as its success response is cast to
                // DisplayLinesResponse; on failure both lights go grey through the default branch
                // of updateStatusImages.
                val view = view ?: return
                updateStatusImages(-1)
                view.findViewById<TCTextView>(R.id.keypad_security_status2).setValidText("")
                val currentAPIErrorCode: Int = exception.errorCode
                val status1 = view.findViewById<TCTextView>(R.id.keypad_security_status1)
                // Error code 4101 only shows a connecting message and keeps polling; any other
                // code stops all polling and shows the server's resultData in a dialog with a
                // single OK button.
                if (currentAPIErrorCode == 4101) {
                    status1.setValidText(getString(R.string.connecting))
                } else {
                    status1.setValidText(getString(R.string.connection_error))
                    clearPollingRequests()
                    val extraMessage: String = exception.resultData
                    CameraUtils.logDebug(logTag, "Enter showInvalidUserCodeDialog")
                    confirmationDialog = ConfirmationDialogFragment()
                    confirmationDialog?.setDialogArguments(null, extraMessage, null,
                        getString(android.R.string.ok),
                        `SecurityKeyPadFragment$showErrorDialog$1`(this)
                    )
                    // The dialog is shown only while an activity is attached; onPause dismisses
                    // it.
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        confirmationDialog?.show(fragmentManager, "KeyCode_dialog")
                    }
                }
            }
            112 -> {
                showSwitchError()
            }
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        AnalyticsTagger.trackEvent(context, "Security KeyPad")
    }

    override fun onResume() {
        super.onResume()
        // Polling starts only when a location is selected, with one display-lines request every
        // 2000 ms against that location's security device.
        SessionManager.getSelectedLocation()?.run {
            addPollingRequest(
                LocationDeviceRequest(
                    this.locationID,
                    this.securityDeviceID
                ),
                ConsoleRequestManager.getInstance(), 2000L
            )

            // A refresh is requested only for panels with more than one partition, only while no
            // adapter has been built yet, and only when the arguments flag isFromNavBar is true,
            // so repeated resumes after the list loads send no refresh.
            if (partitionCount > 1 && partitionAdapter == null && arguments?.getBoolean(
                    "isFromNavBar",
                    false
                ) == true
            ) {
                SubscriptionManager.INSTANCE.request(
                    RefreshRequest(),
                    ConsoleRequestManager.getInstance(),
                    this@SecurityKeyPadFragment
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the partition list visibility so onViewCreated can restore whether the list was
        // open.
        partitionRecyclerView?.visibility?.let { visibility ->
            outState.putInt("partition_tag", visibility)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A recreated view shows the retained display text and light state at once instead of
        // waiting for the next poll.
        if (statusText1 != null) {
            updateStatusImages(armedState)
            setStatusTexts(view, statusText1, statusText2)
        }

        partitionRecyclerView = view.findViewById(R.id.partition_name_recycler_view)
        partitionRecyclerView?.layoutManager = LinearLayoutManager(context)
        // The lists are created only once, so a retained instance keeps names and ids from earlier
        // responses.
        if (partitionNames == null) {
            partitionNames = ArrayList()
        }
        if (partitionIds == null) {
            partitionIds = SparseIntArray()
        }

        savedInstanceState?.let {
            partitionRecyclerView?.visibility = it.getInt("partition_tag")
        }
        // The retained adapter goes on every new view, with or without a saved state.
        partitionRecyclerView?.adapter = partitionAdapter
        // Each key is a clickable container whose first child holds the label; onClick sends that
        // label.
        view.findViewById<View>(R.id.btn1).setOnClickListener(this)
        view.findViewById<View>(R.id.btn2).setOnClickListener(this)
        view.findViewById<View>(R.id.btn3).setOnClickListener(this)
        view.findViewById<View>(R.id.btn4).setOnClickListener(this)
        view.findViewById<View>(R.id.btn5).setOnClickListener(this)
        view.findViewById<View>(R.id.btn6).setOnClickListener(this)
        view.findViewById<View>(R.id.btn7).setOnClickListener(this)
        view.findViewById<View>(R.id.btn8).setOnClickListener(this)
        view.findViewById<View>(R.id.btn9).setOnClickListener(this)
        view.findViewById<View>(R.id.btnready).setOnClickListener(this)
        view.findViewById<View>(R.id.btn0).setOnClickListener(this)
        view.findViewById<View>(R.id.btnHash).setOnClickListener(this)
    }

    private fun setStatusTexts(rootView: View, text1: String?, text2: String?) {

        val textStatus1 = rootView.findViewById<TCTextView>(R.id.keypad_security_status1)
        textStatus1.setValidText(text1)
        val textStatus2 = rootView.findViewById<TCTextView>(R.id.keypad_security_status2)

        // Trims characters at or below the space from both ends: the loop first advances
        // startIndex past leading ones, then moves endIndex back past trailing ones. "  Ready  "
        // becomes "Ready"; an empty or all-blank string becomes empty, and a null text2 stays
        // null.
        val secondLineState = text2?.run {
            var startIndex = 0
            var endIndex = length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match = this[index] <= ' '
                if (!startFound) {
                    if (!match) startFound = true else startIndex++
                } else {
                    if (!match) break
                    endIndex--
                }
            }
            this.subSequence(startIndex, endIndex + 1).toString()
        }
        textStatus2.setValidText(secondLineState)
    }

    /**
     * Without a view the lights are left alone; the image fields can still refer to an older view.
     */
    private fun updateStatusImages(status: Int) {
        if (view == null) return

        when (status) {
            // Status 0 lights ready green with armed grey, status 1 lights armed red with ready
            // grey, and any other value, including the -1 used on failure, greys both.
            0 -> {
                armedStatusImage?.setBackgroundResource(R.drawable.grey_light)
                armedStatusImage?.contentDescription = context?.getString(R.string.grey)
                readyStatusImage?.setBackgroundResource(R.drawable.green_light)
                readyStatusImage?.contentDescription = context?.getString(R.string.green)
            }
            1 -> {
                armedStatusImage?.setBackgroundResource(R.drawable.red_light)
                armedStatusImage?.contentDescription = context?.getString(R.string.red)
                readyStatusImage?.setBackgroundResource(R.drawable.grey_light)
                readyStatusImage?.contentDescription = context?.getString(R.string.grey)
            }
            else -> {
                armedStatusImage?.setBackgroundResource(R.drawable.grey_light)
                armedStatusImage?.contentDescription = context?.getString(R.string.grey)
                readyStatusImage?.setBackgroundResource(R.drawable.grey_light)
                readyStatusImage?.contentDescription = context?.getString(R.string.grey)
            }
        }
    }

    override fun onClick(v: View) {
        // Only LinearLayout clicks count, and their first child must be a TCTextView or the cast
        // throws.
        if (v is LinearLayout) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            val textView = v.getChildAt(0) as TCTextView
            val text = textView.text.toString()

            // On custom device models a key is sent only after five presses whose first four were
            // 1, 2, 3 and 4, and the fifth label is the one sent; the buffer is cleared after the
            // fifth press whatever it held.
            if (AppHelper.isCustomDeviceModel()) {
                keyBuffer.add(text)
                if (keyBuffer.size > 4) {
                    val (key1,key2,key3,key4,key5) = keyBuffer
                    if (key1 == "1" && key2 == "2" && key3 == "3" && key4 == "4") {
                        sendKeyCode(29, key5)
                    }
                    keyBuffer.clear()
                }
            } else {
                sendKeyCode(29, text)
            }
        }
    }

    override fun onCompleted(res: BaseResponseModel) {
        // Responses arriving while the fragment is not visible are ignored, and for key 112 that
        // leaves the next character unsent.
        if (!getIsVisible()) return

        when (res.apiKey) {
            27 -> {
                CameraUtils.logDebug(logTag, "onCompleted subscriptionKey: ${res.apiKey}")
                val deviceResponse = res as DisplayLinesResponse
                val rootView = view
                // Values are cached only when a view exists, so a response with no view is not
                // kept for later.
                if (rootView != null) {
                    statusText1 = deviceResponse.line1
                    statusText2 = deviceResponse.line2
                    armedState = deviceResponse.ledStatus
                    setStatusTexts(rootView, statusText1, statusText2)
                    updateStatusImages(armedState)
                }
            }
            10 -> {
                val locationDetailsResponse = res as DetailResponse
                partitionNames?.clear()
                // Collects device entries from every location and keeps those whose device id
                // matches the selected security device.
                val partitionList =
                    locationDetailsResponse.detail.userDetailsEx?.locationList
                        ?.flatMap { it.deviceList ?: emptyList() }
                        ?.filter { it.deviceId == SessionManager.getSelectedSecurityDeviceId() } // get partition name list for current panel connect

                // Only the first entry with access granted is used. Its user code becomes the
                // prefix of the switch sequence.
                partitionList?.firstOrNull { it.isAccessGranted == true }?.let { panelPartition ->
                    partitionCode = panelPartition.panelUserCode
                    panelPartition.partitionAuthorization?.forEachIndexed { index, partitionAuthorization ->
                        partitionNames?.add(partitionAuthorization.partitionName)
                        partitionIds?.put(index, partitionAuthorization.partitionId.toInt())
                    }
                }
                // The adapter is rebuilt only when at least one name was found, and the listener
                // gets the name at the currently selected position.
                if ((partitionNames?.size ?: 0) > 0) {
                    notifyPartitionListener(partitionNames?.get(selectedPartition))
                    partitionAdapter =
                        PartitionNameAdapter(partitionNames, context, this@SecurityKeyPadFragment)
                    partitionRecyclerView?.adapter = partitionAdapter
                }
            }
            112 -> {
                // Elvis binds tighter than the comparison, so a null sequence compares against -1
                // and goes straight to completion. For code 1234 and partition id 2 the sequence
                // is "1234*2": the first character goes out on selection, and each acknowledgement
                // sends the next until sequenceIndex reaches 6.
                if (sequenceIndex < switchSequence?.length ?: -1) {
                    sendKeyCode(
                        112,
                        switchSequence?.get(sequenceIndex).toString()
                    )
                    sequenceIndex++
                } else {
                    // Reached only after the last character is acknowledged; the selection becomes
                    // the confirmed partition and the progress dialog closes.
                    pendingPartition = selectedPartition
                    dismissProgress()
                    notifyPartitionListener(partitionNames?.get(pendingPartition))
                }
            }
        }
        // Logged for every response key, including ones the when ignores.
        CameraUtils.logDebug(logTag, "onCompleted subscriptionKey: ${res.apiKey}")
    }

    override fun handleError(subscriptionKey: Int, exception: Exception): Boolean {
        // Key 112 errors end the switch with the error dialog; false is returned after the base
        // handling runs.
        super.handleError(subscriptionKey, exception)
        when (subscriptionKey) {
            112 -> {
                showSwitchError()
            }
        }
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, and with it all cached fields and the adapter, is kept across
        // activity recreation.
        retainInstance = true
        val viewBoundPresenter = ViewBoundPresenter()
        presenter = viewBoundPresenter
        viewBoundPresenter.onDataReady(this@SecurityKeyPadFragment)
    }

    override fun onPause() {
        super.onPause()
        dismissDialogs(confirmationDialog)
    }

    override fun onPartitionSelected(position: Int) {
        // The first character is sent here and sequenceIndex moves to 1; onCompleted for key 112
        // sends the rest, and the list is toggled closed while progress shows.
        if (pendingPartition != position) {
            selectedPartition = position
            sequenceIndex = 0
            switchSequence = ""
            switchSequence =
                partitionCode + "*" + partitionIds?.get(selectedPartition)
            switchSequence?.let {
                sendKeyCode(
                    112,
                    it[sequenceIndex].toString()
                )
            }
            sequenceIndex++
            showProgressWithTitle(
                getString(R.string.switching_partition),
                getString(R.string.kindly_wait_while_msg)
            )
            togglePartitionListVisibility()
        }
    }

    private fun sendKeyCode(subscriptionKey: Int, keyCode: String?) {
        // The key code itself is not logged: key presses may form a user code
        CameraUtils.logDebug(logTag, "Char Code :: ***")
        // The subscription key passed in comes back as apiKey, so key 29 is used for plain key
        // presses and 112 for switch characters that onCompleted continues.
        SubscriptionManager.INSTANCE.requestMultiple(
            PayloadRequest(
                subscriptionKey,
                keyCode
            ),
            ConsoleRequestManager.getInstance(),
            this, true
        )
    }

    interface PartitionListener {
        fun onPartitionChanged(partitionName: String?)
    }

    private fun notifyPartitionListener(partitionName: String?) {
        partitionListener?.onPartitionChanged(partitionName)
    }

    override fun getPresenter(): ScreenContract? {
        return presenter
    }

    fun togglePartitionListVisibility() {
        // Any state other than GONE, including INVISIBLE, hides the list.
        if (View.GONE == partitionRecyclerView?.visibility) {
            partitionRecyclerView?.visibility = View.VISIBLE
        } else {
            partitionRecyclerView?.visibility = View.GONE
        }
    }

    private fun showSwitchError() {
        dismissProgress()
        showConfirmationDialog(
            "partitionSwitchDialogFragment",
            null,
            getString(R.string.msg_unable_to_switch),
            null,
            getString(R.string.okay_caps),
            false
        )
        // A null name tells the listener that the switch did not complete.
        notifyPartitionListener(null)
    }
}

/*
 * Runs the notification setup step of camera enrollment. When its view is created it requests
 * camera status and settings. From the responses that come back through onCompleted, it fills a
 * checkbox list of event types and records the lowest notification list id. A presenter is
 * attached to this fragment before the requests go out. A loading dialog raised in onStart is
 * closed by the first response, failure or error seen while visible. Saving, skipping and a
 * response with key 115 all go through navigateNext, which picks the next screen from a feature
 * flag and a panel check.
 */
package com.caldeto.tc2.video.edimax.enrollment.view

import app.error.ApiException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.PartitionSyncManager
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.customviews.TCTextView
import com.caldeto.tc2.diy.view.DIYBaseActivity
import constants.Constants
import app.diy.fragments.BaseDiyFragment
import app.camera.request2.CameraRequestHandler
import presenters.SetupNotificationPresenter
import requests.CameraSettingsRequest
import requests.CameraStatusRequest
import event2.EventSettingsResponse
import event2.EventType
import event2.NotificationListsResponse
import session.SessionManager
import subscription.Subscriber
import subscription.SubscriptionManager
import app.camera.util.CameraUtils

class SetupNotificationFragment : BaseDiyFragment(),
    EdimaxEnrollmentView {

    private lateinit var presenter: SetupNotificationPresenter
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled only when a response with key 114 arrives; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var notificationList: ArrayList<EventType>
    /**
     * Smallest notification list id from the response with key 117; stays 0 before that response
     * and when its list is empty.
     */
    var minNotificationValue: Int = 0
    lateinit var saveButton: Button
    /**
     * Set per created view so onStart raises the loading dialog once, then clears it.
     */
    private var showLoadingOnStart = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_setup_notification, container, false)

        (activity as DIYBaseActivity).setNextButtonText(getString(R.string.skip))

        (activity!! as CameraEnrollmentActivity).setToolbarTitle(resources.getString(R.string.setup_notification))

        saveButton = view.findViewById(R.id.save_notification)
        saveButton.setOnClickListener {
            navigateNext()
        }

        val layoutManager = LinearLayoutManager(activity)
        recyclerView = view.findViewById(R.id.notification_list_recycler_view)
        recyclerView.layoutManager = layoutManager

        presenter = SetupNotificationPresenter()
        showLoadingOnStart = true

        // Attached before the two requests below, which take their result subscriber from the
        // presenter's notificationView.
        presenter.attachView(this)

        // Camera status and settings are requested again each time the view is created.
        SubscriptionManager.INSTANCE.sendRequest(
            CameraStatusRequest(),
            CameraRequestHandler.getInstance(),
            presenter.notificationView.getResult(),
            true
        )

        SubscriptionManager.INSTANCE.sendRequest(
            CameraSettingsRequest(),
            CameraRequestHandler.getInstance(),
            presenter.notificationView.getResult(),
            true
        )

        // Partition status is refreshed here too; without a sync manager instance this is only
        // logged and the step goes on.
        val partitionSyncManager = PartitionSyncManager.getInstance()
        if (partitionSyncManager != null) {
            partitionSyncManager.fetchPartitionFullStatus(true)
        } else {
            CameraUtils.logDebug(
                TAG,
                "onCreateView PartitionSyncManager instance is null"
            )
        }
        return view
    }

    override fun onCompleted(responseObject: BaseResponseModel?) {
        // Responses arriving while the fragment is not visible are dropped without touching the
        // list or the loading dialog.
        if (getIsVisible()) {
            dismissProgress()
            when (responseObject?.getApiKey()) {
                114 -> {

                    val eventSettingsResponse = responseObject as EventSettingsResponse
                    var notificationListener = NotificationToggleListener(this)
                    notificationList = ArrayList()
                    for (eventType in eventSettingsResponse.eventTypes) {
                        // Keeps only event types whose sortOrder equals 20000 and, when
                        // Constants.DEFAULT_VALUE is set, whose id differs from it; with
                        // DEFAULT_VALUE null, every 20000 entry is kept.
                        if (eventType.sortOrder == 20000 && (Constants.DEFAULT_VALUE == null || eventType.eventTypeId != Constants.DEFAULT_VALUE)) {
                            (notificationList as ArrayList<EventType>).add(eventType)
                        }
                    }

                    // A new adapter replaces the old one on each such response, so a repeated
                    // response rebuilds the list from scratch.
                    var notificationAdapter: NotificationAdapter = NotificationAdapter(
                        notificationList,
                        notificationListener

                    )
                    recyclerView.adapter = notificationAdapter
                }
                117 -> {
                    val notificationListsResponse = responseObject as NotificationListsResponse
                    val notificationLists = notificationListsResponse.notificationLists
                    CameraUtils.logDebug(TAG, "apiResponse:" + notificationLists.size)
                    // Linear minimum over the ids: for ids 7, 3, 9 it starts at 7, drops to 3 and
                    // ends at 3. A null id throws at the !! calls.
                    var currentMinimumValue = 0
                    if (notificationLists.size > 0) {
                        currentMinimumValue = notificationLists[0].getNotificationListId()!!
                        for (notificationList in notificationLists) {
                            CameraUtils.logDebug(
                                TAG,
                                "Notification List Value " + notificationList.getNotificationListId()!!
                            )
                            if (currentMinimumValue > notificationList.getNotificationListId()!!) {
                                currentMinimumValue = notificationList.getNotificationListId()!!
                            }
                        }

                        CameraUtils.logDebug(
                            TAG,
                            "Notification List Final Value $currentMinimumValue"
                        )
                    }
                    minNotificationValue = currentMinimumValue
                }

                115 -> {
                    CameraUtils.logDebug(TAG, "onCompleted:POST_NOTIFICATION_LIST")
                    // After the response with key 115 the step moves on just as the save button
                    // does.
                    navigateNext()
                }
            }
        }
    }

    /**
     * Progress is closed only while visible; whether the error counts as handled is left to the
     * base class.
     */
    override fun handleError(errorCode: Int, exception: Exception?): Boolean {
        if (getIsVisible()) {
            dismissProgress()
        }
        return super.handleError(errorCode, exception)
    }

    /**
     * Failures only close the dialog and log by key; the step stays open with whatever list it
     * already has.
     */
    override fun onApiFailure(responseKey: Int, exception: ApiException?) {
        if (getIsVisible()) {
            dismissProgress()

            when (responseKey) {
                114 -> {
                    CameraUtils.logDebug(
                        TAG,
                        "GET_EVENT_META_DATA In onCompletedWithError"
                    )
                }
                117 -> {
                    CameraUtils.logDebug(
                        TAG,
                        "GET_NOTIFICATION_LIST  In onCompletedWithError"
                    )
                }
                115 -> {
                    CameraUtils.logDebug(
                        TAG,
                        "POST_NOTIFICATION_LIST In onCompletedWithError"
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Shown on the first start after the view is created. It is dismissed by the first visible response, failure or error.
        if (showLoadingOnStart) {
            showLoadingOnStart = false
            showProgressWithoutTitle(getString(R.string.loading))
        }
    }

    /**
     * Returns this fragment as the Subscriber for requests that ask this view for its result.
     */
    override fun getResult(): Subscriber {
        return this
    }

    /**
     * Shows one row per event type; a null list shows no rows.
     */
    class NotificationAdapter(
        var notifications: ArrayList<EventType>?, val listener: NotificationListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The checkbox listener is set anew on each bind, so a recycled row reports the item now
         * bound to it.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            notifications?.let {
                // The cast holds because onCreateViewHolder only ever creates
                // NotificationViewHolder.
                val notificationViewHolder = holder as NotificationViewHolder
                it[position].let { notificationItem ->
                    notificationViewHolder.titleView.text = notificationItem.description
                    notificationViewHolder.checkBox.setOnCheckedChangeListener { _, isChecked ->
                        listener.onNotificationChecked(notificationItem, isChecked)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return notifications?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return NotificationViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.notification_setup_row_item, parent, false
                )
            )
        }


        inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val titleView: TCTextView =
                view.findViewById(R.id.notification_title)

            val checkBox: CheckBox =
                view.findViewById(R.id.notification_checkbox)
        }

    }

    /**
     * Receives each checkbox change together with the event type of that row.
     */
    interface NotificationListener {
        fun onNotificationChecked(eventType: EventType, checked: Boolean)
    }

    /**
     * Finishing or skipping goes the same way as saving.
     */
    override fun finishDiyFlow() {
        navigateNext()
    }

    /**
     * Checks run in order: with the VavEnabled feature on, VAV_LANDING_PAGE wins even if video on
     * panel is available; otherwise that availability gives SELECT_PARTITION_SCREEN, and with
     * neither the step goes to SETUP_SUCCESS.
     */
    fun navigateNext() {
        val nextScreen = when {
            SessionManager.isFeatureEnabled("VavEnabled") -> "VAV_LANDING_PAGE"
            AppHelper.isVideoOnPanelAvailable() -> "SELECT_PARTITION_SCREEN"
            else -> "SETUP_SUCCESS"
        }
        showScreen(nextScreen)

    }

    companion object {
        val TAG: String = SetupNotificationFragment::class.java.simpleName
    }
}

/*
 * Shows the images stored under "/PlayerImages/" in a swipeable pager with a tab indicator, using
 * the title and date passed in the intent. The pager's adapter reports download results and an
 * empty folder back through ImageDownloadListener, and this activity answers with a message dialog
 * or by going back. When shouldFireViewedApi is set and an event record is present, each resume
 * sends a ViewAwarenessEventRequest, and a completed response with api key 1066 marks the record
 * viewed. Leaving through the back handler deletes the player images and returns the record's list
 * position and the flag as the result.
 */
package com.caldeto.tc2.video.imageviewer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.events.ViewAwarenessEventRequest;
import com.caldeto.tc2.core.data.model.response.events.EventRecord;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.google.android.material.tabs.TabLayout;

import app.error.ApiException;

import app.events3.EventsDataManager;

import app.camera.util.CameraUtils;

import subscription.Subscriber;
import subscription.SubscriptionManager;

public class ImagePageViewerActivity extends BaseActivity implements
        ImagePagerAdapter.ImageDownloadListener, Subscriber {

    public static final int DEFAULT_POSITION = 0;
    public String title;
    public String date;
    public ConfirmationDialogFragment confirmationDialog;
    public EventRecord eventRecord;
    /**
     * Read from the intent or the saved state, with a default of false. It gates the viewed
     * request and is returned unchanged in the result.
     */
    public boolean shouldFireViewedApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_page_viewer);

        // Title, date, eventRecord and shouldFireViewedApi are saved across recreation and
        // restored here. On first creation they are read from the intent.
        if (null != savedInstanceState) {
            title = savedInstanceState.getString("title");
            date = savedInstanceState.getString("date");
            // The typed getParcelable overload is used on Android 13 and newer, and the untyped
            // one is used on older versions.
            eventRecord = AppHelper.isAndroid13OrNewer() ?
                    savedInstanceState.getParcelable("IMAGE_VIEWER_EVENT_RECORD", EventRecord.class) :
                    savedInstanceState.getParcelable("IMAGE_VIEWER_EVENT_RECORD");
            shouldFireViewedApi =
                    savedInstanceState.getBoolean("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API", false);
        } else {
            Intent intent = getIntent();
            title = intent.getStringExtra("title");
            date = intent.getStringExtra("date");
            eventRecord = AppHelper.isAndroid13OrNewer() ?
                    intent.getParcelableExtra("IMAGE_VIEWER_EVENT_RECORD", EventRecord.class) :
                    intent.getParcelableExtra("IMAGE_VIEWER_EVENT_RECORD");
            shouldFireViewedApi =
                    intent.getBooleanExtra("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (null != toolbar) {
            getDelegate().setSupportActionBar(toolbar);
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(R.drawable.leftarrow);
        }
        // Runs even when no toolbar was found, because setupToolbar checks for null itself.
        setupToolbar(toolbar);

        if (null != getSupportActionBar()) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = findViewById(R.id.photos_viewpager);
        // A new adapter is built on every resume, so the image list is read from storage again
        // each time. If no images are found, the constructor already triggers onNoImages, which
        // goes back.
        ImagePagerAdapter adapter = new ImagePagerAdapter(this, date);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager, true);

        // The flag is not cleared here, so the request is sent again on every resume while the
        // flag and the record are both present.
        if (shouldFireViewedApi && null != eventRecord) {
            ViewAwarenessEventRequest viewAwarenessEventRequest =
                    new ViewAwarenessEventRequest(eventRecord.getEventRecordId());
            SubscriptionManager.INSTANCE.request(viewAwarenessEventRequest, EventsDataManager.getInstance(), this);
        }
    }

    /** The toolbar's back arrow leaves the viewer the way the back key does. */
    public final void setupToolbar(Toolbar toolbar) {
        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("date", date);
        outState.putParcelable("IMAGE_VIEWER_EVENT_RECORD", eventRecord);
        outState.putBoolean("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API", shouldFireViewedApi);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes back, and the item is still passed to super, whose return value is
        // used.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDownloadFinished(boolean finished) {
        // saveImage reports a successful copy with false, so false shows the completed message and
        // true shows nothing.
        if (!finished)
            showMessageDialog(getString(R.string.msg_the_image_was), getString(R.string.download_completed));
    }

    @Override
    public void onDownloadFailed() {
        showMessageDialog(getString(R.string.msg_the_image_failed), getString(R.string.download_failed));
    }

    @Override
    public void onNoImages() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * One dialog instance is reused. Each call replaces its arguments, and the dialog is shown
     * only if it is not already added, so a call made while it is showing does not show it a
     * second time.
     */
    public final void showMessageDialog(String message, String title) {
        if (null == confirmationDialog) {
            confirmationDialog = new ConfirmationDialogFragment();
        }
        // The listener also implements describeContents and writeToParcel. writeToParcel writes
        // nothing to the parcel and only logs.
        confirmationDialog.setDialogArguments(title, message, null, getString(R.string.ok), new ConfirmationDialogFragment.OkCancelListener() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                int position = ImagePageViewerActivity.DEFAULT_POSITION;
                CameraUtils.logInfo("ImagePageViewerActivity", "writeToParcel");
            }

            @Override
            public void onPositive(DialogInterface dialog) {

            }

            @Override
            public void onNegative(DialogInterface dialog) {
                // Dismisses the dialog through the shared field, not through the DialogInterface
                // passed in.
                confirmationDialog.dismiss();
            }
        });
        if (!confirmationDialog.isAdded())
            confirmationDialog.show(getSupportFragmentManager(), "confirmation_dialog");
    }

    @Override
    public void onCompleted(BaseResponseModel response) {
        // The response can arrive after the activity is destroyed, and in that case it is ignored.
        if (isDestroyed()) return;
        switch (response.getApiKey()) {
            // Only api key 1066 is handled. It sets the viewed state on the local record, and
            // onBackHandled returns that record's position.
            case 1066:
                if (null != eventRecord) {
                    CameraUtils.logDebug("ImagePageViewerActivity",
                            "inside onCompleted and marking awareness event as viewed");
                    eventRecord.setIsaViewedEvent(true);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackHandled() {
        // The player images are deleted on every exit through this handler, whether or not a
        // record is present.
        AppHelper.deleteMediaByName("/PlayerImages/", this);
        if (null != eventRecord) {
            Intent intent = new Intent();
            intent.putExtra("dont_load_events", true);
            intent.putExtra("IMAGE_VIEWER_EVENT_RECORD_LIST_POSITION", eventRecord.getListPosition());
            intent.putExtra("IMAGE_VIEWER_SHOULD_FIRE_VIEWED_API", shouldFireViewedApi);
            // A result is set only when a record exists. Without one the activity finishes with no
            // result set here.
            setResult(RESULT_OK, intent);
        } else {
            CameraUtils.logDebug("ImagePageViewerActivity", "Event Record is null");
        }

        finish();
    }

    @Override
    public boolean handleError(int apiKey, Exception exception) {
        // Returns false for every api key and exception.
        return false;
    }

    @Override
    public void onDeviceRemoved(int deviceId) {

    }

    @Override
    public void onApiFailure(int apiKey, ApiException apiException) {

    }
}

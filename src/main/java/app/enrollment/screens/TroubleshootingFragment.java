/*
 * Cloud connection error screen. onCreateView sets the title, the description and, for a
 * CameraEnrollmentActivity host, the toolbar title. It fills a vertical list with numbered
 * troubleshooting steps and registers this fragment as the link listener. Clicking the reboot-help
 * link opens REBOOT_DEVICE. Close (finishDiyFlow) writes enrollement_sucess=false onto the
 * activity's own intent, returns that intent as the result and finishes the activity. The steps
 * appear only if onAttach has set attachedContext before onCreateView runs.
 */
package app.enrollment.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devices2.StepsInstructionAdapter;
import app.devices2.StepsInstructionListModel;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import com.caldeto.tc2.video.edimax.enrollment.view.CameraEnrollmentActivity;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/*
Fragment to show cloud connection troubleshooting steps
*/
public final class TroubleshootingFragment extends UnicornBaseEnrollmentFragment
    implements StepsInstructionAdapter.StepLinkListener {
    public TCTextView titleView;
    public TCTextView descriptionView;
    public TCRecyclerView troubleshootList;
    /**
     * Set in onAttach. onCreateView uses it for the layout manager and adds the steps only when it
     * is non-null.
     */
    public Context attachedContext;

    @Override
    public int getNextButtonTextRes() {
        return R.string.close;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_cloud_connection, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "view");
        titleView = rootView.findViewById(R.id.title);
        descriptionView = rootView.findViewById(R.id.description);
        if(titleView != null) {
            titleView.setText(getResources().getString(R.string.cloud_connection_error));
        }
        if(descriptionView != null) {
            descriptionView.setText(getResources().getString(R.string.msg_the_device_cannot));
        }
        troubleshootList = rootView.findViewById(R.id.recycle_view);
        if(troubleshootList != null) {
            Context context = attachedContext;
            // A LinearLayoutManager built with only a context lays items out vertically.
            troubleshootList.setLayoutManager(new LinearLayoutManager(context));
        }

        ArrayList<StepsInstructionListModel> troubleshootItemList = new ArrayList<>();
        // With a null context the adapter still receives a list, but an empty one, so no steps
        // show.
        if (attachedContext != null) {
            // Step 1 carries need_reboot_help as its link text. onLinkClicked later compares the
            // clicked text against that same string.
            troubleshootItemList.add(new StepsInstructionListModel(1,
                    R.string.msg_reboot_the_device, R.string.need_reboot_help));
            troubleshootItemList.add(new StepsInstructionListModel(2,
                    R.string.msg_wait_for_device, -1));
            troubleshootItemList.add(new StepsInstructionListModel(3,
                    R.string.msg_if_issue_still, -1));
        }
        // The adapter is created even when the list is empty, and this fragment receives link
        // clicks through the StepLinkListener interface.
        StepsInstructionAdapter adapter = new StepsInstructionAdapter(troubleshootItemList, this);
        RecyclerView recyclerView = troubleshootList;
        if(recyclerView  != null) {
            recyclerView.setAdapter(adapter);
        }
        FragmentActivity troubleshootingActivity = this.getActivity();
        CameraEnrollmentActivity enrollmentActivity = null;
        // Any other host type keeps its current toolbar title.
        if (troubleshootingActivity instanceof CameraEnrollmentActivity) {
            enrollmentActivity = (CameraEnrollmentActivity) troubleshootingActivity;
        }
        if(enrollmentActivity != null) {
            enrollmentActivity.setToolbarTitle(this.getResources().getString(R.string.troubleshooting));
        }
        return rootView;
    }

    @Override
    public void onLinkClicked(final CharSequence link) {
        // Intrinsics.areEqual returns false for a null link. Any link whose text differs from the
        // resolved string does nothing.
        if(Intrinsics.areEqual(link, getResources().getString(R.string.need_reboot_help))) {
            navigateToScreen("REBOOT_DEVICE");
        }
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        // Reports that this screen belongs to the Wi-Fi setup flow.
        return false;
    }

    @Override
    public void navigateBackToRoot() {

    }

    @Override
    public void finishDiyFlow() {
        Activity activity = this.getActivity();
        Intent intent;
        if (activity != null) {
            // The activity's launching intent is reused as the result data instead of building a
            // new one.
            intent = activity.getIntent();
        } else {
            intent = null;
        }

        if (intent != null) {
            intent.putExtra("enrollement_sucess", false);
        }

        Activity resultActivity = this.getActivity();
        if (resultActivity != null) {
            // The caller gets an OK result but should read the extra to
            // see the outcome.
            resultActivity.setResult(Activity.RESULT_OK, intent);
        }

        resultActivity = this.getActivity();
        if (resultActivity != null) {
            // finish runs after setResult, so the caller receives the result that was set.
            resultActivity.finish();
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.attachedContext = context;
    }
}

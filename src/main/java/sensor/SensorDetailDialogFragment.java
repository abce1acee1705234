/*
 * Dialog showing one sensor's details from its arguments bundle. It shows a title, a subtitle made
 * of the partition name and status, and a list that pairs header labels from a string-array
 * resource with eight argument values. onAttach stores the context, which onCreateView and onStart
 * then require. onCreateView reads the arguments and builds a SensorDetailAdapter, and onStart
 * sizes the window to the screen height minus a dimension resource. show replaces any fragment
 * already added under the requested tag and only logs an IllegalStateException raised by the
 * transaction.
 */
package sensor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.fragment.app.DialogFragment;

import app.camera.util.CameraUtils;
import app.sensors.SensorDetailAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public final class SensorDetailDialogFragment extends DialogFragment {

    private static final String tag = SensorDetailDialogFragment.class.getSimpleName();

    /**
     * Filled in onCreateView: labels come from R.array.sensor_header_list and values from eight
     * argument keys in a fixed order, and both lists go to SensorDetailAdapter.
     */
    public final ArrayList<String> headerLabels = new ArrayList<>();
    public final ArrayList<String> headerValues = new ArrayList<>();
    public Context context;
    public TCRecyclerView detailRecyclerView;
    public SensorDetailAdapter adapter;
    public TCTextView titleView;
    public TCTextView subdescView;
    public TCTextView okButton;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Kept for the layout and resource calls that follow; it stays null until onAttach runs.
        this.context = context;
    }

    @Override
    public void show(final FragmentManager fragmentManager, final String requestedTag) {
        try {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Drop a fragment already added under the same tag
            final Fragment prev = fragmentManager.findFragmentByTag(requestedTag);
            if (prev != null) {
                transaction.remove(prev);
            }

            transaction.add(this, requestedTag);
            transaction.commit();
        } catch (IllegalStateException illegalStateException) {
            CameraUtils.logDebug(tag, "IllegalStateException :" + illegalStateException);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = e_2.d(inflater, "inflater", R.layout.fragment_sensor_detail, container, false, "rootView");

        titleView = rootView.findViewById(R.id.sensor_desc_title);
        subdescView = rootView.findViewById(R.id.sensor_subdesc);
        detailRecyclerView = rootView.findViewById(R.id.sensor_detail_recycler_view);
        okButton = rootView.findViewById(R.id.sensor_desc_ok_button);

        // requireNonNull throws NullPointerException when the fragment was created without an
        // arguments bundle.
        titleView.setText(Objects.requireNonNull(getArguments()).getString("title"));

        String partitionName=Objects.requireNonNull(getArguments()).getString("partition_name");
        String hardwired_status = getArguments() != null ? getArguments().getString("status") : null;
        // String concatenation turns a missing name or status into the text null; the newline sits
        // at index partitionName.length().
        String text = partitionName+"\n"+hardwired_status;
        SpannableString spannableString = new SpannableString(text);

        // Partition name in bold, followed by a larger line break
        if (partitionName != null) {
            int h1 = partitionName.length();
            // Example: name "Main" and status "Armed" give "Main\nArmed"; bold covers indices 0 to
            // 4, and the 25dp size span covers the newline at index 4.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, h1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (text.length() > 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(25, true), h1, h1 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        subdescView.setText(spannableString);

        okButton.setOnClickListener(new SingleClickListener(this, 14));

        final String[] headerList = getResources().getStringArray(R.array.sensor_header_list);

        for (String item : headerList) {
            headerLabels.add(item);
        }

        // Missing keys become empty strings; the order of these eight adds is the order of the
        // value rows.
        headerValues.add(Objects.requireNonNull(getArguments()).getString("serial_number", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("loopnumber", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("zone_desc1", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("device_type", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("response_type", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("alarm_report", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("supervision", ""));
        headerValues.add(Objects.requireNonNull(getArguments()).getString("chime", ""));

        adapter = new SensorDetailAdapter(headerLabels, headerValues);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        detailRecyclerView.setLayoutManager(mLayoutManager);
        // The touch helper is attached first, then long-press drag and swipe are turned off on its
        // wrapped adapter, and only then is the adapter set.
        detailRecyclerView.attachItemTouchHelper(adapter, detailRecyclerView);
        detailRecyclerView.wrappedAdapter.longPressDragEnabled = false;
        detailRecyclerView.wrappedAdapter.swipeEnabled = false;
        detailRecyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and the window is then
        // left unsized; otherwise the window exists by onStart and can be laid out.
        final Dialog dialog = getDialog();

        if (dialog != null) {
            final Context appContext = Objects.requireNonNull(context);
            // getDimension returns pixels and the int cast truncates; with heightPixels 2000 and a
            // 300.6px dimension the dialog is 1700px tall and full width.
            final int height = appContext.getResources().getDisplayMetrics().heightPixels - (int) Objects.requireNonNull(context).getResources().getDimension(R.dimen.sensor_detail_dialog_height_reduce);

            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}

/*
 * Holds direct references to the views of the partition list layout, with no data binding or
 * rebind cycle. inflate creates the layout, attaches it to the parent when asked, then looks up
 * seven required child views in a fixed order. The first view that cannot be found aborts with a
 * NullPointerException naming its resource id; otherwise every view goes to the constructor.
 * getRoot returns the inflated root for the caller to place or return.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import constants.AppConstants;
import app.camera.util.CameraUtils;

/**
 * The views of the Edimax partition list screen (fragment_edimax_partition_list).
 */
public final class PartitionListBinding {

    public final RelativeLayout rootLayout;
    public final SwitchCompat displaySwitch;
    public final TCRecyclerView partitionList;
    public final Button nextButton;
    public final RelativeLayout buttonLayout;
    public final TCTextView partitionInfoText;
    public final Button saveButton;
    public final RelativeLayout singlePartitionView;

    public static PartitionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards. When attachToParent is
        // true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.fragment_edimax_partition_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id of the view looked up last, reported if it is missing
        int id = R.id.displayOnPanelSwitch;
        SwitchCompat displaySwitch = (SwitchCompat) CameraUtils.findChildViewById(view, R.id.displayOnPanelSwitch);
        if (displaySwitch != null) {
            id = R.id.edimax_partition_list;
            TCRecyclerView partitionList = (TCRecyclerView) CameraUtils.findChildViewById(view, R.id.edimax_partition_list);
            if (partitionList != null) {
                id = R.id.next;
                Button nextButton = (Button) CameraUtils.findChildViewById(view, R.id.next);
                if (nextButton != null) {
                    id = R.id.partition_button_layout;
                    RelativeLayout buttonLayout = (RelativeLayout) CameraUtils.findChildViewById(view, R.id.partition_button_layout);
                    if (buttonLayout != null) {
                        id = R.id.partition_info_text;
                        TCTextView partitionInfoText = (TCTextView) CameraUtils.findChildViewById(view, R.id.partition_info_text);
                        if (partitionInfoText != null) {
                            id = R.id.save;
                            Button saveButton = (Button) CameraUtils.findChildViewById(view, R.id.save);
                            if (saveButton != null) {
                                id = R.id.singlePartitionView;
                                RelativeLayout singlePartitionView = (RelativeLayout) CameraUtils.findChildViewById(view, R.id.singlePartitionView);
                                if (singlePartitionView != null) {
                                    // The root is cast to RelativeLayout, so the layout's top view
                                    // must be one, or a ClassCastException is thrown.
                                    return new PartitionListBinding((RelativeLayout) view, displaySwitch, partitionList,
                                            nextButton, buttonLayout, partitionInfoText, saveButton,
                                            singlePartitionView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id holds the missing view's resource, which
        // getResourceName turns into a readable name.
        String errorMsg = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(errorMsg));
    }

    /**
     * Public so that callers can build one from views they already hold; inflate uses it once
     * every lookup has succeeded.
     */
    public PartitionListBinding(RelativeLayout rootLayout, SwitchCompat displaySwitch,
                                TCRecyclerView partitionList, final Button nextButton,
                                RelativeLayout buttonLayout, TCTextView partitionInfoText,
                                Button saveButton, RelativeLayout singlePartitionView) {
        this.rootLayout = rootLayout;
        this.displaySwitch = displaySwitch;
        this.partitionList = partitionList;
        this.nextButton = nextButton;
        this.buttonLayout = buttonLayout;
        this.partitionInfoText = partitionInfoText;
        this.saveButton = saveButton;
        this.singlePartitionView = singlePartitionView;
    }

    /**
     * Returns the inflated top-level view, which was already added to the parent if inflate was
     * asked to attach it.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Drives an expandable filter list in which each CameraListItem in groups is a header row laid out
 * by its cameraId, and its events list holds CameraEvent child rows laid out by their type.
 * Selection lives in the model, not the views: each child has a selected flag, each group's
 * iconState is a running count of ticked children, and overlayState is the group's own radio. Taps
 * reach the toggle methods through ChildCheckClickListener, ChildRadioClickListener and lambdas.
 * Each of those methods rewrites the flags, clears every other group through clearOtherSelections
 * and calls notifyDataSetChanged, so the getView methods rebuild rows from the new flags.
 */
package app.events.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import camera.list.CameraEvent;
import camera.list.CameraListItem;
import app.screen.ScreenCallbacks;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.events.adapter.EventClickListener;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class EventFilterAdapter extends BaseExpandableListAdapter {

    public final ScreenCallbacks filterPresenter;
    /**
     * Public and mutable; it starts empty, so the list shows nothing until it is filled or
     * replaced. For each group, events holds the children, iconState counts ticked checkbox
     * children and overlayState marks the group radio.
     */
    public ArrayList<CameraListItem> groups;
    public final Context context;
    public static final int DEFAULT_TYPE = 0;

    /**
     * Called from ChildCheckClickListener. The flag is flipped first because updateGroupCount
     * reads the new value to choose between +1 and -1.
     */
    public void onCheckboxToggled(int groupPosition, CameraEvent childFilterItem) {
        childFilterItem.selected = !childFilterItem.selected;
        updateGroupCount(groupPosition, childFilterItem);

        // If a count ever exceeds the child total, it is reset to 0 and this toggle recounted:
        // 4 with 3 children becomes 1 after a tick.
        if (groups.get(groupPosition).iconState > groups.get(groupPosition).events.size()) {
            groups.get(groupPosition).iconState = 0;
            updateGroupCount(groupPosition, childFilterItem);
        }
        // Clearing must run before overlayState is set, since clearOtherSelections also clears
        // this group's overlayState.
        clearOtherSelections(groupPosition);

        // The group radio turns on only when every child is ticked: with 3 children, ticking the
        // third makes iconState 3 and overlayState true, and unticking one makes it 2 and false.
        groups.get(groupPosition).overlayState =
                groups.get(groupPosition).iconState == groups.get(groupPosition).events.size();

        notifyDataSetChanged();
    }
    /**
     * Called from ChildRadioClickListener. Siblings are deselected by index, so childPosition must
     * be the item's place in events. iconState is left untouched, and this group's overlayState is
     * cleared by clearOtherSelections.
     */
    public void selectRadioChild(int groupPosition, int childPosition, CameraEvent childFilterItem) {
        childFilterItem.selected = true;
        int childCount = groups.get(groupPosition).events.size();
        for (int j = 0; j < childCount; j++) {
            if (childPosition != j)
                groups.get(groupPosition).events.get(j).selected = false;
        }
        clearOtherSelections(groupPosition);
        notifyDataSetChanged();
    }

    /**
     * Moves the count by one in the direction of the child's current flag, so it must run after
     * the flag changes and once per change.
     */
    public void updateGroupCount(int groupPosition, CameraEvent childFilterItem) {
        if (childFilterItem.selected) {
            groups.get(groupPosition).iconState = groups.get(groupPosition).iconState + 1;
        } else {
            groups.get(groupPosition).iconState = groups.get(groupPosition).iconState - 1;
        }
    }

    /**
     * overlayState is cleared on all groups, the given one too; children are deselected and
     * iconState reset to 0 only in the other groups.
     */
    public void clearOtherSelections(int groupPosition) {
        int groupCount = groups.size();
        for (int i = 0; i < groupCount; i++) {
            // Because overlayState is reset here on the given group too, a caller that wants it on
            // sets it after this call, as onCheckboxToggled and onGroupToggled do.
            groups.get(i).overlayState = false;
            if (groupPosition != i) {
                groups.get(i).iconState = 0;
                int childCount = groups.get(i).events.size();
                for (int j = 0; j < childCount; j++) {
                    groups.get(i).events.get(j).selected = false;
                }
            }
        }
    }

    /**
     * The group's own radio: the whole group is chosen (or no longer chosen). Its single choices
     * and every other group's are cleared.
     */
    public void onGroupToggled(int groupPosition) {
        // Read before clearOtherSelections resets this group's overlayState to false; reading it
        // after would always yield true.
        boolean chosen = !groups.get(groupPosition).overlayState;
        clearOtherSelections(groupPosition);
        // Dropping the single choices and zeroing the count leaves the group radio as the group's
        // only selection after this call.
        for (CameraEvent child : groups.get(groupPosition).events) {
            child.selected = false;
        }
        groups.get(groupPosition).iconState = 0;
        groups.get(groupPosition).overlayState = chosen;
        // Called whether the group is being chosen or unchosen.
        filterPresenter.setRefreshing(true);
        notifyDataSetChanged();
    }

    public final Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).events.get(childPosition);
    }

    /**
     * The id is the child's index within its group, so children at the same index in different
     * groups share an id.
     */
    public final long getChildId(int groupPosition, int childPosition) {
        return (long)childPosition;
    }

    /**
     * Inflates a new row on every call, leaving convertView unused, and picks the layout and
     * listener by the child's type: 105 gets a radio row, 106 a checkbox with EventClickListener,
     * and 100 a checkbox with ChildCheckClickListener.
     */
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = null;

        switch (groups.get(groupPosition).events.get(childPosition).type) {
            case 105:
                view = LayoutInflater.from(context).inflate(R.layout.layout_events_filter_events_child_item_video, parent, false);

                View videoTextView = view.findViewById(R.id.item_text);
                TextView videoText = (TextView) videoTextView;

                CameraEvent videoLabelItem = groups.get(groupPosition).events.get(childPosition);
                videoText.setText(videoLabelItem.label);

                View selectedView = view.findViewById(R.id.selected_item);
                RadioButton radioButton = (AppCompatRadioButton) selectedView;

                CameraEvent videoItem = groups.get(groupPosition).events.get(childPosition);
                view.setOnClickListener(null);
                // The checked state comes from the model before the listener is attached, and the
                // radio's own click then goes to selectRadioChild.
                radioButton.setChecked(videoItem.selected);
                radioButton.setOnClickListener(new ChildRadioClickListener(this, groupPosition, childPosition, videoItem));

                // Binding a selected child calls setRefreshing(true) each time the row is drawn;
                // type 100 below does the same.
                if (videoItem.selected) {
                    filterPresenter.setRefreshing(true);
                }

                break;

            case 106:
                view = LayoutInflater.from(context).inflate(R.layout.layout_events_filter_checkbox, parent, false);
                // Intrinsics.checkNotNullExpressionValue throws if the value is null, and the
                // message strings only label that failure.
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…_checkbox, parent, false)");

                View checkboxTextView = view.findViewById(R.id.item_text);
                Intrinsics.checkNotNullExpressionValue(checkboxTextView, "view.findViewById(R.id.item_text)");
                TextView checkboxText = (TextView) checkboxTextView;

                CameraEvent checkboxItem = groups.get(groupPosition).events.get(childPosition);
                Intrinsics.checkNotNullExpressionValue(checkboxItem, "mEventFilterList[groupPo…ldItemList[childPosition]");

                checkboxText.setText(checkboxItem.label);

                View checkboxView = view.findViewById(R.id.checked_item);
                Intrinsics.checkNotNullExpressionValue(checkboxView, "view.findViewById(R.id.checked_item)");
                AppCompatCheckBox checkBox = (AppCompatCheckBox) checkboxView;

                view.setOnClickListener(null);
                // Unlike types 105 and 100, this row makes no setRefreshing call when its child is
                // selected.
                checkBox.setOnClickListener(new EventClickListener(this, groupPosition, checkboxItem));

                checkBox.setChecked(checkboxItem.selected);
                break;

            case 100:

                view = LayoutInflater.from(context).inflate(R.layout.layout_events_filter_events_child_item_security, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…_security, parent, false)");

                View securityTextView = view.findViewById(R.id.item_text);
                Intrinsics.checkNotNullExpressionValue(securityTextView, "view.findViewById(R.id.item_text)");
                TextView securityText = (TextView) securityTextView;

                CameraEvent securityItem = groups.get(groupPosition).events.get(childPosition);
                securityText.setText(securityItem.label);

                View securityCheckView = view.findViewById(R.id.checked_item);
                Intrinsics.checkNotNullExpressionValue(securityCheckView, "view.findViewById(R.id.checked_item)");
                AppCompatCheckBox securityCheckBox = (AppCompatCheckBox) securityCheckView;

                view.setOnClickListener(null);
                securityCheckBox.setOnClickListener(new ChildCheckClickListener(this, groupPosition, securityItem));
                securityCheckBox.setChecked(securityItem.selected);

                if (securityItem.selected) {
                    filterPresenter.setRefreshing(true);
                }
                break;
        }
        // Any other type leaves view null, and
        // Intrinsics.throwUninitializedPropertyAccessException throws, so the return null is not
        // reached.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            return null;
        }
        return view;
    }

    public final int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).events.size();
    }

    public final Object getGroup(int groupPosition) {
        Object group = this.groups.get(groupPosition);
        Intrinsics.checkNotNullExpressionValue(group, "mEventFilterList[groupPosition]");
        return (CameraListItem)group;
    }

    public final int getGroupCount() {
        return groups.size();
    }

    /**
     * Group ids are positions as well, like child ids.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Chooses the header layout by the group's cameraId: 101 and 103 get a titled header, 104 the
     * date and time range, and 102 a selectable item. Any other id throws below, as in
     * getChildView, and convertView is not reused.
     */
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = null;

        switch (groups.get(groupPosition).cameraId) {
            case 101:
            case 103:
                view = LayoutInflater.from(context).inflate(R.layout.layout_events_filter_events_header, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…ts_header, parent, false)");

                View headerTextView = view.findViewById(R.id.header_text);
                Intrinsics.checkNotNullExpressionValue(headerTextView, "view.findViewById(R.id.header_text)");
                TextView headerText = (TextView) headerTextView;

                CameraListItem headerGroup = groups.get(groupPosition);
                String headerName = headerGroup.name;
                headerText.setText(headerName);

                // For 101 the date selector keeps its layout state, while 103 makes it visible and
                // sends its tap to the presenter.
                if (headerGroup.cameraId == 103) {
                    View dateSelectorView = view.findViewById(R.id.date_selector);
                    Intrinsics.checkNotNullExpressionValue(dateSelectorView, "view.findViewById(R.id.date_selector)");
                    ImageView dateSelector = (ImageView) dateSelectorView;
                    dateSelector.setVisibility(View.VISIBLE);
                    dateSelector.setOnClickListener(v -> filterPresenter.onDataLoaded());
                }

                break;

            case 104:
                // The four views are filled from primaryText, secondaryText, overlayText and
                // detailText as start date, end date, start time and end time, reusing dateView
                // and dateText for the first three.
                view = LayoutInflater.from(context).inflate(R.layout.layout_events_filter_start_end_date, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext).inflate(R…_end_date, parent, false)");

                View dateView = view.findViewById(R.id.start_date);
                Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.start_date)");
                TextView dateText = (TextView) dateView;

                CameraListItem dateGroup = groups.get(groupPosition);
                dateText.setText(dateGroup.primaryText);

                dateView = view.findViewById(R.id.end_date);
                Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.end_date)");
                dateText = (TextView) dateView;

                dateGroup = groups.get(groupPosition);
                dateText.setText(dateGroup.secondaryText);

                dateView = view.findViewById(R.id.start_time);
                Intrinsics.checkNotNullExpressionValue(dateView, "view.findViewById(R.id.start_time)");
                dateText = (TextView) dateView;

                dateGroup = groups.get(groupPosition);
                dateText.setText(dateGroup.overlayText);

                View endTimeView = view.findViewById(R.id.end_time);
                Intrinsics.checkNotNullExpressionValue(endTimeView, "view.findViewById(R.id.end_time)");
                TextView endTimeText = (TextView) endTimeView;

                CameraListItem endTimeGroup = groups.get(groupPosition);
                endTimeText.setText(endTimeGroup.detailText);
                break;

            case 102:
                view = LayoutInflater.from(context).inflate(R.layout.layout_events_filter_normal_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(mContext)\n         …rmal_item, parent, false)");
                View itemTextView = view.findViewById(R.id.item_text);
                Intrinsics.checkNotNullExpressionValue(itemTextView, "view.findViewById(R.id.item_text)");
                TextView itemText = (TextView) itemTextView;

                CameraListItem itemGroup = groups.get(groupPosition);
                String itemName = itemGroup.name;
                itemText.setText(itemName);

                View arrowView = view.findViewById(R.id.expand_collapse_image_view);
                Intrinsics.checkNotNullExpressionValue(arrowView, "view.findViewById(R.id.expand_collapse_image_view)");
                ImageView arrowImage = (ImageView) arrowView;

                // A group with no children hides the arrow; otherwise the arrow points up when
                // expanded and down when collapsed.
                if (groups.get(groupPosition).events.size() > 0) {
                    Drawable arrowDrawable;
                    if(isExpanded) {
                        Context arrowContext = context;
                        Intrinsics.checkNotNull(arrowContext);
                        arrowDrawable = ContextCompat.getDrawable(arrowContext, R.drawable.up_arrow);
                    } else {
                        Context arrowContext = context;
                        Intrinsics.checkNotNull(arrowContext);
                        arrowDrawable = ContextCompat.getDrawable(arrowContext, R.drawable.down_arrow);
                    }

                    arrowImage.setImageDrawable(arrowDrawable);
                } else {
                    arrowImage.setVisibility(View.GONE);
                }

                View radioView = view.findViewById(R.id.checked_item);
                Intrinsics.checkNotNullExpressionValue(radioView, "view.findViewById(R.id.checked_item)");
                RadioButton groupRadio = (AppCompatRadioButton) radioView;

                CameraListItem selectedGroup = groups.get(groupPosition);
                // The radio mirrors overlayState. Its tap goes to onGroupToggled, which flips that
                // flag from the model rather than from the radio's checked state.
                groupRadio.setChecked(selectedGroup.overlayState);
                groupRadio.setOnClickListener(v -> onGroupToggled(groupPosition));
                break;

            default:
                break;
        }

        // Same rule as in getChildView: a cameraId other than 101 to 104 throws here.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            return null;
        }
        return view;
    }
    /**
     * groups starts empty, and filterPresenter receives the setRefreshing and onDataLoaded calls
     * made from the rows.
     */
    public EventFilterAdapter(Context context, ScreenCallbacks filterPresenter) {
        this.filterPresenter = filterPresenter;
        groups = new ArrayList<>();
        this.context = context;
    }
    public final boolean hasStableIds() {
        return true;
    }
    /**
     * Every child reports itself as selectable.
     */
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

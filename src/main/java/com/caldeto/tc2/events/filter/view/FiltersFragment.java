package com.caldeto.tc2.events.filter.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.activity.e_2;
import androidx.media3.ui.g_2;
import androidx.media3.ui.o_2;

import app.events.filter.EventFilterAdapter;
import app.callback2.CallbackDispatcher;
import app.screen.ScreenCallbacks;
import app.screen.ScreenContext;
import app.filter.FiltersCancelListener;

import camera.list.CameraEvent;
import camera.list.CameraListItem;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.EventTypeFilter;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DateUtil;
import com.caldeto.tc2.core.utils.DialogHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.events.data.model.EventFilter;

import events.filter.EventFilterPresenter;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Expandable list of filter groups built by EventFilterPresenter from the event types and filter
 * passed in the launching intent.
 */
public final class FiltersFragment extends BaseFragment implements ScreenContext,
        ScreenCallbacks, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener
{

    public static final Companion Companion = new Companion(null);
    /**
     * getClass() on a Class object returns Class.class, so this evaluates to "Class". The activity
     * only needs the add and the lookup to use the same tag.
     */
    public static final String FRAGMENT_TAG = Companion.getClass().getClass().getSimpleName();
    public FilterListener listener;
    /**
     * Starts as an empty filter. updateFilterGroups and onDataLoaded read their dates and times
     * from it.
     */
    public final EventFilter mEventFilter = new EventFilter();
    public EventFilterPresenter mFiltersPresenter;
    public Button mDoneButton;
    public ExpandableListView mExpandableListView;
    public EventFilterAdapter mFiltersListAdapter;
    public Context mContext;
    public ArrayList<CameraListItem> mFiltersList;
    public ArrayList<EventTypeFilter> eventTypeFilters = new ArrayList<>();
    public ConfirmationDialogFragment confirmationDialog;
    public final DialogInterface.OnCancelListener cancelListener = FiltersCancelListener.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);

        mFiltersPresenter = new EventFilterPresenter();

        // The presenter gets this screen before any intent data is read.
        mFiltersPresenter.onDataReady(this);

        if (getActivity() != null && requireActivity().getIntent() != null)
        {
            ArrayList<EventTypeFilter> eventTypeFilters = null;
            // From Android 13 the typed overload is used; older versions fall back to the untyped
            // one.
            if (AppHelper.isAndroid13OrNewer()) {
                eventTypeFilters = requireActivity().getIntent().getParcelableArrayListExtra("event_filter_list", EventTypeFilter.class);
            } else {
                eventTypeFilters = requireActivity()
                        .getIntent().getParcelableArrayListExtra("event_filter_list");
            }
            // A missing or empty extra keeps the default empty list, so eventTypeFilters is never
            // null.
            if (eventTypeFilters != null && !eventTypeFilters.isEmpty())
            {
                this.eventTypeFilters = eventTypeFilters;
            }
        }
        boolean videoExcluded = false;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // Defaults to false when the extra is absent. It is stored on the presenter before
                // the adapter is created.
                videoExcluded = intent.getBooleanExtra("FILTER_ACTIVITY_LAUNCHED_FROM_CLIPS_TAG",false);
            }
        }


        mFiltersPresenter.videoExcluded = videoExcluded;

        // The adapter must exist before onCreateView, which throws if it is still unset.
        mFiltersListAdapter = new EventFilterAdapter(mContext, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = e_2.d(inflater, "inflater", R.layout.fragment_events_filter,
                container, false, "view");
        View inflate = view.findViewById(R.id.events_filters_list);
        Intrinsics.checkNotNullExpressionValue(inflate, "view.findViewById(R.id.events_filters_list)");
        mExpandableListView = (ExpandableListView) inflate;
        View inflate2 = view.findViewById(R.id.done);
        Intrinsics.checkNotNullExpressionValue(inflate2, "view.findViewById(R.id.done)");
        mDoneButton = (Button) inflate2;
        mDoneButton.setOnClickListener(new g_2(this, 10));
        ((Button) view.findViewById(R.id.clear_all)).setOnClickListener(new o_2(this, 7));
        EventFilterAdapter eventFilterAdapter = mFiltersListAdapter;
        if (eventFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        // The incoming filter is applied only while the adapter list is empty. A recreated view
        // over an already filled adapter keeps its current selections.
        if (eventFilterAdapter.eventFilterList.size() == 0) {
            EventFilter eventFilter = (EventFilter) (AppHelper.isAndroid13OrNewer() ?
                    requireActivity().getIntent().getParcelableExtra("event_filter_tag",EventFilter.class) :
                    requireActivity().getIntent().getParcelableExtra("event_filter_tag"));
            if (eventFilter != null) {
                EventFilterPresenter eventFilterPresenter = mFiltersPresenter;
                if (eventFilterPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFiltersPresenter");
                    throw null;
                }
                // mFiltersList is assigned only here, and it is the same list instance the adapter
                // shows. Until then the click handlers throw when they read it.
                ArrayList<CameraListItem> filterGroups = mFiltersList = eventFilterPresenter.buildFilterGroups(eventTypeFilters, eventFilter);
                EventFilterAdapter eventFilterAdapter2 = mFiltersListAdapter;
                if (eventFilterAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
                    throw null;
                }
                eventFilterAdapter2.eventFilterList = filterGroups;
                EventFilterAdapter eventFilterAdapter3 = eventFilterAdapter2;
                if (eventFilterAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
                    throw null;
                }
                eventFilterAdapter3.notifyDataSetChanged();
            }
        }
        ExpandableListView expandableListView = this.mExpandableListView;
        if (expandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
            throw null;
        }
        expandableListView.setOnChildClickListener(this);
        ExpandableListView expandableListView2 = this.mExpandableListView;
        if (expandableListView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
            throw null;
        }
        expandableListView2.setOnGroupClickListener(this);
        ExpandableListView expandableListView3 = this.mExpandableListView;
        if (expandableListView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
            throw null;
        }
        EventFilterAdapter eventFilterAdapter4 = mFiltersListAdapter;
        if (eventFilterAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        expandableListView3.setAdapter(eventFilterAdapter4);
        return view;
    }


    /**
     * Updates Display to the selections as per Event Filter Object
     */
    public final void updateFilterGroups()
    {
        // The last group holds the date and time range. With an empty list, get(-1) throws.
        EventFilterAdapter eventFilterAdapter = mFiltersListAdapter;
        if (eventFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        int idx = eventFilterAdapter.eventFilterList.size() - 1;
        EventFilterAdapter eventFilterAdapter2 = mFiltersListAdapter;
        if (eventFilterAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        Object obj = eventFilterAdapter2.eventFilterList.get(idx);
        Intrinsics.checkNotNullExpressionValue(obj, "mFiltersListAdapter.getEventFilterList()[size-1]");
        CameraListItem cameraListItem = (CameraListItem) obj;
        String str = mEventFilter.startDate;
        boolean z = str == null || StringsKt.isBlank(str);
        String str2 = "--";
        // A blank or null date shows "--".
        cameraListItem.primaryText = z ? "--" : mEventFilter.startDate;
        String str3 = mEventFilter.endDate;
        if (!(str3 == null || StringsKt.isBlank(str3))) {
            str2 =  mEventFilter.endDate;
        }

        cameraListItem.secondaryText = str2;

        // Raw times go to timeText and previewText, and display times to overlayText and
        // detailText. The blank test uses the raw time but shows the display string, so both must
        // be set together.
        cameraListItem.timeText = mEventFilter.startTime;
        cameraListItem.previewText= mEventFilter.endTime;
        String displayStartTime = mEventFilter.startTime;
        boolean z3 = displayStartTime == null || StringsKt.isBlank(displayStartTime);
        String str4 = "-:--";
        cameraListItem.overlayText = z3 ? "-:--" : mEventFilter.displayStartTime;
        String str5 = mEventFilter.endTime;
        if (!(str5 == null || StringsKt.isBlank(str5))) {
            str4 =  mEventFilter.displayEndTime;
        }

        cameraListItem.detailText = str4;
        EventFilterAdapter eventFilterAdapter3 = mFiltersListAdapter;
        if (eventFilterAdapter3 != null) {
            eventFilterAdapter3.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id)
    {
        EventFilterAdapter eventFilterAdapter = mFiltersListAdapter;
        if (eventFilterAdapter != null) {
            ArrayList<CameraListItem> eventFilterList = mFiltersList;
            if (eventFilterList != null) {
                Object obj = eventFilterList.get(groupPosition).childItemList.get(childPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "mFiltersList[groupPositi…ldItemList[childPosition]");
                CameraEvent event = (CameraEvent) obj;
                int i = event.itemType;
                // Type 100 children toggle as checkboxes and type 105 children select as radio
                // buttons. Any other type is ignored, but the click is still reported as handled.
                if (i != 100) {
                    if (i == 105) {
                        eventFilterAdapter.selectRadioChild(groupPosition, childPosition, event);
                    }
                } else {
                    eventFilterAdapter.onCheckboxToggled(groupPosition, event);
                }

                return true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFiltersList");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {
        // On custom device models the group whose name matches R.string.awareness_event, ignoring
        // case, shows a confirmation instead of expanding.
        if (AppHelper.isCustomDeviceModel()) {
            ArrayList<CameraListItem> eventFilterList = mFiltersList;
            if (eventFilterList != null) {
                Context context = mContext;
                if (StringsKt.equals(eventFilterList.get(groupPosition).name, context != null ? context.getString(R.string.awareness_event) : null, true)) {
                    showTestDriveConfirmation();
                    return true;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mFiltersList");
                throw null;
            }
        }
        // Every path returns true, so the list's own expand handling never runs and this toggle is
        // the only one.
        ExpandableListView expandableListView = this.mExpandableListView;
        if (expandableListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
            throw null;
        } else if (expandableListView.isGroupExpanded(groupPosition)) {
            ExpandableListView expandableListView2 = this.mExpandableListView;
            if (expandableListView2 != null) {
                expandableListView2.collapseGroup(groupPosition);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
            throw null;
        } else {
            ExpandableListView expandableListView3 = this.mExpandableListView;
            if (expandableListView3 != null) {
                expandableListView3.expandGroup(groupPosition);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mExpandableListView");
            throw null;
        }
    }


    /**
     * Shows the start date picker, limited to the last three months.
     */
    @Override
    public void onDataLoaded()
    {

        // The picker allows three months back up to now. Calendar.add clamps the day, so three
        // months before a 31st can land on the 28th, 29th or 30th.
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -3);

        Calendar maxCal = Calendar.getInstance();
        String startDate = mEventFilter.startDate;
        Calendar currentCal = Calendar.getInstance();
        // A saved start date reopens the picker there. Otherwise it opens on the earliest allowed
        // day.
        if (!(startDate.isEmpty())) {
            currentCal = DateUtil.parseDateCalendar(startDate);
        } else {
            currentCal.add(Calendar.MONTH, -3);
        }

        DialogHelper.createDatePicker(currentCal, startCal, maxCal, new CallbackDispatcher(this, 6),
                cancelListener,
                getString(R.string.select_start_date)).show(requireActivity().getFragmentManager(), "StartDatePicker");
    }

    @Override
    public void showTestDriveConfirmation()
    {
        // One dialog instance is kept and reused; its arguments are set again on each call.
        if (confirmationDialog == null) {
            confirmationDialog = new ConfirmationDialogFragment();
        }
        ConfirmationDialogFragment confirmationDialogFragment = confirmationDialog;
        if (confirmationDialogFragment != null) {
            Context context = mContext;
            // Before onAttach, mContext is null and the message and button text are passed as
            // null.
            String string = context != null ? context.getString(R.string.msg_this_feature_is) : null;
            Context context2 = mContext;
            // Both buttons only dismiss. The listener writes nothing to a parcel because it has no
            // state.
            confirmationDialogFragment.setDialogArguments((String) null, string, context2 != null ? context2.getString(R.string.ok) : null, (String) null, (ConfirmationDialogFragment.OkCancelListener) new ConfirmationDialogFragment.OkCancelListener() {
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onPositive(DialogInterface dialog) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    Intrinsics.checkNotNullParameter(dialog, "dialog");
                    dialog.dismiss();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    Intrinsics.checkNotNullParameter(dest, "dest");
                }
            });
        }
        ConfirmationDialogFragment confirmationDialogFragment2 = confirmationDialog;
        if (confirmationDialogFragment2 != null) {
            confirmationDialogFragment2.show(requireActivity().getSupportFragmentManager(), "FeatureNotAvailable for Test drive");
        }
    }

    @Override
    public void onAttach(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // mContext is null until this runs. getViewContext and the string lookups depend on it.
        mContext = context;
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        Button button = mDoneButton;
        if (button != null) {
            // Done is enabled exactly when the argument is true. Calling this before onCreateView
            // assigns mDoneButton throws.
            button.setEnabled(isRefreshing);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDoneButton");
            throw null;
        }
    }

    /**
     * Implemented by FiltersActivity to receive the final filter.
     */
    public interface FilterListener
    {
        void onFilterSelected(EventFilter eventFilter);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

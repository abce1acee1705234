/*
 * Shows the event filter choices as an expandable list of groups and edits one EventFilter that is
 * handed back when Done is pressed. onCreate reads the event type list and a clips flag from the
 * activity's intent and makes the presenter and adapter. onCreateView copies the incoming filter's
 * dates and settings and asks the presenter for the group rows; mFiltersList and the adapter share
 * that one list. Row clicks change the selections held in those rows, and the date and time
 * pickers write into mEventFilter and refresh the last group through updateFilterGroups.
 * onDoneClicked turns the rows into the filter's lists and passes it to the listener;
 * onClearAllClicked resets rows and dates.
 */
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


import app.events.filter.EventFilterAdapter;
import app.screen.ScreenCallbacks;
import app.screen.ScreenContext;
import app.filter.FiltersCancelListener;

import camera.list.CameraEvent;
import camera.list.CameraListItem;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.EventTypeFilter;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.DialogHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.events.data.model.EventFilter;
import com.caldeto.tc2.events.filter.view.interfaces.IFiltersFragmentView;

import events.filter.EventFilterPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import com.caldeto.tc2.core.utils.DateUtils2;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FiltersFragment extends BaseFragment implements ScreenContext, IFiltersFragmentView,
        ScreenCallbacks, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupClickListener
{

    public static final Companion Companion = new Companion(null);
    /**
     * FiltersActivity finds and replaces this fragment by this tag.
     */
    public static final String FRAGMENT_TAG = Companion.getClass().getClass().getSimpleName();
    public FilterListener listener;
    /**
     * One filter object for the life of the fragment. The pickers, Clear all and Done all change
     * it in place, and Done hands this same instance to the listener.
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
    /**
     * The one cancel listener given to both the date and the time picker.
     */
    public final DialogInterface.OnCancelListener cancelListener = FiltersCancelListener.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The fragment instance, with its filter, rows and listener, is kept when the activity is
        // recreated.
        setRetainInstance(true);

        mFiltersPresenter = new EventFilterPresenter();

        mFiltersPresenter.onDataReady(this);

        // The event type list comes from the starting intent; on Android 13 and newer the typed
        // getter is used.
        if (getActivity() != null && requireActivity().getIntent() != null)
        {
            ArrayList<EventTypeFilter> eventTypeFilters = null;
            if (AppHelper.isAndroid13OrNewer()) {
                eventTypeFilters = requireActivity().getIntent().getParcelableArrayListExtra("event_filter_list", EventTypeFilter.class);
            } else {
                eventTypeFilters = requireActivity()
                        .getIntent().getParcelableArrayListExtra("event_filter_list");
            }
            // A missing or empty extra leaves the field's empty default list in place.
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
                // Defaults to false when the intent lacks this extra.
                videoExcluded = intent.getBooleanExtra("FILTER_ACTIVITY_LAUNCHED_FROM_CLIPS_TAG",false);
            }
        }


        mFiltersPresenter.setVideoExcluded(videoExcluded);

        // mContext is already set here, because Android calls onAttach before onCreate.
        mFiltersListAdapter = new EventFilterAdapter(mContext, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_events_filter,
                container, false);
        View inflate = view.findViewById(R.id.events_filters_list);
        // Each view lookup is checked, so a missing view in the layout throws at once with the
        // lookup named.
        Intrinsics.checkNotNullExpressionValue(inflate, "view.findViewById(R.id.events_filters_list)");
        mExpandableListView = (ExpandableListView) inflate;
        View inflate2 = view.findViewById(R.id.done);
        Intrinsics.checkNotNullExpressionValue(inflate2, "view.findViewById(R.id.done)");
        mDoneButton = (Button) inflate2;
        mDoneButton.setOnClickListener(v -> onDoneClicked());
        ((Button) view.findViewById(R.id.clear_all)).setOnClickListener(v -> onClearAllClicked());
        EventFilterAdapter eventFilterAdapter = mFiltersListAdapter;
        if (eventFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        // Rows are built only while the adapter has none. A retained fragment keeps its adapter's
        // rows, so a recreated view keeps the user's current choices instead of reapplying the
        // incoming filter.
        if (eventFilterAdapter.groups.size() == 0) {
            EventFilter eventFilter = (EventFilter) (AppHelper.isAndroid13OrNewer() ?
                    requireActivity().getIntent().getParcelableExtra("event_filter_tag",EventFilter.class) :
                    requireActivity().getIntent().getParcelableExtra("event_filter_tag"));
            if (eventFilter != null) {
                // Dates, times and view settings are copied first; the group choices of the
                // incoming filter are given to the presenter to build the rows.
                keepIncomingFilter(eventFilter);
                EventFilterPresenter eventFilterPresenter = mFiltersPresenter;
                if (eventFilterPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFiltersPresenter");
                    throw null;
                }
                // mFiltersList and the adapter's groups become the same list, so changes made
                // through mFiltersList, such as by Clear all, are what the adapter shows.
                ArrayList<CameraListItem> filterGroups = mFiltersList = eventFilterPresenter.buildFilterGroups(eventTypeFilters, eventFilter);
                EventFilterAdapter eventFilterAdapter2 = mFiltersListAdapter;
                if (eventFilterAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
                    throw null;
                }
                eventFilterAdapter2.groups = filterGroups;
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
        // The fragment handles both row and group clicks itself.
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
        // Precondition: the adapter has at least one group, since the date and time values are
        // written into its last group.
        EventFilterAdapter eventFilterAdapter = mFiltersListAdapter;
        if (eventFilterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        int idx = eventFilterAdapter.groups.size() - 1;
        EventFilterAdapter eventFilterAdapter2 = mFiltersListAdapter;
        if (eventFilterAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFiltersListAdapter");
            throw null;
        }
        Object obj = eventFilterAdapter2.groups.get(idx);
        Intrinsics.checkNotNullExpressionValue(obj, "mFiltersListAdapter.getEventFilterList()[size-1]");
        CameraListItem cameraListItem = (CameraListItem) obj;
        String str = mEventFilter.startDate;
        // A null or blank start or end date is shown as "--".
        boolean z = str == null || StringsKt.isBlank(str);
        String str2 = "--";
        cameraListItem.primaryText = z ? "--" : mEventFilter.startDate;
        String str3 = mEventFilter.endDate;
        if (!(str3 == null || StringsKt.isBlank(str3))) {
            str2 =  mEventFilter.endDate;
        }

        cameraListItem.secondaryText = str2;

        // The raw times go into timeText and previewText; the shown times go into overlayText and
        // detailText.
        cameraListItem.timeText = mEventFilter.startTime;
        cameraListItem.previewText= mEventFilter.endTime;
        String displayStartTime = mEventFilter.startTime;
        // Blankness is tested on the raw time, but the display form is shown; "-:--" stands in
        // when unset. For example, startTime "02:05:09 PM" with displayStartTime "02:05 PM" shows
        // "02:05 PM".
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
                // The clicked child is looked up in mFiltersList, which is the same list the
                // adapter shows.
                Object obj = eventFilterList.get(groupPosition).events.get(childPosition);
                Intrinsics.checkNotNullExpressionValue(obj, "mFiltersList[groupPositi…ldItemList[childPosition]");
                CameraEvent event = (CameraEvent) obj;
                int i = event.type;
                // Type 100 children toggle like checkboxes and type 105 children select like radio
                // buttons; a child of any other type changes nothing, but the click is still
                // consumed.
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
        // On a custom device model, a group whose name matches the awareness event string,
        // ignoring case, shows the confirmation dialog and is not opened.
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

        // The picker allows dates from three months ago up to now.
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -3);

        Calendar maxCal = Calendar.getInstance();
        String startDate = mEventFilter.startDate;
        Calendar currentCal = Calendar.getInstance();
        // Starts at the kept start date, or at the earliest allowed date when none is kept.
        if (!(startDate.isEmpty())) {
            currentCal = DateUtils2.parseDateCalendar(startDate);
        } else {
            currentCal.add(Calendar.MONTH, -3);
        }

        DialogHelper.createDatePicker(currentCal, startCal, maxCal, this::onStartDateSet,
                cancelListener,
                getString(R.string.select_start_date)).show(requireActivity().getSupportFragmentManager(), "StartDatePicker");
    }

    /**
     * The start date was picked (as MM/dd/yyyy): the start time picker follows. It allows the
     * whole day, up to a minute before now when the day is today.
     */
    public final void onStartDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear counts from 0, so month 0 and day 5 give "01/05/" followed by the four-digit
        // year.
        mEventFilter.startDate = String.format(Locale.US, "%02d/%02d/%04d", monthOfYear + 1, dayOfMonth, year);
        // The new date is shown before the time picker opens.
        updateFilterGroups();
        Calendar minTimeCalendar = Calendar.getInstance();
        // The earliest time allowed is midnight.
        minTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        minTimeCalendar.set(Calendar.MINUTE, 0);
        minTimeCalendar.set(Calendar.SECOND, 0);
        // For today toCalendar gives the current instant, otherwise the end of the day; one minute
        // is then taken off either bound.
        Calendar maxTimeCalendar = EventFilter.DateHelper.toCalendar(mEventFilter.startDate);
        maxTimeCalendar.add(Calendar.MINUTE, -1);
        Calendar initialTimeCalendar = Calendar.getInstance();
        // Starts at the kept start time, or at the current time when none is kept.
        if (!mEventFilter.startTime.isEmpty()) {
            initialTimeCalendar = parseTime(mEventFilter.startTime);
        }
        DialogHelper.createTimePicker(getString(R.string.select_start_time), initialTimeCalendar, minTimeCalendar,
                maxTimeCalendar, this::onStartTimeSet, cancelListener).show(requireActivity().getSupportFragmentManager(), "StartTimePicker");
    }

    /** A kept start time back as a calendar of today; now when it cannot be read. */
    private static Calendar parseTime(String time) {
        // Tries the 12-hour form and then the 24-hour form, keeping today's date with the parsed
        // hour, minute and second; "02:30:00 PM" gives 14:30:00 today.
        Calendar calendar = Calendar.getInstance();
        for (String pattern : new String[]{"hh:mm:ss a", "HH:mm:ss"}) {
            try {
                Calendar parsed = Calendar.getInstance();
                // A string that does not fit the pattern throws ParseException, and the loop moves
                // on to the next pattern.
                parsed.setTime(new java.text.SimpleDateFormat(pattern, Locale.US).parse(time));
                calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
                calendar.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
                return calendar;
            } catch (java.text.ParseException e) {
                // try the other clock
            }
        }
        // Neither form matched, so the current time is returned.
        return calendar;
    }

    /**
     * The start time was picked: it is kept with seconds (12- or 24-hour, as the app shows times)
     * and shown without them.
     */
    public final void onStartTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int second) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, second);
        // On a 12-hour clock 14:05:09 is kept as "02:05:09 PM" and shown as "02:05 PM"; on a
        // 24-hour clock as "14:05:09" and "14:05".
        boolean is24Hour = DateUtils2.is24HourClock();
        mEventFilter.startTime = new java.text.SimpleDateFormat(is24Hour ? "HH:mm:ss" : "hh:mm:ss a", Locale.US).format(time.getTime());
        mEventFilter.displayStartTime = new java.text.SimpleDateFormat(is24Hour ? "HH:mm" : "hh:mm a", Locale.US).format(time.getTime());
        updateFilterGroups();
        // Enables the Done button once a start time is set.
        setRefreshing(true);
    }

    public void showTestDriveConfirmation()
    {
        // One dialog is made and then reused on later calls.
        if (confirmationDialog == null) {
            confirmationDialog = new ConfirmationDialogFragment();
        }
        ConfirmationDialogFragment confirmationDialogFragment = confirmationDialog;
        if (confirmationDialogFragment != null) {
            Context context = mContext;
            String string = context != null ? context.getString(R.string.msg_this_feature_is) : null;
            Context context2 = mContext;
            // The arguments are set again on every show: only a message and an OK label, with no
            // title or second label. Both buttons just dismiss the dialog.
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
                    // The listener holds no state, so nothing is written into the parcel.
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
        // Kept for the presenter, adapter and string lookups; onCreate runs after this.
        mContext = context;
    }

    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // The argument is the button's enabled state: true enables Done and false disables it.
        Button button = mDoneButton;
        if (button != null) {
            button.setEnabled(isRefreshing);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDoneButton");
            throw null;
        }
    }

    @Override
    public Context getContext4() {
        return mContext;
    }

    @Override
    public void hideProgress() {
        // Hiding progress just enables Done.
        setRefreshing(true);
    }

    /** The filter screen's name for the filter it edits (the dates and times the pickers set). */
    public EventFilter getEventFilter() {
        return mEventFilter;
    }

    /**
     * The incoming filter's dates, times and view settings are what this screen starts from; the
     * group choices come back from the rows it builds.
     */
    public final void keepIncomingFilter(EventFilter eventFilter) {
        // The lists are not copied; onDoneClicked rebuilds them from the rows the presenter made
        // from the incoming filter.
        mEventFilter.startDate = eventFilter.startDate;
        mEventFilter.endDate = eventFilter.endDate;
        mEventFilter.startTime = eventFilter.startTime;
        mEventFilter.endTime = eventFilter.endTime;
        mEventFilter.displayStartTime = eventFilter.displayStartTime;
        mEventFilter.displayEndTime = eventFilter.displayEndTime;
        mEventFilter.isSessionEvents = eventFilter.isSessionEvents;
        mEventFilter.showLocked = eventFilter.showLocked;
    }

    /**
     * Done: the chosen rows become the filter handed back. A whole group stands for its event
     * type; a single choice inside a group adds the type and the item (a partition, a video
     * device, an awareness state, a clip camera or tag).
     */
    public final void onDoneClicked() {
        EventFilter filter = mEventFilter;
        // Fresh lists and a zero deviceId, so no choice from an earlier Done lingers.
        filter.eventTypes = new ArrayList<>();
        filter.selectedDeviceIds = new ArrayList<>();
        filter.partitionIds = new ArrayList<>();
        filter.selectedAlarmIds = new ArrayList<>();
        filter.selectedTags = new ArrayList<>();
        filter.deviceId = 0L;
        // With no rows built, the filter is handed back with empty lists.
        ArrayList<CameraListItem> groups = mFiltersList != null ? mFiltersList : new ArrayList<>();
        for (CameraListItem group : groups) {
            long groupId = group.timestamp;
            // Only groups whose cameraId is 102 take part; the group's id is kept in its
            // timestamp.
            if (group.cameraId != 102) {
                continue;
            }
            // A group chosen as a whole adds its own id as a type, and its children are not looked
            // at; group 9 also adds types 15, 16 and 17.
            if (group.overlayState) {
                addType(filter, groupId);
                if (groupId == 9L) {
                    addType(filter, 15L);
                    addType(filter, 16L);
                    addType(filter, 17L);
                }
                continue;
            }
            for (CameraEvent child : group.events) {
                if (!child.selected) {
                    continue;
                }
                // Each chosen child adds by group: in group 2 with children 7 and 8 chosen,
                // eventTypes is [2], selectedDeviceIds is [7, 8] and deviceId is 8.
                if (groupId == 1L) {
                    addType(filter, groupId);
                    filter.partitionIds.add((int) child.id);
                } else if (groupId == 2L || groupId == 114L) {
                    addType(filter, groupId);
                    filter.selectedDeviceIds.add(child.id);
                    filter.deviceId = child.id;
                } else if (groupId == 9L) {
                    // In group 9 the child's own id is the type.
                    addType(filter, child.id);
                } else if (groupId == 300L) {
                    // Tags are stored by label and alarms by id; neither adds an event type.
                    filter.selectedTags.add(child.label);
                } else if (groupId == 301L) {
                    filter.selectedAlarmIds.add(child.id);
                } else {
                    // In any other group the group's id is the type, added once however many
                    // children are chosen.
                    addType(filter, groupId);
                }
            }
        }
        // Without a listener the filter is rebuilt but handed to no one.
        if (listener != null) {
            listener.onFilterSelected(filter);
        }
    }

    private static void addType(EventFilter filter, long type) {
        // Keeps eventTypes free of duplicates; the long is boxed to a Long, so contains compares
        // by value.
        if (!filter.eventTypes.contains(type)) {
            filter.eventTypes.add(type);
        }
    }

    /**
     * Clear all: no group, item, date or time stays chosen.
     */
    public final void onClearAllClicked() {
        ArrayList<CameraListItem> groups = mFiltersList != null ? mFiltersList : new ArrayList<>();
        for (CameraListItem group : groups) {
            // Both group-wide state fields and every child's selection are cleared.
            group.overlayState = false;
            group.iconState = 0;
            for (CameraEvent child : group.events) {
                child.selected = false;
            }
        }
        // Dates and times go back to empty strings, the "nothing chosen" value that
        // updateFilterGroups shows as placeholders.
        mEventFilter.startDate = "";
        mEventFilter.endDate = "";
        mEventFilter.startTime = "";
        mEventFilter.endTime = "";
        mEventFilter.displayStartTime = "";
        mEventFilter.displayEndTime = "";
        // updateFilterGroups reads the last of the adapter's groups, which onCreateView sets to
        // this same list; with no rows that index would be -1.
        if (!groups.isEmpty()) {
            updateFilterGroups();
        }
    }

    /**
     * FiltersActivity implements this and receives the finished filter.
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

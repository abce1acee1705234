/*
 * Runs the clips fragment's onCalendarSelection logic as a bound function reference when a
 * calendar day is picked. It records the day on the fragment and reads that day's clip count from
 * clipDatesMap. It then builds start and end strings that cover the whole day. If the fragment's
 * request already holds exactly that range, it returns and leaves the list alone. Otherwise it
 * stores the range, empties the clip list and its adapter, and then either shows the no-clips
 * state or starts a fetch. It reads and writes the receiver fragment's fields directly, so it only
 * works on the fragment passed to the constructor.
 */
package app.clips.view;

import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlaybackBinding;
import app.camera.util.CameraUtils;
import app.request.models.UnicornGetAllEventsRequest;

import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.video.unicorn.cliplist.view.UnicornVideoClipsFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;



public final class CalendarSelectionHandler extends FunctionReference implements Function1 {
    public CalendarSelectionHandler(Object obj) {
        // Arity 1 and the JVM signature string tie this reference to
        // onCalendarSelection(CalendarDay) on obj. invoke later casts that receiver back to
        // UnicornVideoClipsFragment.
        super(1, obj, UnicornVideoClipsFragment.class, "onCalendarSelection", "onCalendarSelection(Lcom/prolificinteractive/materialcalendarview/CalendarDay;)V", 0);
    }

    @Override
    public Object invoke(Object calendarDay) {
        CalendarDay day = (CalendarDay) calendarDay;
        Intrinsics.checkNotNullParameter(day, "p0");
        UnicornVideoClipsFragment unicornVideoClipsFragment = (UnicornVideoClipsFragment) this.receiver;
        unicornVideoClipsFragment.selectedDay = day;
        CameraUtils.logDebug(unicornVideoClipsFragment.TAG, "[ClipsCalendar] on selected calendar date: " + day.getDate());
        Date selectedDate = day.getDate();
        String inputDateFormat = DateUtils2.dateTimePattern;
        // Four-digit year, month and day joined by dashes, in the default locale and time zone.
        // This string is the key for the clipDatesMap lookup, so it must be built the same way as
        // that map's keys.
        String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedDate);
        Integer num = unicornVideoClipsFragment.clipDatesMap.get(dateFormat);
        // A day with no entry in the map counts as zero clips, which matters for the no-events
        // branch further down.
        if (num == null) {
            num = 0;
        }
        int intValue = num.intValue();
        CameraUtils.logDebug(unicornVideoClipsFragment.TAG, "Calendar day selected date: " + day.getDate());
        Date dayForStart = day.getDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dayForStart);
        // Start is 00:00:00.000
        // and end is 23:59:59.999 of the chosen day in the default time zone, so together they
        // cover the whole day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startDate = calendar.getTime();
        Date dayForEnd = day.getDate();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(dayForEnd);
        calendar2.set(Calendar.HOUR_OF_DAY, 23);
        calendar2.set(Calendar.MINUTE, 59);
        calendar2.set(Calendar.SECOND, 59);
        calendar2.set(Calendar.MILLISECOND, 999);
        Date endDate = calendar2.getTime();
        // Both bounds become strings here, and the same-range check below compares them as strings
        // with the ones already in the request.
        String fromDate = DateUtils2.formatUtcIso(startDate);
        String toDate = DateUtils2.formatUtcIso(endDate);
        UnicornGetAllEventsRequest unicornGetAllEventsRequest = unicornVideoClipsFragment.clipRequest;
        // With no request, the range is not kept anywhere. The list is still cleared, and the
        // fetch or the empty state still follows.
        if (unicornGetAllEventsRequest != null) {
            boolean sameRange = false;
            if (Intrinsics.areEqual(unicornGetAllEventsRequest.getFromDate(), fromDate)) {
                UnicornGetAllEventsRequest unicornGetAllEventsRequest2 = unicornVideoClipsFragment.clipRequest;
                // clipRequest is read again rather than reusing the checked local, so a null here
                // gives a null toDate2 and the range counts as different.
                String toDate2 = unicornGetAllEventsRequest2 != null ? unicornGetAllEventsRequest2.getToDate() : null;
                if (Intrinsics.areEqual(toDate2, toDate)) {
                    sameRange = true;
                }
            }
            // Picking the day that is already loaded leaves the request, the list, the paging
            // token and the player as they are.
            if (sameRange) {
                CameraUtils.logDebug(unicornVideoClipsFragment.TAG, "Selected same date again, just returing");
                return Unit.INSTANCE;
            }
            UnicornGetAllEventsRequest unicornGetAllEventsRequest3 = unicornVideoClipsFragment.clipRequest;
            if (unicornGetAllEventsRequest3 != null) {
                unicornGetAllEventsRequest3.setFromDate(fromDate);
            }
            UnicornGetAllEventsRequest unicornGetAllEventsRequest4 = unicornVideoClipsFragment.clipRequest;
            if (unicornGetAllEventsRequest4 != null) {
                unicornGetAllEventsRequest4.setToDate(toDate);
            }
        }
        // Cleared after the same-range check, so the early return keeps the list's next page.
        unicornVideoClipsFragment.nextPageToken = null;
        RecyclerView.Adapter clipListAdapter = unicornVideoClipsFragment.clipListAdapter;
        if (clipListAdapter != null) {
            // The removal is reported with the size taken before clipStreams is cleared, so the
            // adapter is told exactly how many rows went.
            int size = unicornVideoClipsFragment.clipStreams.size();
            clipListAdapter.notifyItemRangeRemoved(0, size);
        }
        unicornVideoClipsFragment.clipStreams.clear();
        boolean isToday = DateUtils.isToday(day.getDate().getTime());
        CameraUtils.logDebug(unicornVideoClipsFragment.TAG, "selected date is belongs to today?: " + isToday);
        // Apart from the same-range return, only a past day with zero clips skips the fetch. Today
        // is fetched even when its count is zero.
        if (intValue == 0 && !isToday) {
            CameraUtils.logDebug(unicornVideoClipsFragment.TAG, "Returnning here, since there is no events available for this date: "
                    + String.valueOf(unicornVideoClipsFragment.clipDatesMap.get(dateFormat)));
            // Playback is stopped and its items cleared so that nothing from the previously shown
            // day keeps playing behind the no-clips text.
            androidx.media3.common.ForwardingPlayer player = unicornVideoClipsFragment.exoPlayer;
            if (player != null) {
                player.stop();
            }
            androidx.media3.common.ForwardingPlayer player2 = unicornVideoClipsFragment.exoPlayer;
            if (player2 != null) {
                player2.clearMediaItems();
            }
            PlaybackBinding playbackBinding = unicornVideoClipsFragment.binding;
            // An unset binding throws at this point instead of silently skipping the empty-state
            // text.
            if (playbackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View noClips = playbackBinding.noClipsText;
            Intrinsics.checkNotNullExpressionValue(noClips, "binding.noClips");
            noClips.setVisibility(View.VISIBLE);
            // The loading indicator is hidden here because no fetch will come to end it.
            unicornVideoClipsFragment.hideLoading();
        } else {
            // Fetches the first page for the range just stored, since nextPageToken was cleared
            // above.
            UnicornVideoClipsFragment.fetchClipsWithDefaults(unicornVideoClipsFragment, false, false, 1);
        }
        return Unit.INSTANCE;
    }
}

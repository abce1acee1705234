/*
 * Supplies sticky section headers for the clip list. getHeaderId groups positions by the first
 * token of each clip's eventTime, createHeaderViewHolder inflates the header layout, and
 * bindHeaderViewHolder writes the clip's event time as weekday, month and day. The clips list is
 * stored without copying, so changes the caller makes to it are seen on the next call.
 */
package app.clips.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.util.CameraUtils;
import app.sticky.StickyHeaderAdapter;

import clipdata.ClipStream;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.customviews.TCTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;


public final class ClipHeaderAdapter implements StickyHeaderAdapter {

    public final List<ClipStream> clips;

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView title;

        public final View line;

        /**
         * Looks up the title and line views once per holder. The not-null checks throw if the
         * header layout lacks either id.
         */
        public HeaderViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
            this.title = (TCTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.line);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.line)");
            this.line = findViewById2;
        }
    }

    public ClipHeaderAdapter(List<ClipStream> clips) {
        this.clips = clips;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        // Binding is skipped when the list is empty, the position is past its end, or the clip has
        // no event time. In those cases the header keeps whatever text it had before.
        if (!this.clips.isEmpty() && position < this.clips.size() && this.clips.get(position).eventTime != null) {
            String timestamp = this.clips.get(position).eventTime;
            String inputDateFormat = DateUtils2.dateTimePattern;
            String str = "";
            // Parsing uses the US locale, so the AM/PM marker is read the same way on any device
            // language. Output uses the device locale for the weekday and month names.
            SimpleDateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault());
            try {
                str = outputFormat.format(inputFormat.parse(timestamp));
                CameraUtils.logDebug("g", "mConvertedDate: " + str);
            } catch (ParseException e) {
                CameraUtils.logError("g", "ParseException" + e);
            }
            if (headerViewHolder != null) {
                TCTextView titleView = headerViewHolder.title;
                if (titleView != null) {
                    titleView.setValidText(str);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_header, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new HeaderViewHolder(inflate);
    }

    @Override
    public long getHeaderId(int position) {
        // Position -1 or any index past the end returns -1, the same id given to clips with no
        // event time or no first token.
        if (position != -1 && !this.clips.isEmpty() && position <= this.clips.size() - 1) {
            if (this.clips.get(position).eventTime == null) {
                return -1L;
            }
            String firstToken = DateUtils2.getFirstToken(this.clips.get(position).eventTime);
            if (firstToken == null) {
                return -1L;
            }
            // The first token's hash is the group id, so clips from the same token share one
            // header. Two different tokens with equal hashes would share one as well.
            return firstToken.hashCode();
        }
        return -1L;
    }
}

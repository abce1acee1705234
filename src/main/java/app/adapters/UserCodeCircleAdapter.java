/*
 * Draws one circle image per entry of a boolean array, enabling the image where the entry is true
 * and disabling it where it is false. The isDialog flag, fixed at construction, picks both the row
 * layout and the view id the holder looks up, so the two choices always match. For {true, false,
 * true} the list shows three circles with the middle one disabled.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class UserCodeCircleAdapter extends MovableListAdapter {

    /**
     * The item count is this array's length, so an empty array shows no circles; a changed entry
     * shows only when its row is bound again.
     */
    public final boolean[] userCodeCircles;
    public final LayoutInflater inflater;
    public final boolean isDialog;

    public UserCodeCircleAdapter(boolean[] userCodeCircles, Context context, boolean isDialog) {
        Intrinsics.checkNotNullParameter(userCodeCircles, "userCodeCircles");
        this.userCodeCircles = userCodeCircles;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        inflater = from;
        this.isDialog = isDialog;
    }

    @Override
    public int getItemCount() {
        return userCodeCircles.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate;
        // The viewType i is ignored, so every row of one adapter uses the same layout.
        if (isDialog) {
            inflate = inflater.inflate(R.layout.usercode_dialog_image, viewGroup, false);
        } else {
            inflate = inflater.inflate(R.layout.usercode_image, viewGroup, false);
        }
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new CircleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only returns CircleViewHolder; i must lie
        // within the array or the index throws.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ((CircleViewHolder) viewHolder).circleImage.setEnabled(userCodeCircles[i]);
    }

    public final class CircleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView circleImage;

        public CircleViewHolder(View view) {
            super(view);
            View circleView;
            String expression;
            // Must take the same isDialog branch as onCreateViewHolder, because the id looked up
            // has to belong to the layout inflated for that flag; otherwise findViewById returns
            // null and the not-null check throws.
            if (isDialog) {
                circleView = view.findViewById(R.id.dialog_circle);
                expression = "itemView.findViewById(R.id.dialog_circle)";
            } else {
                circleView = view.findViewById(R.id.keypad_circle);
                expression = "itemView.findViewById(R.id.keypad_circle)";
            }
            Intrinsics.checkNotNullExpressionValue(circleView, expression);
            circleImage = (ImageView) circleView;
        }
    }
}

/*
 * RecyclerView adapter that shows each password rule as a row of text with a done or not-done icon
 * at its start. The rows follow the enum's declaration order, and the list is fixed, so the item
 * count is five. The adapter reads the done flags straight from the shared enum constants, so an
 * icon only changes when that row is bound again after its flag changes.
 */
package app.password;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<PasswordCondition> conditions = Arrays.asList(PasswordCondition.values());

    public PasswordConditionAdapter(Context context) {
        this.context = context;
        // Creating an adapter clears the done flag on every condition, and because the flags live
        // on the enum constants, this also resets them for any other code that reads them.
        for (PasswordCondition passwordCondition : this.conditions) {
            passwordCondition.done = false;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        PasswordCondition passwordCondition = this.conditions.get(position);
        ConditionViewHolder conditionViewHolder = (ConditionViewHolder) viewHolder;
        conditionViewHolder.conditionText.setText(this.context.getString(passwordCondition.messageResId));
        // The drawable goes in the start (left) slot, and 0 in the other three slots means no
        // drawable there.
        int drawableResId = passwordCondition.done ? R.drawable.done : R.drawable.not_done;
        conditionViewHolder.conditionText.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return this.conditions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_checkbox_text, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new ConditionViewHolder(inflate);
    }

    public final class ConditionViewHolder extends RecyclerView.ViewHolder {
        public final TCTextView conditionText;

        public ConditionViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_pwd_condition);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_pwd_condition)");
            this.conditionText = (TCTextView) findViewById;
        }
    }
}

/*
 * Lists numbered instruction steps in a RecyclerView, each with a title and an optional link.
 * onCreateViewHolder inflates a row, and StepViewHolder finds its three text views once.
 * onBindViewHolder resolves the model's string resource ids into those views and registers the
 * holder as the link's click handler. A click passes the link's displayed text to the
 * StepLinkListener, which is read at click time and may be null.
 */
package app.devices2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.ArrayList;

public final class StepsInstructionAdapter extends MovableListAdapter {
    public StepLinkListener listener;
    public ArrayList<StepsInstructionListModel> items;

    /**
     * Receives the visible text of the tapped link, not its resource id.
     */
    public interface StepLinkListener {
        void onLinkClicked(CharSequence linkText);
    }

    public StepsInstructionAdapter(ArrayList<StepsInstructionListModel> items, StepLinkListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_steps_instruction_item, parent, false);
        return new StepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StepViewHolder holder = (StepViewHolder) viewHolder;
        StepsInstructionListModel model = this.items.get(position);
        // model.title is a string resource id, so it is resolved through the row's context instead
        // of being shown as a number.
        holder.title.setText(holder.itemView.getContext().getResources().getText(model.title));
        // The step number is turned into text so it shows as digits; for example, step 3 shows
        // "3".
        holder.stepNumber.setText(String.valueOf(model.stepNumber));
        // A link button value of -1 means the step has no link
        boolean hasLinkButton = true;
        // Rows are recycled, so visibility is set on every
        // bind. Otherwise a link hidden for one step could stay hidden for the next.
        holder.linkButton.setVisibility(-1 == model.linkButton ? View.GONE : View.VISIBLE);
        if (-1 == model.linkButton) {
            hasLinkButton = false;
        }
        // Skipped for -1 so the sentinel is never looked up as a resource; a hidden link keeps
        // whatever text it had before.
        if (hasLinkButton) {
            holder.linkButton.setText(holder.itemView.getContext().getResources().getText(model.linkButton));
        }
        // Set on every bind; the holder reads the link's current text at click time, so it reports
        // the step that the row shows now.
        holder.linkButton.setOnClickListener(holder);
    }

    public final class StepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TCTextView stepNumber;
        public TCTextView title;
        public TCTextView linkButton;

        public StepViewHolder(View view) {
            super(view);
            View stepNumberView = view.findViewById(R.id.step_number_textview);
            this.stepNumber = (TCTextView) stepNumberView;
            View titleView = view.findViewById(R.id.tv_title);
            this.title = (TCTextView) titleView;
            View linkButtonView = view.findViewById(R.id.link_button);
            this.linkButton = (TCTextView) linkButtonView;
        }

        @Override
        public void onClick(View view) {
            StepLinkListener listener = StepsInstructionAdapter.this.listener;
            if (listener != null) {
                CharSequence text = this.linkButton.getText();
                listener.onLinkClicked(text);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}

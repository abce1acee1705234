/*
 * Shows a list of email addresses in a RecyclerView, one row per EmailData, with a tick on each
 * row whose selected flag is set. Each row's view holder forwards taps to the adapter's click
 * listener with the row's adapter position. Nothing in this adapter changes the selected flags; it
 * only reads them when a row is bound.
 */
package app.email;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.mfa.data.model.response.EmailData;

import java.util.List;

public final class EmailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EmailClickListener emailClickListener;
    /**
     * Kept as the reference passed to the constructor; getItemCount and onBindViewHolder read it
     * live, so a change to the list shows only after the adapter is told to refresh.
     */
    public List<EmailData> emailList;

    public interface EmailClickListener {
        void onItemClick(int position);
    }

    public final class EmailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView checkedImage;
        public final TCTextView emailLabel;

        public EmailViewHolder(View view) {
            super(view);
            View labelView = view.findViewById(R.id.label_email_id);
            this.emailLabel = (TCTextView) labelView;
            View checkedView = view.findViewById(R.id.image_email_checked);
            this.checkedImage = (ImageView) checkedView;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read when the tap happens, so replacing or clearing the field after
            // binding still takes effect; a null listener means taps are ignored.
            EmailClickListener emailClickListener = EmailListAdapter.this.emailClickListener;
            if (emailClickListener != null) {
                // The position is the one the adapter sees at tap time; while a removal is pending
                // it can be RecyclerView.NO_POSITION, which is passed on as is.
                emailClickListener.onItemClick(getBindingAdapterPosition());
            }
        }
    }

    public EmailListAdapter(List<EmailData> emailList, EmailClickListener emailClickListener) {
        this.emailList = emailList;
        this.emailClickListener = emailClickListener;
    }

    @Override
    public int getItemCount() {
        return this.emailList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmailData emailData = this.emailList.get(position);
        // The cast holds because onCreateViewHolder only ever builds EmailViewHolder.
        EmailViewHolder emailViewHolder = (EmailViewHolder) holder;
        emailViewHolder.emailLabel.setText(emailData.getEmailAddress());
        // INVISIBLE keeps the tick's space so labels
        // stay aligned.
        emailViewHolder.checkedImage.setVisibility(emailData.selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.email_row_item, parent, false);
        return new EmailViewHolder(view);
    }
}

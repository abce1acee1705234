/*
 * Request carrying feedback text, client name, email and an optional rating, with a toString that
 * lists all four.
 */
package request;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.alarm.labels.EnumLabels;

public class SubmitFeedbackRequest extends BaseRequestModel {
    public final String clientName;
    public final String email;
    public final String feedback;
    public final Integer rating;

    public SubmitFeedbackRequest(String feedback, String clientName, String email, Integer rating) {
        super(36);
        this.feedback = feedback;
        this.clientName = clientName;
        this.email = email;
        this.rating = rating;
    }

    @Override
    public String toString() {
        // The builder starts with the first label; each appendWithSeparator call is given a value,
        // a quote character and the next label, and the rating goes through StringBuilder.append,
        // which prints a null Integer as null.
        StringBuilder builder = android.support.v4.media.b_2.f("SubmitFeedbackRequest{mFeedback='");
        EnumLabels.appendWithSeparator(builder, this.feedback, '\'', ", mClientName='");
        EnumLabels.appendWithSeparator(builder, this.clientName, '\'', ", mEmail='");
        EnumLabels.appendWithSeparator(builder, this.email, '\'', ", mRating=");
        builder.append(this.rating);
        builder.append('}');
        return builder.toString();
    }
}

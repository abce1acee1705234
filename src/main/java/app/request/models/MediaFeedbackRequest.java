/*
 * Request model for type 1067 that sends feedback on one media item. It says whether the detected
 * object was correct, what it was first identified as, which objects are actually present, and a
 * free-text message.
 */
package app.request.models;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class MediaFeedbackRequest extends BaseRequestModel {

    @SerializedName("mediaId")
    private String mediaId;
    @SerializedName("correctlyIdentified")
    private boolean correctlyIdentified;
    @SerializedName("originallyIdentifiedObject")
    private String originallyIdentifiedObject;
    @SerializedName("actualObjectsExist")
    private ArrayList<String> actualObjectsExist;
    @SerializedName("feedbackMessage")
    private String feedbackMessage;
    /**
     * transient, so Gson leaves it out of the body. Callers read it through this public final
     * field.
     */
    public final transient String requestKey;


    public MediaFeedbackRequest(String requestKey, String mediaId, boolean correctlyIdentified, String originallyIdentifiedObject, ArrayList<String> actualObjectsExist, String feedbackMessage) {
        super(1067);

        this.requestKey = requestKey;
        this.mediaId = mediaId;
        this.correctlyIdentified = correctlyIdentified;
        this.originallyIdentifiedObject = originallyIdentifiedObject;
        this.actualObjectsExist = actualObjectsExist;
        this.feedbackMessage = feedbackMessage;
    }

}

/*
 * Describes one dealer message as Gson maps it from the JSON keys in the @SerializedName
 * annotations. The setters let code build or edit a message locally. accountId has no getter, and
 * locationId is a long while the other ids are ints.
 */
package app.dealer;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;

public final class DealerMessage extends ApiResult {

    @SerializedName("DisplayTypeID")
    private int displayTypeId;

    @SerializedName("Priority")
    private int priority;

    @SerializedName("ReadState")
    private int readState;

    @SerializedName("AccountID")
    private int accountId;

    @SerializedName("LocationID")
    private long locationId;

    @SerializedName("MessageID")
    private int messageId;

    @SerializedName("MessageType")
    private int messageType;

    /**
     * The three text fields start as empty strings, not null, so a message built through the
     * constructor has usable text before anything is set.
     */
    @SerializedName("Title")
    private String title = "";

    @SerializedName("MessageData")
    private String messageData = "";

    @SerializedName("ReceivedTime")
    private String receivedTime = "";

    public final int getPriority() {
        return priority;
    }

    public final int getReadState() {
        return readState;
    }

    public final String getReceivedTime() {
        return receivedTime;
    }

    public final String getTitle() {
        return title;
    }

    public final void setMessageData(String messageData) {
        this.messageData = messageData;
    }

    public final void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setReadState(int readState) {
        this.readState = readState;
    }

    public final void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getMessageData() {
        return messageData;
    }

    public final int getMessageId() {
        return messageId;
    }

    public final int getMessageType() {
        return messageType;
    }
}

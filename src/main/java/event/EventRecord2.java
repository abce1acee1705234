package event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


/**
 * Read-only record with no constructor or setters, so every field stays null unless something
 * outside this class assigns it.
 */
public class EventRecord2{

  @Expose
  @SerializedName("EventType")
  private Integer eventType;

  @Expose
  @SerializedName("EventText")
  private String eventText;

  @Expose
  @SerializedName("Originator")
  private String originator;

  @Expose
  @SerializedName("RecDateTimeGMT")
  private String recDateTimeGmt;

  @Expose
  @SerializedName("RecDateLocal")
  private String recDateLocal;

  @Expose
  @SerializedName("RecDateSuffix")
  private String recDateSuffix;

  /**
   * @return The eventText
   */
  public String getEventText() {
    return eventText;
  }


  /**
   * @return The eventType
   */
  public Integer getEventType() {
    return eventType;
  }


  /**
   * @return The originator
   */
  public String getOriginator() {
    return originator;
  }


  /**
   * @return The recDateLocal
   */
  public String getRecDateLocal() {
    return recDateLocal;
  }


  /**
   * @return The recDateSuffix
   */
  public String getRecDateSuffix() {
    return recDateSuffix;
  }


  /**
   * @return The recDateTimeGMT
   */
  public String getRecDateTimeGmt() {
    return recDateTimeGmt;
  }

  @Override
  public String toString() {
    // Labels reuse the @SerializedName names, not the field names. String values sit in single quotes, so a
    // null one prints as 'null'. EventType is unquoted.
    return "Event{" +
            "EventType=" + eventType +
            ", EventText='" + eventText + '\'' +
            ", Originator='" + originator + '\'' +
            ", RecDateTimeGMT='" + recDateTimeGmt + '\'' +
            ", RecDateLocal='" + recDateLocal + '\'' +
            ", RecDateSuffix='" + recDateSuffix + '\'' +
            '}';
  }

}

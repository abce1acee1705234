package event;

import tm.a_2;
import tm.c_2;

/**
 * Read-only record with no constructor or setters, so every field stays null unless something
 * outside this class assigns it.
 */
public class EventRecord2{

  @a_2
  @c_2("EventType")
  private Integer eventType;

  @a_2
  @c_2("EventText")
  private String eventText;

  @a_2
  @c_2("Originator")
  private String originator;

  @a_2
  @c_2("RecDateTimeGMT")
  private String recDateTimeGmt;

  @a_2
  @c_2("RecDateLocal")
  private String recDateLocal;

  @a_2
  @c_2("RecDateSuffix")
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
    // Labels reuse the @c_2 names, not the field names. String values sit in single quotes, so a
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

package app.location4;

public final class DeviceSettings {
  public String street = "";
  public String country = "";
  /**
   * -1 marks region, rank and index as unset; strings start empty, though the setters accept null.
   */
  public int region = -1;
  public String name = "";
  public String zipCode = "";
  public String timeZone = "";
  public long lastUpdated;
  public boolean hasAlarm;
  public int rank = -1;
  public int index = -1;
  public boolean isArmed;
  public boolean isOnline;

  public final void setZipCode(String str) {
    this.zipCode = str;
  }

  public final void setTimeZone(String str) {
    this.timeZone = str;
  }
}

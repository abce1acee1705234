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

  /** A location row of the location list under the names its screen uses: the photo (name), the
   * location id (lastUpdated), the arm-state icon (index) and the monitoring text (timeZone). */
  public final String getPhotoUrl() {
    return this.name;
  }

  public final void setPhotoUrl(String photoUrl) {
    this.name = photoUrl;
  }

  public final long getLocationId() {
    return this.lastUpdated;
  }

  public final void setLocationId(long locationId) {
    this.lastUpdated = locationId;
  }

  public final int getIconResId() {
    return this.index;
  }

  public final void setIconResId(int iconResId) {
    this.index = iconResId;
  }

  public final void setMonitoringDescription(String description) {
    setTimeZone(description);
  }
}

/*
 * Describes when a scheduled action runs, as a Gson-mapped record. It holds day-of-month and
 * day-of-week lists, a frequency type, sunrise and sunset values with random minute windows, a
 * date string, a start time string and a schedule id. The constructors set every field to null
 * except the id, and the getters and setters give direct access. A second set of aliases at the
 * end maps the scenes manager's terms onto the same fields, so a write through either name is seen
 * by both. Date and time stay raw strings; nothing here parses or checks them.
 */
package scene;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Schedule {
    /**
     * Both day lists are null when the JSON leaves them out, and the setters store the caller's
     * list reference as is.
     */
    @SerializedName("DayOfMonth")
    private List<Integer> dayOfMonth;
    @SerializedName("DayOfWeek")
    private List<Integer> dayOfWeek;
    @SerializedName("FrequencyType")
    private Integer frequencyType;
    @SerializedName("RandomMinutesAfter")
    private Integer randomMinutesAfter;
    @SerializedName("RandomMinutesBefore")
    private Integer randomMinutesBefore;
    @SerializedName("ScheduleDate")
    private String scheduleDate;
    /**
     * This is a primitive long, so it can never be null; -1 is the value it holds until it is set
     * or deserialized.
     */
    @SerializedName("SmartActionScheduleID")
    private long smartActionScheduleId;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("Sunrise")
    private Integer sunrise;
    @SerializedName("Sunset")
    private Integer sunset;

    /**
     * The mask 1023 has bit 64 set (1023 & 64 = 64), so the id starts at -1 rather than the 0L
     * passed in. Gson can reuse this constructor, so a schedule without SmartActionScheduleID in
     * the JSON reads back -1.
     */
    public Schedule(){
        this(null, null, null, null, null, null, 0L, null, null, null, 1023);
    }

    public Schedule(List list, List list2, Integer num, Integer num2, Integer num3, String str, long j, String str2, Integer num4, Integer num5, int i) {
        // Bit 64 of i selects the default id -1; the other values always start as null.
        this.dayOfMonth = null;
        this.dayOfWeek = null;
        this.frequencyType = null;
        this.randomMinutesAfter = null;
        this.randomMinutesBefore = null;
        this.scheduleDate = null;
        this.smartActionScheduleId = (i & 64) != 0 ? -1 : j;
        this.startTime = null;
        this.sunrise = null;
        this.sunset = null;
    }

    public final List<Integer> getDayOfMonth() {
        return this.dayOfMonth;
    }
    public final List<Integer> getDayOfWeek(){
        return this.dayOfWeek;
    }

    public final Integer getFrequencyType(){
       return this.frequencyType;
    }
    public final Integer getRandomMinutesAfter(){
       return this.randomMinutesAfter;
    }
    public final Integer getRandomMinutesBefore(){
        return this.randomMinutesBefore;
    }
    public final String getScheduleDate(){
       return this.scheduleDate;
    }
    public final long getSmartActionScheduleId(){
        return this.smartActionScheduleId;
    }
    public final String getStartTime(){
       return this.startTime;
    }
    public final Integer getSunrise(){
       return this.sunrise;
    }
    public final Integer getSunset(){
       return this.sunset;
    }

    /**
     * The list is assigned by reference, not copied, so later changes the caller makes to it show
     * up in this schedule.
     */
    public final void setDayOfMonth(List<Integer> list) {
        this.dayOfMonth = list;
    }

    public final void setDayOfWeek(List<Integer> list) {
        this.dayOfWeek = list;
    }

    public final void setFrequencyType(Integer num){
       this.frequencyType = num;
    }

    public final void setRandomMinutesAfter(Integer num){
       this.randomMinutesAfter = num;
    }

    public final void setRandomMinutesBefore(Integer num){
       this.randomMinutesBefore = num;
    }

    public final void setScheduleDate(String str){
       this.scheduleDate = str;
    }

    public final void setSmartActionScheduleId(long j){
       this.smartActionScheduleId = j;
    }

    public final void setStartTime(String str){
         this.startTime = str;
    }

    public final void setSunrise(Integer num){
        this.sunrise = num;
    }

    public final void setSunset(Integer num){
       this.sunset = num;
    }

    // Names the scenes manager uses for the fields above.
    public List<Integer> getRepeatDays() {
        return getDayOfWeek();
    }

    public void setRepeatDays(List<Integer> value) {
        setDayOfWeek(value);
    }

    public List<Integer> getSelectedIndexes() {
        return getDayOfMonth();
    }

    public void setSelectedIndexes(List<Integer> value) {
        setDayOfMonth(value);
    }

    public long getScheduleId() {
        return getSmartActionScheduleId();
    }

    public void setScheduleId(long value) {
        setSmartActionScheduleId(value);
    }

    public Integer getRepeatType() {
        return getFrequencyType();
    }

    public void setRepeatType(Integer value) {
        setFrequencyType(value);
    }

    public String getStartDate() {
        return getScheduleDate();
    }

    public void setStartDate(String value) {
        setScheduleDate(value);
    }

    public String getTime() {
        return getStartTime();
    }

    public void setTime(String value) {
        setStartTime(value);
    }

    /**
     * AtSunrise and AtSunset are the Integer Sunrise and Sunset fields, not booleans, and they are
     * null when no value was given.
     */
    public Integer getAtSunrise() {
        return getSunrise();
    }

    public void setAtSunrise(Integer value) {
        setSunrise(value);
    }

    public Integer getAtSunset() {
        return getSunset();
    }

    public void setAtSunset(Integer value) {
        setSunset(value);
    }

    /**
     * Offsets map onto the random-minute windows: the sunrise offset is RandomMinutesBefore and
     * the sunset offset is RandomMinutesAfter. For example, setSunriseOffset(15) makes
     * getRandomMinutesBefore() return 15.
     */
    public Integer getSunriseOffset() {
        return getRandomMinutesBefore();
    }

    public void setSunriseOffset(Integer value) {
        setRandomMinutesBefore(value);
    }

    public Integer getSunsetOffset() {
        return getRandomMinutesAfter();
    }

    public void setSunsetOffset(Integer value) {
        setRandomMinutesAfter(value);
    }
}

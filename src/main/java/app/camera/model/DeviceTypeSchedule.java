/*
 * Gson-mapped schedule with a day count, a name and a list of EventTypeCount entries; only the
 * list has a getter, and construction passes type code 0.
 */
package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public final class DeviceTypeSchedule extends BaseResponseModel {

    @SerializedName("days")
    private Integer days;
    @SerializedName("deviceTypes")
    private ArrayList<EventTypeCount> deviceTypes;
    @SerializedName("name")
    private String name;

    public final ArrayList<EventTypeCount> getDeviceTypes() {
        return this.deviceTypes;
    }

    protected DeviceTypeSchedule() {
        super(0);
    }
}

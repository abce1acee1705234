package app.camera.model;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import tm.c_2;

import java.util.ArrayList;

public final class DeviceTypeSchedule extends BaseResponseModel {

    @c_2("days")
    private Integer days;
    @c_2("deviceTypes")
    private ArrayList<EventTypeCount> deviceTypes;
    @c_2("name")
    private String name;

    public final ArrayList<EventTypeCount> getDeviceTypes() {
        return this.deviceTypes;
    }

    /**
     * Response type 0. The constructor is protected, so only code in this package can call it
     * directly.
     */
    protected DeviceTypeSchedule() {
        super(0);
    }
}

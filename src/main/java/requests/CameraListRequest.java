/*
 * Request model with base code 115 that carries an EventNotification list in its public cameras
 * field, stored exactly as passed to the constructor.
 */
package requests;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import app.events4.EventNotification;

import java.util.ArrayList;

public final class CameraListRequest extends BaseRequestModel {

    public ArrayList<EventNotification> cameras;

    public CameraListRequest(ArrayList<EventNotification> cameras) {
        super(115);
        this.cameras = cameras;
    }
}

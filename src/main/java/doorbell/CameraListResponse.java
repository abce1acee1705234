/*
 * Response model holding a list of NetworkScanResult in its cameras field, built with base code
 * 47.
 */
package doorbell;

import app.wifi.scan.NetworkScanResult;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.util.List;

public class CameraListResponse extends BaseResponseModel {

    public List<NetworkScanResult> cameras;

    public CameraListResponse() {
        super(47);
    }
}

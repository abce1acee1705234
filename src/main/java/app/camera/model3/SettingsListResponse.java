/*
 * Carries a list of SettingsItem in a BaseResponseModel built with code 91; the public list is
 * null until assigned.
 */
package app.camera.model3;

import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.settings.SettingsItem;

import java.util.ArrayList;

public class SettingsListResponse extends BaseResponseModel {

    public ArrayList<SettingsItem> settings;

    public SettingsListResponse() {
        super(91);
    }
}

/*
 * Writes on-screen motion zones back into a camera setting's motion areas by dividing each zone
 * rectangle by the given scale factors. It changes the setting passed in and returns that same
 * object.
 */
package app.camera2;

import android.util.SparseArray;

import com.caldeto.tc2.video.camera.data.model.response.MotionArea;
import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import app.camera.partner.ZoneSettingsHolder;
import app.camera.settings.CameraSettingListener;
import motion.MotionZone;

public class MotionAreaMapper implements ZoneSettingsHolder {

    public CameraSettingListener areaMapper;

    @Override
    public final PartnerCameraSetting scaleMotionAreas(SparseArray<MotionZone> sparseArray, PartnerCameraSetting partnerCameraSetting, float xScale, float yScale) {
        // Zone i is read by key i and paired with the motion area at list index i. The array's
        // keys must therefore run from 0 to size-1, and the area list must be at least that long.
        for (int i = 0; i < sparseArray.size(); i++) {
            MotionZone zone = sparseArray.get(i);
            MotionArea motionArea = partnerCameraSetting.getMotionAreas().get(i);
            // Example: a zone with left 300 and right 500 and an xScale of 2.0 gives startX 150
            // and width 100. The int casts drop any fraction, so 301 / 2.0 also becomes 150.
            motionArea.setStartX((int) ((double) zone.bounds.left/xScale));
            motionArea.setStartY((int) ((double) zone.bounds.top/yScale));
            motionArea.setHeight((int) (((double) zone.bounds.bottom-zone.bounds.top)/yScale));
            motionArea.setWidth((int) (((double) zone.bounds.right-zone.bounds.left)/xScale));
        }
        return partnerCameraSetting;
    }
}

package app.camera.partner;

import android.util.SparseArray;

import com.caldeto.tc2.video.camera.data.model.response.PartnerCameraSetting;

import motion.MotionZone;

/**
 * The presenter of the motion-area screen: turns the zones drawn on the preview back into the
 * camera's motion areas.
 */
public interface ZoneSettingsHolder {
    /**
     * Writes each drawn zone into the motion area at the same index, dividing by the preview's
     * scale, and returns the setting that was changed.
     */
    PartnerCameraSetting scaleMotionAreas(SparseArray<MotionZone> zones, PartnerCameraSetting setting, float xScale, float yScale);
}

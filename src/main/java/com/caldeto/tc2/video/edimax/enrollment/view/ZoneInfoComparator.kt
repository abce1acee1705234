/*
 * Orders ZoneInfo by zoneId through CameraUtils.compareNullable; VavSensorListFragment sorts its
 * zone list with it.
 */
package com.caldeto.tc2.video.edimax.enrollment.view

import com.caldeto.tc2.home.data.model.response.ZoneInfo
import app.camera.util.CameraUtils
import java.util.Comparator

class ZoneInfoComparator : Comparator<ZoneInfo> {
    override fun compare(zoneInfo1: ZoneInfo, zoneInfo2: ZoneInfo): Int {
        return CameraUtils.compareNullable(zoneInfo1.zoneId, zoneInfo2.zoneId)
    }
}

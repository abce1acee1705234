package motion;

import android.graphics.RectF;

import com.adssecurity.adsaniware.R;

/**
 * One motion detection area as MotionDetectionView draws it: its frame in view coordinates, its
 * position (index) among the camera's areas, whether it is drawn (visible) and whether it is the
 * area being moved or resized (active), and the colour resources of its outline and fill.
 */
public final class MotionZone {
    public RectF bounds;
    public int index;
    public boolean visible = true;
    public boolean active;
    public int strokeColorIndex = R.color.area_1_selector_border_color;
    public int fillColorIndex = R.color.area_1_rectangle_color_inside;
}

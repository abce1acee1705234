/*
 * Single-method callback that receives a CameraItem when notified.
 */
package events;

import app.camera.model2.CameraItem;

public interface EventListener
{
    void onEvent(final CameraItem arg1);
}

/*
 * Turns the list of camera/selection pairs passed to invoke into the widget's selected camera ids.
 * Only pairs whose second value is true are kept, a device id is read from each camera according
 * to its type ordinal, and the ids are written as a long array into the activity's widgetData,
 * replacing the previous array.
 */
package com.caldeto.tc2.home.view;

import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;


import kotlin.collections.CollectionsKt;



import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function object that holds the activity whose widgetData it overwrites on
 * every invoke, and returns Unit.
 */
public final class CameraIdCollector extends Lambda implements Function1 {
    public final WidgetActivity activity;

    public CameraIdCollector(WidgetActivity widgetActivity) {
        super(1);
        this.activity = widgetActivity;
    }

    @Override
    public Object invoke(Object allCameraConfigs) {
        WidgetActivity widgetActivity = this.activity;
        // The argument must be an ArrayList of kotlin Pair values or the casts throw
        // ClassCastException; a null list skips the loop and stores an empty array.
        ArrayList cameraConfigs = (ArrayList) allCameraConfigs;
        String logTag = WidgetActivity.LOG_TAG;
        ArrayList<Long> cameraIds = new ArrayList<>();
        if (cameraConfigs != null) {
            for (Object next : cameraConfigs) {
                Intrinsics.checkNotNullExpressionValue(next, "it");
                Pair cameraConfig = (Pair) next;
                // Each entry pairs a camera with its selection state
                if ((Boolean) cameraConfig.getSecond()) {
                    ICamera camera = (ICamera) cameraConfig.getFirst();
                    Intrinsics.checkNotNullParameter(camera, "camera");
                    // The ordinal picks the branch: 1 expects an EdiMaxCamera, 4 a DoorBell and 5
                    // a UnicornCamera. When the instance is not of that class, id stays -1 as
                    // well.
                    int deviceType = camera.getCameraType().ordinal();
                    UnicornCamera unicornCamera = null;
                    DoorBell doorBell = null;
                    EdiMaxCamera ediMaxCamera = null;
                    // Cameras of any other type are stored as -1
                    int id = -1;
                    if (deviceType != 1) {
                        if (deviceType != 4) {
                            if (deviceType == 5) {
                                if (camera instanceof UnicornCamera) {
                                    unicornCamera = (UnicornCamera) camera;
                                }
                                if (unicornCamera != null) {
                                    id = unicornCamera.getDeviceId();
                                }
                            }
                        } else {
                            if (camera instanceof DoorBell) {
                                doorBell = (DoorBell) camera;
                            }
                            if (doorBell != null) {
                                id = doorBell.getDeviceId();
                            }
                        }
                    } else {
                        if (camera instanceof EdiMaxCamera) {
                            ediMaxCamera = (EdiMaxCamera) camera;
                        }
                        if (ediMaxCamera != null) {
                            id = ediMaxCamera.getDeviceId();
                        }
                    }
                    // Ids keep the input order, and the int widens to long, so -1 is stored as
                    // -1L.
                    cameraIds.add(Long.valueOf(id));
                }
            }
        }
        // Example: (EdiMaxCamera of ordinal 1 with id 7, true), (any camera, false), (DoorBell of
        // ordinal 4 with id 3, true) give [7, 3].
        widgetActivity.widgetData.selectedCameraIds = CollectionsKt.toLongArray(cameraIds);
        return Unit.INSTANCE;
    }
}

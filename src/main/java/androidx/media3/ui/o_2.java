package androidx.media3.ui;

import android.view.View;

import com.caldeto.tc2.automation.common.view.AddNewPartnerDeviceActivity;

/**
 * A click listener shared by several screens: the action number says which screen's click it is
 * and owner is that screen.
 */
public final class o_2 implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public o_2(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                // The toolbar's back arrow goes back as the back key does.
                ((AddNewPartnerDeviceActivity) owner).onBackHandled();
                break;
            case 5:
                // Allow on the location permission page: the host activity asks for the permissions.
                ((com.caldeto.tc2.core.permission.LocationPermissionListener) ((location.permission.LocationPermissionFragment) owner).requireActivity()).onLocationPermissionHandled(true);
                break;
            case 22:
                // "Refresh camera list" on the camera search searches again, as the no-camera
                // dialog's Retry does.
                ((com.caldeto.tc2.video.unicorn.view.UnicornCameraSetup) owner).startBleDiscovery();
                break;
            case 13: {
                // "Create scene" on the card list's no-scenes page does what the Scenes tab's create
                // does: the scene editor for a new scene (request 100, which WidgetActivity
                // answers), the limit dialog when the location has its most scenes, else the error.
                com.caldeto.tc2.home.view.NoScenesFragment fragment = (com.caldeto.tc2.home.view.NoScenesFragment) owner;
                if (fragment.sceneController.isEnabled() && fragment.sceneController.isAvailable()) {
                    android.content.Intent intent = new android.content.Intent(fragment.requireContext(),
                            com.caldeto.tc2.scenes.view.SceneCreateEditActivity.class);
                    intent.putExtra("is_new_scene_creation", true);
                    fragment.requireActivity().startActivityForResult(intent, 100);
                } else if (fragment.sceneController.isEnabled()) {
                    fragment.showErrorDialogWithTitle(fragment.getString(com.adssecurity.adsaniware.R.string.msg_you_have_reached),
                            fragment.getString(com.adssecurity.adsaniware.R.string.msg_maximum_number_of));
                } else {
                    fragment.confirmationDialog = new com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment();
                    fragment.confirmationDialog.setDialogArguments(fragment.getString(com.adssecurity.adsaniware.R.string.error),
                            fragment.getString(com.adssecurity.adsaniware.R.string.msg_oops_something_went), null,
                            fragment.getString(com.adssecurity.adsaniware.R.string.ok),
                            new com.caldeto.tc2.home.view.ApiFailedErrorListener());
                    fragment.confirmationDialog.show(fragment.requireActivity().getSupportFragmentManager(), "");
                }
                break;
            }
            case 10: {
                // The installer's Camera button: the flow keeps the camera list instead of the
                // device list (998) and goes on to it.
                com.caldeto.tc2.ftui.installer.view.FtuiAddDeviceFragment fragment =
                        (com.caldeto.tc2.ftui.installer.view.FtuiAddDeviceFragment) owner;
                ((com.caldeto.tc2.diy.view.DIYBaseActivity) fragment.requireActivity()).currentFlow.onSelected(998);
                fragment.showScreen("CAMERA_LIST");
                break;
            }
            case 25:
                // The refresh button of the Ethernet row reads the camera's network status again.
                ((app.unicorn.ui.NetworkStatusFragment) owner).refreshNetworkStatus();
                break;
            case 12: {
                // The home screen's rearrange confirm: the order on screen becomes the cards' order,
                // kept for the location and sent to the server. The location card stays first.
                com.caldeto.tc2.home.view.HomeFragment homeFragment = (com.caldeto.tc2.home.view.HomeFragment) owner;
                homeFragment.rearrangeConfirmLayout.setVisibility(View.GONE);
                homeFragment.isRearrangeInProgress = false;
                java.util.List<com.caldeto.tc2.home.data.model.response.HomeCardDevice> cards =
                        app.home.HomeCardDataManager.getHomeCardDevices().getValue();
                int first = 1;
                if (cards != null) {
                    for (com.caldeto.tc2.home.data.model.response.HomeCardDevice card : cards) {
                        if (card.getType() == 1) {
                            first = 2;
                        }
                    }
                }
                java.util.ArrayList<com.caldeto.tc2.core.data.model.BaseWidgetModel> ordered =
                        new java.util.ArrayList<>(homeFragment.widgetsAdapter.widgetModels);
                for (int i = 0; i < ordered.size(); i++) {
                    ordered.get(i).setSortOrder(first + i);
                }
                com.caldeto.tc2.core.utils.HomeCardWidgets.setWidgets(ordered);
                if (cards != null) {
                    java.util.ArrayList<com.caldeto.tc2.home.data.model.response.HomeCardDevice> posted = new java.util.ArrayList<>();
                    for (com.caldeto.tc2.home.data.model.response.HomeCardDevice card : cards) {
                        // card types: 1 location, 3 automation, 7 doorbell camera, 9 other camera,
                        // 13 scene, 14 weather, 15 events
                        int order;
                        switch (card.getType()) {
                            case 1: order = 1; break;
                            case 14: order = com.caldeto.tc2.core.utils.HomeCardWidgets.getSortOrderForType(app.home.DeviceType.WEATHER); break;
                            case 15: order = com.caldeto.tc2.core.utils.HomeCardWidgets.getSortOrderForType(app.home.DeviceType.EVENTS); break;
                            case 3:
                            case 13: order = com.caldeto.tc2.core.utils.HomeCardWidgets.getSortOrderForDevice(card.getAutomationDeviceId()); break;
                            default: order = com.caldeto.tc2.core.utils.HomeCardWidgets.getSortOrderForDevice(card.getDeviceId()); break;
                        }
                        if (order != -1) {
                            card.setSortOrder(order);
                        }
                        posted.add(card);
                    }
                    data.response.HomeCardItemList itemList = new data.response.HomeCardItemList();
                    itemList.setHomeCardDevices(posted);
                    request.UserInfoRequest orderRequest = new request.UserInfoRequest();
                    orderRequest.userInfo = itemList;
                    app.home.HomeCardDataManager.INSTANCE.handleHomeCardOrderResponse(orderRequest);
                }
                homeFragment.widgetsAdapter.setRearrangeMode(false, null);
                break;
            }
            case 23: {
                // The motion area editor's Save: each drawn area goes back to the camera's frame
                // pixels (the scale the editor's size listener drew it with) and the zones go out
                // as a detection area's Save sends them; the coroutine keeps them in the cached
                // configuration and closes the editor.
                app.unicorn.ui.MotionAdjustAreasFragment areasFragment = (app.unicorn.ui.MotionAdjustAreasFragment) owner;
                com.caldeto.tc2.core.view.MotionDetectionView areasView = areasFragment.motionDetectionView;
                app.camera.model.CameraSettings configuration = app.camera3.CameraManager.configuration;
                app.camera.type.FieldOfView fov = (app.camera.type.FieldOfView) areasFragment.layoutType$delegate.getValue();
                float wScale = app.camera.setup.CameraSetupUtils.Companion.scaleToFovWidth(areasView.viewWidth, fov);
                float hScale = app.camera.setup.CameraSetupUtils.Companion.scaleToFovHeight(areasView.viewHeight, fov);
                kotlin.jvm.internal.Ref.ObjectRef<java.util.ArrayList<app.camera.model.DetectionZone>> areas = new kotlin.jvm.internal.Ref.ObjectRef<>();
                areas.element = new java.util.ArrayList<>();
                java.util.ArrayList<app.camera.model.DetectionZone> zones = configuration.getZones();
                for (int i = 0; i < zones.size(); i++) {
                    app.camera.model.DetectionZone zone = zones.get(i);
                    android.graphics.RectF frame = areasView.getUpdatedZones().get(i).bounds;
                    areas.element.add(new app.camera.model.DetectionZone(zone.getName(), zone.isEnabled(),
                            Math.round(frame.left / wScale), Math.round(frame.top / hScale),
                            Math.round(frame.width() / wScale), Math.round(frame.height() / hScale),
                            zone.getWscale(), zone.getHscale(), zone.getObjectClassification(), zone.getThreshold()));
                }
                app.request.models.DeviceOperationRequest request = new app.request.models.DeviceOperationRequest(1059, "home.do.zones",
                        new app.validation.ZoneList(app.camera.setup.CameraSetupUtils.Companion.normalizeZones(areas.element)),
                        Long.valueOf(configuration.lastUpdateTime).toString());
                areasFragment.showProgress(areasFragment.getString(com.adssecurity.adsaniware.R.string.saving));
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new app.unicorn.ui.SaveMotionAreasCoroutine(request, areas, areasFragment, null));
                break;
            }
            default:
                throw new UnsupportedOperationException("No click action " + action);
        }
    }
}

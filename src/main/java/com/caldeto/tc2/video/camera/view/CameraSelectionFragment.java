/*
 * Lets the user pick which cameras a home widget shows and writes the chosen device ids into the
 * WidgetData received under the "widget_data" argument. onCreateView binds the views by hand into
 * a ProviderFactory holder. onViewCreated asks HomeViewModel for camera and selected-flag pairs,
 * then either fills an adapter or shows the no-camera layout. collectSelectedCameraIds turns the
 * checked pairs into an id array, and it runs on pause and on back. The back callback keeps the
 * user on screen in a video-only location when cameras exist but none is selected.
 */
package com.caldeto.tc2.video.camera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ui.CameraSelectionAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.home.data.model.WidgetData;
import com.caldeto.tc2.video.model.camera.DoorBell;
import com.caldeto.tc2.video.model.camera.EdiMaxCamera;
import com.caldeto.tc2.video.model.camera.ICamera;
import com.caldeto.tc2.video.model.camera.UnicornCamera;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.home.observer.ObserverDispatcher;

import app.camera.util.CameraUtils;

import app.binding.CameraLoadingFailureBinding;
import app.binding.ProviderFactory;

import app.home.widgets.HomeViewModel;

import views.NoCameraBinding;

public final class CameraSelectionFragment extends BaseFragment {

  public static final int INITIAL_STATE = 0;
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle.
   */
  public ProviderFactory binding;
  /**
   * Created only for a non-empty camera list; while null, collectSelectedCameraIds stores a null
   * id array.
   */
  public CameraSelectionAdapter adapter;
  /**
   * Read from the arguments in onViewCreated; its selectedCameraIds field is overwritten in place.
   */
  public WidgetData widgetData;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_card_cameras_selection, container, false);

    // id holds the outer-level view being looked up and id2 the view inside a child layout, so a
    // failed lookup can name the missing view. For example, a missing btn_retry leaves id2 at that
    // id, falls through to the throw after the nested checks, and the message names btn_retry.
    int id = R.id.cameraLoadingFailureLayout;
    View view1 = CameraUtils.findChildViewById(view, R.id.cameraLoadingFailureLayout);
    if (view1 != null) {
      int id2 = R.id.btn_retry;
      Button btnRetry = (Button) CameraUtils.findChildViewById(view1, R.id.btn_retry);
      if (btnRetry != null) {
        id2 = R.id.camera_loading_failure_title_tv;
        TCTextView titleTv = (TCTextView) CameraUtils.findChildViewById(view1, R.id.camera_loading_failure_title_tv);

        if (titleTv != null) {
          id2 = R.id.no_video_device;
          ImageView noCamera = (ImageView) CameraUtils.findChildViewById(view1, R.id.no_video_device);

          if (noCamera != null) {
            // Both child layouts are cast to RelativeLayout, so their roots must have that type.
            CameraLoadingFailureBinding cameraLoadingFailureBinding = new CameraLoadingFailureBinding((RelativeLayout) view1, btnRetry, titleTv, noCamera);
            id = R.id.cameraRecyclerView;
            RecyclerView cameraRv = (RecyclerView) CameraUtils.findChildViewById(view, R.id.cameraRecyclerView);

            if (cameraRv != null) {
              id = R.id.headerText;
              TCTextView headerTv = (TCTextView) CameraUtils.findChildViewById(view, R.id.headerText);

              if (headerTv != null) {
                id = R.id.noCameraLayout;
                View view3 = CameraUtils.findChildViewById(view, R.id.noCameraLayout);

                if (view3 != null) {
                  id2 = R.id.btn_add_camera;
                  Button btnAddCamera = (Button) CameraUtils.findChildViewById(view3, R.id.btn_add_camera);

                  if (btnAddCamera != null) {
                    id2 = R.id.camera_error_tv;
                    TCTextView data_error_tv = (TCTextView) CameraUtils.findChildViewById(view3, R.id.camera_error_tv);

                    if (data_error_tv != null) {
                      id2 = R.id.no_video_device;
                      ImageView noVideoDevice = (ImageView) CameraUtils.findChildViewById(view3, R.id.no_video_device);

                      if (noVideoDevice != null) {
                        NoCameraBinding noCameraBinding = new NoCameraBinding((RelativeLayout) view3, btnAddCamera, data_error_tv, noVideoDevice);
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new ProviderFactory(root, cameraLoadingFailureBinding, cameraRv, headerTv, noCameraBinding);
                        return root;
                      }
                    }
                  }
                  // Reached when a view inside noCameraLayout is missing; id2 names it.
                  id = id2;
                  throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(id)));
                }
              }
            }
            // Reached when the recycler view, the header or noCameraLayout is missing; id still
            // names whichever lookup failed.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
          }
        }
      }
      id = id2;
      throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(id)));
    }
    // Only reached when cameraLoadingFailureLayout itself is absent, so id still holds its value
    // from the start.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the holder with the view tree, and the next onCreateView builds a new one.
    binding = null;
  }


  /**
   * Starts enabled and is registered with the view lifecycle owner in onViewCreated.
   */
  public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {

    @Override
    public void handleOnBackPressed() {
      // Ids are collected first so the test below sees the current selection.
      collectSelectedCameraIds();
      if (isEnabled()) {
        // Blocks only when the adapter holds at least one camera and the collected array exists
        // but is empty. A null array, which results when there is no adapter, lets the user leave.
        // For example, two cameras with none checked give length 0, so the error dialog shows and
        // the screen stays.
        if (AppHelper.isVideoOnlyLocation() && adapter != null && adapter.cameras != null && !adapter.cameras.isEmpty()
            && widgetData != null && widgetData.selectedCameraIds != null && widgetData.selectedCameraIds.length == 0) {
          String textToDisplay = getString(R.string.msg_please_select_at_camera);
          showErrorDialog(errorDialogTag, textToDisplay, false);
        } else {
          // Disabling first lets the re-dispatched back press skip this callback and reach the
          // next handler instead of looping back here.
          setEnabled(false);
          requireActivity().onBackPressed();
        }
      }
    }
  };

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Next, the no-camera layout gets its message with the add button hidden, and the list gets a
    // linear layout manager and a divider (orientation 1 is vertical).
    requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);

    ((TCTextView) ((NoCameraBinding) binding.clockProvider).cameraErrorTv).setText(getString(R.string.msg_there_are_no_cameras_currently));
    ((Button) ((NoCameraBinding) binding.clockProvider).btnAddCamera).setVisibility(View.GONE);

    ((RecyclerView) binding.deviceProvider).setLayoutManager(new LinearLayoutManager(getContext()));
    ((RecyclerView) binding.deviceProvider).addItemDecoration(new DividerItemDecoration(((RecyclerView) binding.deviceProvider).getContext(), 1));
    Bundle arguments = getArguments();
    // Without arguments widgetData stays null, and collectSelectedCameraIds then changes nothing.
    widgetData = arguments != null ? (WidgetData) arguments.getParcelable("widget_data") : null;
    final HomeViewModel viewModel = (new ViewModelProvider(this).get(HomeViewModel.class));
    if (viewModel != null) {
      // Observed with the view lifecycle owner, so updates stop with the view; each emission
      // rebuilds the screen state.
      viewModel.getCameras(widgetData).observe(getViewLifecycleOwner(), new ObserverDispatcher(new Function1() {
        @Override
        public Object invoke(Object obj) {
          List list = (List) obj;
          CameraUtils.logDebug("selection_fragment", list != null ? list.toString() : null);
          // Each entry is a camera paired with its selected flag, the shape
          // collectSelectedCameraIds reads back.
          ArrayList<Pair<ICamera, Boolean>> originalList = (ArrayList<Pair<ICamera, Boolean>>) list;
          Unit unit = null;
          if (originalList != null) {
            ((TCTextView) binding.configProvider).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.deviceProvider).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((NoCameraBinding) binding.clockProvider).root).setVisibility(View.GONE);
            ((RelativeLayout) ((CameraLoadingFailureBinding) binding.settingsProvider).root).setVisibility(View.GONE);
            // A non-empty list first shows the header and list and hides both status layouts; an
            // empty list then switches to the no-camera layout.
            if (originalList.isEmpty()) {
              showEmptyState();
            } else {
              // Each emission creates a new adapter, so the selection flags come from the new
              // list.
              adapter = new CameraSelectionAdapter(originalList);
              ((RecyclerView) binding.deviceProvider).setAdapter(adapter);
            }
            // Marks that a list arrived; only a null emission leaves unit null.
            unit = Unit.INSTANCE;
          }

          // A null list also shows the empty state
          if (unit == null) {
            showEmptyState();
          }
          return Unit.INSTANCE;
        }
      }, 6));
    }
  }


  /**
   * Keeps the pairs whose flag is true, maps each to its device id in list order, and replaces any
   * earlier selection. For example, [(A,true),(B,false),(C,true)] gives [idA, idC]. With no
   * adapter or camera list, the stored array becomes null.
   */
  public final void collectSelectedCameraIds() {

    if (widgetData != null) {
      long[] selectedIds = null;
      if (adapter != null) {
        Iterable cameraSet = adapter.cameras;
        if (cameraSet != null) {
          ArrayList selectedList = new ArrayList();
          for (Object cameraItem : cameraSet) {
            if ((Boolean) ((Pair) cameraItem).getSecond()) {
              selectedList.add(cameraItem);
            }
          }

          // Sizes the id list to the selection count; the 10 applies only when the argument is not
          // a collection.
          ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedList, 10));
          for (Object item : selectedList) {
            Pair cameraItem = (Pair) item;
            // A camera whose type is not handled by getId contributes -1, which is stored like any
            // other id.
            ids.add(Long.valueOf(getId((ICamera) cameraItem.getFirst())));
          }
          selectedIds = CollectionsKt.toLongArray(ids);
        }
      }

      widgetData.selectedCameraIds = selectedIds;
    }
  }

  /**
   * Returns the ID of the camera based on its type.
   */
  private long getId(ICamera camera) {
    // Stays -1 when the ordinal is unhandled or the object's class does not match its reported
    // type.
    long id = -1;
    // Camera type ordinals: 1 EdiMax, 4 doorbell, 5 Unicorn
    int ordinal = camera.getCameraType().ordinal();
    if (ordinal == 1) {
      EdiMaxCamera ediMaxCamera = camera instanceof EdiMaxCamera ? (EdiMaxCamera) camera : null;
      if (ediMaxCamera != null) {
        id = ediMaxCamera.getDeviceId();
      }
    } else if (ordinal == 4) {
      DoorBell doorBell = camera instanceof DoorBell ? (DoorBell) camera : null;
      if (doorBell != null) {
        id = doorBell.getDeviceId();

      }
    } else if (ordinal == 5) {
      UnicornCamera unicornCamera = camera instanceof UnicornCamera ? (UnicornCamera) camera : null;
      if (unicornCamera != null) {
        id = unicornCamera.getDeviceId();
      }
    }
    return id;
  }

  /**
   * Displays the empty state layout
   */
  public final void showEmptyState() {
    ((TCTextView) binding.configProvider).setVisibility(View.GONE);
    ((RecyclerView) binding.deviceProvider).setVisibility(View.GONE);
    ((RelativeLayout) ((NoCameraBinding) binding.clockProvider).root).setVisibility(View.VISIBLE);
    ((RelativeLayout) ((CameraLoadingFailureBinding) binding.settingsProvider).root).setVisibility(View.GONE);
  }


  @Override
  public void onPause() {
    super.onPause();
    // Collecting on pause saves the selection even when the fragment is paused without a back
    // press.
    collectSelectedCameraIds();
  }
}

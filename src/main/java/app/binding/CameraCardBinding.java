/*
 * Binds a home camera card layout to a HomeCardCameraViewModel, observing the model's camera and
 * scaleType LiveData and sending clicks to a HomeCardCameraView. Setters, onFieldChange and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates just the view groups whose masks match.
 * Camera fields drive texts, images, visibilities and the progress layout's background color,
 * while the scale type drives the thumbnail's scaling. Four click listeners made in the
 * constructor call back into onItemClick with an index that picks the action.
 */
package app.binding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView;

import java.util.Objects;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import app.camera.model2.CameraItem;
import app.help.ExternalActivityLauncher;
import kotlin.jvm.internal.Intrinsics;
import home.camera.HomeCardCameraViewModel;

public class CameraCardBinding extends HomeCardCameraBinding implements ClickListener.ItemClickCallback {

    /**
     * Maps layout ids of views with no binding expressions to slots 9 to 12 of the array filled by
     * mapBindings; the lower slots come from tagged views.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Each listener forwards to onItemClick with the index given in the constructor: 11 gives 1,
     * 12 gives 3, 13 gives 2 and 14 gives 4.
     */
    public final View.OnClickListener mCallback11;
    public final android.view.View.OnClickListener mCallback12;
    public final android.view.View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    // Bits: 1 camera data, 2 scale type, 8 card model, 16 camera view, 32 click listeners
    public long mDirtyFlags = -1L;
    /**
     * Held by this class rather than passed to the base constructor; clicking it launches the
     * external activity (index 4).
     */
    public final ImageView statusImage;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.wifi_signal_layout, 9);
        VIEW_IDS.put(R.id.handlerImg, 10);
        VIEW_IDS.put(R.id.camera, 11);
        VIEW_IDS.put(R.id.progress_spinner, 12);
    }

    public CameraCardBinding(DataBindingComponent bindingComponent, View view) {
        // Collects 13 views, tagged ones by their tags and the rest through VIEW_IDS, and hands
        // the array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private CameraCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class observes 2 local fields: slot 0 is the camera LiveData and slot 1 the
        // scale type LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, view, 2, (Button) bindings[6], (TCTextView) bindings[11],
                (ImageView) bindings[10], (RelativeLayout) bindings[5],
                (MaterialProgressBar) bindings[12], (TCTextView) bindings[1],
                (LinearLayout) bindings[0], (ImageView) bindings[3],
                (RelativeLayout) bindings[2], (TCTextView) bindings[7],
                (ImageView) bindings[4], (LinearLayout) bindings[9]);
        // Clears the tags that mapBindings used to locate the bound views.
        actionButton.setTag(null);
        this.statusImage = (ImageView) bindings[8];
        this.statusImage.setTag(null);
        cardLayout.setTag(null);
        statusText.setTag(null);
        detailsLayout.setTag(null);
        thumbnail.setTag(null);
        progressLayout.setTag(null);
        timeText.setTag(null);
        playIcon.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Indexes per view, from the wiring in executeBindings: thumbnail 1, play icon 2, action
        // button 3, status image 4.
        this.mCallback12 = new ClickListener(this, 3);
        this.mCallback13 = new ClickListener(this, 2);
        this.mCallback11 = new ClickListener(this, 1);
        this.mCallback14 = new ClickListener(this, 4);
        // Bit 32 alone is enough for a full first bind, because it is part of every input mask
        // executeBindings tests (41, 42, 43) and gates the listener wiring; requestRebind then
        // schedules that pass.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View clickedView) {
        // Indexes 1 to 3 all call onCameraClicked; 4 opens an external activity using the view's
        // context. With no cameraView set, every index does nothing.
        switch (index) {
            case 1:
                HomeCardCameraView cardView = this.cameraView;
                if (cardView != null) {
                    cardView.onCameraClicked();
                    return;
                }
                return;
            case 2:
                HomeCardCameraView cardView2 = this.cameraView;
                if (cardView2 != null) {
                    cardView2.onCameraClicked();
                    return;
                }
                return;
            case 3:
                HomeCardCameraView cardView3 = this.cameraView;
                if (cardView3 != null) {
                    cardView3.onCameraClicked();
                    return;
                }
                return;
            case 4:
                HomeCardCameraView cardView4 = this.cameraView;
                if (cardView4 != null) {
                    // Intrinsics.checkNotNull throws if the view has no context; the fixed string
                    // argument goes to the launcher unchanged.
                    Objects.requireNonNull(cardView4);
                    ExternalActivityLauncher launcher = ExternalActivityLauncher.instance;
                    Context context = cardView4.getContext();
                    Intrinsics.checkNotNull(context, "context");
                    launcher.launchExternalActivity(context, "696");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and resetting the flags together under the lock means bits set by another thread
        // during this pass stay for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) when its mask bits are unset; the view
        // updates below are gated by the same masks.
        HomeCardCameraViewModel viewModel = this.cardModel;
        String playContentDescription = null;
        String cameraName = null;
        boolean cameraMissing = false;
        int playButtonResId = 0;
        int statusImageVisibility = 0;
        int actionButtonVisibility = 0;
        String updatedTime = null;
        CameraItem cameraItem = null;
        boolean highlighted = false;
        LiveData<CameraItem> cameraLiveData = null;
        Bitmap previewImage = null;
        ImageView.ScaleType previewScaleType = null;
        // 43 = 1|2|8|32: camera data, scale type, model change or full refresh.
        if ((43 & dirtyFlags) != 0) {
            // 41 = 1|8|32: anything that can change the camera item.
            if ((41 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    cameraLiveData = viewModel.getCamera();
                }
                // Points observation slot 0 at the model's current camera LiveData, so a new model
                // moves the observer; later changes arrive in onFieldChange as bit 1.
                updateLiveDataRegistration(0, cameraLiveData);
                if (cameraLiveData != null) {
                    cameraItem = (CameraItem) cameraLiveData.getValue();
                }
                Integer iconResId = null;
                int actionMode = 0;
                // A null item leaves every value at its default, so the texts and bitmap become
                // null and the icon id 0.
                if (cameraItem != null) {
                    playContentDescription = cameraItem.description;
                    updatedTime = cameraItem.thumbnailUrl;
                    highlighted = cameraItem.isSelected;
                    previewImage = cameraItem.snapshot;
                    iconResId = cameraItem.updatedAt;
                    actionMode = cameraItem.batteryLevel;
                    cameraName = cameraItem.cameraName;
                }
                // Bits 512 and 256 record highlighted or not; 256 later enables the sortOrder step
                // and the gray color step.
                if ((41 & dirtyFlags) != 0) {
                    if (highlighted) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                cameraMissing = cameraItem == null;
                // Bits 2048 and 1024 record a missing or present item; 1024 later enables reading
                // isOnline.
                if ((41 & dirtyFlags) != 0) {
                    if (cameraMissing) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // Offline means the time text equals the device_offline string, ignoring case; a
                // null text is never offline. Example: a matching text gives statusImageVisibility
                // 0 (VISIBLE), any other text gives 8 (GONE).
                boolean offline = this.statusImage.getResources().getString(R.string.device_offline)
                        .equalsIgnoreCase(updatedTime);
                playButtonResId = iconResId == null ? 0 : iconResId.intValue();
                // The action button is VISIBLE only when batteryLevel is exactly 1; every other
                // value, including the 0 of a null item, gives GONE.
                boolean actionEnabled = actionMode == 1;
                if ((41 & dirtyFlags) != 0) {
                    dirtyFlags |= offline ? 2097152 : 1048576;
                }
                if ((41 & dirtyFlags) != 0) {
                    dirtyFlags |= actionEnabled ? 131072 : 65536;
                }
                statusImageVisibility = offline ? 0 : 8;
                if (actionEnabled) {
                    actionButtonVisibility = 0;
                } else {
                    actionButtonVisibility = 8;
                }
            }
            // 42 = 2|8|32: the scale type LiveData or the model changed, or a full refresh.
            if ((42 & dirtyFlags) != 0) {
                LiveData<ImageView.ScaleType> scaleTypeLiveData = null;
                if (viewModel != null) {
                    scaleTypeLiveData = viewModel.scaleType;
                }
                // Observation slot 1; changes to it arrive in onFieldChange as bit 2.
                updateLiveDataRegistration(1, scaleTypeLiveData);
                if (scaleTypeLiveData != null) {
                    previewScaleType = (ImageView.ScaleType) scaleTypeLiveData.getValue();
                }
            }
        }
        boolean hidePreview = false;
        boolean stateActive = false;
        // 1280 = 1024|256: runs when the item exists or is not highlighted, so a null item (which
        // sets 256) also runs it; the camera LiveData is read and registered again with the same
        // value.
        if ((1280 & dirtyFlags) != 0) {
            if (viewModel != null) {
                cameraLiveData = viewModel.getCamera();
            }
            updateLiveDataRegistration(0, cameraLiveData);
            if (cameraLiveData != null) {
                cameraItem = (CameraItem) cameraLiveData.getValue();
            }
            // With an item present, its isOnline value becomes hidePreview.
            if ((1024 & dirtyFlags) != 0 && cameraItem != null) {
                hidePreview = cameraItem.isOnline;
            }
            // When not highlighted, sortOrder (0 for a null item) decides stateActive; 524288
            // marks active and 262144 inactive.
            if ((256 & dirtyFlags) != 0) {
                int state;
                if (cameraItem != null) {
                    state = cameraItem.sortOrder;
                } else {
                    state = 0;
                }
                stateActive = state == 1;
                if ((256 & dirtyFlags) != 0) {
                    if (stateActive) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
            }
        }
        int previewVisibility = 0;
        int cardLayoutVisibility = 0;
        // A missing item forces hidePreview. Thumbnail and play icon share previewVisibility and
        // cardLayout takes the opposite. Example: a null item gives thumbnail and play icon GONE
        // (8) and cardLayout VISIBLE (0).
        if ((41 & dirtyFlags) != 0) {
            if (cameraMissing) {
                hidePreview = true;
            }
            if ((41 & dirtyFlags) != 0) {
                if (hidePreview) {
                    dirtyFlags |= 128 | 8192;
                } else {
                    dirtyFlags |= 64 | 4096;
                }
            }
            if (hidePreview) {
                previewVisibility = 8;
            } else {
                previewVisibility = 0;
            }
            cardLayoutVisibility = hidePreview ? 0 : 8;
        }
        // The background color comes from three steps, each able to override the last: active
        // state, then not active, then highlighted. Traced: highlighted gives black; otherwise
        // sortOrder 1 with privacyMode 0 gives gray, sortOrder 1 with any other privacyMode gives
        // gray_25, and any other sortOrder, a null item included, gives gray.
        int progressLayoutColor;
        if ((524288 & dirtyFlags) != 0) {
            boolean noColorMode = (cameraItem != null ? cameraItem.privacyMode : 0) == 0;
            if ((524288 & dirtyFlags) != 0) {
                dirtyFlags |= noColorMode ? 32768 : 16384;
            }
            progressLayoutColor = getColorFromResource(this.progressLayout,
                    noColorMode ? R.color.gray : R.color.gray_25);
        } else {
            progressLayoutColor = 0;
        }
        if ((256 & dirtyFlags) != 0) {
            if (!stateActive) {
                progressLayoutColor = getColorFromResource(this.progressLayout, R.color.gray);
            }
        } else {
            // For a highlighted item bit 256 is absent, so the color drops to 0 here before the
            // highlighted step sets black.
            progressLayoutColor = 0;
        }
        if ((41 & dirtyFlags) != 0) {
            if (highlighted) {
                progressLayoutColor = getColorFromResource(this.progressLayout, R.color.black);
            }
        } else {
            progressLayoutColor = 0;
        }
        // Listeners depend on no data, so they are wired only on bit 32, which the constructor and
        // invalidateAll set.
        if ((32 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.mCallback12);
            this.statusImage.setOnClickListener(this.mCallback14);
            this.thumbnail.setOnClickListener(this.mCallback11);
            this.playIcon.setOnClickListener(this.mCallback13);
        }
        // Every camera-driven view update is applied together under mask 41; none of them reads
        // the scale type.
        if ((41 & dirtyFlags) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.statusImage.setVisibility(statusImageVisibility);
            this.cardLayout.setVisibility(cardLayoutVisibility);
            TextViewBindingAdapter.setText(this.statusText, cameraName);
            this.thumbnail.setImageBitmap(previewImage);
            this.thumbnail.setVisibility(previewVisibility);
            this.progressLayout.setBackground(new ColorDrawable(progressLayoutColor));
            TextViewBindingAdapter.setText(this.timeText, updatedTime);
            this.playIcon.setImageResource(playButtonResId);
            this.playIcon.setVisibility(previewVisibility);
            // Thumbnail and play icon both get the item's description as content description, and
            // only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.thumbnail.setContentDescription(playContentDescription);
                this.playIcon.setContentDescription(playContentDescription);
            }
        }
        // A scale-type-only change (bit 2) skips every block above and reaches just this call.
        if ((dirtyFlags & 42) != 0) {
            this.thumbnail.setScaleType(previewScaleType);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot: 0, the camera LiveData, sets bit 1 and 1, the
        // scale type, sets bit 2. Only fieldId 0, a whole-value change, counts; returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setCardModel(HomeCardCameraViewModel viewModel) {
        // Bit 8 is in masks 41, 42 and 43, so the next pass re-reads and re-registers both
        // LiveData from the new model; property id 1 matches setVariable.
        this.cardModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 16 is in none of the executeBindings masks. onItemClick reads cameraView directly when
     * a click arrives, so the new view takes effect without any rebind work.
     */
    @Override
    public void setCameraView(HomeCardCameraView view) {
        this.cameraView = view;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, bit 16 included, even though executeBindings clears that bit
        // without using it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32 alone reaches every step of executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Sets a variable by its property id: 1 cardModel, 4 cameraView. Returns false for
     * any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setCardModel((HomeCardCameraViewModel) variable);
        } else if (4 == variableId) {
            setCameraView((HomeCardCameraView) variable);
        } else {
            return false;
        }
        return true;
    }
}

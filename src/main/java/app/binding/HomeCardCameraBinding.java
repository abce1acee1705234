/*
 * Abstract base for the home camera card binding. It keeps final references to the card's action
 * button, layouts, status and time texts, thumbnail and play icon. It also has two variables,
 * cardModel and cameraView, each set through its own abstract setter. The constructor receives
 * every view from a subclass that already looked them up and stores those listed as fields. Both
 * variables stay null until assigned, so code that reads them must handle null before the first
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.home.card.camera.view.HomeCardCameraView;

import home.camera.HomeCardCameraViewModel;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class HomeCardCameraBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RelativeLayout cardLayout;
    public final TCTextView statusText;
    public final LinearLayout detailsLayout;
    public final ImageView thumbnail;
    public final RelativeLayout progressLayout;
    public final TCTextView timeText;
    public final ImageView playIcon;
    public final LinearLayout footerLayout;

    /**
     * Not final, because it is assigned after construction through setCardModel.
     */
    public HomeCardCameraViewModel cardModel;

    /**
     * Second layout variable, assigned through setCameraView and null until then.
     */
    public HomeCardCameraView cameraView;

    public HomeCardCameraBinding(Object obj, View view, int localFieldCount, Button actionButton, TCTextView cameraName,
                                 ImageView liveView, RelativeLayout cardLayout, MaterialProgressBar progressBar, TCTextView statusText,
                                 LinearLayout detailsLayout, ImageView thumbnail, RelativeLayout progressLayout,
                                 TCTextView timeText, ImageView playIcon, LinearLayout footerLayout) {
        // Runs before any field is set, as Java requires, passing localFieldCount on for
        // observable tracking.
        super(obj, view, localFieldCount);
        this.actionButton = actionButton;
        this.cardLayout = cardLayout;
        this.statusText = statusText;
        this.detailsLayout = detailsLayout;
        this.thumbnail = thumbnail;
        this.progressLayout = progressLayout;
        this.timeText = timeText;
        this.playIcon = playIcon;
        this.footerLayout = footerLayout;
    }

    public abstract void setCameraView(HomeCardCameraView cardCameraView);

    public abstract void setCardModel(HomeCardCameraViewModel cardModel);
}

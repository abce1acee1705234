package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.customviews.TCTextView;

import app.cameraui.InfoScreenModel;

/**
 * Binding of the outdoor camera information screens: a title, the list of rows and three
 * actions (a link, a secondary and a primary button) described by an InfoScreenModel.
 */
public abstract class UnicornInfoBinding extends ViewDataBinding {
    public final TCTextView titleText;
    public final RecyclerView recyclerView;
    public final TCTextView buttonLink;
    public final Button buttonSecondary;
    public final Button buttonPrimary;

    /**
     * Set through setModel.
     */
    public InfoScreenModel model;

    public UnicornInfoBinding(Object bindingComponent, View root, int localFieldCount, TCTextView titleText,
            RecyclerView recyclerView, TCTextView buttonLink, Button buttonSecondary, Button buttonPrimary) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.buttonLink = buttonLink;
        this.buttonSecondary = buttonSecondary;
        this.buttonPrimary = buttonPrimary;
    }

    public abstract void setModel(InfoScreenModel model);
}

/*
 * Declares the view handles of a Wi-Fi network list screen: a title text, an add button and a
 * RecyclerView for the networks. The constructor stores these three in public final fields; the
 * subclass supplies the views, and nothing is bound to them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.customviews.TCTextView;

public abstract class WifiListBinding extends ViewDataBinding {
    public final TCTextView titleText;
    public final TextView addButton;
    public final RecyclerView wifiListView;

    public WifiListBinding(Object bindingComponent, View root, int localFieldCount, TCTextView titleText, TCTextView descriptionText, TCTextView headerText, TextView addButton, RecyclerView wifiListView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.addButton = addButton;
        this.wifiListView = wifiListView;
    }
}

/*
 * Holds references to the views of one network row: a title, a value text, and left and right
 * layouts, all in public final fields. Unlike the other bindings, it extends no binding base
 * class, schedules no rebind and keeps no dirty state.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.caldeto.tc2.customviews.TCTextView;

public final class NetworkRowBinding {
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TCTextView titleText;
    public final TCTextView valueText;

    public NetworkRowBinding(RelativeLayout rootLayout, TCTextView titleText, ImageView firstIcon, ImageView secondIcon, RelativeLayout leftLayout, ImageView thirdIcon, RelativeLayout rightLayout, TCTextView valueText, ImageView fourthIcon, TCTextView extraText) {
        this.titleText = titleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.valueText = valueText;
    }
}

package widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.genericlist.TCRecyclerView;

/**
 * A home card: the holder of one widget in the home card list. It is a lifecycle owner of its
 * own, started while its view is attached (the list adapter moves it), so the card's views can
 * observe live data only while shown. Subclasses bind their kind of widget after the base bind.
 */
public class WidgetViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public BaseWidgetModel widgetModel;

    public WidgetViewHolder(View itemView) {
        super(itemView);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /** Keeps the widget shown by this card and describes the card by its kind. */
    public void bind(BaseWidgetModel widgetModel, TCRecyclerView recyclerView) {
        this.widgetModel = widgetModel;
        itemView.setContentDescription(widgetModel.getType().name());
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}

/*
 * Base binding class for a layout with a search view and a recycler list; it keeps the SearchView
 * as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.caldeto.tc2.genericlist.TCRecyclerView;

public abstract class SearchListBindingBase extends ViewDataBinding {

    public final SearchView searchView;

    public SearchListBindingBase(Object bindingComponent, View view, int localFieldCount,
            TCRecyclerView recyclerView, SearchView searchView) {
        super(bindingComponent, view, localFieldCount);
        this.searchView = searchView;
    }
}

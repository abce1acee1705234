/*
 * Pairs a model with the view type its adapter uses for it, with value equality over both.
 */
package home.widget;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetAdapterItem<T> {
    public final T model;
    public final int viewType;

    public WidgetAdapterItem(T model, int viewType) {
        this.model = model;
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetAdapterItem)) return false;

        WidgetAdapterItem<?> that = (WidgetAdapterItem<?>) other;
        // Null-safe: two null models count as equal.
        if (!Intrinsics.areEqual(model, that.model)) return false;
        return viewType == that.viewType;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null model with view type 777 hashes to 31 * 0 + 777 = 777.
        int result = model == null ? 0 : model.hashCode();
        result = 31 * result + Integer.hashCode(viewType);
        return result;
    }

    @Override
    public String toString() {
        return "WidgetAdapterItem(model=" + model + ", viewType=" + viewType + ")";
    }
}

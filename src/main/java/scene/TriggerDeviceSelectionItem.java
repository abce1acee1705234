/*
 * Holds one selectable trigger device for a scene: its name, id, child states, selection flags,
 * category and an optional chosen state. equals, hashCode and toString cover the six constructor
 * fields; isEnabled is left out of all three and starts false because the constructor never sets
 * it. isSelected and selectedState are mutable yet part of equality and the hash. Changing either
 * on an item held in a hash-based set or used as a map key changes its hash, so the item is no
 * longer found there.
 */
package scene;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TriggerDeviceSelectionItem {
    public final long id;
    /**
     * Not set by the constructor and not part of equality, hashing or the string form.
     */
    public boolean isEnabled;
    public boolean isSelected;
    public final String name;
    /**
     * Nullable; null means no state is chosen and adds 0 to the hash.
     */
    public Integer selectedState;
    /**
     * The list reference is kept as passed, and equality compares the lists element by element.
     */
    public final List<TriggerDeviceChildItem> states;
    public final TriggerDeviceCategory triggerCategory;

    public TriggerDeviceSelectionItem(String name, long id, List<TriggerDeviceChildItem> states, boolean isSelected, TriggerDeviceCategory triggerCategory, Integer selectedState) {
        this.name = name;
        this.id = id;
        this.states = states;
        this.isSelected = isSelected;
        this.triggerCategory = triggerCategory;
        this.selectedState = selectedState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerDeviceSelectionItem)) {
            return false;
        }
        TriggerDeviceSelectionItem triggerDeviceSelectionItem = (TriggerDeviceSelectionItem) obj;
        // Intrinsics.areEqual compares the reference fields in a null-safe way; id and isSelected
        // are compared as primitives.
        if (!Intrinsics.areEqual(this.name, triggerDeviceSelectionItem.name) || this.id != triggerDeviceSelectionItem.id || !Intrinsics.areEqual(this.states, triggerDeviceSelectionItem.states) || this.isSelected != triggerDeviceSelectionItem.isSelected || !Intrinsics.areEqual(this.triggerCategory, triggerDeviceSelectionItem.triggerCategory) || !Intrinsics.areEqual(this.selectedState, triggerDeviceSelectionItem.selectedState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws a NullPointerException if name is null; triggerCategory and states are
        // dereferenced the same way below.
        int hashCode = this.name.hashCode() * 31;
        // Fields are folded in with factor 31 in order: name, id, states, isSelected,
        // triggerCategory, selectedState.
        int hashCode2 = (this.states.hashCode() + androidx.activity.m.e(this.id, hashCode, 31)) * 31;
        // true adds 1 and false adds 0 before the next multiply by 31.
        int selected = this.isSelected ? 1 : 0;
        int hashCode3 = (this.triggerCategory.hashCode() + ((hashCode2 + selected) * 31)) * 31;
        Integer num = this.selectedState;
        return hashCode3 + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        String name = this.name;
        long id = this.id;
        List<TriggerDeviceChildItem> list = this.states;
        boolean isSelected = this.isSelected;
        TriggerDeviceCategory triggerDeviceCategory = this.triggerCategory;
        Integer num = this.selectedState;
        // Lists the same six fields as equals, so two equal items print identically.
        return "TriggerDeviceSelectionItem(name=" + name + ", id=" + id + ", states=" + list + ", isSelected=" + isSelected
                + ", triggerCategory=" + triggerDeviceCategory + ", selectedState=" + num + ")";
    }
}

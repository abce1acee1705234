/*
 * Mutable value for one trigger-type row: two texts, a selected flag and a trigger type number.
 * equals, hashCode and toString cover all four fields. Because the fields are public and mutable,
 * changing one after the item is used as a hash key changes its hash.
 */
package scene;

import kotlin.jvm.internal.Intrinsics;


/**
 * Row item for a trigger type.
 */

public final class TriggerTypeRowItem {
    public String primaryText;
    public String secondaryText;
    public boolean isSelected;
    public int triggerType;

    public TriggerTypeRowItem(String primaryText, String secondaryText, boolean isSelected, int triggerType) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.isSelected = isSelected;
        this.triggerType = triggerType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TriggerTypeRowItem)) {
            return false;
        }
        TriggerTypeRowItem item = (TriggerTypeRowItem) other;
        if (!Intrinsics.areEqual(primaryText, item.primaryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryText, item.secondaryText)) {
            return false;
        }
        if (isSelected != item.isSelected) {
            return false;
        }
        return triggerType == item.triggerType;
    }

    @Override
    public int hashCode(){
        // Unlike equals, this throws NullPointerException when either text is null. The hash is
        // ((p*31 + s)*31 + sel)*31 + type, where sel is 1 or 0. For example, empty texts,
        // selected, and type 2 give (0 + 1)*31 + 2 = 33.
        int result = primaryText.hashCode() * 31;
        result = (result + secondaryText.hashCode()) * 31;
        int selected = isSelected ? 1 : 0;
        result = (result + selected) * 31;
        return Integer.hashCode(triggerType) + result;
    }

    @Override
    public final String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("TriggerTypeRowItem(primaryText=");
        builder.append(primaryText);
        builder.append(", secondaryText=");
        builder.append(secondaryText);
        builder.append(", isSelected=");
        builder.append(isSelected);
        builder.append(", triggerType=");
        builder.append(triggerType);
        builder.append(")");
        return builder.toString();
    }
}

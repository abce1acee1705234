/*
 * An immutable pair of a category name and an int type with value-based equality, so two instances
 * with the same name and type are interchangeable as hash keys or list entries.
 */
package scene;

import kotlin.jvm.internal.Intrinsics;


public final class TriggerDeviceCategory {
    public final String name;
    public final int type;

    public TriggerDeviceCategory(String str, int i){
        this.name = str;
        this.type = i;
    }

    @Override
    public boolean equals(Object obj){
       if (this == obj) {
           return true;
       }
       if (!(obj instanceof TriggerDeviceCategory)) {
           return false;
       }
       TriggerDeviceCategory triggerDeviceCategory = (TriggerDeviceCategory) obj;
       if (!Intrinsics.areEqual(this.name, triggerDeviceCategory.name) || this.type != triggerDeviceCategory.type)
       {
          return false;
       }
       return true;
    }

    @Override
    public int hashCode(){
       // Calls name.hashCode(), so a non-null name is required. The hash is the name's hash times
       // 31 plus the type: name "A" (hash 65) with type 2 gives 65 * 31 + 2 = 2017.
       return (this.name.hashCode() * 31) + Integer.hashCode(this.type);
   }

    @Override
    public String toString(){
       // The printed label is TriggerDeviceSelectionCategory.
       return "TriggerDeviceSelectionCategory(name=" + this.name + ", type=" + this.type + ")";
    }
}

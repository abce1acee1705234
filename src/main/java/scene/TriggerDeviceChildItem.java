/*
 * An immutable pair of an int id and a state string. It is compared by both values and hashed from
 * them, so equal items collapse to one entry in hash-based collections.
 */
package scene;

import kotlin.jvm.internal.Intrinsics;


public final class TriggerDeviceChildItem {
  public final int id;
  public final String state;

  public TriggerDeviceChildItem(int i, String str){
      this.id = i;
      this.state = str;
  }

  @Override
  public boolean equals(Object obj){
      if (this == obj) {
          return true;
      }
      if (!(obj instanceof TriggerDeviceChildItem)) {
          return false;
      }
      TriggerDeviceChildItem triggerDeviceChildItem = (TriggerDeviceChildItem) obj;
      if (this.id != triggerDeviceChildItem.id || !Intrinsics.areEqual(this.state, triggerDeviceChildItem.state)) {
          return false;
      }
      return true;
  }

    @Override
    public int hashCode(){
        // Calls state.hashCode(), so a non-null state is required. The hash is the id times 31
        // plus the state's hash: id 3 with state "A" gives 3 * 31 + 65 = 158.
        return (Integer.hashCode(this.id) * 31) + this.state.hashCode();
    }

    @Override
    public String toString(){
        return "TriggerDeviceSelectionChildItem(id=" + this.id + ", state=" + this.state + ")";
    }
}

/*
 * Callback interface for one added DeviceKey or for a batch of updated keys.
 */
package callbacks2;

import android.util.LongSparseArray;

import panel.status.DeviceKey;

public interface RegistrationListener {
    void onItemAdded(DeviceKey deviceKey);

    void onItemsUpdated(LongSparseArray<DeviceKey> longSparseArray);
}

/*
 * API result that holds the ordered home card devices from the ItemOrderInfo JSON key.
 */
package data.response;

import app.partition.model.ApiResult;

import com.caldeto.tc2.home.data.model.response.HomeCardDevice;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HomeCardItemList extends ApiResult {

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("ItemOrderInfo")
    private List<HomeCardDevice> itemOrderInfo = null;

    public List<HomeCardDevice> getItemOrderInfo() {
        return this.itemOrderInfo;
    }

    public void setItemOrderInfo(List<HomeCardDevice> itemInfoArrayList) {
        this.itemOrderInfo = itemInfoArrayList;
    }


    /** The home cards in their order (ItemOrderInfo). */
    public List<HomeCardDevice> getHomeCardDevices() {
        // Alias of getItemOrderInfo, so both names read the same list.
        return getItemOrderInfo();
    }

    /**
     * Writes through setItemOrderInfo, which stores the given list reference directly.
     */
    public void setHomeCardDevices(List<HomeCardDevice> homeCardDevices) {
        setItemOrderInfo(homeCardDevices);
    }
}

/*
 * Models one card on the home screen as a type code, a position and a list of item entries that
 * point at the card's device and child item. The device, child id and child type getters read the
 * first entry and return -1 when the list cannot answer. The setters and aliases at the end all
 * delegate to the type, order or setSingleItemInfo methods. writeToParcel and the Parcel
 * constructor share one order: type, then order, then the item list.
 */
package com.caldeto.tc2.home.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import data.response.HomeCardItemInfo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HomeCardDevice implements Parcelable {
    public static final Parcelable.Creator<HomeCardDevice> CREATOR = new Parcelable.Creator<HomeCardDevice>() {
        @Override // android.os.Parcelable.Creator
        public HomeCardDevice createFromParcel(Parcel in) {
            return new HomeCardDevice(in);
        }

        @Override // android.os.Parcelable.Creator
        public HomeCardDevice[] newArray(int size) {
            return new HomeCardDevice[size];
        }
    };
    @SerializedName("ItemTypeID")
    private int itemTypeId;
    @SerializedName("ItemInfo")
    private ArrayList<HomeCardItemInfo> itemInfo;
    @SerializedName("ItemOrderID")
    private int itemOrderId;

    public HomeCardDevice() {
    }

    public HomeCardDevice(Parcel in) {
        this.itemTypeId = in.readInt();
        this.itemOrderId = in.readInt();
        // The list is created before readList fills it, so after unparcelling itemInfo is never
        // null.
        ArrayList<HomeCardItemInfo> arrayList = new ArrayList<>();
        this.itemInfo = arrayList;
        in.readList(arrayList, HomeCardItemInfo.class.getClassLoader());
    }

    public long getDeviceId() {
        ArrayList<HomeCardItemInfo> arrayList = this.itemInfo;
        // Only the first entry is used, even when there are several; -1 means no device when the
        // list is null or empty.
        if (arrayList == null || arrayList.isEmpty()) {
            return -1L;
        }
        return this.itemInfo.get(0).getDeviceId();
    }

    public ArrayList<HomeCardItemInfo> getItemInfo() {
        return this.itemInfo;
    }

    public int getItemOrderId() {
        return this.itemOrderId;
    }

    public int getItemTypeId() {
        return this.itemTypeId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public long getChildItemId() {
        ArrayList<HomeCardItemInfo> arrayList = this.itemInfo;
        // Unlike getDeviceId, this needs exactly one entry. With two entries the device id still
        // comes from the first, while this returns -1.
        if (arrayList == null || arrayList.size() != 1) {
            return -1L;
        }
        return this.itemInfo.get(0).getChildItemId();
    }

    public long getChildItemType() {
        ArrayList<HomeCardItemInfo> arrayList = this.itemInfo;
        if (arrayList == null || arrayList.size() != 1) {
            return -1L;
        }
        return this.itemInfo.get(0).getChildItemType();
    }

    public void setItemOrderId(int itemOrderId) {
        this.itemOrderId = itemOrderId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    /** The card's type (ItemTypeID) and place (ItemOrderID) under the names the card builders use. */
    public int getDeviceType() { return itemTypeId; }
    public void setDeviceType(int deviceType) { setItemTypeId(deviceType); }
    public void setType(int type) { setItemTypeId(type); }
    public int getSortOrder() { return itemOrderId; }
    public void setSortOrder(int sortOrder) { setItemOrderId(sortOrder); }
    /**
     * Both setIds and setDeviceInfo drop any existing entries, because setSingleItemInfo builds a
     * new one-entry list.
     */
    public void setIds(long deviceId, long childDeviceId, long icType, int itemOrder) { setSingleItemInfo(deviceId, childDeviceId, icType, itemOrder); }
    public void setDeviceInfo(long deviceId, long childDeviceId, long icType, int itemOrder) { setSingleItemInfo(deviceId, childDeviceId, icType, itemOrder); }
    public void setCardType(int cardType) { setItemTypeId(cardType); }
    public void setAbsoluteOrder(int order) { setItemOrderId(order); }
    /** A camera card's camera is its item's device; a scene card's scene is its item's child. */
    public long getCameraId() { return getDeviceId(); }
    /**
     * When the list is null, the empty list returned here is not stored, so adding to it leaves
     * this card unchanged.
     */
    public ArrayList<HomeCardItemInfo> getChildItems() { return itemInfo == null ? new ArrayList<>() : itemInfo; }

    // Replaces the item list with a single item built from the given values.
    public void setSingleItemInfo(long deviceId, long childDeviceId, long icType, int itemOrder) {
        // A fresh list replaces the old one instead of clearing it, so a list a caller got earlier
        // from getItemInfo keeps its old entries.
        this.itemInfo = new ArrayList<>();
        HomeCardItemInfo homeCardItemInfo = new HomeCardItemInfo();
        homeCardItemInfo.setDeviceId(deviceId);
        homeCardItemInfo.setChildItemId(childDeviceId);
        homeCardItemInfo.setChildItemType(icType);
        homeCardItemInfo.setChildItemOrderId(itemOrder);
        this.itemInfo.add(homeCardItemInfo);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("HomeCardDevice{itemTypeID=");
        sb.append(this.itemTypeId);
        sb.append(", itemOrderID=");
        sb.append(this.itemOrderId);
        sb.append(", itemInfo=");
        sb.append(this.itemInfo);
        sb.append('}');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.itemTypeId);
        parcel.writeInt(this.itemOrderId);
        // Each entry is written as a generic value, which the Parcel constructor reads back with
        // HomeCardItemInfo's class loader.
        parcel.writeList(this.itemInfo);
    }

    /** The card's type (ItemTypeID): 1 location, 3 automation, 7 doorbell camera, 9 other camera, 13 scene, 14 weather, 15 events. */
    public int getType() { return itemTypeId; }
    /** An automation card's device, kept as its single child item. */
    public long getAutomationDeviceId() { return getChildItemId(); }
    /** An automation card's kind (1 lock, 2 switch, 3 thermostat), kept as its child item's type. */
    public long getAutomationType() { return getChildItemType(); }
}

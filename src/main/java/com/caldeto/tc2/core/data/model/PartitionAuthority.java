/*
 * Gson fills one of these per partition from the user authority reply. Every field has a getter
 * and none has a setter, so the values stay as parsed. toString prints only the id, name, level
 * and access.
 */
package com.caldeto.tc2.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's authority on one partition of a panel (from the user authority call): the partition,
 * the user's level on it and whether the user may reach it.
 */
public class PartitionAuthority {
    /**
     * Accepts either PartitionId or PartitionNumber. If both appear, Gson keeps the value it reads
     * last.
     */
    @SerializedName(value = "PartitionId", alternate = {"PartitionNumber"})
    private int partitionId;
    @SerializedName("PartitionName")
    private String partitionName;
    @SerializedName("AuthorityLevel")
    private int authorityLevel;
    /**
     * Defaults to true, so a reply without IsAccessGranted keeps access, because Gson runs field
     * initializers through the implicit no-arg constructor.
     */
    @SerializedName("IsAccessGranted")
    private boolean accessGranted = true;
    /**
     * These flags default to false when their key is absent.
     */
    @SerializedName("IsCommonEnabled")
    private boolean commonEnabled;
    @SerializedName("IsFireEnabled")
    private boolean fireEnabled;
    @SerializedName("IsLocked")
    private boolean locked;
    @SerializedName("IsStayArmed")
    private boolean stayArmed;

    public int getPartitionId() {
        return partitionId;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public int getAuthorityLevel() {
        return authorityLevel;
    }

    public boolean isAccessGranted() {
        return accessGranted;
    }

    public boolean isCommonEnabled() {
        return commonEnabled;
    }

    public boolean isFireEnabled() {
        return fireEnabled;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isStayArmed() {
        return stayArmed;
    }

    @Override
    public String toString() {
        return "PartitionAuthority{partitionId=" + partitionId + ", partitionName='" + partitionName
                + "', authorityLevel=" + authorityLevel + ", accessGranted=" + accessGranted + '}';
    }
}

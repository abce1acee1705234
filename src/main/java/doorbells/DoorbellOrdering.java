package doorbells;

import com.caldeto.tc2.core.data.model.WiFiDoorBellData;

import java.util.Comparator;

/** Orders of the doorbell list shown while linking a doorbell account. */
public final class DoorbellOrdering {
    private DoorbellOrdering() {
    }

    /** By the doorbell's name, ignoring case; doorbells without a name come first. */
    public static final Comparator<WiFiDoorBellData> BY_NAME =
            Comparator.comparing(WiFiDoorBellData::getPartnerDeviceName, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
}

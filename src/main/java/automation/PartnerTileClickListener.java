package automation;

/**
 * Told which partner tile the user picked, by its partner.DeviceType id.
 */
public interface PartnerTileClickListener {
    void onPartnerTileClicked(int deviceTypeId);
}

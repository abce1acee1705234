package com.caldeto.tc2.core.data.model;

/**
 * The session's module flags (SessionDetails.ModuleFlags), "Key=Value" pairs separated by commas:
 * the dealer's SPA mode and its read state.
 */
public class ModuleFlags extends LocationModuleFlags {
    public static final String SPA_ENABLED = "SpaEnabled";
    public static final String READ_STATE = "ReadState";

    public ModuleFlags(String flags) {
        super(flags);
    }

    public boolean isSpaEnabled() {
        return isEnabled(SPA_ENABLED);
    }

    /** 1 full access, 3 read only; 0 when absent. */
    public int getReadState() {
        try {
            return Integer.parseInt(getValue(READ_STATE));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

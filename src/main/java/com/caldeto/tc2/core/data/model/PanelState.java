package com.caldeto.tc2.core.data.model;

/**
 * A panel trouble shown on the security card (low battery, AC loss, tamper, RF jam, battery
 * missing): its icon and its text.
 */
public class PanelState {
    private final int imageIcon;
    private final String state;

    public PanelState(int imageIcon, String state) {
        this.imageIcon = imageIcon;
        this.state = state;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public String getState() {
        return state;
    }
}

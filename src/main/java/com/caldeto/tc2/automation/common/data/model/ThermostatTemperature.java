/*
 * A mutable pair of integer set points: the constructor sets both, and each setter replaces one
 * without looking at the other, so no range or ordering between heat and cool is enforced here.
 */
package com.caldeto.tc2.automation.common.data.model;

/**
 * The heat and cool set points a thermostat screen is editing, before they are sent.
 */
public class ThermostatTemperature {
    private int heatSetPoint;
    private int coolSetPoint;

    public ThermostatTemperature(int heatSetPoint, int coolSetPoint) {
        this.heatSetPoint = heatSetPoint;
        this.coolSetPoint = coolSetPoint;
    }

    public int getHeatSetPoint() {
        return heatSetPoint;
    }

    public void setHeatsetPoint(int heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }

    public int getCoolSetPoint() {
        return coolSetPoint;
    }

    public void setCoolsetPoint(int coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }

    /**
     * For example, heat 68 and cool 74 print as ThermostatTemperature{heat=68, cool=74}.
     */
    @Override
    public String toString() {
        return "ThermostatTemperature{heat=" + heatSetPoint + ", cool=" + coolSetPoint + "}";
    }
}

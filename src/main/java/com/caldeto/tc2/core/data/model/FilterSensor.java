package com.caldeto.tc2.core.data.model;

/**
 * One row of the sensor filter: its label, the filter type it selects and whether it is the
 * current filter.
 */
public class FilterSensor {
    private final String name;
    private final int value;
    private final boolean selected;

    public FilterSensor(String name, int value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }
}

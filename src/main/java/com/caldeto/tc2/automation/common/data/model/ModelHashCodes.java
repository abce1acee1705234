package com.caldeto.tc2.automation.common.data.model;

/**
 * Combines field hash codes the way generated equals/hashCode pairs do: (hash(value) + acc) * 31.
 */
public final class ModelHashCodes {
    private ModelHashCodes() {
    }

    /** Adds value's hash to acc and multiplies by factor. */
    public static int combine(Object value, int acc, int factor) {
        return ((value == null ? 0 : value.hashCode()) + acc) * factor;
    }

    public static int combine(int value, int acc, int factor) {
        return (Integer.hashCode(value) + acc) * factor;
    }
}

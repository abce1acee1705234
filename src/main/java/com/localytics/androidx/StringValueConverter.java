/*
 * Casts each value to String, so null passes through and a non-string throws ClassCastException;
 * the handler argument is ignored.
 */
package com.localytics.androidx;

import androidx.annotation.Nullable;

public class StringValueConverter implements SqliteStore.Converter {

    public StringValueConverter(final LocationHandler handler) {
    }

    @Override
    public String convert(@Nullable final Object object) {
        return (String) object;
    }
}

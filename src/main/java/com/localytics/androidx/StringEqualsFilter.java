/*
 * Case-sensitive exact match against a stored value; a null tested value yields false, and the
 * Matcher argument is not kept.
 */
package com.localytics.androidx;

public class StringEqualsFilter implements Filter2<String> {
    public final String value;

    public StringEqualsFilter(@SuppressWarnings("unused") final Matcher matcher, final String value) {
        this.value = value;
    }

    @Override
    public boolean test(String value) {
        return this.value.equals(value);
    }
}

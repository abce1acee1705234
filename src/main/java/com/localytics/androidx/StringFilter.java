/*
 * Compares a tested string with an expected one, either exactly or ignoring case as
 * options.caseSensitive selects. A null tested value yields false either way, and the Matcher
 * argument is not kept.
 */
package com.localytics.androidx;

public class StringFilter implements Filter2<String> {
    public final Matcher.MatchOptions options;
    public final String expected;

    public StringFilter(final Matcher matcher, final Matcher.MatchOptions matchOptions, final String expected) {
        this.options = matchOptions;
        this.expected = expected;
    }

    @Override
    public boolean test(String value) {
        final boolean b;
        if (options.caseSensitive) {
            b = expected.equals(value);
        } else {
            b = expected.equalsIgnoreCase(value);
        }
        return b;
    }
}

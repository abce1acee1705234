// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the matching of campaign trigger attributes. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

public class Matcher {
    /** How strings are compared. */
    public static class MatchOptions {
        public final boolean caseSensitive;

        public MatchOptions(boolean caseSensitive) {
            this.caseSensitive = caseSensitive;
        }
    }
}

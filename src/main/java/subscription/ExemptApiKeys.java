package subscription;

import android.util.SparseBooleanArray;

/**
 * ExemptApiKeys to store Keys which are exempt from check of internet disconnection
 */
public final class ExemptApiKeys {

    public static final SparseBooleanArray disconnectExemptKeys = new SparseBooleanArray();

    static {
        // Keys listed here still go out while offline; get() returns false for any other key.
        // append falls back to an ordered insert for 44, which is smaller than the keys before it.
        disconnectExemptKeys.append(45, true);
        disconnectExemptKeys.append(46, true);
        disconnectExemptKeys.append(47, true);
        disconnectExemptKeys.append(44, true);
    }
}

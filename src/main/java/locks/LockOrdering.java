package locks;

import com.caldeto.tc2.core.data.model.AutomationLockInfo;

import java.util.Comparator;

/** Orders of the lock list a doorbell can be paired with. */
public final class LockOrdering {
    private LockOrdering() {
    }

    /** By the lock's name, ignoring case; locks without a name come first. */
    public static final Comparator<AutomationLockInfo> BY_NAME =
            Comparator.comparing(AutomationLockInfo::getLockName, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
}

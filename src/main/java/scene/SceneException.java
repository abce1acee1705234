/*
 * Exception carrying a failure text and a flag saying whether a sync is required. The constructor
 * does not pass the text to Exception, so getMessage() returns null and callers must read
 * failureMessage. Unlike Exception's identity equality, equals and hashCode compare these two
 * fields.
 */
package scene;

import kotlin.jvm.internal.Intrinsics;

public final class SceneException extends Exception {
    public String failureMessage;
    public boolean isSyncRequired;

    public SceneException(boolean z, String str) {
        this.isSyncRequired = z;
        this.failureMessage = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneException)) {
            return false;
        }
        SceneException sceneException = (SceneException) obj;
        if (this.isSyncRequired != sceneException.isSyncRequired || !Intrinsics.areEqual(this.failureMessage, sceneException.failureMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The flag adds 1 or 0 before the multiply by 31.
        int i5 = (this.isSyncRequired ? 1 : 0) * 31;
        String str = this.failureMessage;
        return i5 + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        boolean z = this.isSyncRequired;
        return "SceneException(isSyncRequired=" + z + ", failureMessage=" + this.failureMessage + ")";
    }
}

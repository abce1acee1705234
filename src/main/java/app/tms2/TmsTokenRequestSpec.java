/*
 * Gson-mapped token request body pairing a CustomInfo with a system string; equality and hashing
 * use both fields.
 */
package app.tms2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TmsTokenRequestSpec {

    @SerializedName("customInfo")
    private final CustomInfo customInfo;

    @SerializedName("system")
    private final String system;

    public TmsTokenRequestSpec(final CustomInfo customInfo, final String system) {
        // Only system is checked for null; customInfo is stored as given.
        Intrinsics.checkNotNullParameter(system, "system");
        this.customInfo = customInfo;
        this.system = system;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmsTokenRequestSpec)) {
            return false;
        }
        TmsTokenRequestSpec tmsTokenRequestSpec = (TmsTokenRequestSpec) obj;
        // Delegates to CustomInfo.equals, so two specs match when their scope, type and system
        // strings all match.
        if (!Intrinsics.areEqual(this.customInfo, tmsTokenRequestSpec.customInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.system, tmsTokenRequestSpec.system);
    }

    @Override
    public int hashCode() {
        // Multiplies customInfo's hash by 31 and adds system's hash, the same scheme CustomInfo
        // uses for its own two fields.
        return this.system.hashCode() + (this.customInfo.hashCode() * 31);
    }

    @Override
    public String toString() {
        CustomInfo customInfo = this.customInfo;
        String str = this.system;
        return "TmsTokenRequestSpec(customInfo=" + customInfo + ", system=" + str + ")";
    }
}

/*
 * Gson-mapped pair of required scope and type strings, compared and hashed by value.
 */
package app.tms2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CustomInfo {

    @SerializedName("scope")
    private final String scope;

    @SerializedName("type")
    private final String type;

    public CustomInfo(final String scope, final String type) {
        // Both values are checked here, so hashCode can call them without null checks.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(type, "type");
        this.scope = scope;
        this.type = type;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomInfo)) {
            return false;
        }
        CustomInfo customInfo = (CustomInfo) obj;
        if (!Intrinsics.areEqual(this.scope, customInfo.scope)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, customInfo.type);
    }

    @Override
    public int hashCode() {
        // Equals scope.hashCode()*31 + type.hashCode(); for scope "a" and type "b" that is 97*31 +
        // 98 = 3105.
        return this.type.hashCode() + (this.scope.hashCode() * 31);
    }

    @Override
    public String toString() {
        String str = this.scope;
        String type = this.type;
        return "CustomInfo(scope=" + str + ", type=" + type + ")";
    }
}

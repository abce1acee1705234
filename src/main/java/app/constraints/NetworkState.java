/*
 * Immutable value holding four network flags, with equality over all fields, a hash that agrees
 * with it, and a labelled string form.
 */
package app.constraints;

public final class NetworkState {
    public final boolean isConnected;

    public final boolean isValidated;

    public final boolean isMetered;

    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when all four flags match; null or any other type fails the instanceof test
        // and gives false.
        return this == obj || ((obj instanceof NetworkState) && this.isConnected == ((NetworkState) obj).isConnected && this.isValidated == ((NetworkState) obj).isValidated && this.isMetered == ((NetworkState) obj).isMetered && this.isNotRoaming == ((NetworkState) obj).isNotRoaming);
    }

    @Override
    public int hashCode() {
        // Flags are folded in declaration order with multiplier 31, each counting 1 when true: all
        // true gives ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int connected = this.isConnected ? 1 : 0;
        int validated = this.isValidated ? 1 : 0;
        int result = (connected * 31) + validated;
        int metered = this.isMetered ? 1 : 0;
        result = (result * 31) + metered;
        int notRoaming = this.isNotRoaming ? 1 : 0;
        return (result * 31) + notRoaming;
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.f("NetworkState(isConnected=");
        // Each flag value follows its label in declaration order, and the closing parenthesis is
        // appended last.
        builder.append(this.isConnected);
        builder.append(", isValidated=");
        builder.append(this.isValidated);
        builder.append(", isMetered=");
        builder.append(this.isMetered);
        builder.append(", isNotRoaming=");
        builder.append(this.isNotRoaming);
        builder.append(')');
        return builder.toString();
    }
}

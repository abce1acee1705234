// Stand-in for the kotlinx.coroutines channel marker symbol (kotlinx.coroutines.internal.Symbol,
// internal to that library): a named token compared by identity.
package channels;

public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}

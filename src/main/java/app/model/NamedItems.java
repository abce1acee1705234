/*
 * Pairs a name with an item array; the array is kept as passed, not copied.
 */
package app.model;

public class NamedItems {
    public final String name;
    public final ItemBase[] items;

    public NamedItems(final String name, final ItemBase[] items) {
        this.name = name;
        this.items = items;
    }
}

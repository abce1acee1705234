/*
 * Abstract base for items, with a nested abstract marker class.
 */
package app.model;

public abstract class ItemBase {

    abstract static public class ItemMarker {}
}

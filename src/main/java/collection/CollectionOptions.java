package collection;

/** Options a collection helper is created with; the defaults need no settings. */
public class CollectionOptions {
}

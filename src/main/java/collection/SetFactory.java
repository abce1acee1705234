package collection;

/** Makes the empty set that a collection starts from. */
public interface SetFactory {
    Object newEmptySet();
}

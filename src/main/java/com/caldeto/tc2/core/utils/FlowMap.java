package com.caldeto.tc2.core.utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The screens (or steps) of a setup flow in the order they are shown, each also found by its tag
 * in entries. Callers keep both in step: add to the list and put under the tag.
 */
public class FlowMap<T> extends ArrayList<T> {
    public final HashMap<String, T> entries = new HashMap<>();

    /** Empties the flow: the screens and the tags they are found by. */
    @Override
    public void clear() {
        super.clear();
        entries.clear();
    }

    /** The first screen; the flow must not be empty. */
    public T first() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return get(0);
    }

    /** The last screen; the flow must not be empty. */
    public T last() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return get(size() - 1);
    }
}

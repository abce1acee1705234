/*
 * Holds two fixed read-only integer lists, built once at class load. Each element of the second is
 * one more than the matching element of the first.
 */
package app.automation5;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SequenceConstants {
    public static final List<Integer> firstSet;
    public static final List<Integer> secondSet;

    static {
        List<Integer> unmodifiableList = Collections.unmodifiableList(Arrays.asList(10, 15, 20, 25));
        firstSet = unmodifiableList;
        List<Integer> unmodifiableList2 = Collections.unmodifiableList(Arrays.asList(11, 16, 21, 26));
        secondSet = unmodifiableList2;
    }
}

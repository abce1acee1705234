package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders downloaded event images. Their names end in the image index ("Motion_420.jpg",
 * "Motion_421.jpg"), so name order is the order they were taken in.
 */
public final class FileComparators {
    public static final Comparator<File> fileComparator = (first, second) -> first.getName().compareTo(second.getName());

    private FileComparators() {
    }
}

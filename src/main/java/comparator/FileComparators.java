package comparator;

import java.io.File;
import java.util.Comparator;

/**
 * Orders downloaded event images. Their names end in the image index ("Motion_420.jpg",
 * "Motion_421.jpg", "Motion_4210.jpg"), so among names with the same start the shorter name was
 * taken first, and names of one length follow their text.
 */
public final class FileComparators {
    public static final Comparator<File> fileComparator = Comparator
            .comparing((File file) -> file.getName().replaceFirst("\\d*\\.jpg$", ""))
            .thenComparingInt(file -> file.getName().length())
            .thenComparing(File::getName);

    private FileComparators() {
    }
}

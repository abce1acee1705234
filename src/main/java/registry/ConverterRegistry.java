/*
 * Keeps an ordered, mutable list of entries, each pairing a class with the Glide Encoder
 * registered for it; callers read and change the list directly.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

public class ConverterRegistry {
  public final List<ConverterEntry<?>> entries = new ArrayList();

  public static final class ConverterEntry<T> {
    public final com.bumptech.glide.load.Encoder<T> converter;
    public final Class<T> type;

    public ConverterEntry(Class<T> cls, com.bumptech.glide.load.Encoder<T> converter) {
      this.type = cls;
      this.converter = converter;
    }
  }
}

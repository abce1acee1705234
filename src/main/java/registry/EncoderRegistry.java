/*
 * Finds a resource encoder for a class by scanning an ordered list of class and encoder pairs.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList();

  // Returns the first encoder whose data class accepts the given class, or null.
  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> resourceClass) {
    // Entries are checked in insertion order, so an earlier entry for a supertype wins over a
    // later, more specific one: with entries for Object then String, a String lookup gets the
    // Object encoder.
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = entries.get(i);
      if (entry.dataClass.isAssignableFrom(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public EncoderEntry(Class<T> cls, ResourceEncoder<T> encoder) {
      this.dataClass = cls;
      this.encoder = encoder;
    }
  }
}

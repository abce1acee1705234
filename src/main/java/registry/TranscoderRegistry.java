/*
 * Groups transcoder entries into named buckets, with bucketNames keeping the order in which each
 * bucket was first requested. getOrAddBucket creates a bucket and its empty list on first use and
 * returns that same list afterwards. getTargetClasses walks the buckets in that order and collects
 * the distinct target classes of entries that convert from the given class to the requested one or
 * a subtype. Both methods lock on the instance.
 */
package registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranscoderRegistry {
  public final List<String> bucketNames = new ArrayList();
  public final Map<String, List<TranscoderEntry<?, ?>>> transcoderMap = new HashMap();

  // Registers the bucket name on first use and returns its entry list.
  public final synchronized List<TranscoderEntry<?, ?>> getOrAddBucket(String bucketName) {
    // contains is a linear scan; a name is added only once however often it is requested.
    if (!bucketNames.contains(bucketName)) {
      bucketNames.add(bucketName);
    }
    List<TranscoderEntry<?, ?>> list = transcoderMap.get(bucketName);
    // A name already in bucketNames but without a list in the map also gets one here, so the
    // returned list is never null.
    if (list == null) {
      list = new ArrayList<>();
      transcoderMap.put(bucketName, list);
    }
    return list;
  }

  // Collects, in bucket order and without duplicates, the target classes of all matching entries.
  @SuppressWarnings("unchecked")
  public synchronized <T, R> List<Class<R>> getTargetClasses(Class<T> fromClass, Class<R> toClass) {
    ArrayList<Class<R>> result = new ArrayList<>();
    for (String bucketName : bucketNames) {
      List<TranscoderEntry<?, ?>> entries = transcoderMap.get(bucketName);
      // Skips names that are in bucketNames but have no list in the map.
      if (entries == null) {
        continue;
      }
      for (TranscoderEntry<?, ?> entry : entries) {
        // contains compares Class objects, so a class reached from two buckets is listed once, at
        // the position where it was first found.
        if (entry.matches(fromClass, toClass) && !result.contains(entry.toClass)) {
          result.add((Class<R>) entry.toClass);
        }
      }
    }
    return result;
  }

  public static class TranscoderEntry<T, R> {
    public final Class<T> fromClass;
    public final ResourceTranscoder<T, R> transcoder;
    public final Class<R> toClass;

    public TranscoderEntry(Class<T> cls, Class<R> cls2, ResourceTranscoder<T, R> transcoder) {
      this.fromClass = cls;
      this.toClass = cls2;
      this.transcoder = transcoder;
    }

    /**
     * fromClass must be the given source class or a supertype of it, and toClass the requested
     * class or a subtype: an entry from Object to String matches (Integer, CharSequence) but not
     * (Integer, StringBuilder).
     */
    public boolean matches(Class<?> cls, Class<?> cls2) {
      return this.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.toClass);
    }
  }
}

/*
 * Holds a cache from MultiClassKey to LoadPath, a shared LoadPath built only from Object types,
 * and an atomic slot that holds at most one key.
 */
package registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class DecoderRegistry {
  /**
   * Its single DecodePath has an empty decoder list and a unit transcoder, so this path has no
   * decoder to run.
   */
  public static final LoadPath<?, ?, ?> emptyDecodePath =
      new LoadPath(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder(),
                  null)),
          null);
  /**
   * ArrayMap is not synchronized, so callers that share this cache across threads must guard it
   * themselves.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> decodePathCache = new ArrayMap<>();
  /**
   * Holds at most one MultiClassKey at a time and swaps it atomically.
   */
  public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();
}

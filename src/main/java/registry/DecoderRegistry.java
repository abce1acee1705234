package registry;

import collection.CacheMap;
import keys.LoadKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import load.ChannelHandler;
import load.DecodeStep;
import transcode.NoOpTranscoder;

public class DecoderRegistry {
  /**
   * A shared path typed Object to Object. Its single step has an empty decoder list and a no-op
   * transcoder, so it decodes nothing.
   */
  public static final ChannelHandler<?, ?, ?> emptyDecodePath =
      new ChannelHandler(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodeStep(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new NoOpTranscoder(),
                  null)),
          null);
  public final CacheMap<LoadKey, ChannelHandler<?, ?, ?>> decodePathCache = new CacheMap<>();
  /**
   * Holds at most one LoadKey at a time and swaps it atomically.
   */
  public final AtomicReference<LoadKey> currentKey = new AtomicReference<>();
}

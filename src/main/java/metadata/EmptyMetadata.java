package metadata;

import java.util.LinkedHashMap;

/**
 * The JSON object the doorbell call service answers an invite with, kept as name/value pairs;
 * StreamConfiguration.updateWithJSONMessage reads the stream endpoint from it.
 */
public class EmptyMetadata extends LinkedHashMap<String, Object> {
}

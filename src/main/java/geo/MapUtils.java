package geo;

import app.location2.LocationUtils;

/**
 * The map screen's name for the location helpers: every static method of LocationUtils
 * (permissions, offsets, scale, zoom level, address lookup) is reached through it.
 */
public class MapUtils extends LocationUtils {
}

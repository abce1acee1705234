/*
 * Declares no members; implementing it adds no methods to a type.
 */
package com.localytics.androidx;

public interface Marker {
}

/*
 * Declares no members; implementing it only marks a type.
 */
package com.localytics.androidx;

public interface MarkerInterface {
}

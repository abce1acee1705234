/*
 * Callback pair for the start and the stop of a session.
 */
package com.localytics.androidx;

public interface SessionListener {
  void onStart();

  void onStop();
}

/*
 * Screen contract that adds a quality setter and a Kotlin-style suspending status load taking a
 * Continuation.
 */
package app.cameracontrol;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import presenter.ScreenContract;

public interface CameraCoroutineControl extends ScreenContract {

    void setQuality(int value);

    Object loadStatus(int id, Continuation<? super Unit> continuation);

}

/*
 * Adds nothing to ScreenContract; a separate type with the same contract.
 */
package app.events2;

import presenter.ScreenContract;

public interface ProtocolStateListener extends ScreenContract {
    
}

/*
 * Receives the stages of a counted operation: the total, progress as current of total,
 * PanelFullStatus responses and results, completion, or a failure code with its exception.
 */
package app.callback;

import app.partition.model.PanelFullStatus;

public interface ResultCallback {

    void onCount(int total);

    void onProgress(int current, int total);

    void onResponse(PanelFullStatus panelFullStatus);

    void onDone();

    void onFailure(int failureCode, Exception exception);

    void onResult(PanelFullStatus panelFullStatus);
}

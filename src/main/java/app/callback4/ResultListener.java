/*
 * Callback that receives an AlertDialog2 once a result is available.
 */
package app.callback4;

import dialog.AlertDialog2;

public interface ResultListener {
    void onResult(AlertDialog2 alertDialog2);
}

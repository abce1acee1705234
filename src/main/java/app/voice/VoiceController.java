/*
 * Starts listening, registers the matched-command callback, and handles the recognition activity
 * result with its codes.
 */
package app.voice;

import android.content.Context;
import android.content.Intent;

public interface VoiceController {

    public void startListening(final Context context);

    public void setCallback(final VoiceCommandCallback callback);

    public void handleActivityResult(final Context context, int requestCode, int resultCode, Intent data);
}

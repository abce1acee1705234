/*
 * Runnable that flashes the Bluetooth pairing pulse image, swapping white and blue every 500 ms.
 * It reposts itself on its owner's handler after each tick, and stops once that handler has been
 * set to null.
 */
package app.enrollment.screens;

import android.os.Handler;
import android.widget.ImageView;

import com.adssecurity.adsaniware.R;

public final class PulseAnimator implements Runnable {

    /**
     * Starts false, so the first tick shows white, the next blue, and so on.
     */
    public boolean showWhite;
    public final BluetoothPairingFragment owner;


    @Override
    public void run() {
        ImageView imageView;
        if (!this.showWhite) {
            imageView = this.owner.pulseImage;
            if (imageView != null) {

                imageView.setImageResource(R.drawable.ic_white_pulse_outdoor);
            }
        } else {
            imageView = this.owner.pulseImage;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_blue_pulse_outdoor);
            }
        }
        // The flag flips even when the image view is null, so the colour order holds if the view
        // appears later.
        showWhite = !showWhite;
        Handler handler = this.owner.handler;
        // When onDestroy has nulled the handler, no repost happens and the loop ends.
        if (handler != null) {

            handler.postDelayed(this, 500L);
        }

    }
    public PulseAnimator(BluetoothPairingFragment this$0) {
   
       owner = this$0;
    }
}

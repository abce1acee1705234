/*
 * Encrypts a device PIN and a user-entered PIN together under a caller-supplied key and returns
 * Base64 text, or null when encryption fails.
 */
package app.camera.presenters;

import android.util.Base64;

import app.camera.util.CameraUtils;

import app.diy.DiyBleUtil;

import app.paging.LoadingView;

import app.presenter3.AlarmDialogPresenter;

import security.PinEncryptor;


public class PinEncryptPresenter extends AlarmDialogPresenter implements PinEncryptor {
    public final String tag = PinEncryptPresenter.class.getSimpleName();
    public LoadingView view;

    @Override
    public String encryptPin(String devicePin, String userEnteredPin, byte[] key) {
        // The two PINs are joined by one space, so "1234" and "5678" become "1234 5678"; a null
        // PIN appears as the text null.
        String txt = ("" + devicePin + " " + userEnteredPin);
        try {
            byte[] encrypted = DiyBleUtil.encryptAes(key, txt.getBytes("UTF-8"));
            // Base64.DEFAULT inserts line breaks, including one at the end, so that is part of the
            // returned text.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            CameraUtils.logError(tag, ex.getMessage());
        }
        return null;
    }

    @Override
    public void onDataReady(Object view) {
        this.view = (LoadingView) view;
    }

    @Override
    public LoadingView getView() {
        return view;
    }
}

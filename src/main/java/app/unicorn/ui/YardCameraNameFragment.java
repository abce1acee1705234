/*
 * Yard variant of EdimaxCameraNameFragment that keeps the inherited naming flow but offers five
 * yard presets; the parent still adds the custom-name row after them, giving six rows. Back
 * navigation always goes to the "PAIR_BLUETOOTH" screen and never checks the intent flag the
 * parent reads.
 */
package app.unicorn.ui;

import com.adssecurity.adsaniware.R;

import java.util.ArrayList;

/**
 * This class is used to select a usual names of a yard camera.
 */
public final class YardCameraNameFragment extends EdimaxCameraNameFragment {
    @Override
    public ArrayList<String> getDefaultNames() {
        ArrayList<String> camNameList = new ArrayList<>();
        camNameList.add(getResources().getString(R.string.front_yard));
        camNameList.add(getResources().getString(R.string.back_yard));
        camNameList.add(getResources().getString(R.string.garage));
        camNameList.add(getResources().getString(R.string.right_side));
        camNameList.add(getResources().getString(R.string.left_side));
        return camNameList;
    }

    @Override
    public void navigateBackToRoot() {
        showScreen("PAIR_BLUETOOTH");
    }
}

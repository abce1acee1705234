/*
 * Base for the screens of a DIY setup flow hosted by DIYBaseActivity, with flow navigation,
 * theming and small helpers. The navigation methods do nothing unless the host is a
 * DIYBaseActivity; they move the host's currentFlow and pass along the shared extras bundle.
 * Subclasses override the default flags and resources to change the bottom bar and back behaviour.
 * The instance is retained across configuration changes, so extras and title survive them.
 */
package app.diy.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import app.core.AudioUtils;
import app.camera.util.CameraUtils;
import app.menu.MenuItem2;
import app.menu.MenuLeaf;
import app.voice.VoiceCommandRouter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.diy.view.DIYBaseActivity;
import com.caldeto.tc2.home.panelwifisetup.view.PanelWifiSuccessFragment;

import java.util.Objects;

public abstract class BaseDiyFragment extends BaseFragment {

    public static final String TAG = BaseDiyFragment.class.getSimpleName();
    /**
     * Null until initExtras runs; while null, navigation shows pages without setting their
     * arguments.
     */
    public Bundle extras = null;
    public String title;

    @Override
    public String getFragmentName() {
        return title;
    }

    /**
     * Steps to currentFlow.previous() and makes that item's parent group the current flow. A leaf
     * item's page is shown with extras attached; any other item changes the flow without showing
     * anything. With no previous item the whole flow is finished.
     */
    public void navigateBack() {
        if (getActivity() instanceof DIYBaseActivity) {
            DIYBaseActivity activity = (DIYBaseActivity) getActivity();
            Bundle bundle = extras;
            MenuItem2 previous = activity.currentFlow.previous();
            if (previous != null) {
                activity.currentFlow = previous.parent.group;
                if (previous instanceof MenuLeaf) {
                    BaseDiyFragment fragment = ((MenuLeaf) previous).getPage();
                    if (bundle != null) {
                        fragment.setArguments(bundle);
                    }
                    activity.showFragment(fragment);
                }
            } else {
                activity.finishFlow();
            }
        }
    }

    /**
     * Follows the same steps as navigateBack: it moves only to previous(), not further up the
     * flow.
     */
    public void navigateBackToRoot() {
        if (getActivity() instanceof DIYBaseActivity) {
            DIYBaseActivity activity = (DIYBaseActivity) getActivity();
            Bundle bundle = extras;
            MenuItem2 root = activity.currentFlow.previous();
            if (root != null) {
                activity.currentFlow = root.parent.group;
                if (root instanceof MenuLeaf) {
                    BaseDiyFragment fragment = ((MenuLeaf) root).getPage();
                    if (bundle != null) {
                        fragment.setArguments(bundle);
                    }
                    activity.showFragment(fragment);
                }
            } else {
                activity.finishFlow();
            }
        }
    }

    /**
     * Hands extras to the host to advance the flow.
     */
    public void finishDiyFlow() {
        if (getActivity() instanceof DIYBaseActivity) {
            ((DIYBaseActivity) getActivity()).advanceFlow(extras);
        }
    }

    /**
     * With the ringer in normal mode the message is spoken and the device does not vibrate.
     * Otherwise it vibrates for one second if the permission is granted or skipped, and only logs
     * if it is not.
     */
    public void vibrate(String message) {

        if (AudioUtils.isRingerNormal(getContext())) {
            VoiceCommandRouter.getInstance().speak(message, true);
            return;
        }

        String[] perms = new String[]{Manifest.permission.VIBRATE};
        if (PermissionUtils.hasAllPermissionsOrSkipped(getContext(), perms)) {
            Context context = getContext();
            int mode = AudioUtils.defaultMode;
            Vibrator v = (Vibrator) context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            // Throws if the system offers no vibrator service.
            Objects.requireNonNull(v);
            v.vibrate(1000);

        } else {
            CameraUtils.logInfo(TAG, "vibrate permission denied");
        }

    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setHasOptionsMenu(true);
        // Keeps this fragment instance when the activity is recreated, so its fields keep their
        // values.
        setRetainInstance(true);
    }

    public void initExtras() {

        // Replaces any earlier bundle, dropping the values it held.
        extras = new Bundle();
    }

    /**
     * Returns the id without its first two characters and without colons.
     *
     * @param deviceId deviceId
     * @return cleanId
     */

    public String formatDeviceId(String deviceId) {
        // For example "AB12:34:56" becomes "123456"; an id shorter than two characters makes
        // substring throw.
        String pluginDeviceId;
        pluginDeviceId = deviceId.substring(2);
        pluginDeviceId = pluginDeviceId.replace(":", "");
        return pluginDeviceId;
    }

    /**
     * Unlike the navigation methods, this casts without a check, so any other host fails here. It
     * returns null, so a subclass that shows content must return its own view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {

        ((DIYBaseActivity) Objects.requireNonNull(getActivity())).applyButtonTheme(true);
        ((DIYBaseActivity) getActivity()).setBackgroundColor(R.color.home_bg);
        return null;
    }

    /**
     * The defaults below show a back button, give no title resource, label the next button "next"
     * and allow back presses; subclasses override them per screen.
     */
    public boolean showsBackButton() {
        return true;
    }

    public int getTitleRes() {
        return 0;
    }

    public boolean isNotWifiSetupFlow() {
        // False only for PanelWifiSuccessFragment and its subclasses.
        return !(this instanceof PanelWifiSuccessFragment);
    }

    public int getNextButtonTextRes() {
        return R.string.next;
    }

    public boolean allowsBackPress() {
        return true;
    }

    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view supplies the window token.
            View view = activity.getWindow().getDecorView();
            // Flag 0 hides the keyboard without extra conditions; a null activity skips this.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showScreen(String step) {
        if (getActivity() instanceof DIYBaseActivity) {
            ((DIYBaseActivity) getActivity()).goToFlowStep(step, extras);
        }
    }

    /**
     * Only asks the host to refresh its bottom bar for this fragment; it does not swap fragments
     * itself.
     */
    public void replaceCurrentFragment() {
        if (getActivity() instanceof DIYBaseActivity) {
            ((DIYBaseActivity) getActivity()).updateBottomBar(this);
        }
    }
}

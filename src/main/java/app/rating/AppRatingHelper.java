/*
 * Static helpers that show and dismiss two dialogs: the rating dialog and the navigation dialog
 * held in clearPlayStoreDialog. Each dialog lives in a static field, so repeated show calls reuse
 * one instance until the matching dismiss clears it. Dismissing also asks DialogQueue to show its
 * next dialog. The last two methods write rating state to preferences: the installed version code
 * as the last rated version, and a fresh timestamp with a zeroed login counter.
 */
package app.rating;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.view.DialogQueue;

import app.rating2.AppRatingDialogFragment;
import app.rating2.NavigateToPlayStoreDialogFragment;

import app.camera.util.CameraUtils;

public final class AppRatingHelper {

	/**
	 * Reused by every showRatingDialog call while non-null; only dismissRatingDialog clears it, so
	 * the next show builds a new fragment with fresh arguments and listener.
	 */
	public static AppRatingDialogFragment ratingDialog;
	public static NavigateToPlayStoreDialogFragment clearPlayStoreDialog;

	public static void dismissRatingDialog() {
		if (ratingDialog != null) {
			ratingDialog.dismiss();
			ratingDialog = null;
			// The queue advances only when a dialog was actually open; calling dismiss with the
			// field already null does nothing at all.
			DialogQueue.getInstance().showNext();
		}
	}

	public static void dismissPlayStoreDialog() {
		if (clearPlayStoreDialog != null) {
			clearPlayStoreDialog.dismiss();
			clearPlayStoreDialog = null;
			DialogQueue.getInstance().showNext();
		}
	}

	public static void showRatingDialog(FragmentManager fragmentManager, AppRatingDialogFragment.RatingSubmitListener listener, boolean fromSettings) {
		androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
		// A fragment still attached under the tag is removed in its own committed transaction
		// before show adds the dialog under that same tag.
		Fragment fragment = fragmentManager.findFragmentByTag("app_rating_fragment");
		if (fragment != null) {
			CameraUtils.logInfo("a", "removing existing app rating dialog fragment and adding");
			transaction.remove(fragment);
			transaction.commit();
		}
		// Arguments, listener and the non-cancelable flag are set only when the instance is
		// created, so a later call while it exists keeps the earlier fromSettings and listener.
		if (ratingDialog == null) {
			ratingDialog = new AppRatingDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("from_settings", fromSettings);
			ratingDialog.setArguments(bundle);
			ratingDialog.listener = listener;
			ratingDialog.setCancelable(false);
		}
		// show the dialog under its fragment tag
		ratingDialog.show(fragmentManager, "app_rating_fragment");
	}

	public static void showPlayStoreDialog(FragmentManager fragmentManager) {
		androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
		Fragment fragment = fragmentManager.findFragmentByTag("navigate_to_play_store");
		if (fragment != null) {
			CameraUtils.logInfo("a", "removing existing playstore dialog fragment and adding");
			transaction.remove(fragment);
			transaction.commit();
		}
		if (clearPlayStoreDialog == null) {
			clearPlayStoreDialog = new NavigateToPlayStoreDialogFragment();
			clearPlayStoreDialog.setArguments(new Bundle());
			clearPlayStoreDialog.setCancelable(false);
		}

		// show the dialog under its fragment tag
		clearPlayStoreDialog.show(fragmentManager, "navigate_to_play_store");
	}

	public static void saveLastRatedVersion(Context context) {
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo;
			// Android 13 introduced the PackageInfoFlags overload; older releases only accept the
			// int flags form.
			if (AppHelper.isAndroid13OrNewer()) {
				packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
			} else {
				packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			}
			// If the package lookup throws, nothing is stored and the message is only logged.
			PreferencesUtils.putIntPreference("last_version_rated", packageInfo.versionCode, context);
		} catch (PackageManager.NameNotFoundException exception) {
			CameraUtils.logError("a", exception.getMessage());
		}
	}

	/**
	 * Both values are overwritten rather than adjusted, so repeated calls only move the timestamp
	 * forward.
	 */
	public static void resetRatingPrompt(Context context) {
		PreferencesUtils.putLongPreference("app_rating_last_displayed", System.currentTimeMillis(), context);
		PreferencesUtils.putIntPreference("times_logged_in", 0, context);
	}
}

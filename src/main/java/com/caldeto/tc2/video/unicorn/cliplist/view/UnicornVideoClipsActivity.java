/*
 * Hosts the clips screen: a toolbar above a frame holding one UnicornVideoClipsFragment, kept
 * under a fixed tag so that a fragment restored by the FragmentManager is reused. onCreate reads
 * an optional clip media id from the intent and passes it into a new fragment's arguments. It also
 * registers the activity as the fragment's tab listener. Through the ClipsTabListener callbacks,
 * the activity locks portrait and turns on the fragment's orientation listener when the tab shows.
 * It handles back by leaving landscape before leaving the screen.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.content.pm.ActivityInfo;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.ToolbarContentBinding;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.view.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UnicornVideoClipsActivity
    extends BaseActivity implements UnicornVideoClipsFragment.ClipsTabListener {
  /**
   * Inflated on the first getBinding call, which onCreate makes before setContentView. It is
   * inflated without a parent, and setContentView attaches its root.
   */
  public final Lazy binding;
  public UnicornVideoClipsFragment clipsFragment;
  public String clipMediaId;
  public static final int DEFAULT_VALUE = 0;

  public UnicornVideoClipsActivity() {

    this.binding = AppSession.createSynchronizedLazy(() -> {
      return (ToolbarContentBinding) DataBindingUtil.inflate(
              getLayoutInflater(),
              R.layout.activity_unicorn_base_layout,
              null,
              false
      );
    });
  }

  public final ToolbarContentBinding getBinding() {
    return (ToolbarContentBinding) this.binding.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle extras = this.getIntent().getExtras();
    if (extras != null && extras.containsKey("key_unicorn_camera_clip_media_id")) {
      // When the extra is absent, clipMediaId stays null and a null is put into the new fragment's
      // arguments.
      this.clipMediaId = extras.getString("key_unicorn_camera_clip_media_id");
    }

    this.setContentView(this.getBinding().getRoot());
    this.getBinding().toolbar.setTitle(this.getString(R.string.clips));
    this.getBinding().toolbar.setNavigationOnClickListener(new SingleClickListener(this, 18));
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    FragmentManager fragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
    // After recreation, the FragmentManager restores the fragment under this tag. Reusing it keeps
    // its state, and only a freshly made fragment gets arguments.
    Fragment existingFragment = fragmentManager.findFragmentByTag("UnicornWatchLiveStreamFragment");
    UnicornVideoClipsFragment fragment;
    if (existingFragment instanceof UnicornVideoClipsFragment) {
      fragment = (UnicornVideoClipsFragment) existingFragment;
    } else {
      fragment = null;
    }

    if (fragment == null) {
      String mediaId = this.clipMediaId;
      fragment = new UnicornVideoClipsFragment();
      Bundle b = new Bundle();
      b.putString("key_unicorn_camera_clip_media_id", mediaId);
      fragment.setArguments(b);
    }

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(this.getBinding().frameLayoutContent.getId(), fragment, "UnicornWatchLiveStreamFragment");
    transaction.commit();
    this.clipsFragment = fragment;
    // The listener is a plain field on the fragment, so it is set again on every onCreate,
    // including for a restored fragment.
    fragment.clipsTabListener = this;
  }

  @Override
  @SuppressLint({"SourceLockedOrientationActivity"})
  public void onBackHandled() {
    Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("UnicornWatchLiveStreamFragment");
    UnicornVideoClipsFragment currentFragment;
    if (fragment instanceof UnicornVideoClipsFragment) {
      currentFragment = (UnicornVideoClipsFragment) fragment;
    } else {
      currentFragment = null;
    }

    // Back leaves the screen when no clips fragment is found or the fragment is in portrait. In
    // landscape it only rotates back to portrait.
    if (currentFragment == null || currentFragment.isPortrait) {
      this.finish();
    } else {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

  }

  @Override
  @SuppressLint({"SourceLockedOrientationActivity"})
  public void applyPortraitLock() {
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  public void onClipsTabShown() {
    UnicornVideoClipsFragment fragment = this.clipsFragment;
    if (fragment != null) {
      fragment.enableOrientationListener();
    }

  }

  public final void setFullscreen(boolean enable) {
    Window window = this.getWindow();
    // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN: true clears it and shows the toolbar,
    // and false sets it and hides the toolbar.
    if (enable) {
      window.clearFlags(1024);
    } else {
      window.addFlags(1024);
    }

    View toolbarView = this.getBinding().toolbar;
    Intrinsics.checkNotNullExpressionValue(toolbarView, "binding.toolbar");
    toolbarView.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

}

/*
 * Contract for a screen view that reports its pending and visible state, exposes its presenter and
 * Android hosts, and decides whether it handles an error.
 */
package app.paging;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import presenter.ScreenContract;

public interface LoadingView {
    boolean isPending();

    boolean getIsVisible();

    ScreenContract getPresenter();

    Context getContext();
    Fragment getFragment();
    FragmentActivity getFragmentActivity();

    boolean handleError(int exitCode, Exception throwable);
}

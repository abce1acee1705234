package com.caldeto.tc2.events.filter.view.interfaces;

import android.content.Context;

import app.screen.ScreenCallbacks;
import app.screen.ScreenContext;

/**
 * The event filter screen as EventFilterPresenter sees it.
 */
public interface IFiltersFragmentView extends ScreenContext, ScreenCallbacks {
    /** The context the screen was attached to; null before that. */
    Context getContext4();
}

package com.caldeto.tc2.home.securitycard.view;

import android.content.Context;

import app.paging.LoadingView;

/**
 * The home security card as SecurityCardPresenter drives it.
 */
public interface SecurityCardView extends LoadingView {

    Context getViewContext();

    /** Asks for the user code before the command of the button viewId is sent. */
    void requestSecurityCode(int viewId, int requestCode);

    /** Redraws the card from the state last published. */
    void refreshSecurityCard();

    /** Shows the card's own list of zones with issues. */
    void showSensorList();

    void showBellSupervisionMessage(String message);

    void hideBellSupervisionMessage();
}

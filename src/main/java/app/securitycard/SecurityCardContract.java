/*
 * Adds no members to ScreenContract; SecurityCardPresenter implements it.
 */
package app.securitycard;

import presenter.ScreenContract;

public interface SecurityCardContract extends ScreenContract
{}

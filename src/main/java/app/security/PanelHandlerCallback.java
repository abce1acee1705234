/*
 * Treats each message's what as an arm state and passes it unforced to
 * SecurityPresenter.updateArmState; returning false lets the Handler's own handleMessage run too.
 */
package app.security;

import android.os.Handler;
import android.os.Message;

import androidx.activity.m;

public final class PanelHandlerCallback implements Handler.Callback {
  public final SecurityPresenter presenter;

  public PanelHandlerCallback(SecurityPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    m.k(new StringBuilder("inside handle message "), msg.what, presenter.tag);
    presenter.updateArmState(msg.what, false);
    return false;
  }
}

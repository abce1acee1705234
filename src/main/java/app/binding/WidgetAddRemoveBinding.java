/*
 * Serves two roles through three untyped fields. It is a view binding for the add/remove widget
 * layout, built by inflate, and also a TaskListener whose cancel reads the same fields as a task
 * tracker, a request key and a scheduled future. Which role an instance can play depends on what
 * was passed to the constructor; calling the other role's methods throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.TCRecyclerView;
import app.camera.util.CameraUtils;

import tasks.Task;
import tasks.TaskListener;

import java.util.concurrent.ScheduledFuture;

import tracking.TaskTracker;

public final class WidgetAddRemoveBinding implements TaskListener {

  public final Object rootView;
  public final Object key;
  public final Object future;

  public WidgetAddRemoveBinding(Object rootView, Object key, Object future) {
    this.rootView = rootView;
    this.key = key;
    this.future = future;
  }

  @NonNull
  public static WidgetAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so root is always the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_remove_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup stores its id before searching. When a view is missing, the block is left with
    // id naming that view, and the exception reports its resource name.
    missingId: {
      id = R.id.widget_header;
      TCTextView widgetHeader = (TCTextView) CameraUtils.findChildViewById(root, R.id.widget_header);
      if (widgetHeader == null) {
        break missingId;
      }

      id = R.id.widgets_list;
      TCRecyclerView widgetsList = (TCRecyclerView) CameraUtils.findChildViewById(root, R.id.widgets_list);
      if (widgetsList == null) {
        break missingId;
      }

      // Reaching here means both required views exist, so the getters below never return null for
      // an instance built this way.
      return new WidgetAddRemoveBinding((LinearLayout) root, widgetHeader, widgetsList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void cancel(@NonNull Task tag) {
    TaskTracker tracker = (TaskTracker) rootView;
    String requestKey = (String) key;
    ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) future;
    // The tracker's pending map is locked only while the key is removed. The future is then
    // cancelled with false, so a task already running is not interrupted.
    synchronized (tracker.pendingTasks) {
      tracker.pendingTasks.remove(requestKey);
    }
    scheduledFuture.cancel(false);
  }

  /** The layout's root, its header and its list of cards (the constructor's three views). */
  @NonNull
  public LinearLayout getRoot() {
    return (LinearLayout) rootView;
  }

  @NonNull
  public TCTextView getMsHeader() {
    return (TCTextView) key;
  }

  @NonNull
  public TCRecyclerView getRecyclerView() {
    return (TCRecyclerView) future;
  }
}

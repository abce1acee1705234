/*
 * Declares six parameterless void callbacks, one per named event.
 */
package ui;

public interface FeedbackListener{

  void onCancel();

  void onDismiss();

  void onOpen();

  void onRefresh();

  void onRetry();

  void onSelect();
}

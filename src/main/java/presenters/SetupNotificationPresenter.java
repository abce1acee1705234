package presenters;

import com.caldeto.tc2.video.edimax.enrollment.view.EdimaxEnrollmentView;

/**
 * Serves the notification step of camera setup: the step's requests are answered to the result
 * subscriber of the view attached here.
 */
public final class SetupNotificationPresenter {
    public EdimaxEnrollmentView notificationView;

    public void attachView(EdimaxEnrollmentView view) {
        notificationView = view;
    }
}

package app.cameraui;

/**
 * What an outdoor camera info screen shows above and below its rows: the title, the link action
 * and the two buttons (forget and test).
 */
public final class InfoScreenModel {
    public final String title;
    public final ActionItem infoAction;
    public final ActionItem forgetAction;
    public final ActionItem testAction;

    public InfoScreenModel(String title, ActionItem infoAction, ActionItem forgetAction, ActionItem testAction) {
        this.title = title;
        this.infoAction = infoAction;
        this.forgetAction = forgetAction;
        this.testAction = testAction;
    }
}

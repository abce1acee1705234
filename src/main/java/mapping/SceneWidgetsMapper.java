package mapping;

import kotlin.jvm.functions.Function1;

import app.home.widgets.HomeViewModel;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.core.utils.HomeCardWidgets;
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel;

import java.util.ArrayList;
import java.util.List;

import scene.SceneRowItem;
import session.SessionManager;

/**
 * Turns a scene list result into scene widgets for the widget picker, named as their scenes and
 * switched on for the scenes that have a home card. Loading and error results give an empty list.
 */
public final class SceneWidgetsMapper<T> implements Function1<T, List<BaseWidgetModel>> {
    public final HomeViewModel viewModel;
    public final int pageIndex;

    public SceneWidgetsMapper(HomeViewModel viewModel, int pageIndex) {
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
    }

    @Override
    public List<BaseWidgetModel> invoke(T input) {
        List<BaseWidgetModel> widgets = new ArrayList<>();
        if (input instanceof Result.Success) {
            Object data = ((Result.Success<?>) input).getData();
            if (data instanceof List) {
                List<BaseWidgetModel> cards = HomeCardWidgets.getCachedWidgets();
                for (Object item : (List<?>) data) {
                    SceneRowItem scene = (SceneRowItem) item;
                    SceneWidgetModel widget = new SceneWidgetModel(scene, SessionManager.getSelectedLocationId(), scene.getSceneId(), pageIndex);
                    widget.setName(scene.getSceneName());
                    // A scene that has a home card starts switched on.
                    if (cards != null) {
                        for (BaseWidgetModel card : cards) {
                            if (card instanceof SceneWidgetModel && ((SceneWidgetModel) card).sceneRef == scene.getSceneId()) {
                                widget.setActive(true);
                            }
                        }
                    }
                    widgets.add(widget);
                }
            }
        }
        return widgets;
    }
}

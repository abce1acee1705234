/*
 * LoadingView for a list of zones. Callers give it ZoneInfo items along with a selected view,
 * clear them, and read the selected index. It exposes its list, header, footer and empty views,
 * and showAlarmLayout receives header, empty, error and footer views.
 */
package app.zones;

import android.view.View;

import com.caldeto.tc2.home.data.model.response.ZoneInfo;

import java.util.ArrayList;

import app.paging.LoadingView;
import subscription.Subscriber;

public interface ZoneListView extends LoadingView {

    Subscriber getSubscriber();

    void refresh();

    void clearItems();

    int getSelectedIndex();

    void showAlarmLayout(View headerView, View emptyView, View errorView,
                    View footerView);

    View getListView();

    View getHeaderView();

    void hideEmptyState();

    void showZones(ArrayList<ZoneInfo> zoneList, View selectedView);

    View getFooterView();

    View getEmptyView();

    void showCount(int size);

    /** The screen holding the list went to the background. */
    void pause();
}

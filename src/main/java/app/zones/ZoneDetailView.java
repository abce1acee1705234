/*
 * LoadingView for one zone: it refreshes and shows status text, flagged as alarm or not.
 */
package app.zones;

import app.paging.LoadingView;

public interface ZoneDetailView extends LoadingView {

    void onRefresh();

    void setStatus(String status, boolean isAlarm);
}

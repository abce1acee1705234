/*
 * LiveData Observer whose classId decides how the target is treated. Ids 0 to 10 treat the target
 * as a Kotlin function and forward the emitted value to it, so for those ids the target must be a
 * Function1 or the cast throws. Any other id treats the target as a HomeFragment and the value as
 * the new widget list. That list is merged into the fragment's widgetModels with item-level
 * adapter notifications rather than a full refresh. The merge is followed by adapter setup, two
 * posted tasks and an update of the empty-state layout.
 */
package app.home.observer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.core.data.model.BaseWidgetModel;
import com.caldeto.tc2.home.view.HomeFragment;
import com.caldeto.tc2.home.view.WidgetActivity;
import com.caldeto.tc2.video.camera.view.CameraSelectionFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornWatchLiveStreamFragment;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Objects;

import app.camera.util.CameraUtils;

import app.home.widgets.HomeCardViewModel;

import app.mfa.EnableMfaFragment;

import home.widget.WidgetListAdapter;

import app.unicorn.ui.NightVisionSummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
    public final int classId;
    public final Object target;

    public ObserverDispatcher(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            // Ids 0 to 4 and 6 to 10 check the cast function for null before calling it, and id 5
            // calls it without that check.
            case 0: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = (Function1) this.target;
                String tag = WidgetActivity.LOG_TAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5:
                ((Function1) this.target).invoke(obj);
                return;
            case 6: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                Function1 function = (Function1) this.target;
                int requestCode = UnicornWatchLiveStreamFragment.REQUEST_CODE_CONSTANT;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            default: {
                // The casts mean this case needs a HomeFragment target and an ArrayList value, and
                // a null value skips all of the work below.
                HomeFragment homeFragment = (HomeFragment) this.target;
                ArrayList widgets = (ArrayList) obj;
                String tag = HomeFragment.TAG22;
                Objects.requireNonNull(homeFragment);
                if (widgets != null) {
                    CameraUtils.logDebug(HomeFragment.TAG22, "onChanged baseWidgetModels size = " + widgets.size());
                    CameraUtils.logDebug(HomeFragment.TAG22, "showWidgets: newWidgets size = " + widgets.size());
                    // On the first list there is nothing shown to compare against, so the items
                    // are copied without any adapter notification, and the adapter created further
                    // down starts from them.
                    if (homeFragment.widgetModels == null) {
                        homeFragment.widgetModels = new ArrayList();
                        homeFragment.widgetModels.addAll(widgets);
                    } else if (!widgets.equals(homeFragment.widgetModels)) {
                        // Drop widgets that are no longer present
                        ListIterator<BaseWidgetModel> listIterator = homeFragment.widgetModels.listIterator();
                        while (listIterator.hasNext()) {
                            // nextIndex is read before next() and remove(), so it is the item's
                            // position after earlier removals in this pass, which is the position
                            // notifyItemRemoved expects. For old [A, B, C] and new [A, C, D], B is
                            // removed at index 1, leaving [A, C].
                            int nextIndex = listIterator.nextIndex();
                            if (!widgets.contains(listIterator.next())) {
                                listIterator.remove();
                                CameraUtils.logDebug(HomeFragment.TAG22, "mWidgetsAdapter: removing index = " + nextIndex);
                                RecyclerView.Adapter adapter = homeFragment.widgetsAdapter;
                                if (adapter != null) {
                                    adapter.notifyItemRemoved(nextIndex);
                                }
                            }
                        }
                        // The second pass walks the new list by position: past the end of the
                        // current list it appends, and where the entries differ it replaces. In
                        // the example, positions 0 and 1 already hold A and C, and D at position 2
                        // is appended with notifyItemRangeInserted(2, 1).
                        for (int i = 0; i < widgets.size(); i++) {
                            BaseWidgetModel baseWidgetModel = (BaseWidgetModel) widgets.get(i);
                            if (i > homeFragment.widgetModels.size() - 1) {
                                homeFragment.widgetModels.add(baseWidgetModel);
                                CameraUtils.logDebug(HomeFragment.TAG22, "mWidgetsAdapter: appending index = " + i);
                                RecyclerView.Adapter adapter = homeFragment.widgetsAdapter;
                                if (adapter != null) {
                                    adapter.notifyItemRangeInserted(i, 1);
                                }
                            } else if (!homeFragment.widgetModels.get(i).equals(baseWidgetModel)) {
                                // When the old entry is in rearrange mode, its flag and sort order
                                // are copied onto the incoming model, which is an object in the
                                // emitted list, so the replacement keeps that state.
                                if (homeFragment.widgetModels.get(i).getRearrangeEnabled()) {
                                    baseWidgetModel.setRearrangeEnabled(true);
                                    baseWidgetModel.setSortOrder(homeFragment.widgetModels.get(i).getSortOrder());
                                }
                                // A pure reordering such as [A, B] to [B, A] reaches this line
                                // twice, as two in-place changes rather than moves.
                                homeFragment.widgetModels.set(i, baseWidgetModel);
                                CameraUtils.logDebug(HomeFragment.TAG22, "mWidgetsAdapter: setting index = " + i);
                                RecyclerView.Adapter adapter = homeFragment.widgetsAdapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    // This runs even when the new list equals the old one, so an adapter that is
                    // no longer attached to the RecyclerView gets attached again.
                    if (homeFragment.widgetsAdapter == null) {
                        WidgetListAdapter widgetListAdapter = new WidgetListAdapter(homeFragment.widgetModels, homeFragment);
                        homeFragment.widgetsAdapter = widgetListAdapter;
                        homeFragment.widgetsRecyclerView.setAdapter(widgetListAdapter);
                    } else if (homeFragment.widgetsRecyclerView.getAdapter() == null) {
                        homeFragment.widgetsRecyclerView.setAdapter(homeFragment.widgetsAdapter);
                    }
                    // View.post queues both tasks to run later on the main thread, so
                    // isRearrangeInProgress is read when the second task runs, not at this point.
                    homeFragment.widgetsRecyclerView.post(new androidx.activity.DispatchRunnable(homeFragment, 18));
                    homeFragment.widgetsRecyclerView.post(() -> { if (homeFragment.isRearrangeInProgress) homeFragment.rearrangeWidgets(); });
                    homeFragment.updateNoWidgetsLayout();
                }
                return;
            }
        }
    }
}

package sceneadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeto.tc2.scenes.view.SceneWidgetView;

import java.util.List;

import app.paging.LoadingView;
import scene.SceneRowItem;

/**
 * The scene list of the scenes tab: one SceneWidgetView row per scene, bound by the scene's id.
 * The tab swaps items and notifies when the list changes.
 */
public final class SceneSettingsAdapter extends RecyclerView.Adapter<SceneSettingsAdapter.SceneViewHolder> {
    public final Context context;
    public List<SceneRowItem> items;
    public final LoadingView baseView;

    public SceneSettingsAdapter(Context context, List<SceneRowItem> items, LoadingView baseView) {
        this.context = context;
        this.items = items;
        this.baseView = baseView;
    }

    @NonNull
    @Override
    public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SceneViewHolder(new SceneWidgetView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull SceneViewHolder holder, int position) {
        // A list row, not a home card: the row keeps its divider and settings menu.
        holder.sceneView.bind(items.get(position).id, baseView, false, baseView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class SceneViewHolder extends RecyclerView.ViewHolder {
        public final SceneWidgetView sceneView;

        public SceneViewHolder(SceneWidgetView sceneView) {
            super(sceneView);
            this.sceneView = sceneView;
        }
    }
}

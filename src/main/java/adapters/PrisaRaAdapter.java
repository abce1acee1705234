/*
 * Shows DeviceType.COUNT tiles in a RecyclerView, each tile's position being the partner id it
 * names. getTileName turns a position into a string resource, and onBindViewHolder puts that text
 * on the tile. It also wires a tap that reports the tile's position to the
 * PartnerTileClickListener given at construction. No list of data is kept: the tiles depend only
 * on the ids and COUNT.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.customviews.TCTextView;

import automation.PartnerTileClickListener;
import partner.DeviceType;

/**
 * The tiles of the "add a partner device" list. A tile's position is its partner.DeviceType id,
 * as PartnerDeviceAddNewFragment numbered them; a tap reports that id.
 */
public class PrisaRaAdapter extends RecyclerView.Adapter<PrisaRaAdapter.TileHolder> {
    private final Context context;
    private final PartnerTileClickListener listener;

    public PrisaRaAdapter(Context context, PartnerTileClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The name of the tile at a position, looked up through the partner ids. */
    public String getTileName(int position) {
        int res;
        // Each position is compared with the DeviceType ids in turn; a position equal to none of
        // them, for example one past the last named id, falls through to the manage_devices text.
        if (position == DeviceType.AUGUST) {
            res = R.string.august_smart_lock;
        } else if (position == DeviceType.LYRIC) {
            res = R.string.resideo;
        } else if (position == DeviceType.TCC) {
            res = R.string.tcc;
        } else if (position == DeviceType.BRILLIANT) {
            res = R.string.brilliant;
        } else if (position == DeviceType.GENIE) {
            res = R.string.genie_title;
        } else if (position == DeviceType.OVERHEAD) {
            res = R.string.overhead_title;
        } else if (position == DeviceType.CHAMBERLAIN) {
            res = R.string.chamberlain;
        } else if (position == DeviceType.CARRIER) {
            res = R.string.carrier;
        } else {
            res = R.string.manage_devices;
        }
        return context.getString(res);
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_text_image, parent, false);
        return new TileHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        holder.name.setText(getTileName(position));
        // The position is read when the tap happens, not when the tile is bound, so a holder that
        // was moved reports where it now sits; during a layout change it can be
        // RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> listener.onPartnerTileClicked(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The tile count is fixed, so the list only changes if the ids do.
        return DeviceType.COUNT;
    }

    static final class TileHolder extends RecyclerView.ViewHolder {
        final TCTextView name;

        TileHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets the text.
            name = itemView.findViewById(R.id.text_value);
        }
    }
}

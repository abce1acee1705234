/*
 * RecyclerView adapter that shows one row per Location: its name, a fixed right-arrow icon and,
 * when the location has a photo URL, an image. onCreateViewHolder inflates each row and gives it a
 * click listener built around this adapter. onBindViewHolder then picks one of two image paths by
 * AppConfig.loginType. In one path, imageTasks keeps one download per position and the decoded
 * Bitmap is cached on the Location, so a later bind reuses it. The other path hands loading to
 * Glide. LocationViewHolder changes its background when ItemTouchViewHolder marks it selected or
 * cleared.
 */
package app.location.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.l_2;
import androidx.media3.ui.d_2;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.util.CameraUtils;
import app.ui.touch.ItemTouchViewHolder;

import app.events4.AppConfig;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.ArrayList;

public class LocationListAdapter
extends MovableListAdapter {

    /**
     * Sized once from locations.size() in the constructor and indexed by adapter position. A slot
     * is overwritten each time a row with no cached bitmap is bound.
     */
    public final ImageDownloadCoroutine[] imageTasks;
    /**
     * Stored as the caller's own list reference. getItemCount and binding read it directly, so
     * changes the caller makes to the list show up here.
     */
    public final ArrayList<Location> locations;
    public final LocationClickListener listener;
    public final Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Location loc = locations.get(position);
        // Logged before the null check, so a null URL is logged as "Image:null".
        CameraUtils.logDebug("a", "Image:" + loc.getPhotoURL());
        // With a null or empty URL no image is set at all, so a recycled row keeps whatever image
        // it showed before.
        if (loc.getPhotoURL() != null && !loc.getPhotoURL().isEmpty()) {
            // With loginType 2001 the image comes from ImageDownloadCoroutine and is cached on the
            // Location. Any other value loads it through Glide with a placeholder and caches
            // nothing here.
            if (AppConfig.loginType == 2001) {
                // A null cached bitmap starts a download. Otherwise the cached bitmap is shown
                // without any request.
                if (loc.getImageBitmap() == null) {
                    this.imageTasks[position] = new ImageDownloadCoroutine(new ImageDownloadCoroutine.ImageListener(){

                        @Override
                        public void onImageLoaded(Bitmap bitmap, int requestId) {
                            // Only update the row if it still shows the requested position
                            if (holder.getAdapterPosition() == requestId) {
                                ((LocationViewHolder)holder).locationImageView.setImageBitmap(bitmap);
                            }
                            // Cached even when the row has since moved on to another item, so the
                            // next bind of this position takes the cached branch.
                            loc.setImageBitmap(bitmap);
                        }

                        // Errors are ignored and the bitmap stays null, so the next bind of this
                        // position starts a new download.
                        @Override
                        public void onImageError(int requestId) {
                        }
                    });
                    // getDimension returns pixels as a float and the cast truncates, e.g. 48.7
                    // becomes 48. The same value is used for both width and height, so the request
                    // asks for a square image.
                    int padding = (int)this.context.getResources().getDimension(R.dimen.location_list_row_image_padding);
                    ImageDownloadCoroutine[] tasks = this.imageTasks;
                    // The request id is the position at bind time. onImageLoaded compares it with
                    // the holder's current adapter position to skip rows that were recycled.
                    tasks[position].setRequestId(position);
                    ImageDownloadCoroutine task = tasks[position];
                    task.setTargetWidth(padding);
                    task.setTargetHeight(padding);
                    // Started only after the id and target size are set on the task.
                    tasks[position].fetchImageInBackground(loc.getPhotoURL());
                } else {
                    ((LocationViewHolder)holder).locationImageView.setImageBitmap(loc.getImageBitmap());
                }
            } else {
                // Glide shows the placeholder drawable as a thumbnail until the URL's image
                // arrives.
                com.bumptech.glide.Glide.with(this.context).load(loc.getPhotoURL()).thumbnail(com.bumptech.glide.Glide.with(this.context).load(R.drawable.ic_select_location_image_place_holder)).into(((LocationViewHolder)holder).locationImageView);
            }
        }
        ((LocationViewHolder)holder).locationNameView.setText(loc.getLocationName());
        ((LocationViewHolder)holder).arrowImageView.setImageResource(R.drawable.rightarrowsettings);
    }

    public LocationListAdapter(ArrayList<Location> locations, LocationClickListener listener, Context context) {
        this.context = context;
        this.imageTasks = new ImageDownloadCoroutine[locations.size()];
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.locations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = l_2.e(viewGroup, R.layout.geo_location_item, viewGroup, false);
        view.setOnClickListener(new d_2(this, 17));
        return new LocationViewHolder(view);
    }

    /**
     * Looks up the three row views once by id, so binding does not search the layout again.
     */
    public static class LocationViewHolder
    extends RecyclerView.ViewHolder
    implements ItemTouchViewHolder {
        public final ImageView arrowImageView;
        public final ImageView locationImageView;
        public final TextView locationNameView;

        @Override
        public void onItemClear() {
            // 0 is fully transparent, which removes the highlight set by onItemSelected.
            this.itemView.setBackgroundColor(0);
        }

        @Override
        public void onItemSelected() {
            // -3355444 is the ARGB int 0xFFCCCCCC, an opaque light grey.
            this.itemView.setBackgroundColor(-3355444);
        }

        public LocationViewHolder(View view) {
            super(view);
            this.locationNameView = (TextView)view.findViewById(R.id.loc_name);
            this.locationImageView = (ImageView)view.findViewById(R.id.loc_img);
            this.arrowImageView = (ImageView)view.findViewById(R.id.geo_arrow);
        }
    }

    /**
     * Declares no methods of its own.
     */
    public static interface LocationClickListener {
    }

}

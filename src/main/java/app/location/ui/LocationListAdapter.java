/*
 * Shows the user's locations in a RecyclerView list built on MovableListAdapter, one row per
 * Location with its name, a photo and a geofence marker. Photos without a cached bitmap are
 * fetched in the background by one ImageDownloadCoroutine per position; the result is cached on
 * the Location and put on the row only if the row still holds that position. The list and the
 * loader array are indexed by the same adapter position, and the loader array is sized once from
 * the list passed to the constructor.
 */
package app.location.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.l_2;
import androidx.media3.ui.g_2;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.util.CameraUtils;
import androidx.core.content.ContextCompat;
import app.ui.touch.ItemTouchViewHolder;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.util.ArrayList;

public class LocationListAdapter extends MovableListAdapter {

    /**
     * Caches the three row views looked up by id and gives the row a highlight while
     * ItemTouchViewHolder marks it selected.
     */
    public static class LocationViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        public final TextView nameText;
        public final ImageView photoImage;
        public final ImageView arrowImage;

        public LocationViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.loc_name);
            photoImage = itemView.findViewById(R.id.loc_img);
            arrowImage = itemView.findViewById(R.id.geo_arrow);
        }

        public void onItemClear() {
            // Setting 0 clears the background that onItemSelected set.
            itemView.setBackgroundColor(0);
        }

        public void onItemSelected() {
            itemView.setBackgroundColor(-3355444);
        }
    }


    public final LocationListener listener;
    public final ArrayList<Location> locations;
    public final Context context;
    /**
     * One slot per location at construction, indexed by position; binding a row again replaces its
     * loader.
     */
    public final ImageDownloadCoroutine[] imageLoaders;

    public LocationListAdapter(ArrayList<Location> locations, LocationListener listener, Context context) {
        imageLoaders = new ImageDownloadCoroutine[locations.size()];
        this.locations = locations;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = l_2.e(parent, R.layout.geo_location_item, parent, false);
        // Every row view gets a click listener built from this adapter before it is wrapped in a
        // holder.
        view.setOnClickListener(new g_2(this, 12));
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Location location = locations.get(position);
        CameraUtils.logDebug("a", android.support.v4.media.b_2.f("Image:").append(location.getPhotoURL()).toString());

        if (!TextUtils.isEmpty(location.getPhotoURL())) {
            // A bitmap already cached on the Location is shown directly; otherwise the default
            // picture is shown while a download starts.
            if (location.getImageBitmap() == null) {
                ((LocationViewHolder) holder).photoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_geo_loc));
                imageLoaders[position] = new ImageDownloadCoroutine(new ImageDownloadCoroutine.ImageListener() {
                    public void onImageLoaded(Bitmap bitmap, int id) {
                        // Stores the bitmap on the Location found by request id, so later binds of
                        // that row take the cached branch.
                        locations.get(id).setImageBitmap(bitmap);
                        // Only update the row if it still shows the location the image was loaded for
                        if (holder.getAdapterPosition() == id) {
                            ((LocationViewHolder) holder).photoImage.setImageBitmap(location.getImageBitmap());
                        }
                    }

                    // On error nothing changes, so the default picture stays and a later bind
                    // starts a new download.
                    public void onImageError(int id) {
                    }
                });
                // The same dimension value is used as both the target width and the target height.
                int padding = (int) context.getResources().getDimension(R.dimen.location_list_row_image_padding);
                ImageDownloadCoroutine[] imageDownloadCoroutineArr = imageLoaders;
                // The request id is the position, which the listener uses to find the Location and
                // to check the row.
                imageDownloadCoroutineArr[position].setRequestId(position);
                ImageDownloadCoroutine imageDownloadCoroutine = imageDownloadCoroutineArr[position];
                imageDownloadCoroutine.setTargetWidth(padding);
                imageDownloadCoroutine.setTargetHeight(padding);
                imageDownloadCoroutineArr[position].fetchImageInBackground(location.getPhotoURL());
            } else {
                ((LocationViewHolder) holder).photoImage.setImageBitmap(location.getImageBitmap());
            }
        } else {
            // Without a photo URL the default picture is shown; setting it on every bind keeps a
            // recycled row from showing another location's photo.
            ImageView photoImage = ((LocationViewHolder) holder).photoImage;
            photoImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_geo_loc));
        }
        LocationViewHolder locationHolder = (LocationViewHolder) holder;
        locationHolder.nameText.setText(location.getLocationName());
        int geofenceStatusForLocation = location.getLocationModuleFlags().getGeofenceStatusForLocation();
        ImageView imageView = locationHolder.arrowImage;
        int i = R.drawable.rightarrowsettings;
        // Any nonzero geofence status shows the done icon; 0 shows the right arrow.
        if (geofenceStatusForLocation != 0) {
            i = R.drawable.done;
        }
        imageView.setImageResource(i);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public interface LocationListener {
    }
}

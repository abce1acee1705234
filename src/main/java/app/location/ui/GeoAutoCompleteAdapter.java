/*
 * Supplies address suggestions for an auto-complete text box by geocoding whatever the user has
 * typed. The Filter's performFiltering runs the lookup on the filter's worker thread and returns
 * up to ten Address results; publishResults then swaps them into the adapter's shared list and
 * tells the view to refresh. getCount, getItem and getView all read that list, and a picked
 * suggestion is turned back into text by LocationUtils.formatAddress. With no text, no geocoder or
 * a failed lookup, the list already shown is published again.
 */
package app.location.ui;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.activity.e_2;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.camera.util.CameraUtils;
import app.location2.LocationUtils;

public class GeoAutoCompleteAdapter extends ArrayAdapter {

    public static final String TAG = GeoAutoCompleteAdapter.class.getSimpleName();
    public final Context context;
    public final int layoutResource;
    /**
     * Current suggestions; starts empty, is replaced on each publish and becomes null when a
     * filter delivers no results object.
     */
    public List<Address> addresses;
    public final Filter filter = new Filter() {
        // Gives the text placed in the box when a suggestion is picked, formatted the same way as
        // the rows in getView.
        public CharSequence convertResultToString(Object resultValue) {
            Address address = (Address) resultValue;
            String str = LocationUtils.formatAddress(address);
            CameraUtils.logDebug("GEOADAPTER", android.support.v4.media.b_2.f("lat").append(address.getLatitude()).toString());
            CameraUtils.logDebug("GEOADAPTER", "lon" + address.getLongitude());
            return str;
        }

        public FilterResults performFiltering(CharSequence constraint) {
            CameraUtils.logDebug("PlacesAuto", "constraint = " + constraint);
            // Works on a local reference; the shared list is replaced only in publishResults.
            List<Address> addresses = GeoAutoCompleteAdapter.this.addresses;
            // A null or empty constraint, or a device without a geocoder, skips straight to
            // building results from the list already shown.
            if (constraint != null) {
                Objects.requireNonNull(GeoAutoCompleteAdapter.this);
                String constraint1 = constraint.toString();
                if (constraint1 != null && !constraint1.equals("") && Geocoder.isPresent()) {
                    Geocoder geocoder = new Geocoder(context);
                    try {
                        // Newer platforms deliver the results asynchronously to the listener
                        if (AppHelper.isAndroid13OrNewer()) {
                            // This call returns at once, so the worker waits for the listener
                            // before the results below are built.
                            final AtomicReference<List<Address>> found = new AtomicReference<>();
                            final CountDownLatch done = new CountDownLatch(1);
                            // Asks for at most ten matches for the typed text.
                            geocoder.getFromLocationName(constraint1, 10, new Geocoder.GeocodeListener() {
                                @Override
                                public void onGeocode(List<Address> list) {
                                    found.set(list);
                                    done.countDown();
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // On error the latch is released with nothing stored, so the
                                    // current list stays.
                                    done.countDown();
                                }
                            });
                            // Waits with no timeout; an interrupt is caught below.
                            done.await();
                            // A null list from the listener also keeps the current list.
                            if (found.get() != null) {
                                addresses = found.get();
                            }
                        } else {
                            addresses = geocoder.getFromLocationName(constraint1, 10);
                        }
                    } catch (IOException e) {
                        CameraUtils.logError(GeoAutoCompleteAdapter.TAG, e.getMessage());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the worker thread still sees that it was
                        // interrupted.
                        Thread.currentThread().interrupt();
                    }
                    int addressListSize = addresses != null ? addresses.size() : 0;
                    if (addresses != null && addressListSize > 0) {
                        CameraUtils.logDebug("PlacesAuto", android.support.v4.media.b_2.f("addressList = ").append(addresses.size()).toString());
                        for (int i = 0; i < addressListSize; i++) {
                            Address address = addresses.get(i);
                            CameraUtils.logDebug("PlacesAuto", e_2.g("address_", i, ": ").append(address.getLocality()).append(" : ").append(address.getCountryName()).toString());
                        }
                    }
                }
            }

            // count mirrors values so publishResults can choose between a refresh and an
            // invalidation; null values give count 0.
            FilterResults filterResults = new FilterResults();
            filterResults.values = addresses;
            filterResults.count = addresses != null ? addresses.size() : 0;
            return filterResults;
        }

        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after performFiltering has finished building the list.
            GeoAutoCompleteAdapter.this.addresses = results != null ? (List<Address>) results.values : null;
            // Results with at least one item refresh the rows; zero items or no results mark the
            // data invalid instead.
            if (results != null && results.count > 0) {
                GeoAutoCompleteAdapter.this.notifyDataSetChanged();
            } else {
                GeoAutoCompleteAdapter.this.notifyDataSetInvalidated();
            }
        }
    };

    public GeoAutoCompleteAdapter(Context context, int layoutResource) {
        super(context, layoutResource);
        this.context = context;
        this.layoutResource = layoutResource;
        this.addresses = new ArrayList<>();
    }


    /**
     * Treats a null list as empty, so a publish with no results shows no rows.
     */
    public int getCount() {
        List<Address> list = addresses;
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return addresses.size();
    }

    public Object getItem(int position) {
        return addresses.get(position);
    }

    /**
     * Every row reports id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public Filter getFilter() {
        return filter;
    }


    /**
     * Reuses convertView when given and inflates layoutResource otherwise; the text is filled only
     * for a position inside a non-null list that holds a non-null address, otherwise the view is
     * returned as it came.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResource, parent, false);
        }

        if (addresses != null && position < addresses.size() && addresses.get(position) != null) {
            Address address = addresses.get(position);
            if (address != null && addresses.size() > 0) {
                // The layout must contain a TextView with id autocompleteText.
                TextView autocompleteText = convertView.findViewById(R.id.autocompleteText);
                autocompleteText.setText(LocationUtils.formatAddress(address));
            }
        }
        return convertView;
    }
}

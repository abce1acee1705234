/*
 * Builds pager pages from the media URIs that AppHelper finds under "/PlayerImages/". The URIs are
 * ordered once, in the constructor, by comparing File objects made from their display names with
 * FileComparators. Each page inflates image_view_item_row, shows the date, decodes its image and
 * wires a Download button. The page count is fixed when the adapter is built. The context must
 * implement ImageDownloadListener, because every result and the empty case go through that
 * listener.
 */
package com.caldeto.tc2.video.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.os.Environment;
import androidx.viewpager.widget.PagerAdapter;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import comparator.FileComparators;

public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ImageDownloadListener listener;
    public final int imageCount;
    public ArrayList<Uri> imageUris;
    public final String date;

    public ImagePagerAdapter(Context context, String date) {
        this.context = context;
        // The cast throws ClassCastException if the context does not implement
        // ImageDownloadListener.
        listener = (ImageDownloadListener) context;
        imageUris = AppHelper.findMediaUrisByName("/PlayerImages/", context);
        // onNoImages runs inside the constructor, before the adapter is attached. Construction
        // still finishes, with a count of 0.
        if (imageUris.isEmpty())
            listener.onNoImages();
        // Fixed at construction time, so later changes to imageUris do not change getCount.
        imageCount = imageUris.isEmpty() ? 0 : imageUris.size();
        this.date = date;

        if (!imageUris.isEmpty()) {
            // The pages follow the images' names, not their media ids, which end the URIs.
            HashMap<Uri, File> imageFiles = new HashMap<>();
            for (int i = 0; i < imageUris.size(); i++) {
                // Each File is built only from the display name and serves only as a sort key. It
                // is not used to open the image.
                imageFiles.put(imageUris.get(i), new File(AppHelper.getDisplayName(imageUris.get(i), context)));
            }
            if (imageUris.size() > 1) {
                Collections.sort(imageUris, (first, second) -> FileComparators.fileComparator.compare(imageFiles.get(first), imageFiles.get(second)));
            }
        }
    }

    @Override
    public int getCount() {
        return imageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the view itself, because instantiateItem returns
        // itemView.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.image_view_item_row, container, false);

        ImageView imageView = itemView.findViewById(R.id.image);
        TextView dateText = itemView.findViewById(R.id.date);
        TextView downloadText = itemView.findViewById(R.id.download);

        if (null != date)
            dateText.setText(date);

        Bitmap imageBitmap = AppHelper.decodeBitmapFromUri(imageUris.get(position), context);

        // If decoding returns null, the inflated view is still returned but is not added to the
        // container, so that page shows nothing.
        if (null != imageBitmap) {
            imageView.setImageBitmap(imageBitmap);
            container.addView(itemView);
        }
        // The lambda captures this page's position, so each button saves its own image.
        downloadText.setOnClickListener(v -> saveImage(position));

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    /**
     * The page's Download button: the image is copied into the public Downloads folder, where it
     * stays after the viewer deletes its own copies.
     */
    public final void saveImage(int position) {
        Uri uri = imageUris.get(position);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The copy is named after the display name, and REPLACE_EXISTING overwrites any file of
        // the same name in Downloads.
        File target = new File(folder, AppHelper.getDisplayName(uri, context));
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream from the content resolver is reported as a failure, and no file is
            // created.
            if (in == null) {
                listener.onDownloadFailed();
                return;
            }
            // The result of mkdirs is not checked. If the folder is still missing, the copy throws
            // IOException and the catch below reports it.
            folder.mkdirs();
            java.nio.file.Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            listener.onDownloadFinished(false);
        } catch (java.io.IOException | RuntimeException e) {
            listener.onDownloadFailed();
        }
    }

    public interface ImageDownloadListener {
        void onDownloadFinished(boolean error);

        void onDownloadFailed();

        void onNoImages();
    }
}

/*
 * Backs a RecyclerView of video clips, with one row type for clips and another for loading
 * placeholders; getItemViewType picks the type and onCreateViewHolder builds the row.
 * onBindViewHolder fills a clip row from its ClipStream: camera name, event label with a formatted
 * time, a preview image fetched through Glide with an auth token, download controls and a
 * highlight for the selected clip. Download results come in through updateDownloadState, which
 * changes the clip in the list and rebinds its row. The bind then shows the outcome briefly and
 * clears it after a delay. Each holder records the id it shows, so delayed work can detect
 * recycling.
 */
package com.caldeto.tc2.video.unicorn.cliplist.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import app.clips.view.BooleanCallbackAdapter;
import clipdata.ClipStream;
import app.imagecache.GlideCacheKey;
import app.imagecache.GlideImageListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.tms.TmsToken;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.utils.DateUtils2;
import com.caldeto.tc2.events.adapter.AdapterClickListener;
import com.caldeto.tc2.events.adapter.TmsTokenManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class ClipListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Clip items are changed in place by updateDownloadState and by the delayed reset in
   * onBindViewHolder. The constructor stores the caller's list reference, so those changes are
   * visible to the caller.
   */
  public List<ClipStream> clips;
  public final Context context;
  /**
   * The row whose clip id equals this value gets the selected background on its next bind, so
   * changing it needs a rebind to take effect.
   */
  public String selectedClipId;
  public final ClipActionListener listener;
  public final String tag;

  /**
   * Finds the first clip whose id equals clipId exactly (case matters) and marks it as no longer
   * downloading. It stores the result as downloaded and rebinds that row, so onBindViewHolder
   * shows the status icon and toast. An id that is not in the list changes nothing.
   */
  public final void updateDownloadState(String clipId, boolean success) {
      Iterator<ClipStream> it = this.clips.iterator();
      int index = 0;

      while(true) {
         if (!it.hasNext()) {
            // Running out of items without a match leaves the -1 sentinel, which skips the update
            // below.
            index = -1;
            break;
         }

         ClipStream item = it.next();
         if (StringsKt.equals(item.id, clipId, false)) {
            break;
         }

         ++index;
      }

      if (index != -1) {
         this.clips.get(index).downloading = false;
         this.clips.get(index).downloaded = success;
         this.notifyItemChanged(index);
      }

  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ClipStream clip = this.clips.get(position);
      // Loading placeholder rows bind nothing; their holder is a RefreshViewHolder, so the cast
      // below would fail for them.
      if (!clip.isLoadingItem) {
         // The event name is turned into a number so that eventLabel can choose its string.
         int event = AppHelper.parseIntOrDefault(clip.eventName);
         final ClipListAdapter.ClipViewHolder clipHolder = (ClipListAdapter.ClipViewHolder)holder;

         clipHolder.noPreviewText.setText(clip.hasPreview() ? R.string.no_preview_available : R.string.preview_not_supported);
         String id = clip.id;
         Intrinsics.checkNotNullParameter(id, "<set-?>");
         // The holder keeps the id it now shows. The delayed reset below compares it to tell
         // whether the row has since been rebound to another clip.
         clipHolder.clipId = id;
         clipHolder.cameraName.setText(clip.deviceName);
         String dateValue = clip.eventTime;
         boolean is24HourFormat = DateUtils2.is24HourClock();

         // Only the time of the clip is shown, in the user's 12/24-hour format.
         String time = "";
         try {
            // The event time is parsed with an English 12-hour pattern with AM/PM. The same
            // formatter is then switched to a time-only pattern, so 02:15:30 PM becomes 14:15 on a
            // 24-hour clock or 02:15 PM otherwise.
            SimpleDateFormat date = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
            // A null time becomes an empty string, which fails to parse; the exception is
            // swallowed and the time part stays empty.
            Date formattedDate = date.parse(dateValue != null ? dateValue : "");
            date.applyPattern(is24HourFormat ? "HH:mm" : "hh:mm a");
            String formattedTime;
            if (formattedDate != null) {
               formattedTime = date.format(formattedDate);
            } else {
               formattedTime = null;
            }

            if (formattedTime != null) {
               time = formattedTime;
            }
         } catch (Exception ignored) {
         }

          String eventLabel = AppSession.capitalizeWords(this.context.getString(eventLabel(event)));

         clipHolder.eventDescription.setText(this.context.getString(R.string.text_hypen_text, eventLabel, time));
          // While downloading, the more button is hidden and the
          // cancel button and progress bar are shown.
          clipHolder.moreSettingsButton.setVisibility(!clip.downloading ? View.VISIBLE : View.GONE);
          clipHolder.downloadCancelButton.setVisibility(clip.downloading ? View.VISIBLE : View.GONE);
          clipHolder.progressBar.setVisibility(clip.downloading ? View.VISIBLE : View.GONE);
         // Holders are recycled, so the previous clip's bitmap is removed and the placeholder text
         // is shown before any new load starts.
         clipHolder.videoImage.setImageBitmap(null);
         clipHolder.noPreviewText.setVisibility(View.VISIBLE);
         ImageView videoImage = clipHolder.videoImage;

         String imageUrl = null;
         // A preview URL is built only when the clip has a preview and a cached token comes back.
         // Otherwise the row falls to the branch that clears the image.
         if (clip.hasPreview()) {
            TmsToken token = TmsTokenManager.INSTANCE.getCachedToken("SnapShot", 1, null);
            if (token != null) {
               imageUrl = AppHelper.appendAuthParams(clip.url, token, Boolean.TRUE);
            }
         }

         if (imageUrl != null) {
            RequestManager imagemanager = Glide.with(this.context);
            BooleanCallbackAdapter listenerCallback = new BooleanCallbackAdapter(new Function1<Object, Unit>() {
               @Override
               public Unit invoke(Object retVal) {
                  // The callback's Boolean decides the placeholder: true hides it with INVISIBLE,
                  // which keeps its layout space, and false leaves it visible.
                  clipHolder.noPreviewText.setVisibility(
                          (Boolean)retVal ? View.INVISIBLE : View.VISIBLE
                  );
                  return Unit.INSTANCE;
               }
            });
            GlideCacheKey cacheKey = new GlideCacheKey(imageUrl);
            BaseRequestOptions scaledOptions = new RequestOptions().centerInside();
            RequestOptions requestOptions = ((RequestOptions) scaledOptions)
                    .format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL);

            // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap is decoded at its
            // source dimensions rather than the view's size.
            RequestBuilder request = (RequestBuilder) imagemanager.asBitmap().load(cacheKey)
                    .listener(new GlideImageListener(listenerCallback))
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .apply(requestOptions);
            // The bitmap fades in over 300 ms; with cross-fading off, whatever the view showed
            // before is not faded out alongside it.
            TransitionOptions transitionOptions = BitmapTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
            request.transition(transitionOptions).into(videoImage);
         } else {
            // Clearing cancels any request still pending for this recycled view, so an older
            // clip's image cannot arrive after the reset.
            Glide.with(this.context).clear(videoImage);
            videoImage.setImageBitmap(null);
         }

         // A non-null downloaded value marks a finished download. The status icon and toast (0 is
         // LENGTH_SHORT) appear on every bind of this row while the value is set.
         // 2000 ms later the status icon gives way to the more button and the outcome is cleared.
         if (clip.downloaded != null) {
             clipHolder.moreSettingsButton.setVisibility(View.GONE);
             clipHolder.downloadStatus.setVisibility(View.VISIBLE);
             ImageView downloadStatus = clipHolder.downloadStatus;
            Boolean downloaded = clip.downloaded;
            Intrinsics.checkNotNull(downloaded);
            int statusIcon;
            if (downloaded) {
               statusIcon = R.drawable.ic_setup_success;
               Toast.makeText(context, this.context.getString(R.string.msg_your_video_clip_has), Toast.LENGTH_SHORT).show();
            } else {
               statusIcon = R.drawable.close_red;
               Toast.makeText(context, this.context.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
            }

             downloadStatus.setImageResource(statusIcon);
             // The runnable holds this clip and this holder. The data is cleared whatever happens,
             // but the views are reset only if the holder still shows the same clip, since a
             // recycled holder now belongs to another row.
             holder.itemView.postDelayed(() -> {
                 clip.downloaded = null;
                 if (Intrinsics.areEqual(clipHolder.clipId, clip.id)) {
                     clipHolder.downloadStatus.setVisibility(View.GONE);
                     clipHolder.moreSettingsButton.setVisibility(View.VISIBLE);
                 }
             }, 2000L);
         }

         int backgroundColor;
         // The comparison is null-safe. Only the clip whose id equals selectedClipId gets the
         // selected color, and every other row is set back to white because holders are reused.
         if (Intrinsics.areEqual(this.selectedClipId, clip.id)) {
             backgroundColor = R.color.clip_selected_color;
         } else {
             backgroundColor = R.color.white;
         }
         clipHolder.clipLayout.setBackgroundColor(ContextCompat.getColor(this.context, backgroundColor));
      }

   }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder viewHolder;
    // getItemViewType returns type -2 for loading items, and that type gets the refreshing row.
    // Any other type gets a clip row, so the two methods must agree.
    if (viewType == -2) {
      View refreshView = l_2.e(parent, R.layout.item_row_refreshing, parent, false);
      Intrinsics.checkNotNullExpressionValue(refreshView, "refreshView");
      viewHolder = new ClipListAdapter.RefreshViewHolder(refreshView);
    } else {
      View view = l_2.e(parent, R.layout.layout_clip_list, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      viewHolder = new ClipViewHolder(view);
    }

    return viewHolder;
  }

  @Override
  public int getItemCount() {
      // The count includes loading placeholder items, since they live in the same list.
      return clips.size();
  }

  @Override
  public int getItemViewType(int position) {
    ClipStream clip = this.clips.get(position);
    return clip.isLoadingItem ? -2 : -1;
  }

  /**
   * Returns the index of the first clip whose id equals id, comparing nulls safely, or -1 when
   * none matches. It reads the list without changing it.
   */
  public final int positionOf(String id) {
    int index = 0;
    for(ClipStream clip : clips) {
      if (Intrinsics.areEqual(clip.id, id)) {
        return index;
      }

      index = index + 1;
    }

    return -1;
  }

  public ClipListAdapter(List<ClipStream> clipList, Context context, ClipActionListener listener) {
    super();

    this.clips = clipList;
    this.context = context;
    this.listener = listener;
    this.selectedClipId = "";
    this.tag =  ClipListAdapter.class.getSimpleName();
  }

  public final class ClipViewHolder extends RecyclerView.ViewHolder {
    public final TextView cameraName;
    public final ImageView videoImage;
    public final TextView eventDescription;
    public final ConstraintLayout clipLayout;
    public final ImageView moreSettingsButton;
    public final ImageView downloadCancelButton;
    public final TextView noPreviewText;
    public final ProgressBar progressBar;
    public final ImageView downloadStatus;
    public String clipId;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each child view is looked up once here so that binds do not repeat findViewById. A missing
     * id fails at once in the null checks.
     */
    public ClipViewHolder(View view) {
      super(view);
      View videoImage = view.findViewById(R.id.video_image);
      Intrinsics.checkNotNullExpressionValue(videoImage, "itemView.findViewById(R.id.video_image)");
      this.videoImage = (ImageView) videoImage;

        View cameraName = view.findViewById(R.id.camera_name);
        Intrinsics.checkNotNullExpressionValue(cameraName, "itemView.findViewById(R.id.camera_name)");
        this.cameraName = (TextView) cameraName;

        View eventDescription = view.findViewById(R.id.event_description);
        Intrinsics.checkNotNullExpressionValue(eventDescription, "itemView.findViewById(R.id.event_description)");
        this.eventDescription = (TextView) eventDescription;

        View moreSettingsButton = view.findViewById(R.id.more_settings);
        Intrinsics.checkNotNullExpressionValue(moreSettingsButton, "itemView.findViewById(R.id.more_settings)");
        this.moreSettingsButton = (ImageView) moreSettingsButton;

        View downloadCancelButton = view.findViewById(R.id.download_cancele);
        Intrinsics.checkNotNullExpressionValue(downloadCancelButton, "itemView.findViewById(R.id.download_cancele)");
        this.downloadCancelButton = (ImageView) downloadCancelButton;

        View progressBar = view.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.findViewById(R.id.progressBar)");
        this.progressBar = (ProgressBar) progressBar;

        View clipLayout = view.findViewById(R.id.layout_video);
        Intrinsics.checkNotNullExpressionValue(clipLayout, "itemView.findViewById(R.id.layout_video)");
        this.clipLayout = (ConstraintLayout) clipLayout;

        View noPreviewText = view.findViewById(R.id.no_preview_available);
        Intrinsics.checkNotNullExpressionValue(noPreviewText, "itemView.findViewById(R.id.no_preview_available)");
        this.noPreviewText = (TextView) noPreviewText;

        View downloadStatus = view.findViewById(R.id.download_status);
        Intrinsics.checkNotNullExpressionValue(downloadStatus, "itemView.findViewById(R.id.download_status)");
        this.downloadStatus = (ImageView) downloadStatus;

        this.clipId = "";

        this.moreSettingsButton.setOnClickListener(new AdapterClickListener(ClipListAdapter.this, this, 4));
        this.clipLayout.setOnClickListener(new PairedTagClickListener(ClipListAdapter.this, this, 4));
     }
  }

  /** The string naming a clip's event code, as the clip list and the clips filter show it. */
  public static int eventLabel(int event) {
        int resId;
        // For example, 81016 gives person_detected, and any code without a case falls to
        // clip_ready.
        switch (event) {
            case 81014:
               resId = R.string.object_detected;
               break;
            case 81015:
               resId = R.string.animal_detected;
               break;
            case 81016:
               resId = R.string.person_detected;
               break;
            case 81017:
               resId = R.string.vehicle_detected;
               break;
            case 81018:
               resId = R.string.package_detected;
               break;
            case 81019:
               resId = R.string.loud_sound_detected;
               break;
            case 81020:
               resId = R.string.motion_detected;
               break;
            case 81021:
               resId = R.string.on_demand;
               break;
            case 81039:
               resId = R.string.button_press;
               break;
            default:
               resId = R.string.clip_ready;
         }
        return resId;
  }

  /**
   * Holds a loading placeholder row; onBindViewHolder leaves it as inflated.
   */
  public final class RefreshViewHolder extends RecyclerView.ViewHolder {
     public RefreshViewHolder(View view) {
        super(view);
     }
  }

   /**
    * Receives the row actions. The adapter keeps the one instance passed to its constructor for
    * its whole life.
    */
   public interface ClipActionListener {
      void onClipSelected(ClipStream clip, int position);

      void onFeedback(ClipStream clip);

      void onDelete(int position);

      void onCancelDownload(ClipStream clip, int position);

      void onDownload(ClipStream clip, int position);
   }
}

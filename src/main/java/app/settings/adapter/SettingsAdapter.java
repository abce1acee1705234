/*
 * Feeds a RecyclerView of settings rows from a list of SettingsItem, where each item's type field
 * chooses one of nine row layouts and its view holder. onCreateViewHolder inflates the layout for
 * a type and wires the shared click listener into the clickable parts. onBindViewHolder casts the
 * holder back by the same type and copies the item's category, description, value, checked,
 * enabled and data fields into its views. The item list, motion zones and maxFrames are public
 * mutable state read on each bind, so changes appear only once rows are rebound. Switch rows use
 * the checked-change listener; the other interactive rows use the click listener.
 */
package app.settings.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.view.MotionDetectionView;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import androidx.core.content.ContextCompat;

import motion.MotionZone;

import app.camera.util.CameraUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class SettingsAdapter extends MovableListAdapter {

	/**
	 * Used during bind to resolve string resource ids and colours; holders are inflated from the
	 * parent's context instead.
	 */
	public final Context context;

	/**
	 * Set once and attached while holders are created, so one listener serves every clickable row;
	 * bind stores tags on some views that distinguish them.
	 */
	public final @Nullable
	View.OnClickListener clickListener;

	/**
	 * Handed to each SwitchViewHolder when it is created and kept there, so reassigning this field
	 * only affects holders created afterwards.
	 */
	public @Nullable
	CompoundButton.OnCheckedChangeListener checkedChangeListener;

	/**
	 * Null means zero rows; a null entry inside the list binds nothing for that position.
	 */
	@Nullable
	public ArrayList<SettingsItem> items;

	/**
	 * Passed to the motion preview view on each type 7 bind while non-null.
	 */
	@Nullable
	public SparseArray<MotionZone> sensitivityZones;

	/**
	 * -1 means leave the preview view's max frames as they are.
	 */
	public int maxFrames = -1;


	/**
	 * This form leaves checkedChangeListener null, so switch rows get no listener unless the field
	 * is set before their holders are created.
	 */
	public SettingsAdapter(@NonNull Context context, @Nullable ArrayList<SettingsItem> items,
						   @Nullable View.OnClickListener clickListener) {
		super();
		this.context = context;
		this.items = items;
		this.clickListener = clickListener;
	}

	public SettingsAdapter(@NonNull Context context, @Nullable ArrayList<SettingsItem> items,
						   @Nullable View.OnClickListener clickListener,
						   @Nullable CompoundButton.OnCheckedChangeListener checkedChangeListener) {
		super();
		this.context = context;
		this.items = items;
		this.clickListener = clickListener;
		this.checkedChangeListener = checkedChangeListener;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Returns the item's own type code; a null entry yields -1, which has no case in
	 * onCreateViewHolder and fails there.
	 */
	@Override
	public int getItemViewType(int position) {
		SettingsItem item = null;
		if (items != null)
			item = items.get(position);
		if (item != null)
			return item.type;
		else
			return -1;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		// Type codes map to layouts: 0 summary, 1 heading, 2 action, 3 LED summary, 4 radio, 5
		// switch, 6 dummy, 7 motion preview, 8 adjust button; only 0, 2, 3 and 8 put clickListener
		// on the inflated root view.
		switch (viewType) {
			case 0: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_summary_item, parent, false);
				view.setOnClickListener(clickListener);
				holder = new SummaryViewHolder(view);
				break;
			}
			case 2: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_action_item, parent, false);
				view.setOnClickListener(clickListener);
				// The holder attaches the same listener to its button too, so taps on the button
				// and on the row both reach clickListener.
				holder = new ActionViewHolder(view, clickListener);
				break;
			}
			case 1: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_heading_item, parent, false);
				holder = new HeadingViewHolder(view);
				break;
			}
			case 4: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_radio_item, parent, false);
				holder = new RadioViewHolder(view, clickListener);
				break;
			}
			case 5: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_switch, parent, false);
				holder = new SwitchViewHolder(view, checkedChangeListener);
				break;
			}
			case 3: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_summary_led_item, parent, false);
				view.setOnClickListener(clickListener);
				holder = new SummaryLedViewHolder(view);
				break;
			}
			case 6: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_dummy_item, parent, false);
				holder = new DummyViewHolder(view);
				break;
			}
			case 7: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_motion_detection_imageview_item, parent, false);
				holder = new MotionViewHolder(view);
				break;
			}
			case 8: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_button_item, parent, false);
				view.setOnClickListener(clickListener);
				holder = new AdjustAreaViewHolder(view, clickListener);
				break;
			}
			default:
				break;
		}
		// Any code outside 0 to 8, including the -1 from a null item, leaves holder null and
		// throws NullPointerException here instead of returning null to RecyclerView.
		Objects.requireNonNull(holder);
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Switching on the holder's type guarantees each cast matches the holder
		// onCreateViewHolder built; every branch rereads items at position and skips binding when
		// the list or entry is null, and type 6 has no branch, so dummy rows are never bound.
		switch (holder.getItemViewType()) {
			case 0: {
				SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					// item.category is a string resource id; the resolved title is used only for
					// logging, while the view receives the id itself.
					String title = context.getString(item.category);
					String subTitle = item.description;
					CameraUtils.logDebug("a", "... Position = " + position + " : item = "
							+ title + ": subTitle =  " + subTitle);
					summaryViewHolder.summaryTitle.setText(item.category);
					if (subTitle != null) {
						summaryViewHolder.subTitleView.setText(subTitle);
						// Reset to black on every bind so a recycled view drops any colour from an
						// earlier row; only the row at adapter position 5 gets a status colour,
						// e.g. subTitle "Fair" there turns orange, while "Fair" elsewhere, or any
						// other text at position 5, stays black.
						int textColor = R.color.black;

						if (position == 5) {
							switch (Objects.requireNonNull(subTitle)) {
								case "Optimal":
									textColor = R.color.arm_green;
									break;
								case "Fair":
									textColor = R.color.orange;
									break;
								case "Poor":
									textColor = R.color.disarm_red;
									break;
							}
						}
						summaryViewHolder.subTitleView.setTextColor(ContextCompat.getColor(context, textColor));

						summaryViewHolder.subTitleView.setVisibility(View.VISIBLE);
					} else {
						summaryViewHolder.subTitleView.setVisibility(View.GONE);
					}
					// For summary rows, checked decides whether the expandable image shows, and
					// enabled only sets the row layout's enabled state.
					int visibility = item.checked ? View.VISIBLE : View.GONE;
					summaryViewHolder.expandableImage.setVisibility(visibility);
					summaryViewHolder.summaryItem.setEnabled(item.enabled);
				}
				break;
			}
			case 2: {
				ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					CameraUtils.logDebug("a", "... Position = " + position + " : item = " + context.getString(item.category));
					actionViewHolder.actionTitle.setText(item.category);
					// The resolved title is stored as a String tag on the button, alongside the
					// text set from the resource id.
					actionViewHolder.actionTitle.setTag(context.getString(item.category));
				}
				break;
			}
			case 1: {
				HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					CameraUtils.logDebug("a", "... Position = " + position + " : item = " + context.getString(item.category));
					headingViewHolder.headingTitle.setText(item.category);
					// Heading rows carry the same String tag as action rows, although nothing in
					// this adapter makes them clickable.
					headingViewHolder.headingTitle.setTag(context.getString(item.category));
				}
				break;
			}
			case 3: {
				SummaryLedViewHolder summaryLedViewHolder = (SummaryLedViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					String title = context.getString(item.category);
					CameraUtils.logDebug("a", "... Position = " + position + " : item =  "
							+ title + " : item color =  " + item.value);
					summaryLedViewHolder.summaryTitle.setText(item.category);
					// For LED rows item.value is a colour int, and SRC mode replaces every pixel
					// of the drawable with it, e.g. 0xFFFF0000 paints it solid red.
					summaryLedViewHolder.ledImage.getDrawable().setColorFilter(item.value, PorterDuff.Mode.SRC);
					int visibility = item.checked ? View.VISIBLE : View.GONE;
					summaryLedViewHolder.expandableImage.setVisibility(visibility);
					summaryLedViewHolder.summaryItem.setEnabled(item.enabled);
				}
				break;
			}
			case 4: {
				RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					String title = context.getString(item.category);
					int colorCode = item.value;
					boolean ischecked = item.checked;
					CameraUtils.logDebug("a", "... Position = " + position + " : item = "
							+ title + " : subTitle = " + colorCode + " ischecked = " + ischecked);
					radioViewHolder.titleView.setText(item.category);

					// For radio rows item.value is instead a string resource id; 0 or a negative
					// value hides the subtitle, and so does a resource resolving to an empty
					// string.
					if (item.value > 0) {
						String ledColorCode = context.getString(item.value);
						if (!ledColorCode.isEmpty()) {
							radioViewHolder.subtitleView.setText(context.getString(item.value));
							radioViewHolder.subtitleView.setVisibility(View.VISIBLE);
						} else {
							radioViewHolder.subtitleView.setVisibility(View.GONE);
						}
					} else {
						radioViewHolder.subtitleView.setVisibility(View.GONE);
					}
					// An unchecked option always hides its subtitle, overriding the branch above,
					// so only the selected option shows its text.
					if (!item.checked) {
						radioViewHolder.subtitleView.setVisibility(View.GONE);
					}
					radioViewHolder.radioButton.setChecked(item.checked);
					// Both clickable views carry the category id as an Integer tag, since either
					// one can deliver a click to clickListener.
					radioViewHolder.radioItem.setTag(item.category);
					radioViewHolder.radioButton.setTag(item.category);
				}
				break;
			}
			case 5: {
				SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					String title = context.getString(item.category);
					String subTitle = item.description;
					int colorCode = item.value;
					boolean ischecked = item.checked;
					boolean isEnabled = item.enabled;
					CameraUtils.logDebug("a", "... Position = " + position + " : item = "
							+ title + " : subTitle = " + subTitle + " colorCode = " + colorCode
							+ " : ischecked = " + ischecked + " Item is enabled: " + isEnabled + ")");
					switchViewHolder.titleView.setText(item.category);
					// Subtitle priority: a non-empty string resource in item.value first, then a
					// non-empty description, otherwise hidden; e.g. value 0 with description "On"
					// shows "On".
					if (item.value > 0 && !context.getString(item.value).isEmpty()) {
						switchViewHolder.subTitleView.setText(context.getString(item.value));
						switchViewHolder.subTitleView.setVisibility(View.VISIBLE);
					} else {
						if (item.description != null && !item.description.isEmpty()) {
							switchViewHolder.subTitleView.setText(item.description);
							switchViewHolder.subTitleView.setVisibility(View.VISIBLE);
						} else {
							switchViewHolder.subTitleView.setVisibility(View.GONE);
						}
					}
					switchViewHolder.switchView.setTag(item.category);
					// detach the listener so restoring the checked state does not fire it
					switchViewHolder.switchView.setOnCheckedChangeListener(null);
					switchViewHolder.switchView.setChecked(item.checked);
					switchViewHolder.rootLayout.setEnabled(item.enabled);
					switchViewHolder.switchView.setEnabled(item.enabled);
					// The listener is re-attached only for enabled items, so after this bind a
					// disabled row's switch has no listener even if the recycled holder had one.
					if (item.enabled) {
						switchViewHolder.switchView.setOnCheckedChangeListener(switchViewHolder.checkedListener);
					}
				}
				break;
			}
			case 7: {
				MotionViewHolder motionViewHolder = (MotionViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					CameraUtils.logDebug("a", "... Position = " + position
							+ " item = " + context.getString(item.category));
					// Skipping these calls leaves whatever max frames and zones the view already
					// held.
					if (maxFrames != -1)
						motionViewHolder.image.setMaxFrames(maxFrames);
					if (sensitivityZones != null)
						motionViewHolder.image.setSensitivityZones(sensitivityZones);
					// item.data holds compressed image bytes for BitmapFactory; a null or empty
					// array, or bytes that fail to decode, keep the loading layout visible.
					byte[] jpegPreview = item.data;
					if (jpegPreview != null && jpegPreview.length != 0) {
						Bitmap image;
						image = BitmapFactory.decodeByteArray(jpegPreview, 0, jpegPreview.length);
						if (image != null) {
							CameraUtils.logDebug("a", "width:" + item.extra
									+ " height:" + image.getHeight());
							// item.extra and item.limit go to measure as its width and height
							// arguments, matching the log line that labels extra as the width.
							motionViewHolder.image.measure(item.extra, item.limit);
							motionViewHolder.image.setImageBitmap(image);
							motionViewHolder.loadingLayout.setVisibility(View.GONE);
						} else {
							motionViewHolder.loadingLayout.setVisibility(View.VISIBLE);
						}
					} else {
						motionViewHolder.loadingLayout.setVisibility(View.VISIBLE);
					}
					// noPreview is hidden first and shown only for flagged items, which also hide
					// the loading layout, so a flagged item shows noPreview even when its bitmap
					// decoded.
					motionViewHolder.noPreview.setVisibility(View.GONE);
					if (item.flagged) {
						motionViewHolder.loadingLayout.setVisibility(View.GONE);
						motionViewHolder.noPreview.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
			case 8: {
				AdjustAreaViewHolder viewHolder = (AdjustAreaViewHolder) holder;
				SettingsItem item = null;
				if (items != null)
					item = items.get(position);
				if (item != null) {
					CameraUtils.logDebug("a", "... Position = " + position
							+ " item = " + context.getString(item.category));
					// The button label is always the fixed adjust_areas string rather than the
					// item's category; only the enabled state comes from the item.
					viewHolder.adjustButton.setText(context.getString(R.string.adjust_areas));
					viewHolder.adjustButton.setEnabled(item.enabled);
				}
				break;
			}
		}
	}

	/**
	 * Looks up its four views once per inflated row; bind then only sets text, visibility and
	 * enabled state on them.
	 */
	public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
		public final RelativeLayout summaryItem;
		public final TCTextView summaryTitle;
		public final ImageView expandableImage;
		public final TCTextView subTitleView;

		public SummaryViewHolder(@NonNull View itemView) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.summary_item);
			this.summaryItem = (RelativeLayout) findViewById;
			View findViewById2 = itemView.findViewById(R.id.tv_summary_title);
			this.summaryTitle = (TCTextView) findViewById2;
			View findViewById3 = itemView.findViewById(R.id.img_summary_expandable);
			this.expandableImage = (ImageView) findViewById3;
			View findViewById4 = itemView.findViewById(R.id.tv_summary_sub_title);
			this.subTitleView = (TCTextView) findViewById4;
		}
	}

	/**
	 * Reads the same three ids as SummaryViewHolder plus img_summary_led for the tinted image.
	 */
	public static final class SummaryLedViewHolder extends RecyclerView.ViewHolder {
		public final RelativeLayout summaryItem;
		public final TCTextView summaryTitle;
		public final ImageView expandableImage;
		public final ImageView ledImage;

		public SummaryLedViewHolder(@NonNull View itemView) {
			super(itemView);

			View findViewById = itemView.findViewById(R.id.summary_item);
			this.summaryItem = (RelativeLayout) findViewById;
			View findViewById2 = itemView.findViewById(R.id.tv_summary_title);
			this.summaryTitle = (TCTextView) findViewById2;
			View findViewById3 = itemView.findViewById(R.id.img_summary_expandable);
			this.expandableImage = (ImageView) findViewById3;
			View findViewById4 = itemView.findViewById(R.id.img_summary_led);
			this.ledImage = (ImageView) findViewById4;
		}
	}

	public static final class ActionViewHolder extends RecyclerView.ViewHolder {
		public final Button actionTitle;

		/**
		 * The button gets the listener directly, in addition to the row root that
		 * onCreateViewHolder wires.
		 */
		public ActionViewHolder(@NonNull View itemView, @NonNull View.OnClickListener listener) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.tv_action_title);
			this.actionTitle = (Button) findViewById;
			this.actionTitle.setOnClickListener(listener);
		}
	}

	public static final class HeadingViewHolder extends RecyclerView.ViewHolder {
		public final TCTextView headingTitle;

		public HeadingViewHolder(@NonNull View itemView) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.tv_heading);
			this.headingTitle = (TCTextView) findViewById;
		}

	}

	public static final class RadioViewHolder extends RecyclerView.ViewHolder {
		public final TCTextView titleView;
		public final TCTextView subtitleView;
		public final RadioButton radioButton;
		public final View radioItem;

		/**
		 * The row container and the radio button share one listener, so tapping either selects the
		 * option; a null listener leaves both without a click handler.
		 */
		public RadioViewHolder(@NonNull View itemView, @Nullable View.OnClickListener listener) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.tv_radio_title);
			this.titleView = (TCTextView) findViewById;
			View findViewById2 = itemView.findViewById(R.id.tv_radio_sub_title);
			this.subtitleView = (TCTextView) findViewById2;
			View findViewById3 = itemView.findViewById(R.id.radio_selection);
			this.radioButton = (RadioButton) findViewById3;
			View findViewById4 = itemView.findViewById(R.id.radio_item);
			this.radioItem = findViewById4;
			this.radioItem.setOnClickListener(listener);
			this.radioButton.setOnClickListener(listener);
		}
	}

	/**
	 * Keeps the listener rather than attaching it, because onBindViewHolder detaches it before
	 * setChecked and re-attaches it afterwards on every bind.
	 */
	public static final class SwitchViewHolder extends RecyclerView.ViewHolder {
		public final LinearLayout rootLayout;
		public final TCTextView titleView;
		public final TCTextView subTitleView;
		public final SwitchCompat switchView;
		public final CompoundButton.OnCheckedChangeListener checkedListener;

		public SwitchViewHolder(@NonNull View itemView,
								@Nullable CompoundButton.OnCheckedChangeListener checkedListener) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.tv_switch_title);
			this.titleView = (TCTextView) findViewById;
			View findViewById2 = itemView.findViewById(R.id.tv_switch_sub_title);
			this.subTitleView = (TCTextView) findViewById2;
			View findViewById3 = itemView.findViewById(R.id.switch_selection);
			this.switchView = (SwitchCompat) findViewById3;
			View findViewById4 = itemView.findViewById(R.id.rootLayout);
			this.rootLayout = (LinearLayout) findViewById4;
			this.checkedListener = checkedListener;
		}
	}

	/**
	 * Holds an inflated row with no views looked up; it needs no binding.
	 */
	public static final class DummyViewHolder extends RecyclerView.ViewHolder {
		public DummyViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	/**
	 * Non-static inner class, unlike most holders here, so each instance keeps a reference to its
	 * enclosing adapter.
	 */
	public final class MotionViewHolder extends RecyclerView.ViewHolder {

		public final MotionDetectionView image;
		public final LinearLayout loadingLayout;
		public final TCTextView noPreview;

		public MotionViewHolder(@NonNull View itemView) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.image);
			this.image = (MotionDetectionView) findViewById;
			View findViewById2 = itemView.findViewById(R.id.loading_layout);
			this.loadingLayout = (LinearLayout) findViewById2;
			View findViewById3 = itemView.findViewById(R.id.no_preview);
			this.noPreview = (TCTextView) findViewById3;
		}
	}

	public final class AdjustAreaViewHolder extends RecyclerView.ViewHolder {
		public final Button adjustButton;

		/**
		 * Attaches the listener to the button while onCreateViewHolder attaches it to the row
		 * root, so both taps reach clickListener.
		 */
		public AdjustAreaViewHolder(@NonNull View itemView, @NonNull View.OnClickListener listener) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.btn_adjust_area);
			this.adjustButton = (Button) findViewById;
			adjustButton.setOnClickListener(listener);
		}
	}
}

/*
 * Turns a list of SettingsItem records into RecyclerView rows, using each item's type field as the
 * view type. onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder
 * casts the holder back and fills it from the item at the same position. Edits flow back through
 * listeners built at bind time, such as InputTextWatcher for text rows and SettingsSwitchListener
 * for switches. They also flow through the optional view model in actionCallback, which supplies
 * navigation actions and motion detection data as well. settingsList is read on every count and
 * bind, and its items are written back to: by the input watcher into title, and by type 10 binding
 * into description.
 */
package app.devices2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.PairedClickListener;
import com.caldeto.tc2.automation.common.view.PairedTagClickListener;
import com.caldeto.tc2.core.settings.SettingsItem;
import com.caldeto.tc2.core.view.MotionDetectionView;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import app.camera.util.CameraUtils;
import app.codes.CodeMappings;
import kotlin.jvm.internal.Intrinsics;
import listeners.GroupToggleListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unicorn.settings.BaseSettingsViewModel;

/**
 * Every bind case reads settingsList.get(position) and casts the holder to the class that
 * onCreateViewHolder made for the same type, so each type's two switch cases must stay in step.
 */
public final class SettingsListAdapter extends MovableListAdapter {

    /**
     * Resolves the string resource ids stored in the items' category and value fields for labels,
     * tags and log lines.
     */
    @NotNull
    public final Context context;

    /**
     * Optional view model, and every use checks it for null: without it, label rows get no click
     * action and motion rows get 0 max frames and no zones.
     */
    @Nullable
    public BaseSettingsViewModel actionCallback;

    /**
     * Held by reference, not copied, so changes made by the owner appear at the next count or
     * bind.
     */
    @NotNull
    public ArrayList<SettingsItem> settingsList;

    @Nullable
    public SettingChangeListener changeListener;

    public SettingsListAdapter(@NotNull Context context,
            @Nullable BaseSettingsViewModel baseSettingsViewModel,
            @NotNull ArrayList<SettingsItem> settingsList,
            @Nullable SettingChangeListener changeListener) {
        this.context = context;
        this.actionCallback = baseSettingsViewModel;
        this.settingsList = settingsList;
        this.changeListener = changeListener;
    }

    @Override
    public int getItemCount() {
        return this.settingsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is returned unchanged, so it must be one of the values
        // onCreateViewHolder handles: 0, 1, 2, 4, 5, 6, 7, 9, 10, 11, 12, 13 or 14.
        return this.settingsList.get(position).type;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Stays null for an unhandled type, so after the default branch logs, checkNotNull below
        // throws instead of returning a holder.
        RecyclerView.ViewHolder viewHolder = null;
        // Each case inflates with attachToRoot false, leaving RecyclerView to add the row to
        // parent itself.
        switch (viewType) {
        // Types 0 and 10 share the label layout and LabelViewHolder; they differ only in how
        // onBindViewHolder fills them.
        case 0:
        case 10:
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_label_item, parent, false);
            viewHolder = new LabelViewHolder(view);
            break;
        case 1:
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_header_item, parent, false);
            viewHolder = new HeaderViewHolder(headerView);
            break;
        case 11:
            View inputView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_vertical_input, parent, false);
            viewHolder = new InputViewHolder(inputView);
            break;
        case 4:
            View tickView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_tick_item, parent, false);
            viewHolder = new TickViewHolder(tickView);
            break;
        case 9:
            View descView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_description_item, parent, false);
            viewHolder = new DescriptionViewHolder(descView);
            break;
        case 5:
            View switchView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_switch_item, parent, false);
            viewHolder = new SwitchViewHolder(switchView);
            break;
        case 2:
            View actionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_action_item, parent, false);
            viewHolder = new ActionViewHolder(actionView, null); // Passing null for the click listener
            break;
        // Spacer rows get a holder with no looked-up views, and onBindViewHolder has no case for
        // type 6.
        case 6:
            View spacerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_vertical_spacer, parent, false);
            viewHolder = new SpacerViewHolder(spacerView);
            break;
        case 12:
            View customHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_header_item_custom, parent, false);
            viewHolder = new CustomHeaderViewHolder(customHeaderView);
            break;
        // Divider rows inflate the header layout, so that layout must also contain the divider and
        // row ids that DividerViewHolder looks up and binding then uses.
        case 13:
            View dividerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_header_item, parent, false);
            viewHolder = new DividerViewHolder(dividerView);
            break;
        case 14:
            View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_unicorn_image_item, parent, false);
            viewHolder = new ImageViewHolder(imageView);
            break;
        case 7:
            View motionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_motion_detection_imageview_item, parent, false);
            viewHolder = new MotionViewHolder(motionView);
            break;
        default:
            CodeMappings.validateConcat("onCreateViewHolder unhandled case value = ", viewType, "h");
            break;
        }
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder,
            int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LabelViewHolder viewHolder;
        Object obj;
        // Dispatches on the holder's own view type, which was set from getItemViewType when the
        // holder was created, so each cast below matches the holder made in onCreateViewHolder.
        switch (holder.getItemViewType()) {
        case 0:
            viewHolder = (LabelViewHolder) holder;
            Object obj2 = this.settingsList.get(position);
            // Throws if the list holds null at this position; the same check guards every case
            // below.
            Intrinsics.checkNotNullExpressionValue(obj2, "settingsList[position]");
            SettingsItem item = (SettingsItem) obj2;
            // A category of 0 means no string resource, so the free text in title is shown; any
            // other value goes to setText as a resource id.
            if (item.category == 0) {
                CameraUtils.logDebug("h", "... Position = " + position + " : item = " + item.title + " : subTitle = " + item.description);
                viewHolder.label.setText(item.title);
            } else {
                CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item.category) + " : subTitle = " + item.description);
                viewHolder.label.setText(item.category);
            }
            String str = item.description;
            // A null description hides the data line with GONE so it takes no space. Both branches
            // set visibility so a recycled row never keeps the previous item's state.
            if (str != null) {
                viewHolder.data.setText(str);
                viewHolder.data.setVisibility(View.VISIBLE);
            } else {
                viewHolder.data.setVisibility(View.GONE);
            }
            // For label rows, checked only toggles the expand icon.
            viewHolder.expandIcon.setVisibility(item.checked ? View.VISIBLE : View.GONE);
            viewHolder.container.setEnabled(item.enabled);
            BaseSettingsViewModel baseSettingsViewModel = this.actionCallback;
            // Without a view model the action is -1 and the row's listener is cleared. A positive action
            // attaches a GroupToggleListener carrying that action, and -2 attaches a
            // PairedTagClickListener carrying the item.
            int navigationAction = baseSettingsViewModel != null ? baseSettingsViewModel.getNavigationAction(item.iconResId) : -1;
            // For example, an action of 5 attaches GroupToggleListener(this, 5, 2), while 0 or -1
            // clears the listener. Setting null explicitly drops a listener left on a recycled
            // row.
            if (navigationAction > 0) {
                ViewGroup viewGroup = viewHolder.container;
                viewGroup.setOnClickListener(new GroupToggleListener(this, navigationAction, 2));
            } else if (navigationAction == -2) {
                ViewGroup viewGroup2 = viewHolder.container;
                viewGroup2.setOnClickListener(new PairedTagClickListener(this, item, 6));
            } else {
                viewHolder.container.setOnClickListener(null);
            }
            return;
        case 1:
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            Object obj3 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj3, "settingsList[position]");
            SettingsItem item2 = (SettingsItem) obj3;
            CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item2.category));
            headerViewHolder.label.setText(item2.category);
            // The tag holds the resolved header text as a plain string next to the label.
            headerViewHolder.label.setTag(this.context.getString(item2.category));
            return;
        case 11:
            InputViewHolder inputViewHolder = (InputViewHolder) holder;
            Object obj4 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj4, "settingsList[position]");
            SettingsItem item3 = (SettingsItem) obj4;
            CameraUtils.logDebug("h", "... Position = " + position + " : text = " + item3.title + " : title = " + item3.category);
            // The old watcher must go before setText; otherwise filling in this item's text would
            // fire it, writing that text into the previous item's title and reporting it under the
            // old position.
            if (inputViewHolder.watcher != null) {
                inputViewHolder.input.removeTextChangedListener(inputViewHolder.watcher);
            }
            // A non-null title is the user's text; without one, the category resource is shown.
            // That placeholder is not written back to title, because the new watcher is attached
            // only afterwards.
            if (item3.title != null) {
                inputViewHolder.input.setText(item3.title);
            } else {
                inputViewHolder.input.setText(item3.category);
            }
            // Kept on the holder so the next bind of this recycled row can detach it.
            inputViewHolder.watcher = new InputTextWatcher(inputViewHolder, item3, this, position);
            inputViewHolder.input.addTextChangedListener(inputViewHolder.watcher);
            return;
        case 4:
            TickViewHolder tickViewHolder = (TickViewHolder) holder;
            Object obj5 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj5, "settingsList[position]");
            SettingsItem item4 = (SettingsItem) obj5;
            CameraUtils.logDebug("h", "... Position = " + position + " : subTitle = " + item4.description + " : ischecked = " + item4.checked);
            if (item4.title != null) {
                tickViewHolder.label.setText(item4.title);
            } else {
                tickViewHolder.label.setText(item4.category);
            }
            // The radio button only mirrors item.checked; clicks are taken by the whole row.
            tickViewHolder.radioButton.setChecked(item4.checked);
            // A fresh PairedClickListener over this item replaces the one left by any earlier bind
            // of the row.
            tickViewHolder.row.setOnClickListener(new PairedClickListener(item4, this, 6));
            return;
        case 9:
            DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
            Object obj6 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj6, "settingsList[position]");
            SettingsItem item5 = (SettingsItem) obj6;
            CameraUtils.logDebug("h", "... Position = " + position + " : subTitle = " + item5.description + " : ischecked = " + item5.checked + "Item is enabled:" + item5.enabled);
            // Description rows show only a label, from title or else the category resource;
            // description, checked and enabled are only logged.
            if (item5.title != null) {
                descriptionViewHolder.label.setText(item5.title);
            } else {
                descriptionViewHolder.label.setText(item5.category);
            }
            return;
        case 5:
            SwitchViewHolder switchViewHolder = (SwitchViewHolder) holder;
            Object obj7 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj7, "settingsList[position]");
            SettingsItem item6 = (SettingsItem) obj7;
            CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item6.category) + " : subTitle = " + item6.description + " : ischecked = " + item6.checked + "Item is enabled:" + item6.enabled);
            // The label always comes from the category resource; switch rows never read title.
            switchViewHolder.label.setText(item6.category);
            // A recycled row's switch still holds the previous item's listener: it goes before
            // the bound state is applied, so binding changes no item's setting.
            switchViewHolder.switchView.setOnCheckedChangeListener(null);
            switchViewHolder.switchView.setChecked(item6.checked);
            // enabled goes to the switch only, not to the row or label.
            switchViewHolder.switchView.setEnabled(item6.enabled);
            // Attached last, so it fires only for later user toggles of this item.
            switchViewHolder.switchView.setOnCheckedChangeListener(new SettingsSwitchListener(this, item6));
            return;
        case 14:
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Object obj8 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj8, "settingsList[position]");
            // Image rows reuse category as a drawable resource id rather than a string id.
            imageViewHolder.image.setImageResource(((SettingsItem) obj8).category);
            return;
        case 2:
            ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
            Object obj9 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj9, "settingsList[position]");
            SettingsItem item7 = (SettingsItem) obj9;
            CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item7.category));
            actionViewHolder.actionButton.setText(item7.category);
            // The button's tag holds the resolved category string.
            actionViewHolder.actionButton.setTag(this.context.getString(item7.category));
            return;
        case 10:
            viewHolder = (LabelViewHolder) holder;
            obj = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "settingsList[position]");
            // Type 10 rows take their label from the category resource and their data text from
            // the value resource.
            SettingsItem item8 = (SettingsItem) obj;
            CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item8.category) + " : subTitle = " + this.context.getString(item8.value));
            viewHolder.label.setText(item8.category);
            // description is overwritten from value on every bind, so any description set earlier
            // on this item is replaced.
            item8.description = this.context.getString(item8.value);
            String str2 = item8.description;
            if (str2 != null) {
                viewHolder.data.setText(str2);
                viewHolder.data.setVisibility(View.VISIBLE);
            } else {
                viewHolder.data.setVisibility(View.GONE);
            }
            viewHolder.expandIcon.setVisibility(item8.checked ? View.VISIBLE : View.GONE);
            viewHolder.container.setEnabled(item8.enabled);
            BaseSettingsViewModel baseSettingsViewModel2 = this.actionCallback;
            int navigationAction2 = baseSettingsViewModel2 != null ? baseSettingsViewModel2.getNavigationAction(item8.iconResId) : -1;
            // Only a positive action attaches a listener, with 3 as its last argument. Unlike type
            // 0 there is no -2 branch, so -2 clears the listener here.
            if (navigationAction2 > 0) {
                viewHolder.container.setOnClickListener(new GroupToggleListener(this, navigationAction2, 3));
                return;
            }
            viewHolder.container.setOnClickListener(null);
            return;
        case 12:
            CustomHeaderViewHolder customHeaderViewHolder = (CustomHeaderViewHolder) holder;
            Object obj10 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj10, "settingsList[position]");
            SettingsItem item9 = (SettingsItem) obj10;
            CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item9.category));
            TCTextView tCTextView = customHeaderViewHolder.label;
            // The category string is parsed as HTML, so the resource may hold markup.
            Spanned fromHtml = Html.fromHtml(this.context.getString(item9.category), Html.FROM_HTML_MODE_COMPACT);
            tCTextView.setText(fromHtml);
            // The tag holds the raw resource string, markup included, not the parsed text.
            customHeaderViewHolder.label.setTag(this.context.getString(item9.category));
            return;
        case 13:
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            Object obj11 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj11, "settingsList[position]");
            SettingsItem item10 = (SettingsItem) obj11;
            CameraUtils.logDebug("h", "... Position = " + position + " : item = " + this.context.getString(item10.category));
            // Setting label using dividerViewHolder label
            dividerViewHolder.label.setText(Html.fromHtml(this.context.getString(item10.category), Html.FROM_HTML_MODE_COMPACT));
            dividerViewHolder.label.setTag(this.context.getString(item10.category));
            dividerViewHolder.divider.setVisibility(View.GONE); // To hide the divider view
            dividerViewHolder.row.setBackground(new ColorDrawable(0xFFFFFFFF)); // To set background color to white
            return;

        case 7:
            MotionViewHolder motionViewHolder = (MotionViewHolder) holder;
            // Retrieve the settings item from the list
            Object obj12 = this.settingsList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj12, "settingsList[position]");
            SettingsItem item11 = (SettingsItem) obj12;
            // Log debug information
            CameraUtils.logDebug("h", "... Position = " + position + " : text = " + item11.title + " : title = " + item11.category);

            // Set max frames from view model if not -1
            BaseSettingsViewModel viewModelForMotion = this.actionCallback;
            // A result of -1 from getData leaves the view's current max frames. With no view
            // model, 0 is passed on, since only -1 is skipped.
            int maxFramesForMotion = viewModelForMotion != null ? viewModelForMotion.getData(100) : 0;
            if (maxFramesForMotion != -1) {
                motionViewHolder.motionView.setMaxFrames(maxFramesForMotion);
            }

            // Set sensitivity zones from view model
            BaseSettingsViewModel zviewModelForMotion = this.actionCallback;
            // The result is used only when it is a SparseArray; any other result, or no view
            // model, leaves setSensitivityZones uncalled for this bind.
            Object motionZonesObject = zviewModelForMotion != null ? zviewModelForMotion.getValue(101) : null;
            SparseArray sensitivityZones = motionZonesObject instanceof SparseArray ? (SparseArray) motionZonesObject : null;
            if (sensitivityZones != null) {
                motionViewHolder.motionView.setSensitivityZones(sensitivityZones);
            }

            // Only lay out the preview when both the width and the height are greater than zero
            if (item11.extra > 0) {
                if (item11.limit > 0) {
                    // Measure the view with extra and limit width
                    motionViewHolder.motionView.measure(item11.extra, item11.limit);

                    // Set the view height
                    motionViewHolder.motionView.setViewHeight(item11.limit);

                    // Set the image view bitmap if the data is not empty
                    byte[] byteArray = item11.data;
                    // A null or empty array counts as no image and falls through to the gray
                    // placeholder.
                    if (byteArray != null && !(byteArray.length == 0)) {
                        // decodeByteArray returns null for bytes it cannot decode; the image is
                        // then cleared while the loading layout is still hidden.
                        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        motionViewHolder.motionView.setImageBitmap(decodedBitmap);
                        motionViewHolder.loadingLayout.setVisibility(View.GONE);
                        return;
                    } else {
                        // Set default image view size and color
                        AppCompatImageView appCompatImageView = motionViewHolder.motionView;
                        // The placeholder is an extra-by-limit ARGB_8888 bitmap at four bytes per
                        // pixel, so 640 by 360 takes 921,600 bytes, and it is allocated anew on
                        // each such bind.
                        Bitmap defaultBitmap = Bitmap.createBitmap(item11.extra, item11.limit, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(defaultBitmap);
                        canvas.drawColor(Color.LTGRAY);
                        Intrinsics.checkNotNullExpressionValue(defaultBitmap, "defaultBitmap");
                        appCompatImageView.setImageBitmap(defaultBitmap);
                    }
                }
            }

            // Set loading indicator visibility to visible
            motionViewHolder.loadingLayout.setVisibility(View.VISIBLE);
            return;
        default:
            // Spacer rows (type 6) have no case above, so binding them lands here and only logs.
            CodeMappings.validateConcat("onBindViewHolder unhandled case value = ", holder.getItemViewType(), "h");
            return;
        }
    }

    /**
     * Holder for type 2 rows, whose button text and tag are set at bind time.
     */
    public static final class ActionViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final Button actionButton;

        public ActionViewHolder(@NotNull View view, @Nullable View.OnClickListener onClickListener) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_action_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_action_title)");
            this.actionButton = (Button) findViewById;
            // Clears any click listener the inflated button carries.
            this.actionButton.setOnClickListener(null);
        }
    }

    /**
     * Holder for type 9 rows; row is looked up, but binding only writes label.
     */
    public static final class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TCTextView label;

        @NotNull
        public final ViewGroup row;

        public DescriptionViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_unicorn_label);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.settings_unicorn_label)");
            this.label = (TCTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.settings_unicorn_row);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.settings_unicorn_row)");
            this.row = (ViewGroup) findViewById2;
        }
    }

    public static final class InputViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final EditText input;

        /**
         * The watcher currently attached to input, or null before the first bind; onBindViewHolder
         * swaps it on each bind.
         */
        @Nullable
        public TextWatcher watcher;

        @NotNull
        public final ViewGroup row;

        public InputViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_input_edit_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…settings_input_edit_text)");
            this.input = (EditText) findViewById;
            View findViewById2 = view.findViewById(R.id.settings_unicorn_row);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.settings_unicorn_row)");
            this.row = (ViewGroup) findViewById2;
        }
    }

    /**
     * Shared by types 0 and 10; container is the click target whose listener each bind sets or
     * clears.
     */
    public static final class LabelViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ViewGroup container;

        @NotNull
        public final TCTextView data;

        @NotNull
        public final ImageView expandIcon;

        @NotNull
        public final TCTextView label;

        /**
         * Each lookup is checked, so a layout used for this holder that lacks any of these four
         * ids throws when the holder is created.
         */
        public LabelViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_unicorn_container);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.…ttings_unicorn_container)");
            this.container = (ViewGroup) findViewById;
            View findViewById2 = view.findViewById(R.id.settings_unicorn_label);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.settings_unicorn_label)");
            this.label = (TCTextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.settings_unicorn_expandable);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.…tings_unicorn_expandable)");
            this.expandIcon = (ImageView) findViewById3;
            View findViewById4 = view.findViewById(R.id.settings_unicorn_data);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.settings_unicorn_data)");
            this.data = (TCTextView) findViewById4;
        }
    }

    /**
     * Holder for type 4 rows; row receives the click listener, and the radio button only shows
     * state.
     */
    public static final class TickViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TCTextView label;

        @NotNull
        public final RadioButton radioButton;

        @NotNull
        public final ViewGroup row;

        public TickViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_unicorn_label);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.settings_unicorn_label)");
            this.label = (TCTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.settings_unicorn_selected_rb);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.…ings_unicorn_selected_rb)");
            this.radioButton = (RadioButton) findViewById2;
            View findViewById3 = view.findViewById(R.id.settings_unicorn_row);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.settings_unicorn_row)");
            this.row = (ViewGroup) findViewById3;
        }
    }

    /**
     * Holder for type 5 rows; the switch, not row, carries the change listener.
     */
    public static final class SwitchViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TCTextView label;

        @NotNull
        public final ViewGroup row;

        @NotNull
        public final SwitchCompat switchView;

        public SwitchViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_unicorn_label);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.settings_unicorn_label)");
            this.label = (TCTextView) findViewById;
            View findViewById2 = view.findViewById(R.id.settings_unicorn_switch);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.….settings_unicorn_switch)");
            this.switchView = (SwitchCompat) findViewById2;
            View findViewById3 = view.findViewById(R.id.settings_unicorn_row);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.settings_unicorn_row)");
            this.row = (ViewGroup) findViewById3;
        }
    }

    /**
     * Holder for type 1 rows, which bind only the label text and tag.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TCTextView label;

        public HeaderViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_unicorn_label);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.settings_unicorn_label)");
            this.label = (TCTextView) findViewById;
        }
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView image;

        public ImageViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageview);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageview)");
            this.image = (ImageView) findViewById;
        }
    }

    /**
     * Holds no views; type 6 rows are never filled in.
     */
    public static final class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(@NotNull View view) {
            super(view);
        }
    }

    /**
     * Holder for type 12 rows, whose label receives HTML-parsed text.
     */
    public static final class CustomHeaderViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TCTextView label;

        public CustomHeaderViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.settings_unicorn_label);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.settings_unicorn_label)");
            this.label = (TCTextView) findViewById;
        }
    }

    public static final class DividerViewHolder extends RecyclerView.ViewHolder {

        public final TCTextView label;

        // reuse the header layout
        public final View divider;
        public final RelativeLayout row;

        /**
         * Unlike the other holders, these lookups are unchecked, so a missing id leaves a field
         * null until binding touches it.
         */
        public DividerViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.settings_unicorn_label);
            divider = itemView.findViewById(R.id.divider);
            row = itemView.findViewById(R.id.settings_unicorn_row);
        }
    }

    /**
     * Holder for type 7 rows: binding feeds motionView its max frames, zones, size and image, and
     * toggles loadingLayout.
     */
    public static final class MotionViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final MotionDetectionView motionView;

        @NotNull
        public final LinearLayout loadingLayout;

        public MotionViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.image)");
            this.motionView = (MotionDetectionView) findViewById;
            View findViewById2 = view.findViewById(R.id.loading_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.loading_layout)");
            this.loadingLayout = (LinearLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.no_preview);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.no_preview)");
            TCTextView noPreview = (TCTextView) findViewById3;
        }
    }

}

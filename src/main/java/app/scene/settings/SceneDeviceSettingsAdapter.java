/*
 * Binds a list of scene device selections to editable rows in a RecyclerView, with one row layout
 * per device family: security panel, thermostat, on/off switch and dimmer. getItemViewType maps
 * each item's deviceType to a view type, and onCreateViewHolder inflates the matching row.
 * onBindViewHolder then hands off to a bind method that first calls the shared bindCommon for name
 * and status and then fills in the family's own controls. The holders write user edits straight
 * back into the SceneDeviceSelectionItem objects held in items, so the list passed to the
 * constructor carries the chosen settings afterwards. Holders find their item through
 * getAbsoluteAdapterPosition, so they must still be bound to this adapter when a click or seek
 * event arrives.
 */
package app.scene.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.SingleClickListener;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.LocationModuleFlags;
import com.caldeto.tc2.customviews.MaterialSeekBar.MaterialSeekBar;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.scenes.data.model.SceneDeviceSelectionItem;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import onboarding.StateHelper;
import session.SessionManager;
import thermostat.KeyUtils;

import java.util.List;
import java.util.Map;

/**
 * Dispatches on four view type codes: 1 security, 2 thermostat, 3 switch and 4 dimmer, with -1 for
 * any deviceType it does not recognise. The inner holder classes are non-static so they can read
 * items and call notifyItemChanged on the enclosing adapter.
 */
public final class SceneDeviceSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object passed to the constructor; it is not copied, and holders change
     * its elements in place, so callers read edited settings back from their own list.
     * getItemCount reads its size on every call, so items added or removed must be followed by an
     * adapter notify call.
     */
    public final List<SceneDeviceSelectionItem> items;

    public SceneDeviceSettingsAdapter(List<SceneDeviceSelectionItem> data) {
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Tests families in a fixed order: 0 gives 1; 1 or 2 give 2; 3, 4, 6, 8, 9, 10, 12 or 13 give
     * 3; and 5, 7 or 11 give 4. For example, deviceType 11 fails the first three tests and returns
     * 4, while a value such as 14 falls through to -1.
     */
    @Override
    public int getItemViewType(int position) {
        int deviceType = items.get(position).deviceType;
        boolean isSecurity = (deviceType == 0);
        if (isSecurity) {
            return 1; // TYPE_SECURITY
        }

        int deviceType2 = items.get(position).deviceType;
        boolean isThermostat = (deviceType2 == 1) || (deviceType2 == 2);
        if (isThermostat) {
            return 2; // TYPE_THERMOSTAT
        }

        int deviceType3 = items.get(position).deviceType;
        boolean isSwitch =
                (deviceType3 == 3) ||
                        (deviceType3 == 4) ||
                        (deviceType3 == 8) ||
                        (deviceType3 == 9) ||
                        (deviceType3 == 10) ||
                        (deviceType3 == 12) ||
                        (deviceType3 == 6) ||
                        (deviceType3 == 13);

        if (isSwitch) {
            return 3; // TYPE_SWITCH
        }

        if (items.get(position).deviceType == 7 || items.get(position).deviceType == 11
                || items.get(position).deviceType == 5) {
            return 4; // TYPE_DIMMER
        }

        // Unknown types still get a holder, because onCreateViewHolder inflates the security
        // layout for -1, and onBindViewHolder then hides that row.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own view type rather than recomputing it from position, so the cast in
        // each branch matches the class that onCreateViewHolder built for that same type.
        int viewType = holder.getItemViewType();
        // Rows for unrecognised devices are collapsed with GONE rather than left blank, and no
        // item data is bound into them.
        if (viewType == -1) {
            View itemView = holder.itemView;
            if (itemView != null) {
                itemView.setVisibility(View.GONE);
            }
        } else if (viewType == 1) {
            bindSecurity((SecurityViewHolder) holder, position);
        } else if (viewType == 2) {
            bindThermostat((ThermostatViewHolder) holder, position);
        } else if (viewType == 3) {
            bindSwitch((SwitchViewHolder) holder, position);
        } else if (viewType == 4) {
            bindDimmer((DimmerViewHolder) holder, position);
        }
    }

    /**
     * Clears all three icon selections before applying the stored state, because a recycled holder
     * still carries the highlight from the item it showed before. Without the reset, two icons
     * could appear selected at once.
     */
    private void bindSecurity(SecurityViewHolder securityHolder, int position) {
        SceneDeviceSelectionItem deviceSelectionItem = items.get(position);
        securityHolder.bindCommon(deviceSelectionItem);

        ImageView disarmedIcon = securityHolder.disarmedIcon;
        if (disarmedIcon != null) {
            disarmedIcon.setSelected(false);
        }
        ImageView armAwayIcon = securityHolder.armAwayIcon;
        if (armAwayIcon != null) {
            armAwayIcon.setSelected(false);
        }
        ImageView armStayIcon = securityHolder.armStayIcon;
        if (armStayIcon != null) {
            armStayIcon.setSelected(false);
        }

        // The visibility and highlight below use the item at the holder's absolute adapter
        // position, while bindCommon above used the item at position.
        SceneDeviceSelectionItem currentItem = items.get(securityHolder.getAbsoluteAdapterPosition());
        ImageView disarmedIcon2 = securityHolder.disarmedIcon;
        if (disarmedIcon2 != null) {
            Map<Integer, String> labels = currentItem.labels;
            // The disarm option is offered only when the item's labels map has an entry for state
            // 0; with null labels or no such key the disarmed icon is GONE. The visibility of arm
            // away and arm stay is not changed here.
            disarmedIcon2.setVisibility(labels != null && labels.containsKey(Integer.valueOf(0)) ? View.VISIBLE : View.GONE);
        }

        // Highlight the icon that matches the stored security state
        Integer state = currentItem.valueA;
        ImageView selectedIcon;
        // valueA 0, 1 and 2 select disarmed, arm away and arm stay. SecurityViewHolder.onClick
        // writes these same codes, so a tap round-trips through notifyItemChanged back to this
        // highlight.
        if (state != null && state.intValue() == 0) {
            selectedIcon = securityHolder.disarmedIcon;
        } else if (state != null && state.intValue() == 1) {
            selectedIcon = securityHolder.armAwayIcon;
        } else if (state != null && state.intValue() == 2) {
            selectedIcon = securityHolder.armStayIcon;
        } else {
            // A null or unrecognised state leaves all three icons unselected after the reset
            // above.
            return;
        }
        if (selectedIcon != null) {
            selectedIcon.setSelected(true);
        }
    }

    /**
     * Fills the thermostat row from the item. The set point texts and their visibility depend on
     * the mode in valueF, then the mode and fan labels are set, and finally the expandable mode
     * panel is opened or closed from flagN.
     */
    private void bindThermostat(ThermostatViewHolder thermostatHolder, int position) {
        SceneDeviceSelectionItem deviceSelectionItem = items.get(position);
        thermostatHolder.bindCommon(deviceSelectionItem);

        // Temperature units are looked up again on each bind, falling back to 0 when there is no
        // location or no module flags. The holder's own temperatureUnits field, used by
        // updateHeatText and updateCoolText, was fixed when the holder was created.
        Location location = SessionManager.getLocation();
        LocationModuleFlags locationModuleFlags;
        int temperatureUnits;
        if (location != null && (locationModuleFlags = location.getLocationModuleFlags()) != null) {
            temperatureUnits = locationModuleFlags.getTemperatureUnits();
        } else {
            temperatureUnits = 0;
        }

        // When valueF is null this whole block is skipped, so the set point layouts, texts and
        // button states keep whatever the holder last showed.
        Integer mode = deviceSelectionItem.valueF;
        if (mode != null) {
            int modeValue = mode.intValue();

            // The int cast cuts floatA and floatB to whole degrees before formatting, so 71.6 is
            // shown as 71, while valueI and valueJ are formatted from their int values. Any
            // missing value becomes an empty string.
            Number heatSetpoint = deviceSelectionItem.floatA;
            String heatText = heatSetpoint != null
                    ? KeyUtils.formatTemperature((int) heatSetpoint.floatValue(), temperatureUnits) : null;
            if (heatText == null) {
                heatText = "";
            }

            Number coolSetpoint = deviceSelectionItem.floatB;
            String coolText = coolSetpoint != null
                    ? KeyUtils.formatTemperature((int) coolSetpoint.floatValue(), temperatureUnits) : null;
            if (coolText == null) {
                coolText = "";
            }

            Number energySaveHeat = deviceSelectionItem.valueI;
            String energySaveHeatText = energySaveHeat != null
                    ? KeyUtils.formatTemperature(energySaveHeat.intValue(), temperatureUnits) : null;
            if (energySaveHeatText == null) {
                energySaveHeatText = "";
            }

            Number energySaveCool = deviceSelectionItem.valueJ;
            String energySaveCoolText = energySaveCool != null
                    ? KeyUtils.formatTemperature(energySaveCool.intValue(), temperatureUnits) : null;
            if (energySaveCoolText == null) {
                energySaveCoolText = "";
            }

            // isHeatMode is tested before isCoolMode, so a mode both accept takes the heat path.
            // Each of these paths shows only its own panel. In the energy save variant the panel
            // shows the energy save value instead of the set point, and all four plus and minus
            // buttons are disabled.
            if (KeyUtils.isHeatMode(modeValue)) {
                ConstraintLayout heatLayout = thermostatHolder.heatLayout;
                if (heatLayout != null) {
                    heatLayout.setVisibility(View.VISIBLE);
                }
                ConstraintLayout coolLayout = thermostatHolder.coolLayout;
                if (coolLayout != null) {
                    coolLayout.setVisibility(View.GONE);
                }
                TextView heatTempText = thermostatHolder.heatTempText;
                if (KeyUtils.isEnergySaveMode(modeValue)) {
                    if (heatTempText != null) {
                        heatTempText.setText(energySaveHeatText);
                    }
                    thermostatHolder.setButtonsEnabled(false);
                } else {
                    if (heatTempText != null) {
                        heatTempText.setText(heatText);
                    }
                    thermostatHolder.setButtonsEnabled(true);
                }
            } else if (KeyUtils.isCoolMode(modeValue)) {
                ConstraintLayout coolLayout = thermostatHolder.coolLayout;
                if (coolLayout != null) {
                    coolLayout.setVisibility(View.VISIBLE);
                }
                ConstraintLayout heatLayout = thermostatHolder.heatLayout;
                if (heatLayout != null) {
                    heatLayout.setVisibility(View.GONE);
                }
                TextView coolTempText = thermostatHolder.coolTempText;
                if (KeyUtils.isEnergySaveMode(modeValue)) {
                    if (coolTempText != null) {
                        coolTempText.setText(energySaveCoolText);
                    }
                    thermostatHolder.setButtonsEnabled(false);
                } else {
                    if (coolTempText != null) {
                        coolTempText.setText(coolText);
                    }
                    thermostatHolder.setButtonsEnabled(true);
                }
            } else {
                // Reached when KeyUtils reports neither heat nor cool. Mode 1 enables editing; any
                // other mode here, for example 0, hides both panels and leaves the texts and the
                // button enabled state unchanged.
                ConstraintLayout heatLayout = thermostatHolder.heatLayout;
                // Auto mode shows both set points
                if (modeValue == 1) {
                    if (heatLayout != null) {
                        heatLayout.setVisibility(View.VISIBLE);
                    }
                    ConstraintLayout coolLayout = thermostatHolder.coolLayout;
                    if (coolLayout != null) {
                        coolLayout.setVisibility(View.VISIBLE);
                    }
                    TextView heatTempText = thermostatHolder.heatTempText;
                    if (heatTempText != null) {
                        heatTempText.setText(heatText);
                    }
                    TextView coolTempText = thermostatHolder.coolTempText;
                    if (coolTempText != null) {
                        coolTempText.setText(coolText);
                    }
                    thermostatHolder.setButtonsEnabled(true);
                } else {
                    if (heatLayout != null) {
                        heatLayout.setVisibility(View.GONE);
                    }
                    ConstraintLayout coolLayout = thermostatHolder.coolLayout;
                    if (coolLayout != null) {
                        coolLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        TextView modeLabel = thermostatHolder.modeControlLabel;
        if (modeLabel != null) {
            Integer labelMode = deviceSelectionItem.valueF;
            // A null valueF becomes -1, which, like any value outside 0 to 6, hits the default
            // branch and sets the label to empty text rather than leaving old text.
            int labelModeValue = labelMode != null ? labelMode.intValue() : -1;
            Context context = thermostatHolder.itemView.getContext();
            String modeText = "";
            switch (labelModeValue) {
                case 0:
                    modeText = context.getString(R.string.off);
                    break;
                case 1:
                    modeText = context.getString(R.string.auto);
                    break;
                case 2:
                    modeText = context.getString(R.string.heat);
                    break;
                case 3:
                    modeText = context.getString(R.string.cool);
                    break;
                case 4:
                    modeText = context.getString(R.string.energy_save_heat);
                    break;
                case 5:
                    modeText = context.getString(R.string.energy_save_cool);
                    break;
                case 6:
                    modeText = context.getString(R.string.msg_emergency_heat);
                    break;
                default:
                    break;
            }
            modeLabel.setText(modeText);
        }

        // The fan label is only touched when valueG is set, so with a null valueG it keeps the
        // text from the item this holder showed before. This check also guarantees that the
        // Integer switch below never unboxes null.
        if (deviceSelectionItem.valueG != null) {
            TextView fanModeLabel = thermostatHolder.fanModeControlLabel;
            if (fanModeLabel != null) {
                String fanModeText = null;
                View itemView = thermostatHolder.itemView;
                if (itemView != null) {
                    Context context = itemView.getContext();
                    if (context != null) {
                        Integer fanMode = deviceSelectionItem.valueG;
                        int fanModeTextRes;
                        switch (fanMode) {
                            case 0:
                                fanModeTextRes = R.string.auto;
                                break;
                            case 1:
                                fanModeTextRes = R.string.on;
                                break;
                            case 2:
                                fanModeTextRes = R.string.auto_high;
                                break;
                            case 3:
                                fanModeTextRes = R.string.high;
                                break;
                            case 4:
                                fanModeTextRes = R.string.auto_medium;
                                break;
                            case 5:
                                fanModeTextRes = R.string.medium;
                                break;
                            case 6:
                                fanModeTextRes = R.string.circulate;
                                break;
                            case 7:
                                fanModeTextRes = R.string.humidity_circulation;
                                break;
                            default:
                                // Values outside 0 to 7 show the unknown string rather than an
                                // empty label, unlike the mode label above.
                                fanModeTextRes = R.string.unknown;
                                break;
                        }
                        fanModeText = context.getString(fanModeTextRes);
                    }
                }
                // fanModeText stays null when the row has no view or context, and TextView.setText
                // shows null as empty text.
                fanModeLabel.setText(fanModeText);
            }
        }

        RelativeLayout modeLayout = thermostatHolder.modeLayout;
        if (modeLayout != null) {
            int visibility = View.GONE;
            // toggleExpanded writes flagN, and reading it here restores the panel visibility and
            // the arrow icon when a recycled row is rebound to the item.
            if (deviceSelectionItem.flagN) {
                ImageView expandArrow = thermostatHolder.expandArrow;
                if (expandArrow != null) {
                    expandArrow.setImageResource(R.drawable.up_arrow);
                }
                visibility = View.VISIBLE;
            } else {
                ImageView expandArrow = thermostatHolder.expandArrow;
                if (expandArrow != null) {
                    expandArrow.setImageResource(R.drawable.down_arrow);
                }
            }
            modeLayout.setVisibility(visibility);
        }
    }

    /**
     * Chooses a thumb and track drawable pair for the device family, then sets the checked state
     * from valueA.
     */
    private void bindSwitch(SwitchViewHolder switchHolder, int position) {
        SceneDeviceSelectionItem deviceSelectionItem = items.get(position);
        switchHolder.bindCommon(deviceSelectionItem);

        // Each switch deviceType that getItemViewType accepts has its own pair, and the normal
        // pair is used for any other type.
        int deviceType = deviceSelectionItem.deviceType;
        Pair drawables;
        if (deviceType == 3) {
            drawables = new Pair<>(R.drawable.bulb_switch_thumb_drawable_selector,
                    R.drawable.bulb_switch_tracker_drawable_selector);
        } else if (deviceType == 4) {
            drawables = new Pair<>(R.drawable.lock_switch_thumb_drawable_selector,
                    R.drawable.lock_switch_tracker_drawable_selector);
        } else if (deviceType == 8) {
            drawables = new Pair<>(R.drawable.watervalve_switch_thumb_drawable_selector,
                    R.drawable.watervalve_switch_tracker_drawable_selector);
        } else if (deviceType == 9) {
            drawables = new Pair<>(R.drawable.sprinkler_switch_thumb_drawable_selector,
                    R.drawable.sprinkler_switch_tracker_drawable_selector);
        } else if (deviceType == 10) {
            drawables = new Pair<>(R.drawable.binary_switch_thumb_drawable_selector,
                    R.drawable.binary_switch_tracker_drawable_selector);
        } else if (deviceType == 12) {
            drawables = new Pair<>(R.drawable.pool_switch_thumb_drawable_selector,
                    R.drawable.pool_switch_tracker_drawable_selector);
        } else if (deviceType == 6) {
            drawables = new Pair<>(R.drawable.garage_switch_thumb_drawable_selector,
                    R.drawable.garage_switch_tracker_drawable_selector);
        } else if (deviceType == 13) {
            drawables = new Pair<>(R.drawable.fan_switch_thumb_drawable_selector,
                    R.drawable.fan_switch_tracker_drawable_selector);
        } else {
            drawables = new Pair<>(R.drawable.normal_switch_thumb_drawable_selector,
                    R.drawable.normal_switch_tracker_drawable_selector);
        }

        Switch thumbSwitch = switchHolder.switchView;
        if (thumbSwitch != null) {
            Context context = switchHolder.itemView.getContext();
            // drawables is a raw Pair, so first and second come back as Object and are cast to
            // Number to get the resource id.
            int thumbRes = ((Number) drawables.first).intValue();
            thumbSwitch.setThumbDrawable(ContextCompat.getDrawable(context, thumbRes));
        }
        Switch trackSwitch = switchHolder.switchView;
        if (trackSwitch != null) {
            Context context = switchHolder.itemView.getContext();
            int trackRes = ((Number) drawables.second).intValue();
            trackSwitch.setTrackDrawable(ContextCompat.getDrawable(context, trackRes));
        }
        Switch checkedSwitch = switchHolder.switchView;
        if (checkedSwitch != null) {
            boolean checked = false;
            // Locks report 0 for the "on" state, every other switch reports 1
            if (deviceSelectionItem.deviceType == 4) {
                Integer state = deviceSelectionItem.valueA;
                if (state != null && state.intValue() == 0) {
                    checked = true;
                }
            } else {
                Integer state = deviceSelectionItem.valueA;
                if (state != null && state.intValue() == 1) {
                    checked = true;
                }
            }
            // With a null valueA the switch is left unchecked for every device type, locks
            // included.
            checkedSwitch.setChecked(checked);
        }
    }

    /**
     * Picks the on and off images at the two ends of the dimmer and positions the seek bar from
     * valueB.
     */
    private void bindDimmer(DimmerViewHolder dimmerHolder, int position) {
        SceneDeviceSelectionItem deviceSelectionItem = items.get(position);
        dimmerHolder.bindCommon(deviceSelectionItem);

        // Type 5 and the fallback both use bulb images, so deviceType 11, which getItemViewType
        // also treats as a dimmer, shows bulbs, and only type 7 shows shade images.
        int deviceType = deviceSelectionItem.deviceType;
        Pair drawables;
        if (deviceType == 5) {
            drawables = new Pair<>(R.drawable.dimmer_bulb_on_image_selector,
                    R.drawable.dimmer_bulb_off_image_selector);
        } else if (deviceType == 7) {
            drawables = new Pair<>(R.drawable.dimmer_shade_on_image_selector,
                    R.drawable.dimmer_shade_off_image_selector);
        } else {
            drawables = new Pair<>(R.drawable.dimmer_bulb_on_image_selector,
                    R.drawable.dimmer_bulb_off_image_selector);
        }

        ImageView onView = dimmerHolder.dimmerOnView;
        if (onView != null) {
            Context context = dimmerHolder.itemView.getContext();
            int onRes = ((Number) drawables.first).intValue();
            onView.setImageDrawable(ContextCompat.getDrawable(context, onRes));
        }
        ImageView offView = dimmerHolder.dimmerOffView;
        if (offView != null) {
            Context context = dimmerHolder.itemView.getContext();
            int offRes = ((Number) drawables.second).intValue();
            offView.setImageDrawable(ContextCompat.getDrawable(context, offRes));
        }
        Integer level = deviceSelectionItem.valueB;
        // valueB is reduced to a 0 to 10 seek bar step by integer division: 75 gives step 7, 100
        // gives 10, 9 gives 0, and null gives 0.
        dimmerHolder.setDimmerLevel((level != null ? level.intValue() : 0) / 10);
    }

    /**
     * Inflates the row layout with attachToRoot false, as RecyclerView requires. Types 2, 3 and 4
     * get their own layouts, while 1 and the -1 used for unknown devices both fall through to the
     * security layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scene_thermostat_device_settings_row, parent, false);
            return new ThermostatViewHolder(view);
        }
        if (viewType == 3) {
            View view2 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scene_switch_device_settings_row, parent, false);
            return new SwitchViewHolder(view2);
        }
        if (viewType == 4) {
            View view3 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.scene_dimmer_device_settings_row, parent, false);
            return new DimmerViewHolder(view3);
        }

        View view4 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scene_security_device_settings_row, parent, false);
        return new SecurityViewHolder(view4);
    }

    /**
     * Base class for all four row holders. It finds the shared name and status views, and
     * bindCommon fills them from an item, leaving the status wording to each subclass.
     */
    public abstract class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TCTextView nameView;
        public TCTextView statusView;

        /**
         * Called from bindCommon on every bind and, for dimmers, again on each seek bar step
         * change.
         */
        public abstract String getStatusText(SceneDeviceSelectionItem deviceSelectionItem);

        /**
         * Either view may be missing from a layout, so later code checks each one for null before
         * use.
         */
        public DeviceViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.item_name);
            this.statusView = view.findViewById(R.id.item_status);
        }

        /**
         * Every bind method calls this first, so the name and status are refreshed even when the
         * family-specific code returns early.
         */
        public final void bindCommon(SceneDeviceSelectionItem deviceSelectionItem) {
            TextView textView = this.nameView;
            if (textView != null) {
                textView.setText(deviceSelectionItem.deviceName);
            }

            TextView statusView = this.statusView;
            if (statusView != null) {
                statusView.setText(getStatusText(deviceSelectionItem));
            }
        }
    }

    /**
     * Offers three state icons. A tap stores the matching state in valueA and asks the adapter to
     * rebind the row, which moves the highlight.
     */
    public final class SecurityViewHolder extends DeviceViewHolder implements View.OnClickListener {
        public ImageView armAwayIcon;
        public ImageView armStayIcon;
        public ImageView disarmedIcon;

        /**
         * This holder is the single listener for all three icons, and onClick tells them apart by
         * view id.
         */
        public SecurityViewHolder(View view) {
            super(view);
            disarmedIcon = (ImageView) view.findViewById(R.id.scene_settings_icon_disarmed);
            armAwayIcon = (ImageView) view.findViewById(R.id.scene_settings_icon_armaway);
            armStayIcon = (ImageView) view.findViewById(R.id.scene_settings_icon_armstay);

            ImageView imageView = this.disarmedIcon;
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
            ImageView imageView2 = this.armAwayIcon;
            if (imageView2 != null) {
                imageView2.setOnClickListener(this);
            }
            ImageView imageView3 = this.armStayIcon;
            if (imageView3 != null) {
                imageView3.setOnClickListener(this);
            }
        }

        /**
         * Returns the label for the current state from the item's labels map, or empty when valueA
         * or labels is null. A state with no entry in labels goes through String.valueOf on a null
         * reference and gives the text "null".
         */
        @Override
        public String getStatusText(SceneDeviceSelectionItem deviceSelectionItem) {
            Integer num;
            if (deviceSelectionItem.valueA == null ||
                    deviceSelectionItem.labels == null ||
                    (num = deviceSelectionItem.valueA) == null) {
                return "";
            }
            Map<Integer, String> labels = deviceSelectionItem.labels;
            return String.valueOf(labels.get(num));
        }

        /**
         * Maps the tapped icon's id to a state: disarmed 0, arm away 1, arm stay 2. Any other id,
         * or a null view, sets valueA to null. The new state is written into the shared item
         * before notifyItemChanged, so the rebind reads it.
         */
        @Override
        public void onClick(View view) {
            SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
            Integer requireed_head_null_pointer_check = view != null ? view.getId() : null;

            Integer valueA = null;

            if (requireed_head_null_pointer_check != null && requireed_head_null_pointer_check == R.id.scene_settings_icon_disarmed) {
                valueA = 0;
            } else if (requireed_head_null_pointer_check != null && requireed_head_null_pointer_check == R.id.scene_settings_icon_armaway) {
                valueA = 1;
            } else if (requireed_head_null_pointer_check != null && requireed_head_null_pointer_check == R.id.scene_settings_icon_armstay) {
                valueA = 2;
            }

            sceneDeviceSelectionItem.valueA = valueA;

            // Rebinding only this row runs bindSecurity again, which resets and re-highlights the
            // icons and refreshes the status label through bindCommon.
            SceneDeviceSettingsAdapter.this.notifyItemChanged(getAbsoluteAdapterPosition());
        }
    }

    /**
     * On/off row whose checked state and drawables are set by bindSwitch; the constructor attaches
     * the change listener to the switch.
     */
    public final class SwitchViewHolder extends DeviceViewHolder {
        public Switch switchView;

        public SwitchViewHolder(View view) {
            super(view);
            switchView = (Switch) view.findViewById(R.id.scene_settings_switch);

            Switch s = this.switchView;
            if (s != null) {
                s.setOnCheckedChangeListener(new CheckedChangeHandler(SceneDeviceSettingsAdapter.this, this, 0));
            }
        }

        /**
         * Same lookup as the security row: empty when valueA or labels is null, otherwise the
         * label for valueA, with a missing key giving the text "null".
         */
        @Override
        public String getStatusText(SceneDeviceSelectionItem deviceSelectionItem) {
            Integer num;
            if (deviceSelectionItem.valueA == null ||
                    deviceSelectionItem.labels == null ||
                    (num = deviceSelectionItem.valueA) == null) {
                return "";
            }
            Map<Integer, String> labels = deviceSelectionItem.labels;
            return String.valueOf(labels.get(num));
        }
    }

    /**
     * Thermostat row with separate heat and cool set point panels, each holding a temperature text
     * and plus and minus buttons, plus an expandable mode panel with mode and fan mode labels.
     * adjustHeatSetpoint and adjustCoolSetpoint write floatA and floatB of the bound item and
     * redraw them through updateHeatText and updateCoolText.
     */
    public final class ThermostatViewHolder extends DeviceViewHolder {
        /**
         * Units code used when the session has no location or the location has no module flags.
         */
        public static final int DEFAULT_TEMPERATURE_UNITS = 0;

        public ConstraintLayout coolLayout;
        public ImageButton coolMinusButton;
        public ImageButton coolPlusButton;
        public TCTextView coolTempText;
        public ImageView expandArrow;
        public TCTextView fanModeControlLabel;
        public TCTextView fanModeExpandText;
        public ImageView fanModeExpandArrow;
        public ConstraintLayout heatLayout;
        public ImageButton heatMinusButton;
        public ImageButton heatPlusButton;
        public TCTextView heatTempText;
        public RelativeLayout modeLayout;
        public TCTextView modeControlLabel;
        public ImageView modeExpandArrow;
        /**
         * Captured once in the constructor from the session location. updateHeatText and
         * updateCoolText use it, while bindThermostat and getStatusText read the units again each
         * time.
         */
        public final int temperatureUnits;

        public ThermostatViewHolder(View view) {
            super(view);
            Location location = SessionManager.getLocation();
            this.temperatureUnits = (location == null || location.getLocationModuleFlags() == null)
                    ? DEFAULT_TEMPERATURE_UNITS
                    : location.getLocationModuleFlags().getTemperatureUnits();

            // Both panels reuse the same child ids tv_temperature, btn_plus and btn_minus, so
            // those children are looked up inside each panel. A lookup from the row root could not
            // tell the two apart.
            this.heatLayout = (ConstraintLayout) view.findViewById(R.id.heat_layout);

            this.coolLayout = (ConstraintLayout) view.findViewById(R.id.cool_layout);

            this.heatTempText = this.heatLayout != null ? this.heatLayout.findViewById(R.id.tv_temperature) : null;
            this.coolTempText = this.coolLayout != null ? this.coolLayout.findViewById(R.id.tv_temperature) : null;
            this.heatPlusButton = this.heatLayout != null ? this.heatLayout.findViewById(R.id.btn_plus) : null;
            this.heatMinusButton = this.heatLayout != null ? this.heatLayout.findViewById(R.id.btn_minus) : null;
            this.coolPlusButton = this.coolLayout != null ? this.coolLayout.findViewById(R.id.btn_plus) : null;
            this.coolMinusButton = this.coolLayout != null ? this.coolLayout.findViewById(R.id.btn_minus) : null;

            this.fanModeExpandText = view.findViewById(R.id.mode_fan_expand_text);
            this.expandArrow = view.findViewById(R.id.expand_arrow);
            this.modeLayout = view.findViewById(R.id.mode_layout);
            this.modeControlLabel = view.findViewById(R.id.mode_control_label);
            this.fanModeControlLabel = view.findViewById(R.id.fan_mode_control_label);
            this.modeExpandArrow = view.findViewById(R.id.mode_control_expand_arrow);
            this.fanModeExpandArrow = view.findViewById(R.id.fan_mode_control_expand_arrow);

            ImageButton imageButton = this.heatPlusButton;
            if (imageButton != null) {
                imageButton.setOnClickListener(new ExpandClickHandler(this, 0));
            }

            ImageButton imageButton2 = this.heatMinusButton;
            if (imageButton2 != null) {
                imageButton2.setOnClickListener(new CollapseClickHandler(this, 0));
            }

            ImageButton imageButton3 = this.coolPlusButton;
            if (imageButton3 != null) {
                imageButton3.setOnClickListener(new SelectAllClickHandler(this, 0));
            }

            ImageButton imageButton4 = this.coolMinusButton;
            if (imageButton4 != null) {
                imageButton4.setOnClickListener(new DeselectAllClickHandler(this, 0));
            }

            ImageView imageView = this.expandArrow;
            if (imageView != null) {
                imageView.setOnClickListener(new androidx.media3.ui.d_2(this, 16));
            }

            TextView textView = this.fanModeExpandText;
            if (textView != null) {
                textView.setOnClickListener(new SingleClickListener(this, 13));
            }

            TextView textView2 = this.modeControlLabel;
            if (textView2 != null) {
                textView2.setOnClickListener(new ExpandClickHandler(this, 1));
            }

            ImageView imageView2 = this.modeExpandArrow;
            if (imageView2 != null) {
                imageView2.setOnClickListener(new CollapseClickHandler(this, 1));
            }

            TextView textView3 = this.fanModeControlLabel;
            if (textView3 != null) {
                textView3.setOnClickListener(new SelectAllClickHandler(this, 1));
            }

            ImageView imageView3 = this.fanModeExpandArrow;
            if (imageView3 != null) {
                imageView3.setOnClickListener(new DeselectAllClickHandler(this, 1));
            }

            // Both panels start hidden, and bindThermostat decides which of them to show from the
            // mode.
            ConstraintLayout constraintLayout = this.heatLayout;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.GONE);
            }

            ConstraintLayout constraintLayout2 = this.coolLayout;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
            }

            // Heat text is drawn in dark orange and cool text in medium blue for the life of the
            // holder; binds change only the text.
            TextView textView4 = this.heatTempText;
            if (textView4 != null) {
                Context context = view.getContext();
                textView4.setTextColor(context.getColor(R.color.dark_orange));
            }

            TextView textView5 = this.coolTempText;
            if (textView5 != null) {
                Context context2 = view.getContext();
                textView5.setTextColor(context2.getColor(R.color.medium_blue));
            }
        }

        /**
         * Builds the current temperature label, a space and the formatted valueH. Returns empty
         * when valueH or the session location is missing, and uses units 0 when the location has
         * no module flags.
         */
        @Override
        public String getStatusText(SceneDeviceSelectionItem deviceSelectionItem) {
            Location location = SessionManager.getLocation();
            return (deviceSelectionItem.valueH == null || location == null) ? "" :
                    ("" + itemView.getContext().getString(R.string.current_temperature) + " " + KeyUtils.formatTemperature(deviceSelectionItem.valueH, location.getLocationModuleFlags() == null ? DEFAULT_TEMPERATURE_UNITS : location.getLocationModuleFlags().getTemperatureUnits()));
        }

        /**
         * Moves the cool set point floatB one degree up when z is true or down when it is false,
         * bounded above by valueN and below by valueM, then redraws the cool text. When floatB is
         * null nothing changes, but updateCoolText still runs and shows empty text.
         */
        public final void adjustCoolSetpoint(boolean z) {
            SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
            Number floatB = sceneDeviceSelectionItem.floatB;
            if (floatB != null) {
                float floatValue = floatB.floatValue();
                float f = floatValue;
                if (z) {
                    Integer valueN = sceneDeviceSelectionItem.valueN;
                    // The bounds compare the whole-degree part of floatB: with valueN 80, floatB
                    // 80 ignores the press and 79 becomes 80. valueN must be non-null whenever
                    // floatB is, because it is unboxed here.
                    if (((int) floatValue) < valueN.intValue()) {
                        f = floatValue + 1;
                    }
                } else {
                    // Only lowering cool can close the gap to the heat set point, so the gap check
                    // is in this branch, and raising cool never touches floatA.
                    Integer valueM = sceneDeviceSelectionItem.valueM;
                    if (((int) floatValue) > valueM.intValue()) {
                        f = floatValue - 1;
                        // Keep the heat set point below the cool set point by the required gap
                        if (sceneDeviceSelectionItem.floatA != null && sceneDeviceSelectionItem.floatB != null) {
                            Float floatB2 = sceneDeviceSelectionItem.floatB;
                            float floatValue2 = floatB2.floatValue();
                            Float floatA = sceneDeviceSelectionItem.floatA;
                            // This gap is taken from the new value f. With heat 70, cool 73 and
                            // valueO 3, one press gives cool 72 and sets heat to 72 - 3 = 69.
                            float floatValue3 = f - floatA.floatValue();
                            Integer valueO = sceneDeviceSelectionItem.valueO;
                            if (floatValue3 < valueO.intValue()) {
                                Integer valueO2 = sceneDeviceSelectionItem.valueO;
                                sceneDeviceSelectionItem.floatA = Float.valueOf(f - valueO2.intValue());
                                updateHeatText();
                            }
                        }
                    }
                }
                // Written even when a bound blocked the press, in which case f still equals the
                // old value.
                sceneDeviceSelectionItem.floatB = Float.valueOf(f);
            }
            updateCoolText();
        }

        /**
         * Flips the mode panel based on its current visibility, not on flagN, then stores the new
         * state in flagN so bindThermostat restores it after recycling. The local i holds the
         * visibility: 0 is View.VISIBLE and 8 is View.GONE.
         */
        public final void toggleExpanded() {
            SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
            RelativeLayout relativeLayout = this.modeLayout;
            if (relativeLayout != null) {
                int i = 0;
                if (relativeLayout.getVisibility() == View.VISIBLE) {
                    ImageView imageView = this.expandArrow;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.down_arrow);
                    }
                    sceneDeviceSelectionItem.flagN = false;
                    i = 8;
                } else {
                    ImageView imageView2 = this.expandArrow;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.up_arrow);
                    }
                    sceneDeviceSelectionItem.flagN = true;
                }
                relativeLayout.setVisibility(i);
            }
        }

        /**
         * Moves the heat set point floatA one degree up when z is true, bounded by valueL, or down
         * when it is false, bounded by valueK, then redraws the heat text. Raising may push floatB
         * up to keep the gap, while lowering never touches floatB.
         */
        public final void adjustHeatSetpoint(boolean z) {
            SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
            Number floatA = sceneDeviceSelectionItem.floatA;
            if (floatA != null) {
                float floatValue = floatA.floatValue();
                float f = floatValue;
                boolean raised = false;
                if (z) {
                    Integer valueL = sceneDeviceSelectionItem.valueL;
                    if (((int) floatValue) < valueL.intValue()) {
                        f = floatValue + 1;
                        raised = true;
                        // Keep the cool set point above the heat set point by the required gap
                        if (sceneDeviceSelectionItem.floatA != null && sceneDeviceSelectionItem.floatB != null) {
                            Float floatB = sceneDeviceSelectionItem.floatB;
                            float floatValue2 = floatB.floatValue();
                            Float floatA2 = sceneDeviceSelectionItem.floatA;
                            // This gap is taken from the new value f. With heat 70, cool 73 and
                            // valueO 3, one press gives heat 71 and sets cool to 71 + 3 = 74.
                            float floatValue3 = floatValue2 - f;
                            Integer valueO = sceneDeviceSelectionItem.valueO;
                            if (floatValue3 < valueO.intValue()) {
                                Integer valueO2 = sceneDeviceSelectionItem.valueO;
                                sceneDeviceSelectionItem.floatB = Float.valueOf(f + valueO2.intValue());
                                updateCoolText();
                            }
                        }
                    }
                }
                // raised can only be true when z is true, so this branch runs exactly when z is
                // false and lowers from the unchanged value. For example, floatA 65 with valueK 60
                // gives 64, while floatA 60 stays 60.
                if (!raised && !z) {
                    Integer valueK = sceneDeviceSelectionItem.valueK;
                    if (((int) f) > valueK.intValue()) {
                        f = f - 1;
                    }
                }
                sceneDeviceSelectionItem.floatA = Float.valueOf(f);
            }
            // Runs even when floatA is null, which clears the heat text.
            updateHeatText();
        }

        /**
         * Builds a popup menu anchored on the fan mode label from altLabels, with each map key as
         * the menu item id and its value as the title, so the chosen item's id carries the key.
         * Items appear in the map's iteration order, and nothing is shown when altLabels is null.
         */
        public final void showFanModeMenu() {
            SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
            Map<Integer, String> altLabels = sceneDeviceSelectionItem.altLabels;
            if (altLabels != null) {
                SceneDeviceSettingsAdapter sceneDeviceSettingsAdapter = SceneDeviceSettingsAdapter.this;
                PopupMenu popupMenu = new PopupMenu((itemView != null) ? itemView.getContext() : null, fanModeControlLabel);
                for (Map.Entry<Integer, String> entry : altLabels.entrySet()) {
                    popupMenu.getMenu().add(0, entry.getKey(), 0, entry.getValue());
                }
                popupMenu.setOnMenuItemClickListener(new SceneItemMenuListener(sceneDeviceSelectionItem, sceneDeviceSettingsAdapter, this));
                popupMenu.show();
            }
        }

        /**
         * Works like showFanModeMenu, but reads subLabels, anchors on the mode label and uses a
         * different listener.
         */
        public final void showModeMenu() {
            SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
            Map<Integer, String> subLabels = sceneDeviceSelectionItem.subLabels;
            if (subLabels != null) {
                SceneDeviceSettingsAdapter sceneDeviceSettingsAdapter = SceneDeviceSettingsAdapter.this;
                PopupMenu popupMenu = new PopupMenu((itemView != null) ? itemView.getContext() : null, modeControlLabel);
                for (Map.Entry<Integer, String> entry : subLabels.entrySet()) {
                    popupMenu.getMenu().add(0, entry.getKey(), 0, entry.getValue());
                }
                popupMenu.setOnMenuItemClickListener(new SceneSecondaryMenuListener(sceneDeviceSelectionItem, sceneDeviceSettingsAdapter, this));
                popupMenu.show();
            }
        }

        /**
         * Re-reads floatB from the bound item instead of taking an argument, so it shows changes
         * made by either adjust method. The int cast drops any fraction, and a null floatB clears
         * the text.
         */
        public final void updateCoolText() {
            String str;
            Number floatB = items.get(getAbsoluteAdapterPosition()).floatB;
            if (floatB != null) {
                str = KeyUtils.formatTemperature((int) floatB.floatValue(), this.temperatureUnits);
            } else {
                str = null;
            }
            TextView textView = this.coolTempText;
            if (textView != null) {
                if (str == null) {
                    str = "";
                }
                textView.setText(str);
            }
        }

        /**
         * Heat counterpart of updateCoolText: it reads floatA into heatTempText.
         */
        public final void updateHeatText() {
            String str;
            Number floatA = items.get(getAbsoluteAdapterPosition()).floatA;
            if (floatA != null) {
                str = KeyUtils.formatTemperature((int) floatA.floatValue(), this.temperatureUnits);
            } else {
                str = null;
            }
            TextView textView = this.heatTempText;
            if (textView != null) {
                if (str == null) {
                    str = "";
                }
                textView.setText(str);
            }
        }

        /**
         * Enables or disables all four set point buttons together. bindThermostat turns them off
         * in energy save modes and on in heat, cool and mode 1.
         */
        public final void setButtonsEnabled(boolean z) {
            ImageButton imageButton = this.heatPlusButton;
            if (imageButton != null) {
                imageButton.setEnabled(z);
            }
            ImageButton imageButton2 = this.heatMinusButton;
            if (imageButton2 != null) {
                imageButton2.setEnabled(z);
            }
            ImageButton imageButton3 = this.coolPlusButton;
            if (imageButton3 != null) {
                imageButton3.setEnabled(z);
            }
            ImageButton imageButton4 = this.coolMinusButton;
            if (imageButton4 != null) {
                imageButton4.setEnabled(z);
            }
        }
    }

    /**
     * Dimmer row with a ten-step seek bar between off and on images, where step i stands for the
     * level i times 10 stored in valueB.
     */
    public final class DimmerViewHolder extends DeviceViewHolder implements SeekBar.OnSeekBarChangeListener {
        public MaterialSeekBar dimmerSeekBar;
        public ImageView dimmerOffView;
        public ImageView dimmerOnView;
        /**
         * maxProgress is the top seek bar step and progressScale converts between steps and stored
         * levels; both are 10, so step 10 stores 100.
         */
        public final int maxProgress;
        public final int progressScale;

        public DimmerViewHolder(View view) {
            super(view);
            this.maxProgress = 10;
            this.progressScale = 10;

            this.dimmerSeekBar = view.findViewById(R.id.dimmer_seekbar);

            MaterialSeekBar seekBar = this.dimmerSeekBar;
            if (seekBar != null) {
                seekBar.setThumbLabel("", R.drawable.ic_seekbar_thumb, R.color.automation_dimmer);
            }

            MaterialSeekBar seekBar2 = this.dimmerSeekBar;
            if (seekBar2 != null) {
                seekBar2.progressMultiplier = 10;
            }

            this.dimmerOffView = view.findViewById(R.id.dimmer_off_image_view);

            this.dimmerOnView = view.findViewById(R.id.dimmer_on_image_view);

            MaterialSeekBar seekBar3 = this.dimmerSeekBar;
            if (seekBar3 != null) {
                seekBar3.setOnSeekBarChangeListener(this);
            }
        }

        @Override
        public String getStatusText(SceneDeviceSelectionItem deviceSelectionItem) {
            Integer valueB = deviceSelectionItem.valueB;
            if (valueB != null) {
                return StateHelper.formatPercentState(valueB, itemView.getContext(), deviceSelectionItem.deviceType == 7);
            }
            return "";
        }

        /**
         * Moves the seek bar to the step, updates the end images, resets the thumb label and makes
         * the thumb invisible at step 0 or 10.
         */
        public final void setDimmerLevel(int progress) {
            SeekBar seekBar = this.dimmerSeekBar;
            if (seekBar != null) {
                seekBar.setProgress(progress);
            }

            updateDimmerButtons(progress);

            MaterialSeekBar seekBar2 = this.dimmerSeekBar;
            if (seekBar2 != null) {
                seekBar2.setThumbLabel("", R.drawable.ic_seekbar_thumb, R.color.automation_dimmer);
            }

            // Hide the thumb at either end of the range
            if (progress == 0 || progress == this.maxProgress) {
                MaterialSeekBar seekBar3 = this.dimmerSeekBar;
                Drawable thumb = seekBar3 != null ? seekBar3.getThumb() : null;
                // mutate gives this seek bar its own thumb drawable state, so the zero alpha does
                // not spread to other views that share the same drawable.
                Drawable mutate = thumb != null ? thumb.mutate() : null;
                if (mutate != null) {
                    mutate.setAlpha(0);
                }
            }
        }

        /**
         * Steps outside 0 to 10 are ignored. For step i it redraws the bar through setDimmerLevel
         * and stores i times 10 in valueB unless the stored level already falls on step i. It then
         * shows the scaled level as secondary progress and refreshes the status text.
         */
        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            if (i >= 0) {
                int valueOf = this.maxProgress;
                if (i <= valueOf) {
                    SceneDeviceSelectionItem sceneDeviceSelectionItem = items.get(getAbsoluteAdapterPosition());
                    int progress = i * this.progressScale;
                    setDimmerLevel(i);

                    // A stored level on this step is kept, e.g. 75 on step 7, so a bind does
                    // not snap it to 70.
                    if (sceneDeviceSelectionItem.valueB == null || sceneDeviceSelectionItem.valueB / this.progressScale != i) {
                        sceneDeviceSelectionItem.valueB = progress;
                    }
                    if (seekBar != null) {
                        // Secondary progress gets the scaled level, for example 70 for step 7, not
                        // the step itself.
                        seekBar.setSecondaryProgress(progress);
                    }
                    // updateDimmerButtons already ran inside setDimmerLevel, and running it again
                    // with the same step gives the same result.
                    updateDimmerButtons(i);

                    TextView textView = this.statusView;
                    if (textView != null) {
                        textView.setText(getStatusText(sceneDeviceSelectionItem));
                        return;
                    }
                    return;
                }
                return;
            }
        }

        /**
         * No work at touch start or end; all updates happen per step in onProgressChanged.
         */
        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Disables the off image at step 0 and the on image at step 10, where the bar already sits
         * at that end; at steps 1 to 9 both images are enabled.
         */
        public final void updateDimmerButtons(int progress) {
            boolean z = true;
            boolean z2 = true;
            ImageView imageView = this.dimmerOffView;
            if (imageView != null) {
                if (progress == 0) {
                    z2 = false;
                }
                imageView.setEnabled(z2);
            }
            ImageView imageView2 = this.dimmerOnView;
            if (imageView2 != null) {
                if (progress == this.maxProgress) {
                    z = false;
                }
                imageView2.setEnabled(z);
            }
        }
    }
}

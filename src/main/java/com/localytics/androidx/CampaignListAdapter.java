/*
 * Turns an in-app campaigns JSON payload into a flat list for a ListView: each parsed campaign is
 * followed by its creatives whose status is 0. The constructor parses once and fills items.
 * getView then builds rows of two view types: a bold grey header for campaigns and a white
 * two-line row for creatives. It creates the row layout only when no recycled view is passed, and
 * refills the row's texts every time. Rows look up their text views by the fixed ids 1 and 2.
 */
package com.localytics.androidx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public final class CampaignListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Mixed list of InAppCampaign and InAppCreative objects; position order is display order, and
     * every other method branches on the element's class.
     */
    public List<Object> items = new ArrayList<>();

    public CampaignListAdapter(final Context context, final String inAppsJson, final LiveLogger liveLoggerProvider) {
        this.context = context;

        try {
            final List<InAppCampaign> inAppCampaigns = new CampaignParser(inAppsJson, Analytics.analytics, liveLoggerProvider).campaigns;
            for (InAppCampaign inAppCampaign : inAppCampaigns) {
                items.add(inAppCampaign);

                for (InAppCreative inAppCreative : inAppCampaign.creatives) {
                    // Only creatives with status 0 are listed; others are skipped, so a campaign
                    // can appear with no rows beneath it.
                    if (inAppCreative.status == 0) {
                        items.add(inAppCreative);
                    }
                }
            }
        } catch (JSONException e) {
            // CampaignParser's constructor throws before any item is added, so on a parse failure
            // the list stays empty and the adapter shows nothing.
            liveLoggerProvider.log(android.util.Log.ERROR, "Exception while parsing in-apps for test mode.", e);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        Object itemOrCreative = items.get(position);
        // Any element that is not an InAppCampaign is cast to InAppCreative, matching the two
        // kinds the constructor adds.
        return itemOrCreative instanceof InAppCampaign ? ((InAppCampaign) itemOrCreative).campaignId : ((InAppCreative) itemOrCreative).getId();
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching getItemViewType: 0 for campaign rows, 1 for creative rows. ListView
        // only hands back a recycled view of the same type, so the styling set when the row was
        // created stays correct.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof InAppCampaign ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Object itemOrCreative = items.get(position);
        if (convertView == null) {
            convertView = new LinearLayout(context);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((LinearLayout) convertView).setOrientation(LinearLayout.HORIZONTAL);

            // Inner content.
            final LinearLayout innerLayout = new LinearLayout(context);
            final LinearLayout.LayoutParams innerLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            innerLayout.setLayoutParams(innerLayoutParams);
            innerLayout.setGravity(Gravity.CENTER_VERTICAL);
            innerLayout.setOrientation(LinearLayout.VERTICAL);
            // 8dp converted to pixels and rounded: at density 2.0 this is (int)(16 + 0.5) = 16 px,
            // so padding is 32 px left and right and 16 px top and bottom.
            final int aBitMargin = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
            innerLayout.setPadding(aBitMargin * 2, aBitMargin, aBitMargin * 2, aBitMargin);
            ((LinearLayout) convertView).addView(innerLayout);

            // Message elements.
            final TextView text1 = new TextView(context);
            // Fixed ids let the fill-in code below find these views again in a recycled row with
            // findViewById.
            text1.setId(1);
            final TextView text2 = new TextView(context);
            text2.setId(2);

            // Apply view-type specific styling.
            if (itemOrCreative instanceof InAppCampaign) {
                innerLayout.setBackgroundColor(Color.LTGRAY);

                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text1.setTextColor(Color.BLACK);
                text1.setTypeface(Typeface.DEFAULT_BOLD);
                innerLayout.addView(text1);
            } else {
                innerLayout.setBackgroundColor(Color.WHITE);

                text1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text1.setTextColor(Color.BLACK);
                innerLayout.addView(text1);

                text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text2.setTextColor(Color.BLACK);
                innerLayout.addView(text2);

                // 50dp in pixels; at density 2.0 this is 100 px.
                final int minHeight50Px = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
                innerLayout.setMinimumHeight(minHeight50Px);
            }
        }

        // Runs for new and recycled rows alike, so text and visibility are always set from the
        // current item.
        final TextView text1 = convertView.findViewById(1);
        if (itemOrCreative instanceof InAppCampaign) {
            // Example: a campaign named Summer with ID 42 shows "Summer (Campaign ID: 42)".
            text1.setText(String.format("%s (Campaign ID: %d)", ((InAppCampaign) itemOrCreative).name, getItemId(position)));
        } else {
            final InAppCreative creative = (InAppCreative) itemOrCreative;
            text1.setText(String.format("Creative %s", creative.name));

            final TextView text2 = convertView.findViewById(2);
            String creativeDebugName = creative.debugName;
            text2.setText(creativeDebugName);
            // The second line is hidden when debugName is null or empty and shown otherwise,
            // because a recycled row may carry the previous row's visibility.
            if (TextUtils.isEmpty(creativeDebugName)) {
                text2.setVisibility(View.GONE);
            } else {
                text2.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }
}

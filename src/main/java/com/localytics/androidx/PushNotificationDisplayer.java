/*
 * Builds and posts an Android notification for a push or places campaign, and routes taps on it.
 * showNotification may download a rich attachment image, falling back to a text-only notification
 * and sending a live-log failure entry if the download throws. It then resolves the app name and
 * icon and makes sure the campaign's notification channel exists. Next it builds the notification
 * with content and action intents aimed at PushTrackingActivity, lets CampaignDispatcher listeners
 * replace the builder, sends a "displayed" live-log entry and posts under the campaign id.
 * handleIntent later picks the wallet, MI deep link or plain deep link path for a tapped intent.
 */
package com.localytics.androidx;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

public class PushNotificationDisplayer extends BaseStore {

    public final InAppDisplayHelper store;
    public LiveLogger logger;

    public PushNotificationDisplayer(ProviderContext providerContext, InAppDisplayHelper store, LiveLogger logger) {
        super(providerContext);
        this.store = store;
        this.logger = logger;
    }

    /**
     * extras become the click intent's extras and the base copied into each action's bundle; its
     * ll_public_message entry, if present, sets the public version.
     */
    public void showNotification(NotificationCampaign campaign, Bundle extras) {

        Bitmap attachment = null;

        // decodeStream returns null for data it cannot decode without throwing, which leaves
        // attachment null and still logs the rich push as complete.
        if(!TextUtils.isEmpty(campaign.attachmentUrl)) {
            try{
                logger.logRichPushStart(campaign);
                URLConnection connection = ApiRequest.openConnection(new URL(campaign.attachmentUrl), null, logger);
                try (InputStream in = connection.getInputStream()) {
                    attachment = BitmapFactory.decodeStream(in);
                } finally {
                    // Only HTTP connections have a disconnect; other URLConnection types are left
                    // as they are.
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                }
                logger.logRichPushComplete(campaign);
            } catch (Exception e) {
                logger.log(Log.ERROR, "Exception while handling rich push. Falling back to showing normal push.", e);
                try {
                    JSONObject log = new JSONObject();
                    log.put("type", logger.getLogType(campaign));
                    log.put("text", String.format("Rich %s Attachment download failed", logger.getCampaignTypeName(campaign)));
                    JSONObject metadata = new JSONObject();
                    metadata.put("campaign_id", campaign.campaignId);
                    metadata.put("attachment", campaign.attachmentUrl);
                    metadata.put("error", e.getMessage());
                    log.put("metadata", metadata);
                    logger.send(log.toString());
                } catch (JSONException error) {
                    logger.log(Log.ERROR, "Failed to create JSON Object for live logging", error);
                }
            }
        }

        // A campaign with no content and no decoded image is dropped here, before any channel or
        // notification is made.
        if(!campaign.hasContent() && attachment == null) {
            logger.log(Log.ERROR, "Unable to show notification - must have text or an image.", null);
            return;
        }

        // This assumes config is a Analytics. Any other implementation throws
        // ClassCastException here.
        Context context = ((Analytics) config).appContext;

        CharSequence appName = "";
        int applicationIcon = 0;

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),0);
            appName = context.getPackageManager().getApplicationLabel(appInfo);
        } catch (Throwable error) {
            // On failure appName stays "", which also becomes the title fallback below.
            logger.log(Log.INFO, "Failed to get application name", error);
        }

        // Fall back to the system default icon when the app icon is missing or cannot be resolved
        boolean hasApplicationIcon = false;
        try {
            applicationIcon = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).icon;
            if(applicationIcon != 0) {
                try {
                    // The name lookup is only a probe that throws for an icon id with no resource;
                    // its result is discarded.
                    context.getResources().getResourceName(applicationIcon);
                    hasApplicationIcon = true;
                } catch (Resources.NotFoundException ignored) {
                }
            }
        } catch (Throwable error) {
            LiveLogger.getInstance().log(Log.INFO, "Failed to get application icon", error);
        }

        if(!hasApplicationIcon) {
            applicationIcon = android.R.drawable.sym_def_app_icon;
        }

        CharSequence title = campaign.title;
        if(TextUtils.isEmpty(title)) {
            // An empty campaign title falls back to the application label.
            title = appName;
        }

        // The long campaign id is truncated to its low 32 bits, so 4294967297 becomes 1; it is
        // both the notification id and the PendingIntent request code, so a campaign whose
        // truncated id matches an earlier one replaces that notification and its intent extras.
        int notificationId = (int) campaign.campaignId;

        Intent campaignClickIntent = new Intent(context, PushTrackingActivity.class);
        campaignClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        campaignClickIntent.putExtras(extras);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, campaignClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel is created when none exists for channelId, and is always re-registered for the
        // default channel so its name and description follow current configuration.
        if(notificationManager.getNotificationChannel(campaign.channelId) == null || campaign.usesDefaultChannel()) {
            CharSequence channelName;
            int importance;
            // For the default channel the name comes from the campaign's configured
            // NotificationChannel when there is one, otherwise from the push or places channel
            // name in ConfigProvider.
            if (campaign.usesDefaultChannel()) {
                NotificationChannel channel = campaign.getChannel(config);
                if(channel != null) {
                        channelName = channel.getName().toString();
                } else if (campaign instanceof PushCampaign) {
                    if (campaign.usesDefaultChannel()) {
                        channelName = ConfigProvider.getInstance().getPushChannelName();
                    } else {
                        channelName = campaign.channelId;
                    }
                } else {
                    if (campaign.usesDefaultChannel()) {
                        channelName = ConfigProvider.getInstance().getPlacesChannelName();
                    } else {
                        channelName = campaign.channelId;
                    }
                }
            } else {
                channelName = campaign.channelId;
            }

            // Importance follows the same order: the campaign's configured channel, then the push
            // or places default priority.
            NotificationChannel channel = campaign.getChannel(config);
            if(channel != null) {
                    importance = channel.getImportance();
            } else if(campaign instanceof PushCampaign) {
                    importance = (Integer) ConfigProvider.ConfigKey.DEFAULT_PUSH_CHANNEL_PRIORITY.value;
            } else {
                    importance = (Integer) ConfigProvider.ConfigKey.DEFAULT_PLACES_CHANNEL_PRIORITY.value;
            }

            NotificationChannel notificationChannel = new NotificationChannel(campaign.channelId, channelName, importance);

            CharSequence description;
            NotificationChannel channel1 = campaign.getChannel(config);
            if (channel1 != null) {
                description = channel1.getDescription();
            } else if (campaign instanceof PushCampaign) {
                if (campaign.usesDefaultChannel()) {
                    description = (String) ConfigProvider.ConfigKey.DEFAULT_PUSH_CHANNEL_DESCRIPTION.value;
                } else {
                    description = campaign.channelId;
                }
            } else if (campaign.usesDefaultChannel()) {
                description = (String) ConfigProvider.ConfigKey.DEFAULT_PLACES_CHANNEL_DESCRIPTION.value;
            } else {
                description = campaign.channelId;
            }

            // The description is applied only to the default channel and only when non-empty.
            if(campaign.usesDefaultChannel() && !TextUtils.isEmpty(description)) {
                notificationChannel.setDescription(description.toString());
            }

            notificationManager.createNotificationChannel(notificationChannel);
        }

        Builder notificationBuilder = new Builder(context, campaign.channelId);
        notificationBuilder.setSmallIcon(applicationIcon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentIntent(pendingIntent);

        // Auto-cancel removes the notification once the user taps it.
        notificationBuilder.setAutoCancel(true);

        for(int i = 0; i < campaign.actions.size(); i++) {
            final NotificationAction action = campaign.actions.get(i);
            // Each action gets its own copy of extras plus its deep link and identifier, so
            // PushTrackingActivity can tell which button was pressed.
            Bundle actionBundle = new Bundle(extras);
            actionBundle.putString("ll_deep_link_url", action.deepLinkUrl);
            actionBundle.putString("ll_action_identifier", action.identifier);

            Intent actionIntent = new Intent(context, PushTrackingActivity.class);
            actionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            actionIntent.putExtras(actionBundle);

            // Request code is the action id plus index plus one; action id 10 at index 0 gives 11,
            // and at index 1 gives 12.
            int actionNotificationId = (int) action.id + i + 1;
            PendingIntent actionPendingIntent = PendingIntent.getActivity(context, actionNotificationId, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Action actionCompat;

            if (action.iconName != null) {
                // getIdentifier returns 0 for an unknown drawable name, which gives the same
                // iconless action as a null iconName.
                int icon = context.getResources().getIdentifier(action.iconName, "drawable", context.getPackageName());
                actionCompat = new Action(icon, action.identifier, actionPendingIntent);
            } else {
                actionCompat = new Action(0, action.identifier, actionPendingIntent);
            }

            notificationBuilder.addAction(actionCompat);
        }

        String publicVersion = extras.getString("ll_public_message");

        // The public version is built at this point from the title, icon, intents, actions and
        // public text; because build() takes a snapshot, the message and style set afterwards do
        // not change it.
        if (!TextUtils.isEmpty(publicVersion)) {
            notificationBuilder.setContentText(publicVersion);
            BigTextStyle style = new BigTextStyle();
            style.bigText(publicVersion);
            notificationBuilder.setStyle(style);
            // Snapshot of the builder used as the public version
            notificationBuilder.setPublicVersion(notificationBuilder.build());
        }

        // A null message becomes "" so content text and big text are never null.
        String message = campaign.message != null ? campaign.message : "";

        notificationBuilder.setContentText(message);

        BigTextStyle messageStyle = new BigTextStyle();
        messageStyle.bigText(message);
        notificationBuilder.setStyle(messageStyle);

        // With an image, BigPictureStyle replaces the big text style; the large icon shows the
        // image when collapsed and is hidden when expanded, and the message, if any, becomes the
        // summary.
        if (attachment != null) {
            BigPictureStyle style = new BigPictureStyle();
            style.bigPicture(attachment);
            style.bigLargeIcon((Bitmap) null);
            if(!TextUtils.isEmpty(message)) {
                style.setSummaryText(message);
            }
            notificationBuilder.setLargeIcon(attachment);
            notificationBuilder.setStyle(style);
        }

        if(campaign instanceof PlacesCampaign) {
            CampaignDispatcher dispatcher = CampaignDispatcher.instance;
            // Listeners are offered the builder and the returned builder is used from here on,
            // with the original passed as the default.
            notificationBuilder = dispatcher.invokeWithDefault(dispatcher.new PlacesNotificationCall(notificationBuilder, (PlacesCampaign) campaign), notificationBuilder, dispatcher.getListeners());
        } else if(campaign instanceof PushCampaign) {
            CampaignDispatcher dispatcher = CampaignDispatcher.instance;
            notificationBuilder = dispatcher.invokeWithDefault(dispatcher.new PushNotificationCall(notificationBuilder, (PushCampaign) campaign), notificationBuilder, dispatcher.getListeners());
        }

        // Built only after the listeners run so their changes are part of what is posted.
        Notification notification = notificationBuilder.build();
        try {
            JSONObject log = new JSONObject();
            log.put("type", logger.getLogType(campaign));
            log.put("text", String.format("%s campaign %s displayed", logger.getCampaignTypeName(campaign), logger.getCampaignDescription(campaign)));
            JSONObject metadata = new JSONObject();
            metadata.put("campaign_id", campaign.campaignId);
            List<String> actionIdentifiers = new ArrayList<>();
            for (NotificationAction action : campaign.actions) {
                actionIdentifiers.add(action.identifier);
            }
            metadata.put("actions", new JSONArray(actionIdentifiers));
            metadata.put("attachment", campaign.attachmentUrl);
            metadata.put("title", campaign.title);
            metadata.put("message", campaign.message);
            metadata.put("notificaton_channel", campaign.channelId);
            log.put("metadata", metadata);
            logger.send(log.toString());
        } catch (JSONException error) {
            logger.log(Log.ERROR, "Failed to create JSON Object for live logging", error);
        }

        // Compares the content intent set here with the one on the final notification, showing
        // whether a listener replaced it.
        logger.log(1, String.format("The notification returned by the user contains %s content intent", pendingIntent.equals(notification.contentIntent) ? "the same" : "a different"), null);
        logger.log(1, notification.toString(), null);
        // Posting with the same id replaces any notification already shown for that id.
        notificationManager.notify(notificationId, notification);
    }

    public void handleIntent(Intent intent, NotificationCampaign campaign) {
        final String deepLinkUrl = intent.getStringExtra("ll_deep_link_url");
        final String ll_wallet = intent.getStringExtra("ll_wallet");

        String miDeepLinkUrl = intent.getStringExtra("ll_mi_deep_link_url");

        // A non-empty ll_wallet opens the deep link with no fallback; an MI deep link goes to
        // openMiDeepLink; otherwise the fallback intent opens only when openDeepLink returns
        // false.
        if (!TextUtils.isEmpty(ll_wallet)) {
            StreamUtils.openDeepLink(((Analytics) config).appContext, deepLinkUrl, Intent.FLAG_ACTIVITY_NEW_TASK, campaign, intent.getExtras(), logger);
        } else if(!TextUtils.isEmpty(miDeepLinkUrl)) {
            StreamUtils.openMiDeepLink(config, miDeepLinkUrl, deepLinkUrl, intent, Intent.FLAG_ACTIVITY_NEW_TASK, campaign, intent.getExtras(), logger);
        } else {
            if (!StreamUtils.openDeepLink(((Analytics) config).appContext, deepLinkUrl, Intent.FLAG_ACTIVITY_NEW_TASK, campaign, intent.getExtras(), logger)) {
                StreamUtils.openFallbackIntent(config, intent, campaign, logger);
            }
        }
    }
}

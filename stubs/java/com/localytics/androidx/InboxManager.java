// Stand-in for a part of the Localytics SDK that the vendored sources under com/localytics/androidx
// lack: the inbox campaign manager. Analytics are recorded in memory and dropped; nothing is sent.
package com.localytics.androidx;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the inbox state: displayed messages, the pending refresh and manifest. No inbox campaign
 * reaches this build, so requests answer with none.
 */
public class InboxManager {
    /** A refresh waiting for the current upload. */
    public static class PendingAction {
        public final InboxRequest request;
        public final Object options;
        public final Object callback;

        public PendingAction(InboxRequest request, Object options, Object callback) {
            this.request = request;
            this.options = options;
            this.callback = callback;
        }
    }

    /** A manifest that arrived before the inbox could process it. */
    public static class PendingManifest {
        public final boolean shouldUseManifestTimeProgramRuleComparison;
        public final Map<String, Object> inboxManifestBlock;
        public final Map<String, Object> manifestAttributesBlock;

        public PendingManifest(boolean shouldUseManifestTimeProgramRuleComparison, Map<String, Object> inboxManifestBlock,
                Map<String, Object> manifestAttributesBlock) {
            this.shouldUseManifestTimeProgramRuleComparison = shouldUseManifestTimeProgramRuleComparison;
            this.inboxManifestBlock = inboxManifestBlock;
            this.manifestAttributesBlock = manifestAttributesBlock;
        }
    }

    /** Runs an inbox refresh. */
    public class Refresher {
        public void refresh(InboxRequest request, Object options, Object callback) {
            pendingAction = null;
            getInboxCampaigns(request);
        }
    }

    public final EventTracker2 analytics;
    public final InAppDisplayHelper displayHelper;
    public final LiveLogger logger;
    public final List<Object> displayedMessages = Collections.synchronizedList(new ArrayList<>());
    public final CreativeDownloader creativeDownloader = new CreativeDownloader();
    public final CreativeDownloader thumbnailDownloader = new CreativeDownloader();
    public final Object campaignsLock = new Object();
    public final Object thumbnailsLock = new Object();
    public final Refresher refresher = new Refresher();
    public BaseProvider provider;
    public SqliteStore database;
    public PendingAction pendingAction;
    public PendingManifest pendingManifest;

    public InboxManager(EventTracker2 analytics, InAppDisplayHelper displayHelper, LiveLogger logger) {
        this.analytics = analytics;
        this.displayHelper = displayHelper;
        this.logger = logger;
    }

    /** The inbox can take a manifest once its store is open. */
    public boolean canProcessManifest() {
        return provider != null;
    }

    public void getInboxCampaigns(InboxRequest request) {
        request.deliver(Collections.<InboxCampaign>emptyList());
    }

    public void getAllInboxCampaigns(InboxRequest request) {
        request.deliver(Collections.<InboxCampaign>emptyList());
    }

    public HashMap<Integer, ContentValues> getExistingCampaigns() {
        return new HashMap<>();
    }

    public void removeDeletedCampaigns(HashMap<Integer, ContentValues> existingCampaigns, Set<?> campaignIds) {
        existingCampaigns.keySet().retainAll(campaignIds);
    }

    /** Stores nothing; returns 0 as no row was written. */
    public long saveCampaign(Map campaign, HashMap<Integer, ContentValues> existingCampaigns, Map<String, Object> manifestAttributes) {
        return 0L;
    }

    @SuppressWarnings("unchecked")
    public void addLocalFileLocation(Map campaign) {
        campaign.put("local_file_location", null);
    }
}

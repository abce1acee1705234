// Stand-in for a campaign response of the campaign library merged into AnalyticsTagger: its
// content holds the campaign's items.
package campaigns;

import java.util.ArrayList;
import java.util.List;

import items.Item;

public class CampaignResponse {
    private final Content content = new Content();

    public Content getContent() {
        return content;
    }

    public static class Content {
        private final List<Item> items = new ArrayList<>();

        public List<Item> getItems() {
            return items;
        }
    }
}

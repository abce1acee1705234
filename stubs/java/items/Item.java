// Stand-in for an inbox item of the campaign library merged into AnalyticsTagger: one entry of a
// campaign's content.
package items;

public class Item {
}

/*
 * A labeled list entry whose selected flag starts false.
 */
package passwordlist;

public class ListItem {
    public String label;
    public boolean selected;

    public ListItem(String str) {
        this.label = str;
    }
}

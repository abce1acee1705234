/*
 * Walks a tree of menu items one leaf at a time. Each group keeps a cursor on one of its ordered
 * children and descends into child groups. At either end it clears its cursor and hands the step
 * to the group held by its parent FlowRequest.
 */
package app.menu;

import com.caldeto.tc2.core.utils.FlowMap;

import flow.FlowRequest;

public class MenuGroup extends MenuItem2 {


    /**
     * Ordered children, also looked up by key through entries in findChild.
     */
    public final FlowMap<MenuItem2> children = new FlowMap<>();

    /**
     * Cursor for next and previous; null means the walk has not entered this group or has left it.
     */
    public MenuItem2 current;

    public MenuGroup(FlowRequest parent) {
        this.parent = parent;
    }

    /**
     * With no cursor it starts at the first child, otherwise it moves to the following child. Past
     * the last child it returns what the outer group yields, or null at the top.
     */
    public MenuItem2 next() {
        MenuItem2 item = null;
        if (current == null) {
            item = (MenuItem2) children.first();
            current = item;
        } else if (current == children.last()) {
            current = null;
            if (parent.group != null)
                item = parent.group.next();
        } else {
            int idx = children.indexOf(current);
            idx += 1;
            if (idx == children.size())
                idx = 0;
            item = (MenuItem2) children.get(idx);
            current = item;
        }
        return item instanceof MenuGroup ? ((MenuGroup) item).next() : item;
    }

    /**
     * Steps back one child; a child group entered this way starts at its deepest last item.
     */
    public MenuItem2 previous() {

        MenuItem2 item = null;
        if (current == children.first() && parent.group != null) {
            current = null;
            item = parent.group.previous();
        } else {
            if (children.contains(current) && current != children.first()) {
                int idx = children.indexOf(current);
                idx -= 1;
                if (idx < 0)
                    idx = children.size() - 1;
                item = (MenuItem2) children.get(idx);
            }
            current = item;
        }
        return item instanceof MenuGroup ? ((MenuGroup) item).enterAtEnd() : item;
    }

    private MenuItem2 enterAtEnd() {
        current = (MenuItem2) children.last();
        return current instanceof MenuGroup ? ((MenuGroup) current).enterAtEnd() : current;
    }

    /**
     * Searches this group first, then outer groups, and returns null when none has the key.
     */
    public MenuItem2 findChild(String key) {
        MenuItem2 item = null;

        if (children.entries.containsKey(key)) {
            item = children.entries.get(key);
            current = item;
        } else if (parent.group != null) {
            item = parent.group.findChild(key);
            current = null;
        }
        return item;
    }

    public void onSelected(int eventCode) {

    }

    public void onDeselected(int eventCode) {

    }

}

package app.menu;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import flow.FlowRequest;

import org.junit.Test;

/** How a setup flow walks its steps: into and out of nested groups, back, and by name. */
public class MenuGroupTest {

    /** A step of a flow, found under its tag. */
    static final class Step extends MenuItem2 {
        Step(MenuGroup group, String tag) {
            parent = new FlowRequest(group, tag);
            group.children.entries.put(tag, this);
            group.children.add(this);
        }
    }

    static MenuGroup group(MenuGroup parentGroup, String tag) {
        MenuGroup g = new MenuGroup(new FlowRequest(parentGroup, tag));
        if (parentGroup != null) {
            parentGroup.children.entries.put(tag, g);
            parentGroup.children.add(g);
        }
        return g;
    }

    /** What DIYBaseActivity.advanceFlow does: the next step, whose group becomes the current flow. */
    static MenuItem2 advance(MenuGroup[] current) {
        MenuItem2 next = current[0].next();
        if (next != null) {
            current[0] = next.parent.group;
        }
        return next;
    }

    @Test
    public void nextEntersANestedGroupAndLeavesItForTheParentsNextStepUntilTheFlowEnds() {
        MenuGroup top = group(null, "MainFlow");
        Step a = new Step(top, "A");
        MenuGroup wifi = group(top, "WIFI");
        Step b = new Step(wifi, "B");
        Step c = new Step(wifi, "C");
        Step d = new Step(top, "D");

        MenuGroup[] current = {top};
        assertSame(a, advance(current));
        assertSame(b, advance(current));
        assertSame(wifi, current[0]);
        assertSame(c, advance(current));
        assertSame(d, advance(current));
        assertSame(top, current[0]);
        assertNull(advance(current));
    }

    @Test
    public void previousStepsBackAndLeavesANestedGroupAtItsFirstStep() {
        MenuGroup top = group(null, "MainFlow");
        Step a = new Step(top, "A");
        MenuGroup wifi = group(top, "WIFI");
        Step b = new Step(wifi, "B");
        Step c = new Step(wifi, "C");

        MenuGroup[] current = {top};
        advance(current);
        advance(current);
        advance(current);
        assertSame(c, wifi.current);
        assertSame(b, wifi.previous());
        // At the nested group's first step, back continues in the parent, whose current is the group.
        assertSame(a, wifi.previous());
        assertNull(wifi.current);
        // Back from the flow's first step leaves the flow.
        assertNull(top.previous());
    }

    @Test
    public void previousFromTheStepAfterANestedGroupEntersItAtItsLastStep() {
        MenuGroup top = group(null, "MainFlow");
        new Step(top, "A");
        MenuGroup wifi = group(top, "WIFI");
        new Step(wifi, "B");
        Step c = new Step(wifi, "C");
        new Step(top, "D");

        MenuGroup[] current = {top};
        for (int i = 0; i < 4; i++) {
            advance(current);
        }
        // Back from D, as BaseDiyFragment.navigateBack asks the current flow, shows the group's last step.
        MenuItem2 back = current[0].previous();
        assertSame(c, back);
        assertSame(wifi, back.parent.group);
        assertSame(c, wifi.current);
    }

    @Test
    public void aStepIsFoundByNameInTheGroupOrItsParentsAndAnUnknownNameGivesNull() {
        MenuGroup top = group(null, "MainFlow");
        Step a = new Step(top, "CAMERA_TYPE_LIST");
        MenuGroup wifi = group(top, "WIFI");
        Step b = new Step(wifi, "WIFI_PASSWORD");

        // A group looks at its own steps and then up the parent chain, never into nested groups.
        assertNull(top.findChild("WIFI_PASSWORD"));
        assertSame(b, wifi.findChild("WIFI_PASSWORD"));
        assertSame(b, wifi.current);
        assertSame(a, wifi.findChild("CAMERA_TYPE_LIST"));
        assertSame(a, top.current);
        assertNull(wifi.current);
        assertNull(wifi.findChild("NO_SUCH_STEP"));
    }
}

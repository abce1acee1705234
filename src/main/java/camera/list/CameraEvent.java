package camera.list;

/**
 * One choice inside a filter group (a camera, a partition, an event tag...). type picks its row
 * layout and click behaviour: 100 check box, 105 radio button, 106 tag check box.
 */
public final class CameraEvent {
    public final String label;
    public final long id;
    public final int type;
    public boolean selected;

    public CameraEvent(String label, long id, int type) {
        this.label = label;
        this.id = id;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

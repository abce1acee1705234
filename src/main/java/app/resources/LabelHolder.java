package app.resources;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds label strings keyed by id, together with a context.
 */
public class LabelHolder {

    /**
     * The map is never reassigned; context starts null until set.
     */
    public final HashMap<Integer, String> labels = new HashMap<>();
    public Context context;

}

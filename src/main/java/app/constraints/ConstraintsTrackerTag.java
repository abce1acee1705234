package app.constraints;

import rq.i_2;

import y3.j_2;

public final class ConstraintsTrackerTag {

    /**
     * Set once when the class is first loaded and shared by every use.
     */
    public static final String TAG;

    static {
        String tag = j_2.g("WorkConstraintsTracker");
        i_2.e(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }
}

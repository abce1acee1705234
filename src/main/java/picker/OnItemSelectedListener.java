package picker;

/**
 * Told which row of a picker list was chosen.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}

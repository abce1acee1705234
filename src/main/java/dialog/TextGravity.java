package dialog;

/**
 * Horizontal alignment of a dialog text, stored in a theme as its ordinal (0 start, 1 center,
 * 2 end).
 */
public enum TextGravity {
    START,
    CENTER,
    END
}

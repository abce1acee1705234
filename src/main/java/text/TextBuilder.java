package text;

/**
 * Builds a line of text shown on a row, piece by piece.
 */
public class TextBuilder {
    private final StringBuilder text = new StringBuilder();

    public TextBuilder append(CharSequence part) {
        if (part != null) {
            text.append(part);
        }
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

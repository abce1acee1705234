package app.request.models;

import clipdata.ClipStream;

/**
 * Pairs a clip with the address it is downloaded from (label); neither can change after
 * construction.
 */
public final class TaggedOperation {

    public final ClipStream operation;
    public final String label;

    public TaggedOperation(String label, int flags, ClipStream operation) {
        this.label = label;
        this.operation = operation;
    }

}

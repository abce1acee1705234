package app.request.models;

import operation.OperationData;

/**
 * Pairs a label with an operation; neither can change after construction.
 */
public final class TaggedOperation {

    public final OperationData operation;
    public final String label;

    public TaggedOperation(String label, int flags, OperationData operation) {
        this.label = label;
        this.operation = operation;
    }

}

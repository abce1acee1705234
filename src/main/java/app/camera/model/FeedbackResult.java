/*
 * Immutable success flag with value equality; hashCode maps true to 1 and false to 0, so equal
 * objects hash alike.
 */
package app.camera.model;

public final class FeedbackResult {
    public final boolean isSuccess;

    public FeedbackResult(boolean success) {
        this.isSuccess = success;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackResult)) {
            return false;
        }
        return this.isSuccess == ((FeedbackResult) other).isSuccess;
    }

    public int hashCode() {
        boolean success = this.isSuccess;
        if (success) {
            return 1;
        }
        return success ? 1 : 0;
    }

    /**
     * Prints under the label ManageFeedbackDataResult, for example
     * ManageFeedbackDataResult(isSuccess=true).
     */
    public String toString() {
        return "ManageFeedbackDataResult(isSuccess=" + this.isSuccess + ")";
    }
}

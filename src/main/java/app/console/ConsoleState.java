/*
 * Gson model for a console response: the ConsoleDisplay JSON object maps to a DisplayLines, held
 * alongside whatever ApiResult provides.
 */
package app.console;

import app.partition.model.ApiResult;
import com.google.gson.annotations.SerializedName;


public final class ConsoleState extends ApiResult {
    @SerializedName("ConsoleDisplay")
    private DisplayLines consoleDisplay;

    public final DisplayLines getConsoleDisplay() {
        return this.consoleDisplay;
    }

    public final void setConsoleDisplay(DisplayLines displayLines) {
        this.consoleDisplay = displayLines;
    }
}

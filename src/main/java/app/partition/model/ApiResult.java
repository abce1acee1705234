package app.partition.model;

import tm.c_2;

/**
 * Both fields start at 0 and an empty string, and keep those values unless set.
 */
public class ApiResult {
    @c_2("ResultCode")
    private int resultCode = 0;
    @c_2("ResultData")
    private String resultData = "";

    // Getters
    public int getResultCode() { return resultCode; }
    public String getResultData() { return resultData; }

    // Setters
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public void setResultData(String resultData) { this.resultData = resultData; }
}

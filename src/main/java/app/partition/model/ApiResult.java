/*
 * Carries a result code and a data string that Gson maps from the JSON keys ResultCode and
 * ResultData, each with a getter and a setter.
 */
package app.partition.model;

import com.google.gson.annotations.SerializedName;


public class ApiResult {
    @SerializedName("ResultCode")
    private int resultCode = 0;
    @SerializedName("ResultData")
    private String resultData = "";

    // Getters
    public int getResultCode() { return resultCode; }
    public String getResultData() { return resultData; }

    // Setters
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public void setResultData(String resultData) { this.resultData = resultData; }
}

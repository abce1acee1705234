/*
 * Gson-mapped API result holding the "EmailsList" entries. The list starts empty, but an explicit
 * JSON null can replace it with null.
 */
package mfa;

import com.caldeto.tc2.mfa.data.model.response.EmailData;

import java.util.ArrayList;

import app.partition.model.ApiResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EmailListData2 extends ApiResult {
    @Expose
    @SerializedName("EmailsList")
    private ArrayList<EmailData> emails = new ArrayList<>();

    public final ArrayList<EmailData> getEmails() {
        return this.emails;
    }
}

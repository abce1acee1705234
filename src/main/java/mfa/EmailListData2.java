package mfa;

import com.caldeto.tc2.mfa.data.model.response.EmailData;

import java.util.ArrayList;

import app.partition.model.ApiResult;

public final class EmailListData2 extends ApiResult {
    /**
     * Starts as an empty list, so getEmails is non-null unless replaced.
     */
    @tm.a_2
    @tm.c_2("EmailsList")
    private ArrayList<EmailData> emails = new ArrayList<>();

    public final ArrayList<EmailData> getEmails() {
        return this.emails;
    }
}

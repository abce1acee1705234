/*
 * Declares the Retrofit calls for one-time-password checks: reading the MFA settings and the
 * user's email list, asking for a code to be sent to a chosen email id, and validating the code
 * that was entered.
 */
package com.caldeto.tc2.network.mfa;

import mfa.AttemptsData;
import mfa.EmailListData2;
import mfa.EmailSettingsData;
import mfa.EmptyMfaData;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IMfaRestManager {

    //  MFA
    @GET("api/v2/mfasettings")
    Call<EmailSettingsData> getMFASettings();

    @GET("api/v2/emaillist")
    Call<EmailListData2> getEmailList();

    @FormUrlEncoded
    @POST("api/v2/generateotp")
    Call<EmptyMfaData> generateOtp(@Field("UserEmailId") Integer mUserEmailId);

    @FormUrlEncoded
    @POST("api/v2/validateotp")
    Call<AttemptsData> validateOtp(@Field("OTP") String otp);
}

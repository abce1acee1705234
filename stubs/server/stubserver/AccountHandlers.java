// Part of the back-end stand-in (see StubServer): the signed-in user's account: password change
// (IUserManager.updatePassword) and one-time passwords by email (IMfaRestManager).
package stubserver;

import com.google.gson.JsonArray;

import java.util.Map;

final class AccountHandlers implements Areas.Area {
    /** Result codes the app reads for a wrong one-time code, and for the last allowed try. */
    static final int OTP_INVALID = -7643, OTP_LAST_ATTEMPT = -7647, MAX_OTP_ATTEMPTS = 3;
    /** The code a wrong current password answers with. */
    static final int WRONG_PASSWORD = -4105;

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.put(r + "api/v1/account/updatePassword/{appId}/{appVer}", this::updatePassword);
        s.get(r + "api/v2/mfasettings", this::mfaSettings);
        s.get(r + "api/v2/emaillist", this::emailList);
        s.post(r + "api/v2/generateotp", this::generateOtp);
        s.post(r + "api/v2/validateotp", this::validateOtp);
    }

    Reply updatePassword(Call call) throws Reply.Failure {
        call.requireSession();
        if (!call.form().getOrDefault("oldPassword", "").equals(call.state.password)) {
            return Reply.json(Json.result(WRONG_PASSWORD, "The current password is incorrect."));
        }
        call.state.password = call.form().get("newPassword");
        call.state.hasResetPassword = true;
        return Reply.json(Json.ok());
    }

    Reply mfaSettings(Call call) throws Reply.Failure {
        call.requireSession();
        MfaState mfa = MfaState.of(call.state);
        return Reply.json(Json.ok("EmailAddress", mfa.emails[mfa.emailId - 1], "EmailId", mfa.emailId,
                "IsOtpEnabled", mfa.enabled ? 1 : 0, "IsOtpSupported", 1, "IsValidated", mfa.enabled));
    }

    Reply emailList(Call call) throws Reply.Failure {
        call.requireSession();
        MfaState mfa = MfaState.of(call.state);
        JsonArray list = new JsonArray();
        for (int i = 0; i < mfa.emails.length; i++) {
            list.add(Json.obj("EmailId", i + 1, "EmailAddress", mfa.emails[i]));
        }
        return Reply.json(Json.ok("EmailsList", list));
    }

    /**
     * Sends a new six-digit code to the chosen email (the code is kept in the state); without an
     * email it turns one-time passwords off.
     */
    Reply generateOtp(Call call) throws Reply.Failure {
        call.requireSession();
        MfaState mfa = MfaState.of(call.state);
        Map<String, String> form = call.form();
        String emailId = form.get("UserEmailId");
        if (emailId == null || emailId.isEmpty()) {
            mfa.enabled = false;
            mfa.pendingCode = null;
            return Reply.json(Json.ok());
        }
        mfa.emailId = Integer.parseInt(emailId);
        mfa.pendingCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        mfa.failedAttempts = 0;
        return Reply.json(Json.ok());
    }

    /** The right code turns one-time passwords on; a wrong one counts an attempt. */
    Reply validateOtp(Call call) throws Reply.Failure {
        call.requireSession();
        MfaState mfa = MfaState.of(call.state);
        String otp = call.form().getOrDefault("OTP", "");
        if (mfa.pendingCode != null && mfa.pendingCode.equals(otp)) {
            mfa.enabled = true;
            mfa.pendingCode = null;
            return Reply.json(Json.ok("Attempts", mfa.failedAttempts));
        }
        int attempts = ++mfa.failedAttempts;
        if (attempts >= MAX_OTP_ATTEMPTS) {
            mfa.pendingCode = null;
            return Reply.json(Json.result(OTP_LAST_ATTEMPT, "Too many attempts.", "Attempts", attempts));
        }
        return Reply.json(Json.result(OTP_INVALID, "Invalid code.", "Attempts", attempts));
    }
}

// Part of the back-end stand-in (see StubServer): log in, session details, app keys, EULA,
// interface schema, user authority, log out (the app's ILoginRestManager).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class LoginHandlers implements Areas.Area {
    static final int TOKEN_SECONDS = 3600;
    static final String APP_VERSION = "6.34.3";

    @Override
    public void register(StubServer s) {
        // ILoginRestManager is built on the auth URL (token) and on the resource URL (the rest).
        for (String base : new String[]{Areas.AUTH, Areas.RESOURCE}) {
            s.post(base + "token", this::token);
            s.get(base + "api/v1/authentication/apps/{appId}/info", this::appKeys);
            s.get(base + "api/v1/authentication/sessiondetails", this::sessionDetails);
            s.get(base + "api/v2/interfaceSchema/clientId/{appId}/clientAppVersion", this::interfaceSchema);
            s.get(base + "api/v1/account/users/{userId}/partitions/userauthority", this::userAuthority);
            s.get(base + "api/v1/eula/PostloginEula/{postLogin}", this::eulaList);
            s.get(base + "api/v1/eula/{eulaId}/language/{languageId}/eulaText", this::eulaText);
            s.put(base + "api/v1/eula/{eulaId}/language/{languageId}/conuntry/{countryId}/signEula", this::signEula);
            s.put(base + "api/v1/eula/acceptRootedDeviceUsage", this::acceptRooted);
            s.post(base + "api/v1/authentication/logout", this::logout);
        }
        // The web portal's maintenance page: present only while the service is down, so 404 here.
        s.get("/app_offline.htm", call -> Reply.status(404, "text/html", "<html><body>Not Found</body></html>"));
    }

    /**
     * OAuth password grant; user name "SESSIONID" with a session id renews that session's token,
     * and user name "GUID" with the installer link's guid signs in as the user.
     */
    Reply token(Call call) throws Exception {
        Map<String, String> form = call.form();
        if (!"password".equals(form.get("grant_type"))) {
            return error(400, "unsupported_grant_type", "The authorization grant type is not supported.");
        }
        String user = form.getOrDefault("username", "");
        String password = form.getOrDefault("password", "");
        State.Session session;
        if (user.equals("SESSIONID")) {
            session = call.state.sessionById(password);
            if (session == null) return error(400, "invalid_grant", "The session has expired.");
            session.accessToken = accessToken(session.sessionId, session.userId);
            session.refreshToken = State.newRefreshToken();
        } else {
            LoginRules rules = LoginRules.of(call.state);
            if (rules.tooOld(call.header("User-Agent"))) {
                return error(400, "-111", "This version of the app is no longer supported.");
            }
            AtomicInteger failures = rules.failedLogins;
            if (failures.get() >= LoginRules.LOCKOUT_AFTER) {
                return error(400, "-123", "Too many failed attempts; try again in 30 minutes.");
            }
            boolean installer = user.equals("GUID") && password.equals(State.INSTALLER_GUID);
            if (!installer && (!user.equalsIgnoreCase(State.USER_NAME) || !password.equals(call.state.password))) {
                return error(400, failures.incrementAndGet() >= LoginRules.LOCKOUT_AFTER ? "-123" : "-102",
                        "The user name or password is incorrect.");
            }
            failures.set(0);
            session = call.state.openSession(State.USER_ID, id -> accessToken(id, State.USER_ID));
        }
        String otpEnabled = MfaState.of(call.state).enabled ? "1" : "0";
        JsonObject body = Json.obj("access_token", session.accessToken, "token_type", "bearer",
                "expires_in", String.valueOf(TOKEN_SECONDS - 1), "refresh_token", session.refreshToken,
                "IsOTPSupported", "1", "IsOTPEnabled", otpEnabled);
        return Reply.json(body).header("IsOtpSupported", "1").header("IsOtpEnabled", otpEnabled);
    }

    /** Keys indexed by AppStaticKeyID as LoginFragment reads them; no crash-reporting secret (1). */
    Reply appKeys(Call call) {
        List<JsonObject> keys = new ArrayList<>();
        keys.add(appKey(5, "HelpshiftApiKey", "stub-helpshift-api-key"));
        keys.add(appKey(6, "HelpshiftAppId", "stub_platform_20240101000000000-stub"));
        keys.add(appKey(7, "HelpshiftDomain", "stub.helpshift.example"));
        keys.add(appKey(9, "LocalyticsAppKey", "stub-localytics-app-key"));
        keys.add(appKey(10, "Html5Url", "https://portal.example"));
        keys.add(appKey(12, "EnvironmentKey", "prod"));
        return Reply.json(Json.ok("AppStaticKeys", Json.arr(keys)));
    }

    Reply sessionDetails(Call call) throws Reply.Failure {
        State.Session session = call.requireSession();
        State st = call.state;
        JsonArray locations = new JsonArray();
        synchronized (st) {
            for (State.Location l : st.locations) locations.add(LocationHandlers.location(st, l));
        }
        JsonObject details = Json.ok("SessionID", session.sessionId, "UserInfo", userInfo(st),
                "Locations", locations, "ModuleFlags", "",
                "PrivacyStatementUrl", "https://portal.example/privacy");
        return Reply.json(Json.ok("SessionDetailsResult", details));
    }

    static JsonObject userInfo(State st) {
        return Json.obj("UserID", State.USER_ID, "Username", State.USER_NAME, "Fullname", st.fullName,
                "Language", 0, "LocaleID", 0, "IsEulaAccepted", st.eulaAccepted, "ClientPreferences", "",
                "IsSMSEulaAccepted", true, "IsRootedDeviceAccepted", LoginRules.of(st).rootedDeviceAccepted,
                "DateFormatID", 1, "TimeFormatID", 1, "HasResetPassword", st.hasResetPassword, "PushNotificationStatus", st.pushStatus,
                "UserFeatureList", "Master=1,biometric_feature=1,IsOTPSupported=1", "IsLocalyticsEnabled", st.consent.getOrDefault("Localytics", 0),
                "IsAppStoreLogEnabled", st.consent.getOrDefault("AppStoreLogging", 0),
                "IsMarketingOptionEnabled", 0, "IsMarketingDefaultValue", st.consent.getOrDefault("MarketingDefaultValue", 0), "IsMonitoringDefaultValue", 0);
    }

    Reply interfaceSchema(Call call) {
        return Reply.json(Json.ok("InterfaceSchemaConfigInfo", Json.obj(
                "SignalrHubUrl", "https://rs.service.example/TC2HubService/SignalRHub?at=",
                "LatestSupportedAppVersion", APP_VERSION)));
    }

    /** The user's authority on each partition of each location (master user: level 1), and whether the user may reach it. */
    Reply userAuthority(Call call) throws Reply.Failure {
        call.requireSession();
        JsonArray list = new JsonArray();
        synchronized (call.state) {
            for (State.Location l : call.state.locations) {
                JsonArray partitions = new JsonArray();
                for (State.Partition p : l.partitions) {
                    partitions.add(Json.obj("PartitionNumber", p.partitionId, "AuthorityLevel", 1,
                            "IsAccessGranted", p.accessGranted));
                }
                list.add(Json.obj("LocationID", l.locationId, "DeviceID", l.panelDeviceId,
                        "PartitionAuthorityList", partitions));
            }
        }
        return Reply.json(Json.ok("UserAuthorityList", list));
    }

    /** The EULA still to sign: none once the user accepted it. */
    Reply eulaList(Call call) {
        JsonArray eulas = new JsonArray();
        if (!call.state.eulaAccepted) {
            eulas.add(Json.obj("EulaId", 1, "CountryId", 1, "CountryName", "United States",
                    "LanguageList", Json.arr(List.of(Json.obj("LanguageId", 0, "LanguageDesc", "English",
                            "LanguagePriority", "1")))));
        }
        return Reply.json(Json.ok("EULAS", eulas));
    }

    Reply eulaText(Call call) {
        return Reply.json(Json.ok("elText", Json.obj("EulaID", call.paramLong("eulaId"),
                "LanguageID", call.paramLong("languageId"),
                "LanguageText", "<p>End user licence agreement of the demo service.</p>",
                "PrivacyStatementText", "<p>Privacy statement of the demo service.</p>")));
    }

    Reply signEula(Call call) throws Reply.Failure {
        call.requireSession();
        call.state.eulaAccepted = true;
        return Reply.json(Json.ok());
    }

    Reply acceptRooted(Call call) throws Reply.Failure {
        call.requireSession();
        LoginRules.of(call.state).rootedDeviceAccepted = true;
        return Reply.json(Json.ok());
    }

    Reply logout(Call call) {
        State.Session session = call.session();
        if (session != null) call.state.endSession(session);
        return Reply.json(Json.ok());
    }

    private static JsonObject appKey(int id, String name, String value) {
        return Json.obj("AppStaticKeyID", id, "AppStaticKeyName", name, "AppStaticKey", value, "AdditionalInfo", "");
    }

    private static Reply error(int status, String error, String description) {
        return Reply.json(status, Json.obj("error", error, "error_description", description));
    }

    /**
     * A signed JWT whose claims carry the session: SessionID, UserID, UserName, iat, exp, jti.
     */
    static String accessToken(String sessionId, long userId) {
        long now = System.currentTimeMillis() / 1000;
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(Json.write(Json.obj("sub", String.valueOf(userId),
                "SessionID", sessionId, "UserID", userId, "UserName", State.USER_NAME,
                "iat", now, "exp", now + TOKEN_SECONDS, "jti", java.util.UUID.randomUUID().toString())).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec("stubserver".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal((header + "." + claims).getBytes(StandardCharsets.UTF_8));
            return header + "." + claims + "." + b64.encodeToString(sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.account.TokenResponse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;

/** The login chain's endpoints answer in the app's shapes and follow what earlier calls changed. */
public class LoginEndpointsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();
    private final OkHttpClient http = new OkHttpClient();
    private static final String RS = "https://rs.service.example/";

    private Response send(Request.Builder request) throws Exception {
        return http.newCall(request.build()).execute();
    }

    private Response token(String user, String password) throws Exception {
        return send(new Request.Builder().url(RS + "TC2API.Auth/token").post(new FormBody.Builder()
                .add("username", user).add("password", password).add("grant_type", "password")
                .add("client_id", "x").add("otprequired", "false").build()));
    }

    private JsonObject get(String path, String bearer) throws Exception {
        try (Response r = send(new Request.Builder().url(RS + path).header("Authorization", "Bearer " + bearer))) {
            assertEquals(200, r.code());
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void loginSessionKeepAliveAndLogout() throws Exception {
        try (Response bad = token(State.USER_NAME, "wrong")) {
            assertEquals(400, bad.code());
            assertTrue(bad.body().string().contains("\"-102\""));
        }
        TokenResponse token;
        try (Response ok = token(State.USER_NAME, State.USER_PASSWORD)) {
            assertEquals("0", ok.header("IsOtpEnabled"));
            token = Json.GSON.fromJson(ok.body().string(), TokenResponse.class);
        }
        assertEquals("bearer", token.getTokenType());
        JsonObject details = get("TC2API.TCResource/api/v1/authentication/sessiondetails?appId=779884", token.getAccessToken())
                .getAsJsonObject("SessionDetailsResult");
        assertEquals(2, details.getAsJsonArray("Locations").size());
        assertEquals(State.USER_ID, details.getAsJsonObject("UserInfo").get("UserID").getAsLong());

        String sessionId = details.get("SessionID").getAsString();
        String renewed;
        try (Response keepAlive = token("SESSIONID", sessionId)) {
            renewed = Json.GSON.fromJson(keepAlive.body().string(), TokenResponse.class).getAccessToken();
        }
        assertNotEquals(token.getAccessToken(), renewed);
        try (Response stale = send(new Request.Builder().url(RS + "TC2API.TCResource/api/v1/authentication/sessiondetails")
                .header("Authorization", "Bearer " + token.getAccessToken()))) {
            assertEquals(401, stale.code());
        }
        send(new Request.Builder().url(RS + "TC2API.TCResource/api/v1/authentication/logout")
                .header("Authorization", "Bearer " + renewed).post(RequestBody.create(null, new byte[0]))).close();
        try (Response ended = token("SESSIONID", sessionId)) {
            assertEquals(400, ended.code());
        }
    }

    @Test
    public void soapAnswersInTheRequestsEnvelope() throws Exception {
        String sessionId;
        try (Response ok = token(State.USER_NAME, State.USER_PASSWORD)) {
            String access = Json.GSON.fromJson(ok.body().string(), TokenResponse.class).getAccessToken();
            sessionId = get("TC2API.TCResource/api/v1/authentication/sessiondetails", access)
                    .getAsJsonObject("SessionDetailsResult").get("SessionID").getAsString();
        }
        String envelope = "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body>"
                + "<n0:UpdatePushSubscription xmlns:n0=\"https://services.vendor.example/TC2/\"><n0:SessionID>" + sessionId
                + "</n0:SessionID><n0:UserID>" + State.USER_ID + "</n0:UserID><n0:PushNotificationStatus>0"
                + "</n0:PushNotificationStatus></n0:UpdatePushSubscription></v:Body></v:Envelope>";
        try (Response r = send(new Request.Builder().url(RS + "tc21api/tc2.asmx")
                .header("SOAPAction", "\"https://services.vendor.example/TC2/UpdatePushSubscription\"")
                .post(RequestBody.create(MediaType.parse("text/xml;charset=utf-8"), envelope)))) {
            String xml = r.body().string();
            assertTrue(xml, xml.contains("<UpdatePushSubscriptionResult><ResultCode>0</ResultCode>"));
        }
        assertEquals(0, server.state().pushStatus);
    }
}

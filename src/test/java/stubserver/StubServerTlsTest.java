package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.InetAddress;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's host names reach the stand-in over TLS from inside Robolectric, as OkHttp 3 does it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerTlsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void okHttpReachesStandInThroughHostsFileAndTrustStore() throws Exception {
        String address = System.getProperty("stubserver.address", "127.0.0.1");
        assertEquals(address, InetAddress.getByName("rs.service.example").getHostAddress());
        System.out.println("OkHttp platform under Robolectric: " + Platform.get().getClass().getName()
                + ", java.vm.name " + System.getProperty("java.vm.name"));

        Request login = new Request.Builder().url("https://rs.service.example/TC2API.Auth/token")
                .post(new FormBody.Builder().add("username", State.USER_NAME).add("password", State.USER_PASSWORD)
                        .add("grant_type", "password").add("client_id", "x").add("otprequired", "false").build())
                .build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("\"access_token\""));
        }
    }
}

package app.network2;

import android.content.Context;

import app.analytics.AnalyticsTagger;

import com.obrinia.wcf.svcTC2APISoap;

import transport.Transport;

/**
 * The SOAP client of a normal login. It talks to the environment's TC2.asmx endpoint,
 * AnalyticsTagger.asmxUrl, which the custom environment (1008) takes from its saved URL. The
 * context is not used.
 */
public class SoapApiService extends svcTC2APISoap {
    public SoapApiService(Context context) {
        if (AnalyticsTagger.asmxUrl != null) {
            this.url = AnalyticsTagger.asmxUrl;
        }
    }

    /**
     * Takes the endpoint again on every call, so a change of environment after this client was
     * made reaches the next request.
     */
    @Override
    public Transport createTransport() {
        if (AnalyticsTagger.asmxUrl != null) {
            this.url = AnalyticsTagger.asmxUrl;
        }
        return super.createTransport();
    }
}

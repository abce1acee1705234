package app.network2;

import android.content.Context;

import com.obrinia.wcf.svcTC2APISoap;

/**
 * The constructor ignores the context and runs only the parent's no-argument constructor.
 */
public class SoapApiService extends svcTC2APISoap {
    public SoapApiService(Context context) {

    }
}

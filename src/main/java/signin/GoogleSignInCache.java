/*
 * Reads the saved Google sign-in account from the private SharedPreferences file
 * "com.google.android.gms.signin". One instance per process is created under staticLock from the
 * application context, and every preference read runs under instanceLock. getSavedAccount first
 * reads the default account id, then reads the account JSON stored under "googleSignInAccount:"
 * followed by that id, and parses it. A missing id, a missing JSON or unreadable JSON all give
 * null.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class GoogleSignInCache {
    public static final Lock staticLock = new ReentrantLock();
    @GuardedBy("sLk")
    public static GoogleSignInCache instance;
    public final Lock instanceLock = new ReentrantLock();
    @GuardedBy("mLk")
    public final SharedPreferences preferences;

    public static GoogleSignInCache getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        staticLock.lock();
        try {
            if (instance == null) {
                // Keeps the application context, so a short-lived context passed in is not held by
                // the process-wide instance.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            staticLock.unlock();
        }
    }

    public GoogleSignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public GoogleSignInAccount getSavedAccount() {
        GoogleSignInAccount googleSignInAccount = null;
        String accountId = getString("defaultGoogleSignInAccount");
        // A null or empty default id returns null without the second read.
        if (!TextUtils.isEmpty(accountId)) {
            // The capacity is only a size hint: the id length plus 20 for the prefix and colon, so
            // id "123" gives the 23-character key "googleSignInAccount:123".
            int length = String.valueOf(accountId).length();
            final String accountJson = getString(new StringBuilder(length + 20).append("googleSignInAccount").append(":").append(accountId).toString());
            if (accountJson != null) {
                try {
                    googleSignInAccount = GoogleSignInAccount.zab(accountJson);
                } catch (JSONException e) {
                    // An unreadable stored account is treated as absent.
                }
            }
        }
        return googleSignInAccount;
    }

    public final String getString(String str) {
        // The lock is released in finally even when the read throws.
        this.instanceLock.lock();
        try {
            // Gives null when the key is absent, since null is the default passed in.
            return this.preferences.getString(str, null);
        } finally {
            this.instanceLock.unlock();
        }
    }
}

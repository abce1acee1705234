/*
 * Runs the sign-in screen: it builds the username and password card, moves old keystore-encrypted
 * preference values into secure storage once, and starts an automatic login from stored
 * credentials, a biometric prompt or a login from the typed fields. Each request goes through
 * SubscriptionManager with this fragment as listener, and answers return to onSubscribed,
 * onCompleted, onApiFailure and handleError by subscription key: 0 for the offline check, 1 for
 * login, 1013 for configuration keys and 1023 for rooted-device acceptance. A successful login
 * passes through handleUIForLoginSuccess, credentialsValidationSuccess and handleLoginSuccess,
 * which route to the EULA, walkthrough, What's New, installer or dashboard screen. Shared flags
 * such as mIsLoggingInProgress, isLoginAnimating, pendingLoginError, isBiometricLogin and
 * pendingBiometricResume tie the animation, lifecycle and network callbacks together, so errors
 * and retries can wait for an animation end, a rotation or the next resume.
 */
package com.caldeto.tc2.login.view;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsTagger;
import app.analytics2.AnalyticsManager;
import app.biometric.BiometricAuthCallback;
import app.camera.util.CameraUtils;
import app.config.LocalizedTextResponse;
import app.config.SingleStringResponse;
import app.error.ApiException;
import app.error.NoInternetException;
import app.home.widgets.ObserverDispatcher;
import app.network2.NetworkCall;
import app.rating.AppRatingHelper;
import app.resources.LabelHolder;
import app.session2.CommonCache;
import app.ui.setup.LoginEditorActionHandler;
import app.events4.AppConfig;
import crashlogs.CrashLogsPolicy;
import crypto.EncryptionKeyDropException;
import lifecycle.ForegroundTimeTracker;
import request2.ConfigRequest1013;
import request2.ConfigRequest1023;
import request2.NamedRetryRequest;
import request2.RetryRequest;
import session.KeepAliveManager;
import session.RequestDispatcher;
import session.SessionManager;
import subscription.SubscriptionManager;
import whatsnew.KeyUtils;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.BaseApplication;
import com.caldeto.tc2.core.broadcast.PushNotificationReceiver;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.Locale;
import com.caldeto.tc2.core.data.model.UserCredentials;
import com.caldeto.tc2.core.data.model.response.login.UrlResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.ConnectivityUtils;
import com.caldeto.tc2.core.utils.FileSizeObserver;
import com.caldeto.tc2.core.utils.KeystoreCrypto;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.core.utils.LogcatFileWriter;
import com.caldeto.tc2.core.utils.PermissionUtils;
import com.caldeto.tc2.core.utils.PreferencesUtils;
import com.caldeto.tc2.core.utils.RemoteLogger;
import com.caldeto.tc2.core.utils.UIUtils;
import com.caldeto.tc2.core.utils.UtilsConstants;
import com.caldeto.tc2.core.view.BaseActivity;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.core.view.ProblemSigningInActivity;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.customviews.TCPasswordEditText;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.ftui.installer.view.FtuiInstallerActivity;
import com.caldeto.tc2.login.data.model.LoginViewState;
import com.caldeto.tc2.network.gcm.TCGcmRegistrationIntentService;
import com.google.android.material.textfield.TextInputLayout;
import com.localytics.androidx.ConfigProvider;
import com.localytics.androidx.LiveLogger;
import com.localytics.androidx.LocalyticsApi21Helper;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One listener object serves all four login animations, so onAnimationStart and onAnimationEnd
 * tell them apart by identity. The raw ActivityResultCallback means onActivityResult receives a
 * plain Object that it casts to ActivityResult.
 */
public class LoginFragment extends BaseFragment implements Animation.AnimationListener, ActivityResultCallback, app.login.LoginView {
    public static final String TAG = LoginFragment.class.getSimpleName();
    public TextInputLayout mInputLayoutPassword;
    public TextInputLayout mInputLayoutUsername;

    public CheckBox mRememberMeCheckBox;
    public Button mLoginButton;
    public EditText mEditUsername;
    public TCPasswordEditText mEditPassword;
    public LinearLayout mMainLogoLayout;
    public LinearLayout mCardLogoLayout;
    public RelativeLayout mFieldsLayout;
    public RelativeLayout mTextFieldLayout;
    public LinearLayout mSigningInLayout;
    public LinearLayout mLayoutVersionText;
    public TCTextView mProblemsSigningInText;
    public RelativeLayout mCheckBoxLayout;
    public TCTextView mErrorTextView;
    /**
     * Orientation seen at onCreate and at the end of each onCreateView. Because setRetainInstance
     * keeps this instance across rotation, a recreated view compares the current orientation with
     * this value to tell a rotation from a first show.
     */
    public int mlastOrientation;
    /**
     * True while a login request or biometric prompt is running. onSubscribed sets it for key 1
     * and triggerBiometricAuthentication sets it; the login answers and cancelLoginTransaction
     * clear it. onResume, onOrientationChanged and onResumeFromBackground read it to avoid a
     * second login or to restore the signing-in view.
     */
    public boolean mIsLoggingInProgress;
    /**
     * Set by onNoInternetConnection while the scale-up animation runs; onAnimationEnd shows the
     * no-internet error and clears it.
     */
    public boolean deferredNoInternet;

    public Animation mLogoSlideUpAnimation;
    public Animation mFieldsSlideUpAnimation;
    public Animation mFieldsScaleUpAnimation;
    public Animation mFieldsFadeOutAnimation;
    public TCTextView signingInText;
    /**
     * Created in onCreateView only when AppHelper reports that the keystore key exists; it
     * decrypts the old preference values during migration.
     */
    public KeystoreCrypto cryptography;
    /**
     * Guard for showLocationServerDownFragment: once that method sets it, further calls return at
     * once, so the maintenance fragment is not added twice. onCompleted also writes it from the
     * offline-check answer.
     */
    public boolean serverDown;
    /**
     * Set whenever showLocationServerDownFragment gets past its guard, even if the fragment is
     * hidden. While it is set, handleError stops handling a failed login, and
     * onResumeFromBackground uses it to show the maintenance screen later.
     */
    public boolean offlineCheckFailed;
    /**
     * Set when the offline-check answer (key 0) arrives; onResumeFromBackground acts only after
     * that.
     */
    public boolean offlineResponseReceived;
    /**
     * Last successful login answer. performLogin resets it to null before each request, so
     * onResumeFromBackground cannot replay an older success. It is also saved to and restored from
     * the instance state.
     */
    public SingleStringResponse loginResponseState;

    /**
     * Version code stored before this login. handleLoginSuccess reads it before
     * isAppUpgraded(true, ...) stores the current one, so both upgrade checks compare against the
     * version from before this run.
     */
    public int savedAppVersionCode;
    /**
     * Set by handleLoginCompletedWithError, handleError and onNoInternetConnection whenever a
     * login ends in an error.
     */
    public boolean isNetworkError;

    /**
     * Built in onAttach when weak biometrics can authenticate, and otherwise lazily by
     * triggerBiometricAuthentication. handleUIForLoginSuccess treats a null prompt like a missing
     * keystore key and runs the key-creating background task.
     */
    public BiometricPrompt biometricPrompt;
    public ImageView fingerprintIcon;
    public TCTextView subBrandNameText;
    public ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Serializes credentialsValidationSuccess, so setting the validated flag and handing off to
     * handleLoginSuccess happen as one step.
     */
    public final ReentrantLock loginLock = new ReentrantLock();
    /**
     * Notification details copied from the launching intent in onResume (defaults -111, -1, 0 or
     * false when absent) and passed on unchanged by launchDashboard.
     */
    public Long notificationId;
    public int signalStrength;
    public boolean isVideoNotification;
    public int notificationType;
    public int notificationEcid;
    public long deviceEntityId;
    public long notificationDeviceId;
    public int notificationEtid;
    public boolean fromNotifications;
    public String notificationMcid;
    /**
     * Set by credentialsValidationSuccess once the server has accepted the credentials, whether or
     * not the login continues.
     */
    public boolean isCredentialsValidated;
    /**
     * Gate read by credentialsValidationSuccess: handleLoginSuccess runs only while it is true.
     * The test-drive click, the plain branch of startLogin and any false result of
     * isBiometricLoginAvailable set it; attemptLogin and the login error paths clear it.
     */
    public boolean isBiometricLogin;
    /** A login request is on its way (set when performLogin sends it, cleared by its answer). */
    public boolean isLoadingCredentials;
    /** A biometric approval came before any login request, so one was started for it. */
    public boolean isBiometricLoginRequested;
    /**
     * Observed through ObserverDispatcher for the view's lifetime. It starts FALSE. onResume sets
     * it to its own value to notify observers again, and handleUIForLoginSuccess offers the
     * biometric prompt after a login only while it is false.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> biometricAvailableState =
            new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    /**
     * Armed by onStop and consumed by onResume, which then calls attemptLogin(true); a -9999
     * activity result clears it first.
     */
    public boolean pendingBiometricResume = false;
    public boolean isLoginAnimating; // Tracks if login animation is running
    public ApiException pendingLoginError; // Holds error to show after animation
    /**
     * Failures since the last successful login, counting validation, server, network and
     * no-connection failures. handleUIForLoginSuccess reports the total as LoginFailureSubsequent
     * and resets it to zero.
     */
    public int failedLoginCount;
    /**
     * Built on the first session_invalid request and shown again on later ones.
     */
    public ConfirmationDialogFragment confirmationDialog;
    /**
     * Rises from 0 to 1 on the first invalid input or -100 answer and no further, until
     * handleUIForLoginSuccess resets it.
     */
    public int invalidLoginAttempts;
    public View testDriveView;
    public long notificationTimestamp = 0L;
    /**
     * True for a sign-in started by attemptLogin and false for the automatic one from
     * actionAutoLogin; saveCredentialsToPreferences passes it to PreferencesUtils.saveCredentials.
     */
    public boolean isFreshLogin;
    public CredentialsTextWatcher credentialsWatcher;

    /**
     * Set by startLogin. The failure analytics and the success Duration attribute measure elapsed
     * time from it through AppHelper.getSecondsSince.
     */
    public long loginStartTime;
    /**
     * Replaced on each performLogin. Its one delayed callback changes the signing-in text after
     * 5000 ms, and hideProgressAndStopTimeout and onDestroyView remove that callback.
     */
    public Handler slowLoginHandler;
    /**
     * The running lockout countdown. It is cancelled before a new one starts and in onStop.
     */
    public CountDownTimer lockoutTimer;
    /**
     * Test-drive sign-in. It records a Test Drive event, then sets login type 2002 and
     * isBiometricLogin, so performLogin accepts empty fields and a successful answer goes straight
     * on to handleLoginSuccess.
     */
    public final View.OnClickListener testDriveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Context context = LoginFragment.this.context;
            CameraUtils.logDebug("a", "tagEvent eventName:TestDrive: Test Drive");
            // Before the analytics library is initialized, events are queued as a comma-separated
            // list in analytics_pref; for example "Login" becomes "Login,Test Drive". onCompleted
            // for key 1013 is where that list is replayed or cleared.
            if (!CommonCache.getInstance().analyticsInitialized) {
                String savedAttributes = PreferencesUtils.getStringFromNamedPreferences("analytics_pref", "tag_single_attribute", context);
                PreferencesUtils.putStringInNamedPreferences("analytics_pref", "tag_single_attribute",
                        savedAttributes != null ? savedAttributes + "," + "Test Drive" : "Test Drive", context);
            } else {
                if (AnalyticsTagger.isLocalyticsEnabled()) {
                    RemoteLogger.logMessage("Localytics Invoked");
                    AnalyticsManager.getInstance().log("Test Drive");
                }
            }

            isBiometricLogin = true;
            AppConfig.setLoginType(LoginFragment.this.context, 2002);
            try {
                // Reads the fields, which may be empty here; the request is sent with retryEnabled
                // set.
                performLogin(false, true);
            } catch (EncryptionKeyDropException e) {
                CameraUtils.logError(TAG, "EncryptionKeyDropException " + e.getMessage());
            }
        }
    };

    public final View.OnLongClickListener versionLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            StringBuilder sbBuilder = new StringBuilder();
            sbBuilder.append(getString(R.string.version_code));
            sbBuilder.append("63403");
            sbBuilder.append("\r\n");
            sbBuilder.append(getString(R.string.version_name));
            sbBuilder.append("6.34.3.361.pr.");

            Toast.makeText(context,
                    sbBuilder.toString(),
                    Toast.LENGTH_LONG).show();
            return true;
        }
    };

    /**
     * Host activity context, set in onAttach. onApiFailure casts it to BaseActivity to read
     * inForeground.
     */
    public Context context;

    /**
     * Shows the maintenance screen for appOfflineUrl by replacing the container with
     * PlannedMaintenanceFragment. The transaction goes on the back stack, so Back returns to the
     * login screen.
     */
    public final void showLocationServerDownFragment() {
        if (serverDown) {
            return;
        }
        CameraUtils.logInfo(TAG, "Server is offline...");

        // Recorded before the visibility check, so onResumeFromBackground can call this method
        // again once the fragment is visible.
        offlineCheckFailed = true;
        if (!getIsVisible()) {
            return;
        }
        // Set only once the fragment is actually shown, so the guard above stops a second
        // transaction.
        serverDown = true;

        CameraUtils.logDebug(TAG, "Enter serverIsDown");

        Fragment fragment = new PlannedMaintenanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", AnalyticsTagger.appOfflineUrl);

        fragment.setArguments(bundle);

        FragmentManager fm = requireActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragment, null);
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * Keeps the host context for the many preference calls and prepares the biometric prompt with
     * a main-thread executor, so its callbacks run on the UI thread like the rest of the fragment.
     */
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.context = ctx;
        boolean biometricAvailable = BiometricManager.from(ctx)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        if (biometricAvailable) {
            Executor executor = ContextCompat.getMainExecutor(requireContext());
            BiometricAuthCallback callback = new BiometricAuthCallback(this);
            biometricPrompt = new BiometricPrompt(this, executor, callback);
        }
    }

    /**
     * Sends the offline-check request for appOfflineUrl; the answer comes back under subscription
     * key 0.
     */
    public final void sendOfflineCheckRequest() {
        CameraUtils.logDebug(TAG, "makeOfflineRequest :: " + AnalyticsTagger.appOfflineUrl);

        NamedRetryRequest request = new NamedRetryRequest(AnalyticsTagger.appOfflineUrl, 0, 1);
        SubscriptionManager.INSTANCE.request(request, RequestDispatcher.getInstance(), this);
    }

    /**
     * Reads launch extras before any view exists. showAnimation is a static on LoginActivity that
     * onCreateView and the animation callbacks read. An installer link carrying both FTUI user and
     * token sets widgetsLoaded, which relaxes the username length rule in isUserLoginValid, and
     * turns off isRemember. context is already set here because onAttach runs first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraUtils.logDebug(TAG, "Enter onCreate ");
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            LoginActivity.showAnimation = !intent.getBooleanExtra("com.tc.universal.INTENT_EXTRA_DO_NOT_SHOW_ANIMATION", false);
            if (intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_USER") != null
                    && intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN") != null) {
                CommonCache.getInstance().widgetsLoaded = true;
                PreferencesUtils.putBooleanPreference("isRemember", false, context);
            }
        }
        AnalyticsTagger.useDefaultEnvironment(getContext());

        // Retaining the instance keeps fields such as mIsLoggingInProgress and mlastOrientation
        // across rotation, which onCreateView relies on.
        this.setRetainInstance(true);

        isFreshLogin = false;
        mlastOrientation = getOrientation();
        CameraUtils.logDebug(TAG, "in OnCreate");

        // The launcher is registered here because the Activity Result API requires registration
        // before the fragment is started; results go to onActivityResult.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this
        );

    }

    /**
     * Builds the login card, wires the listeners, migrates old encrypted preferences once, loads
     * the saved credentials, and then either plays the intro animation or starts the intent-driven
     * flow in fillViewContents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        CameraUtils.logDebug(TAG, "Enter onCreateView");

        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ImageView hwLogo = rootView.findViewById(R.id.honeywell_logo);
        subBrandNameText = rootView.findViewById(R.id.sub_brand_name);
        ImageView hwAnimLogo = rootView.findViewById(R.id.hw_logo);

        // A cached bitmap in CommonCache replaces the bundled card logo for the animated logo.
        Bitmap drawable = CommonCache.getInstance().defaultBitmap;

        if (drawable == null) {
            hwAnimLogo.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.card_logo));
        } else {
            hwAnimLogo.setImageBitmap(drawable);
        }

        ImageView subBrandLogo = rootView.findViewById(R.id.sub_brand_logo);
        ImageView subBrandAnimLogo = rootView.findViewById(R.id.sub_brand_anim_logo);

        // Applied to both the static and the animated logo pair, so the two stay in step.
        applyDealerBranding(hwLogo, subBrandLogo);
        applyDealerBranding(hwAnimLogo, subBrandAnimLogo);

        mLoginButton = rootView.findViewById(R.id.btn_login);
        mMainLogoLayout = rootView.findViewById(R.id.main_logo_layout);
        mCheckBoxLayout = rootView.findViewById(R.id.checkbox_layout);
        mFieldsLayout = rootView.findViewById(R.id.fields_layout);
        mEditUsername = rootView.findViewById(R.id.edit_txt_username);
        mEditPassword = rootView.findViewById(R.id.edit_txt_password);
        testDriveView = rootView.findViewById(R.id.test_drive);
        mCardLogoLayout = rootView.findViewById(R.id.card_logo_layout);
        mMainLogoLayout = rootView.findViewById(R.id.main_logo_layout);
        mFieldsLayout = rootView.findViewById(R.id.fields_layout);
        mEditUsername = rootView.findViewById(R.id.edit_txt_username);
        mEditPassword = rootView.findViewById(R.id.edit_txt_password);
        // The hints name the fields, while the importance flag set next keeps the autofill
        // framework away from these views and their children.
        mEditPassword.setAutofillHints(View.AUTOFILL_HINT_PASSWORD);
        mEditUsername.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
        mEditPassword.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        mEditUsername.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        mProblemsSigningInText = rootView.findViewById(R.id.problems_signing_txt);
        mErrorTextView = rootView.findViewById(R.id.errorText);
        mTextFieldLayout = rootView.findViewById(R.id.text_field_layout);
        mSigningInLayout = rootView.findViewById(R.id.login_progress);
        mLayoutVersionText = rootView.findViewById(R.id.copyright_layout);

        mInputLayoutUsername = rootView.findViewById(R.id.input_layout_user);
        mInputLayoutPassword = rootView.findViewById(R.id.input_layout_password);
        signingInText = rootView.findViewById(R.id.textView2);

        // The test-drive entry is shown only when the test_drive feature is enabled.
        if (SessionManager.isFeatureEnabled("test_drive")) {
            testDriveView.setVisibility(View.VISIBLE);
        } else {
            testDriveView.setVisibility(View.GONE);
        }

        mFieldsLayout.setElevation(getResources().getDimension(R.dimen.fields_layout_elevation));
        mFieldsLayout.setBackgroundResource(R.drawable.card_border);

        // Starts disabled; CredentialsTextWatcher enables it once both fields hold text.
        mLoginButton.setEnabled(false);

        TCTextView versionText = rootView.findViewById(R.id.copyright_version_text);
        // The year is formatted with the US locale, so it is written in ASCII digits whatever the
        // device language.
        versionText.setValidText(String.format(getString(R.string.copyright),
                new SimpleDateFormat("yyyy", java.util.Locale.US).format(new Date())));

        mRememberMeCheckBox = rootView.findViewById(R.id.checkbox_signed_in_single);

        // Null-checked because the view may be absent from the inflated layout.
        View rememberLayout = rootView.findViewById(R.id.remember_checkbox_layout);
        if (rememberLayout != null) {
            rememberLayout.setVisibility(View.VISIBLE);
        }

        fingerprintIcon = rootView.findViewById(R.id.fingerprint_icon);
        // Bound to the view lifecycle, so the observer is dropped in onDestroyView and added again
        // with the next view.
        biometricAvailableState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));

        PushNotificationReceiver.getInstance().setRapidViewEnabled(true);

        testDriveView.setOnClickListener(testDriveClickListener);
        mLoginButton.setOnClickListener(loginClickListener);
        mRememberMeCheckBox.setOnCheckedChangeListener(rememberMeCheckedListener);

        credentialsWatcher = new CredentialsTextWatcher();
        mEditUsername.addTextChangedListener(credentialsWatcher);
        mEditPassword.addTextChangedListener(credentialsWatcher);

        rootView.findViewById(R.id.copyright_version_text)
                .setOnLongClickListener(versionLongClickListener);

        if (mEditPassword != null) {
            LoginEditorActionHandler loginEditorActionHandler = new LoginEditorActionHandler(this, 1);
            mEditPassword.setOnEditorActionListener(loginEditorActionHandler);
        }

        // Tapping either field hides an error message that is showing.
        mEditUsername.setOnClickListener(v -> hideErrorText());
        mEditPassword.setOnClickListener(v -> hideErrorText());

        mEditUsername.setOnFocusChangeListener(new UsernameFocusListener(this));
        mEditPassword.setOnFocusChangeListener(new PasswordFocusListener(this));

        mProblemsSigningInText.setOnClickListener(problemsSigningInClickListener);

        // Margins, keyboard height and card layout params are read once here and handed to
        // KeyboardLayoutListener, which runs on every global layout of the root.
        final int cardMarginTop = (int) (getResources().getDimension(R.dimen.card_margin_top));
        final int cardMarginLeft = (int) (getResources().getDimension(R.dimen.card_margin_left));
        final int cardMarginRight = (int) (getResources().getDimension(R.dimen.card_margin_right));

        final int keyboardHeight = (int) this.context.getResources().getDimension(R.dimen.keyboard_height);
        final android.graphics.Rect rootViewVisibleKeyboardArea = new android.graphics.Rect();

        View rootLayout = rootView.findViewById(R.id.root_layout);//the root element of the activity.
        RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(
                this, rootLayout, rootViewVisibleKeyboardArea, keyboardHeight, cardParams, cardMarginLeft, cardMarginTop, cardMarginRight));

        // Migration runs only when the keystore key exists and until its done flag is set. Each
        // old value is decrypted with its IV entry and written through putSecureString, and then
        // the plain entry and its IV are removed.
        if (AppHelper.isKeyCreated(this.context)) {
            cryptography = new KeystoreCrypto(this.context);

            if (!PreferencesUtils.getBooleanPreference("encrypted_shared_pref_migration_done", this.context)) {
                Context context = this.context;
                KeystoreCrypto keystore = this.cryptography;

                // get username and password from old preferences
                if (PreferencesUtils.containsPreference("userName", context)) {
                    String username = PreferencesUtils.getStringPreference("userName", context);
                    // get decrypted username and password
                    String password = PreferencesUtils.getStringPreference("userPassword", context);
                    String decryptedUsername = keystore.decrypt(username, "editUserIV");
                    String decryptedPassword = keystore.decrypt(password, "editPasswordIV");

                    UserCredentials oldCredentials = new UserCredentials(decryptedUsername, decryptedPassword);

                    // Each value moves on its own: a null result leaves that old entry and its IV
                    // in place.
                    if (oldCredentials.getUserName() != null) {
                        CameraUtils.logDebug(UtilsConstants.TAG, "Migrating key userName");
                        PreferencesUtils.putSecureString("userName", oldCredentials.getUserName(), context);
                        PreferencesUtils.removePreference("userName", context);
                        PreferencesUtils.removePreference("editUserIV", context);
                    }

                    if (oldCredentials.getPassword() != null) {
                        CameraUtils.logDebug(UtilsConstants.TAG, "Migrating key userPassword");
                        PreferencesUtils.putSecureString("userPassword", oldCredentials.getPassword(), context);
                        PreferencesUtils.removePreference("userPassword", context);
                        PreferencesUtils.removePreference("editPasswordIV", context);
                    }
                }

                if (PreferencesUtils.containsPreference("save_access_token", context)) {
                    String saveAccessToken =
                            PreferencesUtils.getStringPreference("save_access_token", context);

                    String geofenceAccessKey;
                    // An empty stored token migrates as an empty string without a decrypt call.
                    if (saveAccessToken.length() == 0) {
                        geofenceAccessKey = "";
                    } else {
                        CameraUtils.logInfo(UtilsConstants.TAG, "Encrypted Key is " + saveAccessToken);
                        StringBuilder tokenBuilder = new StringBuilder();
                        // If decryption fails, the builder stays empty, so an empty token is
                        // written and the old entries are still removed.
                        try {
                            tokenBuilder = new StringBuilder(keystore.decrypt(saveAccessToken, "geofence_access_key"));
                        } catch (EncryptionKeyDropException e) {
                            CameraUtils.logError(UtilsConstants.TAG, "EncryptionKeyDropException " + e.getMessage());
                        }
                        CameraUtils.logInfo(UtilsConstants.TAG, "Access Token decrypted");
                        geofenceAccessKey = tokenBuilder.toString();
                    }

                    if (geofenceAccessKey != null) {
                        CameraUtils.logDebug(UtilsConstants.TAG, "Migrating key save_access_token");
                        PreferencesUtils.putSecureString("save_access_token", geofenceAccessKey, context);
                        PreferencesUtils.removePreference("save_access_token", context);
                        PreferencesUtils.removePreference("geofence_access_key", context);
                    }
                }

                // A failed decrypt sets the name to null, so the old fab_user_name entries stay in
                // place.
                if (PreferencesUtils.containsPreference("fab_user_name", context)) {
                    String fabUserName = PreferencesUtils.getStringPreference("fab_user_name", context);
                    String decryptedFabUserName;
                    try {
                        decryptedFabUserName = keystore.decrypt(fabUserName, "editFabUserIV");
                    } catch (EncryptionKeyDropException e) {
                        CameraUtils.logError(UtilsConstants.TAG, "EncryptionKeyDropException " + e.getMessage());
                        decryptedFabUserName = null;
                    }

                    if (decryptedFabUserName != null) {
                        CameraUtils.logDebug(UtilsConstants.TAG, "Migrating key fab_user_name");
                        PreferencesUtils.putSecureString("fab_user_name", decryptedFabUserName, context);
                        PreferencesUtils.removePreference("fab_user_name", context);
                        PreferencesUtils.removePreference("editFabUserIV", context);
                    }
                }

                // Set even when a value could not be migrated, so a failing entry is not retried
                // on every view creation.
                PreferencesUtils.putBooleanPreference("encrypted_shared_pref_migration_done", true, context);
            }

            // Fills the checkbox and fields from stored credentials. rememberMeCheckedListener and
            // the text watcher are already attached, so checking the box may run the keyguard
            // check, and filling the fields enables the login button.
            loadSavedCredentials();
        }

        CameraUtils.logDebug(TAG, "Enter loadAnimationResource");

        mLogoSlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.logo_image_slideup);
        mFieldsSlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.login_fields_slideup);
        mFieldsScaleUpAnimation = AnimationUtils.loadAnimation(context, R.anim.login_fields_scale);
        mFieldsFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.login_fields_fadeout);

        CameraUtils.logDebug(TAG, "Enter setAnimationListener");

        mLogoSlideUpAnimation.setAnimationListener(this);
        mFieldsSlideUpAnimation.setAnimationListener(this);
        mFieldsScaleUpAnimation.setAnimationListener(this);
        mFieldsFadeOutAnimation.setAnimationListener(this);

        // The intro slide-up plays only while showAnimation is still true and remember-me is
        // unchecked, and the version text stays hidden until onAnimationEnd shows it.
        // onAnimationStart clears showAnimation, so later views skip the intro.
        if (LoginActivity.showAnimation && !mRememberMeCheckBox.isChecked()) {
            mMainLogoLayout.startAnimation(mLogoSlideUpAnimation);
            mFieldsLayout.setVisibility(View.VISIBLE);
            mFieldsLayout.startAnimation(mFieldsSlideUpAnimation);
            mLayoutVersionText.setVisibility(View.GONE);
        }

        // A changed orientation means this view was recreated after rotation in the retained
        // instance. Only the signing-in state is restored and fillViewContents is skipped, so
        // launch extras are not acted on again and no second login is sent. Example: last view in
        // portrait, now landscape, login running → signing-in layout shown, card hidden.
        if (mlastOrientation != getOrientation()) {
            CameraUtils.logDebug(TAG, "Orientation changed ");
            // updating the contents of the view
            if (mIsLoggingInProgress) {
                if (mSigningInLayout != null) {
                    mSigningInLayout.setVisibility(View.VISIBLE);
                }
                if (mTextFieldLayout != null) {
                    mTextFieldLayout.setVisibility(View.GONE);
                }
            }
        } else {
            fillViewContents();
        }

        // Stored for the comparison at the next view creation.
        mlastOrientation = getOrientation();

        return rootView;
    }

    /**
     * Checks the typed credentials before any request. Normally both must be longer than five
     * characters ("abcde" fails, "abcdef" passes); with widgetsLoaded set by an installer link,
     * only the password length counts. Both must then consist only of letters, digits and
     * ?!@#$%^*.=+_-. On failure the hints turn red, the failure is tagged and counted, and the
     * invalid-input message is shown.
     */
    public final boolean isUserLoginValid() {
        CameraUtils.logDebug(TAG, "Enter validateUserLogin");

        String analyticsMsg = "";
        String userName = mEditUsername.getText().toString();
        String password = mEditPassword.getText().toString();

        boolean isInvalidUser = false;

        boolean checkLength = true;

        if (CommonCache.getInstance().widgetsLoaded) {
            checkLength = userName == null || password == null ||
                    (password.length() <= 5);
        } else {
            checkLength = userName == null || password == null ||
                    (userName.length() <= 5) || (password.length() <= 5);
        }


        if (checkLength) {
            isInvalidUser = true;
            analyticsMsg = "Username/Password Invalid Length";
        } else if (!userName.matches("^[a-zA-Z0-9?!@#$%^*.=+_-]*$")
                || !password.matches("^[a-zA-Z0-9?!@#$%^*.=+_-]*$")) {
            isInvalidUser = true;
            analyticsMsg = "Invalid Username/Password";
        }

        if (isInvalidUser) {
            changeHintColor();
            AnalyticsTagger.tagLocalyticsLoginFailure(context, analyticsMsg, null);
            ++failedLoginCount;
        }

        if (!isInvalidUser) {
            return true;
        }

        RemoteLogger.logMessage("Username and Password Input Validation Failure");
        CameraUtils.logDebug(TAG, "initializeBiometric.. !validateUserLogin()");

        // Raises the attempt count from 0 to 1 and no further.
        if (invalidLoginAttempts != 1) {
            invalidLoginAttempts++;
        }

        showErrorText(getString(R.string.msg_invalid_username_or));
        CameraUtils.logDebug(TAG, "PreLoginCheckTask validateUserLogin failed");
        return false;
    }

    /**
     * Starts a login in either mode. It stores the remember-me choice, chooses between the
     * signing-in view and the biometric prompt, starts logcat capture, and then sends the login
     * and offline-check requests.
     */
    public final void startLogin(boolean isAutoLogin) {
        hideErrorText();
        clearHintColor();
        loginStartTime = System.currentTimeMillis();
        CameraUtils.logDebug(TAG, "mRememberMeCheckBox.isChecked() == " + mRememberMeCheckBox.isChecked());
        // The checkbox state is stored as isRemember before the request is sent.
        PreferencesUtils.putBooleanPreference("isRemember", mRememberMeCheckBox.isChecked(), this.context);

        // Manual sign-in, and automatic sign-in without biometrics, take this branch; it sets
        // isBiometricLogin, so a successful answer continues to handleLoginSuccess. Automatic
        // sign-in with biometrics available takes the next branch, which opens the prompt and
        // leaves isBiometricLogin unchanged while the request below runs.
        if (!isBiometricLoginAvailable() || !isAutoLogin) {
            UIUtils.hideKeyboard(getActivity());
            if ((isAutoLogin)) {
                showSigningInLayout();
            }
            isBiometricLogin = true;
        } else if (isAutoLogin) {
            CameraUtils.logDebug(TAG, "initBiometricLogin.. isAutoLogin");
            if (!isBiometricLoginAvailable()) {
                showSigningInLayout();
            } else {
                handleBiometricLoginAction();
            }
        } else {
            CameraUtils.logDebug(TAG, "initBiometricLogin.. !isAutoLogin");
            UIUtils.hideKeyboard(getActivity());

            if (isBiometricLoginAvailable() && AppHelper.isKeyCreated(this.context)) {
                if (mTextFieldLayout != null) {
                    mTextFieldLayout.setVisibility(View.GONE);
                }
                isNetworkError = false;
                handleBiometricLoginAction();
            }
        }

        // Points the shared LogcatFileWriter at TC_LOGS under the app's files directory and starts
        // capture, holding the writer's monitor while its directory and observer are replaced.
        LogcatFileWriter logcatFileWriter = LogcatFileWriter.getInstance();
        Context context = this.context;
        synchronized (logcatFileWriter) {
            logcatFileWriter.logDirectory = context.getFilesDir() + File.separator + "TC_LOGS";
            logcatFileWriter.fileObserver = new FileSizeObserver(logcatFileWriter, logcatFileWriter.logDirectory, 2);
            logcatFileWriter.startLogcat();
        }

        // When performLogin throws for empty credentials, the offline check is not sent and
        // handleLoginError takes its key-drop branch, which cancels the login and removes the
        // stored credentials.
        try {
            performLogin(isAutoLogin, false);

            sendOfflineCheckRequest();
        } catch (EncryptionKeyDropException e) {
            CameraUtils.logError(TAG, "EncryptionKeyDropException " + e.getMessage());
            handleLoginError(e);
        }
    }

    /**
     * Takes the stored credentials for an automatic login and the field text otherwise. Missing
     * stored credentials leave both values empty. Empty values throw EncryptionKeyDropException
     * unless the login type is 2002, which the test-drive click sets. The answer returns under key
     * 1.
     */
    public final void performLogin(boolean isAutoLogin, boolean isTestDrive) throws EncryptionKeyDropException {

        String userName = "";
        String password = "";

        if (isAutoLogin) {
            UserCredentials credentials = PreferencesUtils.getUserCredentials(context);
            if (credentials != null) {
                userName = credentials.getUserName();
                password = credentials.getPassword();
            }
        } else {
            userName = mEditUsername.getText().toString();
            password = mEditPassword.getText().toString();
        }

        if (userName.isEmpty() || password.isEmpty()) {
            if ((AppConfig.loginType != 2002)) {
                CameraUtils.logDebug(TAG, "Found Empty Credentails forming EmptyCredentialException");
                throw new EncryptionKeyDropException();
            }
        }

        CameraUtils.logInfo(TAG, "calling Login API");
        RetryRequest request = new RetryRequest(userName, password);
        request.retryEnabled = isTestDrive;
        // Cleared so that a stale success cannot be replayed. isLoadingCredentials stops onStop
        // from arming a retry while this request is open.
        loginResponseState = null;
        isLoadingCredentials = true;
        SubscriptionManager.INSTANCE.request(request, RequestDispatcher.getInstance(), this);


        CameraUtils.logDebug(TAG, "Starting slow login tracking handler");
        // If no answer arrives within 5000 ms, the signing-in text switches to the taking-longer
        // message; hideProgressAndStopTimeout cancels this when an answer comes.
        slowLoginHandler = new Handler();
        slowLoginHandler.postDelayed(() -> signingInText.setValidText(getString(R.string.msg_taking_longer_than)), 5000L);
    }

    /**
     * The retained fragment outlives its views, so the text watcher and the pending slow-login
     * callback are detached here rather than left pointing at the old view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraUtils.logDebug(TAG, "in on destroy view");

        mInputLayoutUsername.setError(null);
        mInputLayoutPassword.setError(null);

        mEditUsername.removeTextChangedListener(credentialsWatcher);
        mEditPassword.removeTextChangedListener(credentialsWatcher);

        if (slowLoginHandler != null) {
            slowLoginHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called after a successful login. With remember-me checked and a non-empty password, the
     * field values are stored, with isFreshLogin passed along; unchecked removes any stored
     * credentials. A username different from the stored fab_user_name, or no stored name, sets
     * fab_voice and stores the new name, and handleUIForLoginSuccess later copies fab_voice into
     * CommonCache.firstRun. Example: stored "userone", now "usertwo" → fab_voice true.
     */
    public final void saveCredentialsToPreferences() {

        String userName = mEditUsername.getText().toString();
        String password = mEditPassword.getText().toString();

        CameraUtils.logDebug(TAG, "Enter saveCredentialsToPreferences");

        if (mRememberMeCheckBox.isChecked()) {
            if (!TextUtils.isEmpty(password)) {
                PreferencesUtils.saveCredentials(context, new UserCredentials(userName, password), isFreshLogin);
            }
        } else {
            PreferencesUtils.removeCredentials(context);
        }

        if (this.context != null) {
            String fabVoice = PreferencesUtils.getSecureString("fab_user_name", this.context);

            if( userName != null && ((fabVoice == null) || !(fabVoice.equals(userName)))) {
                PreferencesUtils.putBooleanPreference("fab_voice", true, this.context);
                PreferencesUtils.putSecureString("fab_user_name", userName, this.context);
            }

        }
    }

    @Override
    public void onApiFailure(int subscriptionKey, ApiException error) {
        CameraUtils.logDebug(TAG, "onCompletedWithError: " + error.errorCode);
        if (getIsVisible() || subscriptionKey == 1) {
            // Key 0 is the offline-check request and key 1 is the login request. Only the login
            // request's error is handled while the fragment is not visible: a sign-in started as
            // the view is made (the install link's) can be answered before its first layout.
            if (subscriptionKey == 0) {
                CameraUtils.logError(TAG, "OFFLINE_CHECK Error: " + error.errorCode);
            } else if (subscriptionKey == 1) {
                // Clearing the open-request flag lets onStop arm a retry again.
                isLoadingCredentials = false;
                AnalyticsTagger.tagLocalyticsLoginFailure(context, error.errorCode + "",
                        AppHelper.getSecondsSince(loginStartTime));
                ++failedLoginCount;
                // The error is shown at once only when no scale-up animation is running and the
                // hosting activity and the fragment are visible. Otherwise it is kept in
                // pendingLoginError for onAnimationEnd, onOrientationChanged or
                // onResumeFromBackground. The cast requires the host to be a BaseActivity.
                if (!isLoginAnimating && ((BaseActivity) context).inForeground && getIsVisible()) {
                    hideProgressAndStopTimeout();
                    isBiometricLogin = false;
                    handleLoginCompletedWithError(error);
                } else {
                    pendingLoginError = error;
                }
                mIsLoggingInProgress = false;
            } else if (subscriptionKey == 1023) {
                CameraUtils.logDebug(TAG, "Error in ACCEPT_ROOT_DEVICE_USAGE");
                requireActivity().finish();
            }
        }
    }

    /**
     * Dispatches successful answers by subscription key: 0 for the offline check, 1 for login,
     * 1013 for configuration keys and 1023 for rooted-device acceptance. Other keys are ignored.
     */
    @Override
    public void onCompleted(BaseResponseModel responseModel) {
        super.onCompleted(responseModel);
        CameraUtils.logDebug(TAG, "onCompleted response subscriptionKey: " + responseModel.getApiKey()
                + " responseModel is " + responseModel);

        switch (responseModel.getApiKey()) {
            case 0:
                // Marks the offline check as answered. A 404 status records serverDown before
                // showLocationServerDownFragment is called.
                offlineResponseReceived = true;

                UrlResponse updateResponse = (UrlResponse)responseModel;

                if (updateResponse.getResponseCode() == 404) {
                    CameraUtils.logDebug(TAG, "In offlineCheck response... isOfflineError :: true");
                    serverDown = true;
                } else {
                    serverDown = false;
                }
                showLocationServerDownFragment();
                break;

            case 1: {
                // Clears the open-request flag that onStop reads.
                isLoadingCredentials = false;

                CameraUtils.logInfo(TAG,
                        "Login Procedure Total Time :: " + (System.currentTimeMillis() - loginStartTime));
                CameraUtils.logDebug(TAG, "in Success Login fragment");

                CameraUtils.logDebug("e0", "startKeepAlive");
                // No keep-alive is scheduled for login type 2002, which the test-drive click sets.
                if (AppConfig.loginType != 2002) {
                    KeepAliveManager.instance.scheduleKeepAlive();
                }

                RemoteLogger.logMessage("Username and Password Input Validation Attempted");

                // Key 1 answers are SingleStringResponse. Keeping this one lets
                // onResumeFromBackground replay the success and onSaveInstanceState save it.
                loginResponseState = (SingleStringResponse) responseModel;

                // Without a keystore key the credentials are not saved here;
                // handleUIForLoginSuccess creates the key in the background and saves them
                // afterwards.
                if (AppHelper.isKeyCreated(this.context)) {
                    saveCredentialsToPreferences();
                }

                handleUIForLoginSuccess(loginResponseState);

                // Drops the stored dealer list and the cache's dirty mark after a login.
                PreferencesUtils.putStringSetPreference("key_dealers_list", null, this.context);
                CommonCache.getInstance().dirty = false;

                CommonCache commonCache = CommonCache.getInstance();
                // Reads IS_UNICORN_FEATURE_ENABLED from the bundled ConfigFlags.properties asset.
                // A missing asset or key leaves the property null, which is parsed as "" and gives
                // false; "true" in any letter case gives true. The stream is closed in finally
                // even when loading fails.
                Properties properties = new Properties();
                AssetManager assets = this.context.getAssets();
                InputStream stream = null;
                try {
                    stream = assets.open("ConfigFlags.properties");
                    properties.load(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e) {
                            CameraUtils.logError("e0", e.getLocalizedMessage());
                        }
                    }
                }
                String property = properties.getProperty("IS_UNICORN_FEATURE_ENABLED");
                commonCache.isUnicornFeatureEnabled = Boolean.parseBoolean(property == null ? "" : property);

                CameraUtils.logDebug(TAG, "IS_UNICORN_FEATURE_ENABLED - " + CommonCache.getInstance().isUnicornFeatureEnabled);
                break;
            }

            // Configuration answer. It starts crash reporting and analytics from the key table,
            // replays queued analytics, stores the HTML5 domain and three secure entries, and
            // calls initHelpshift on the application. Nothing runs if the answer is of another
            // type or no activity is attached.
            case 1013: {
                LabelHolder labelHolder = new LabelHolder();
                if (responseModel instanceof LocalizedTextResponse && getActivity() != null) {
                    LocalizedTextResponse keyResponse = (LocalizedTextResponse) responseModel;
                    Activity activity = getActivity();
                    labelHolder.context = activity;
                    SparseArray<String> keys = keyResponse.keys;
                    Application application = activity.getApplication();
                    CameraUtils.logDebug("a", "initCrashReporting");
                    // Entry 1 of the key table is the AppCenter app secret. When it is absent,
                    // crash reporting is not started and a failure message is logged.
                    String appSecret = keys.get(1);
                    String keyFetchMessage;
                    if (appSecret != null) {
                        Crashes.setListener(CrashLogsPolicy.instance);
                        CameraUtils.logDebug("a", "Calling AppCenter.Start");
                        AppCenter.start(application, appSecret, Crashes.class);
                        keyFetchMessage = "HockeyApp - Key Fetch Success";
                    } else {
                        CameraUtils.logDebug("a", "appSecret is null");
                        keyFetchMessage = "HockeyApp - Key Fetch Failure";
                    }
                    RemoteLogger.logMessage(keyFetchMessage);

                    CameraUtils.logDebug("a", "initializeAnalytics");
                    // Turns off the library's live logging, then sets ll_app_key from entry 9. The
                    // key is queued in pendingOptions while no ConfigProvider instance exists,
                    // written into the existing option otherwise, and logged as invalid if that
                    // option is missing.
                    if (LocalyticsApi21Helper.isApiSupported(21)) {
                        LiveLogger.loggingEnabled = false;
                    }
                    AnalyticsManager.enabled = true;
                    String localyticsKey = keys.get(9);
                    RemoteLogger.logMessage(TextUtils.isEmpty(localyticsKey) ? "Localytics - Key Fetch Failure"
                            : "Localytics - Key Fetch Success");
                    if (LocalyticsApi21Helper.isApiSupported(21)) {
                        LiveLogger localyticsLogger = ConfigProvider.logger;
                        localyticsLogger.log(2, String.format("Localytics attempting to update value for key %s with %s.",
                                "ll_app_key", String.valueOf(localyticsKey)), null);
                        if (ConfigProvider.instance == null) {
                            ((HashMap) ConfigProvider.pendingOptions).put("ll_app_key", localyticsKey);
                        } else {
                            HashMap<String, ConfigProvider.ConfigKey> options = (HashMap) ConfigProvider.options;
                            if (options.containsKey("ll_app_key")) {
                                options.get("ll_app_key").setValue(localyticsKey);
                            } else {
                                localyticsLogger.log(6, "invalid key ll_app_key passed to setOption()", null);
                            }
                        }
                    }
                    LocalyticsApi21Helper.initializeWithContext(application.getApplicationContext());

                    Context labelContext = labelHolder.context;
                    CameraUtils.logDebug("a", "uploadSavedLocalyticsDataToServer");
                    // Replays analytics queued before initialization, then clears analytics_pref
                    // so each queued item is sent once. tag_single_attribute and tag_screen hold
                    // comma-separated event and screen names. Every other key holds '@'-separated
                    // JSON objects whose values become event attributes; for example
                    // {"k":"v"}@{"k":"w"} tags that event twice. With login type 2002 nothing is
                    // replayed or cleared, and with analytics disabled the queue is cleared
                    // unsent.
                    if (AnalyticsTagger.isLocalyticsEnabled()) {
                        if (AppConfig.loginType != 2002) {
                            String savedAttributes = PreferencesUtils.getStringFromNamedPreferences("analytics_pref", "tag_single_attribute", labelContext);
                            if (savedAttributes != null && !savedAttributes.isEmpty()) {
                                for (String eventName : savedAttributes.split(",")) {
                                    RemoteLogger.logMessage("Localytics Invoked");
                                    AnalyticsManager.getInstance().log(eventName);
                                }
                            }
                            String savedScreens = PreferencesUtils.getStringFromNamedPreferences("analytics_pref", "tag_screen", labelContext);
                            if (savedScreens != null && !savedScreens.isEmpty()) {
                                for (String screenName : savedScreens.split(",")) {
                                    RemoteLogger.logMessage("Localytics Invoked");
                                    AnalyticsManager.getInstance().sendEvent(screenName);
                                }
                            }
                            Map savedEvents = labelContext != null
                                    ? labelContext.getSharedPreferences("analytics_pref", 0).getAll() : null;
                            if (savedEvents != null && savedEvents.size() > 0) {
                                for (String eventName : (Set<String>) savedEvents.keySet()) {
                                    if (!eventName.equals("tag_single_attribute") && !eventName.equals("tag_screen")) {
                                        for (String attributesJson : ((String) savedEvents.get(eventName)).split("@")) {
                                            HashMap<String, String> attributes;
                                            if (TextUtils.isEmpty(attributesJson)) {
                                                attributes = new HashMap<>();
                                            } else {
                                                attributes = new HashMap<>();
                                                try {
                                                    JSONObject object = new JSONObject(attributesJson);
                                                    Iterator<String> iterator = object.keys();
                                                    while (iterator.hasNext()) {
                                                        String key = iterator.next();
                                                        attributes.put(key, (String) object.get(key));
                                                    }
                                                } catch (JSONException e) {
                                                    CameraUtils.logErrorWithThrowable("e0", "JSONException ", e);
                                                }
                                            }
                                            RemoteLogger.logMessage("Localytics Invoked");
                                            if (AnalyticsManager.enabled) {
                                                LocalyticsApi21Helper.tagIntegrationEvent(eventName, attributes, 0L);
                                            }
                                        }
                                    }
                                }
                            }
                            PreferencesUtils.clearPreferences("analytics_pref", labelContext);
                        }
                    } else {
                        PreferencesUtils.clearPreferences("analytics_pref", labelContext);
                    }
                    // From here on, testDriveClickListener logs directly instead of queueing.
                    CommonCache.getInstance().analyticsInitialized = true;

                    // Maps key-table entries 5, 6 and 7 to the secure-preference names apiKey,
                    // appId and domain, which the loop below writes.
                    labelHolder.labels.put(5, "apiKey");
                    labelHolder.labels.put(6, "appId");
                    labelHolder.labels.put(7, "domain");
                    String html5Url = keys.get(10);
                    CameraUtils.logDebug("a", "HTML5:" + html5Url);
                    // A non-empty html5Url already in CommonCache wins over entry 10 of the key
                    // table.
                    if (TextUtils.isEmpty(CommonCache.getInstance().html5Url)) {
                        CameraUtils.logDebug("a", "Html5Url URL:- " + html5Url);
                        PreferencesUtils.putStringPreference("html5_domain_url", html5Url, labelHolder.context);
                    } else {
                        CameraUtils.logDebug("a", "Html5Url URL:- " + CommonCache.getInstance().html5Url);
                        PreferencesUtils.putStringPreference("html5_domain_url", CommonCache.getInstance().html5Url, labelHolder.context);
                    }
                    String extraConfig = keyResponse.extraConfig;
                    if (extraConfig != null && !extraConfig.isEmpty()) {
                        String[] configValues = keyResponse.extraConfig.replaceAll("[{}\"\\s]*", "").split(",");
                        String firstValue = configValues[0].split(":")[1];
                        String secondValue = configValues[1].split(":")[1];
                    }
                    // Entry 12 replaces the environment key, and useDefaultEnvironment is applied
                    // again with it after its first call in onCreate.
                    AnalyticsTagger.environmentKey = keys.get(12);
                    AnalyticsTagger.useDefaultEnvironment(labelHolder.context);
                    CameraUtils.logDebug("a", "storing help shift parameters in secured preference");
                    for (Map.Entry<Integer, String> entry : labelHolder.labels.entrySet()) {
                        PreferencesUtils.putSecureString(entry.getValue(), keys.get(entry.getKey().intValue()), labelHolder.context);
                    }
                    ((BaseApplication) getActivity().getApplication()).initHelpshift();
                }
                break;
            }

            // Answer to the request dismissDialog sends for the rooted-device dialog: the
            // acceptance is tagged and the login continues to the next screen.
            case 1023: {
                CameraUtils.logInfo(TAG, "ACCEPT_ROOT_DEVICE_USAGE");
                Context rootedEventContext = getContext();
                CameraUtils.logDebug("a", "tagLocalyticsDeviceRootedEvent");
                AnalyticsTagger.tagLocalyticsEvent(rootedEventContext, "Modified OS Device Usage", "Has Accepted", "Yes");
                handleAllConditionsAccepted();
                break;
            }
        }
    }

    /**
     * Shows a server login error and resets the card. Most codes set a message and end with red
     * hints, with both fields refilled from storage if they are empty. Codes with their own
     * handling return early: -999 clears the password, -123 starts the lockout, -111 opens
     * ForceUpgradeActivity and finishes, and 403 shows only the access message.
     */
    public final void handleLoginCompletedWithError(ApiException e) {
        CameraUtils.logDebug(TAG, "handleLoginCompletedWithError e.getResultCode(): "
                + e.errorCode);
        isNetworkError = true;

        hideProgressAndStopTimeout();

        String errorMessage = "";

        switch (e.errorCode) {
            case -999:
                CameraUtils.logDebug(TAG, "Unable to verify Biometric");
                actionCardFilled(false, true, false);
                return;

            case -204:
                CameraUtils.logDebug(TAG, "GENERIC_SERVER_ERROR");
                // A non-empty server message is shown as it is; otherwise the generic
                // unable-to-sign-in text is used.
                if (e.message != null && !e.message.isEmpty()) {
                    errorMessage = e.message;
                } else {
                    errorMessage = getString(R.string.msg_unable_to_sign);
                }
                break;

            case -123:
                // Stores the lock start as whole minutes since the epoch. onResume subtracts it
                // from the current minute to resume the 30-minute countdown, and the timer's
                // onFinish writes 0 to lift the lock. The card is refilled and then cleared and
                // disabled, so the fields end up empty.
                Long fail = System.currentTimeMillis() / 60000;
                CameraUtils.logDebug(TAG, "LOGIN_FAILED_MORE_10 :" + fail.toString());

                PreferencesUtils.putLongPreference("lockTimeStamp", fail, context);

                startLockoutTimer(1800000L, 60000L);

                actionCardFilled(false, true, true);
                clearAndDisableFields();

                return;
            case -111:
                CameraUtils.logDebug(TAG, "Force upgrade error");
                context.startActivity(new Intent(context, ForceUpgradeActivity.class));
                requireActivity().finish();
                return;
            // Blocked access shows only its message and leaves the card as it is.
            case 403:
                CameraUtils.logDebug(TAG, "Blocked user");
                showErrorText(context.getString(R.string.msg_total_connect_access));
                return;

            case -102:
                errorMessage = getString(R.string.msg_invalid_username_or);
                break;
            case -101:
                errorMessage = getString(R.string.msg_your_login_credentials);
                break;
            case -100:
                // Both branches show the same message; only the attempt count differs, rising to 1
                // when it was not already 1.
                if (invalidLoginAttempts == 1) {
                    errorMessage = getString(R.string.msg_invalid_username_or);
                } else {
                    invalidLoginAttempts++;
                    errorMessage = getString(R.string.msg_invalid_username_or);
                }

                break;

            default:
                CameraUtils.logDebug(TAG, "UNKNOWN_SERVER_ERROR");
                if (e.message != null && !e.message.isEmpty()) {
                    errorMessage = e.message;
                } else {
                    errorMessage = getString(R.string.msg_unable_to_sign);
                }
                break;
        }
        showErrorText(errorMessage);
        actionCardFilled(true, true, true);
    }

    /**
     * Maps a request exception, judged by its cause, to a message. Unreachable-network causes come
     * first: NoRouteToHostException is a SocketException and UnknownHostException is an
     * IOException, so the later branches would otherwise catch them. Anything left that is not an
     * EncryptionKeyDropException, either itself or as its cause, is shown as a network failure.
     * Every case except the key-drop one is tagged with the elapsed time and counted.
     */
    public final void handleLoginError(Exception e) {
        CameraUtils.logErrorWithThrowable(TAG, "handleLoginError ", e);
        int errorMessage;
        String analyticsMsg = "NoNetworkException";

        if (e.getCause() instanceof NoInternetException || e.getCause() instanceof NoRouteToHostException
                || e.getCause() instanceof UnknownHostException) {
            CameraUtils.logError(TAG, "NoNetworkException");
            errorMessage = R.string.msg_your_device_does;
            showErrorText(getString(errorMessage));
        } else if (e.getCause() instanceof SocketTimeoutException) {
            analyticsMsg = "SocketTimeoutException";
            CameraUtils.logError(TAG, analyticsMsg);
            errorMessage = R.string.msg_unable_to_sign;
            showErrorText(getString(errorMessage));
        } else if (e.getCause() instanceof SocketException) {
            analyticsMsg = "SocketException";
            CameraUtils.logError(TAG, analyticsMsg);
            errorMessage = R.string.msg_unable_to_sign;
            showErrorText(getString(errorMessage));
        } else if (e.getCause() instanceof IOException) {
            analyticsMsg = "IOException";
            CameraUtils.logError(TAG, analyticsMsg);
            errorMessage = R.string.msg_unable_to_sign;
            showErrorText(getString(errorMessage));
        } else if (e.getCause() instanceof NoRouteToHostException ||
                (e.getCause() instanceof UnknownHostException) ||
                !(e.getCause() instanceof EncryptionKeyDropException) && !(e instanceof EncryptionKeyDropException)
        ) {
            CameraUtils.logError(TAG, "NoNetworkException");
            errorMessage = R.string.msg_your_device_does;
            showErrorText(getString(errorMessage));
        } else {
            // Key-drop case, reached for the empty-credentials exception from performLogin. The
            // login is cancelled, the card is shown with red hints and both fields cleared, and
            // the stored credentials are removed.
            CameraUtils.logError(TAG, " handling EncryptionKeyDropException");
            //No need to tag analytics for this exception.
            analyticsMsg = null;

            mIsLoggingInProgress = false;
            if (mSigningInLayout != null) {
                mSigningInLayout.setVisibility(View.GONE);
            }
            if (mTextFieldLayout != null) {
                mTextFieldLayout.setVisibility(View.VISIBLE);
            }
            cancelLoginTransaction();
            String error = getString(R.string.msg_we_are_unable);
            showErrorText(error);

            actionCardFilled(true, false, false);

            PreferencesUtils.removeCredentials(context);
        }

        if (analyticsMsg != null) {
            AnalyticsTagger.tagLocalyticsLoginFailure(context, analyticsMsg, AppHelper.getSecondsSince(loginStartTime));
            ++failedLoginCount;
        }
    }

    /**
     * Routes to the next screen and finishes the login activity. An installer link with FTUI user
     * and token goes to launchDashboard. With the EULA accepted, the walkthrough opens when no
     * version code is stored or the per-user key (new_wizard_key plus user ID, e.g.
     * new_wizard_key42) is unset; otherwise What's New or the dashboard opens. Without an accepted
     * EULA, EulaActivity opens.
     */
    public final void handleAllConditionsAccepted() {
        Intent intent = getActivity().getIntent();
        String ftuiUser = intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_USER");

        boolean ftuiUp = ftuiUser != null
                && getActivity().getIntent().getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN") != null;
        if (ftuiUp) {
            launchDashboard();
        } else if (CommonCache.getInstance().userInfo != null
                && CommonCache.getInstance().userInfo.isEulaAccepted()) {
            CameraUtils.logDebug(TAG, "handleAllConditionsAccepted");
            Context context = this.context;
            boolean isWizardFirstRun = (PreferencesUtils.getIntPreference("app_version_code_key", context) == 0)
                    || !PreferencesUtils.getBooleanPreference("new_wizard_key" + CommonCache.getInstance().userInfo.getUserID(), context);
            if (isWizardFirstRun) {
                this.context.startActivity(new Intent(this.context, NewUserWalkThroughActivity.class));
            } else {
                // isAppUpgraded(true, ...) also stores the current version. On an upgrade the
                // dashboard is started directly, without the notification extras that
                // launchDashboard adds.
                if (isAppUpgraded(true, savedAppVersionCode)) {
                    if (KeyUtils.shouldShowWhatsNew(this.context, savedAppVersionCode)) {
                        this.context.startActivity(new Intent(this.context, WhatsNewActivity.class));
                    } else {
                        // start the DashBoradActivity
                        startActivity(new Intent(getActivity(), DashboardActivity.class));
                    }
                } else {
                    if (KeyUtils.shouldShowWhatsNew(this.context, savedAppVersionCode)) {
                        this.context.startActivity(new Intent(this.context, WhatsNewActivity.class));
                    } else {
                        launchDashboard();
                    }
                }
            }
        } else {
            CameraUtils.logDebug(TAG, "Eula needs to be accepted");
            this.context.startActivity(new Intent(this.context, EulaActivity.class));
        }
        requireActivity().finish();
    }

    /**
     * The cast holds for the StartActivityForResult contract registered in onCreate. Any result
     * code other than -9999 leaves pendingBiometricResume armed for onResume.
     */
    @Override
    public void onActivityResult(Object o) {
        final ActivityResult result = (ActivityResult) o;
        CameraUtils.logDebug(TAG, "on activity result");
        if (result.getResultCode() == -9999) {
            pendingBiometricResume = false;
        }
    }

    /**
     * Runs once the credentials are accepted and isBiometricLogin allows it. It restarts the
     * inactivity timer, tags login, theme and language analytics, and counts logins. For login
     * type 2001, set by attemptLogin, it checks for a rooted device before routing. Other login
     * types with user info go to the dashboard; without user info the card is refilled.
     */
    public final void handleLoginSuccess() {
        CameraUtils.logDebug(TAG, "loginSuccess");

        // Read before anything stores the current version, so both upgrade checks compare with the
        // previous run.
        savedAppVersionCode =
                PreferencesUtils.getIntPreference("app_version_code_key", this.context);

        if (this.context != null) {
            UIUtils.restartInactivityTimer(this.context, AppHelper.getSessionTimeoutMs());
        }

        /* Tag successful user login to Localytics */
        AnalyticsTagger.tagLocalyticsEvent(this.context, "Login", "Login Status", "Login Success");

        Context appContext = this.context;
        String loginType = "";
        boolean biometricsEnabled = AppHelper.isBiometricEnabled(appContext);
        boolean keepMeSignedIn = mRememberMeCheckBox.isChecked();

        // Biometrics outrank keep-me-signed-in when both are on.
        if (biometricsEnabled) {
            loginType = "Biometric";
        } else if ((keepMeSignedIn)) {
            loginType = "Keep Me Signed In";
        } else {
            loginType = "Normal Login";
        }
        HashMap<String, String> loginAttributes = new HashMap<>();
        loginAttributes.put("Login Type", loginType);
        loginAttributes.put("Duration", AppHelper.getSecondsSince(loginStartTime));
        AnalyticsTagger.tagEvent(appContext, "Login Success", loginAttributes);

        Context darkModeContext = this.context;
        // Masks uiMode to its night bits, so only UI_MODE_NIGHT_YES counts as dark mode.
        int nightMode = darkModeContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String darkModeEnabled;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            darkModeEnabled = "True";
        } else {
            darkModeEnabled = "False";
        }
        CameraUtils.logDebug("a", "tagLocalyticsDarkModeEnabled " + darkModeEnabled);
        AnalyticsTagger.tagLocalyticsEvent(darkModeContext, "Dark Mode", "Dark Mode Enabled", darkModeEnabled);

        Context context = this.context;
        /* Analytics Tagging for Language */
        String language = null;
        boolean isLanguageFound = false;
        // The selected locale code is matched against LOCALES; with no match, the first entry's
        // title is tagged.
        for (Locale locale : LocaleUtils.LOCALES) {
            if (locale.getLocaleCode().equals(LocaleUtils.getSelectedLocaleCode())) {
                language = locale.getTitle();
                isLanguageFound = true;
                break;
            }
        }
        if (!isLanguageFound) {
            language = LocaleUtils.LOCALES.get(0).getTitle();
        }
        CameraUtils.logDebug("a", " User selected region " +
                java.util.Locale.getDefault().toLanguageTag() + " language " + language);
        AnalyticsTagger.tagLocalyticsEvent(context, "Login", "Language", language);

        /*
         * Application resetting Rating prompt if upgraded
         */
        if (isAppUpgraded(false, savedAppVersionCode)) {
            // Called with doStore false, so the version is not stored yet and
            // handleAllConditionsAccepted still sees the upgrade.
            AppRatingHelper.resetRatingPrompt(this.context);
            PreferencesUtils.putBooleanPreference(
                    "pref_is_new_version_later",
                    false, this.context);
        }

        CameraUtils.logDebug(TAG, "UserInfo :: " + CommonCache.getInstance().userInfo);

        final Context c = this.context;

        // Login type 2002, which the test-drive click sets, does not count toward times_logged_in.
        if (AppConfig.loginType != 2002) {

            int timesLoggedInValue = PreferencesUtils.getIntPreference("times_logged_in", c);
            ++timesLoggedInValue;
            CameraUtils.logDebug("a", "times logged in value " + timesLoggedInValue);
            PreferencesUtils.putIntPreference("times_logged_in", timesLoggedInValue, c);
        }
        if (CommonCache.getInstance().userInfo != null) {

            // Only login type 2001 runs the rooted-device check, and only for a user who has not
            // accepted rooted-device use.
            if (AppConfig.loginType == 2001) {
                boolean isRootedDeviceAcceptanceRequired = false;
                if (CommonCache.getInstance().userInfo != null
                        && !CommonCache.getInstance().userInfo.isRootedDeviceAccepted()) {
                    // Rooted when built with test-keys, a known su binary exists or "which su" finds one
                    boolean isRooted;
                    String buildTags = Build.TAGS;
                    if (buildTags != null && buildTags.contains("test-keys")) {
                        isRooted = true;
                    } else {
                        String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
                        isRooted = false;
                        for (String suPath : suPaths) {
                            if (new File(suPath).exists()) {
                                isRooted = true;
                                break;
                            }
                        }
                        if (!isRooted) {
                            Process process = null;
                            try {
                                // Runs which su and treats any output line as a found binary. Any
                                // failure counts as not rooted, and the process is destroyed
                                // either way.
                                process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                                isRooted = new BufferedReader(new InputStreamReader(process.getInputStream()))
                                        .readLine() != null;
                            } catch (Throwable t) {
                                isRooted = false;
                            } finally {
                                if (process != null) {
                                    process.destroy();
                                }
                            }
                        }
                    }
                    isRootedDeviceAcceptanceRequired = isRooted;
                }
                // A rooted device waits for the dialog. dismissDialog sends request 1023, whose
                // success continues in onCompleted, while onSocketErrorDialogDismissed logs out.
                if (isRootedDeviceAcceptanceRequired) {
                    CameraUtils.logDebug(TAG, "showRootedDeviceAcceptanceDialog");
                    CameraUtils.logDebug(TAG, "showRootedDeviceAcceptanceDialog");

                    showConfirmationDialog("RootedDeviceAcceptance", null, getString(R.string.msg_we_have_noticed),
                            getString(R.string.accept),
                            getString(R.string.reject_caps),
                            false);
                } else {
                    handleAllConditionsAccepted();
                    requireActivity().finish();
                }

            } else {
                startActivity(new Intent(getActivity(), DashboardActivity.class));
            }
        } else {
            CameraUtils.logDebug(TAG, "Action card filled");
            actionCardFilled(false, true, false);
        }

    }

    /**
     * The security alert is recorded as shown, so rememberMeCheckedListener does not show it
     * again.
     */
    @Override
    public void dismissDialog(DialogInterface dialog, String tag) {
        dialog.dismiss();
        if (tag.equals("Security_alert_fragment")) {
            PreferencesUtils
                    .putBooleanPreference("security_alert_dialog", true,
                            this.context);
        } else if (tag.equals("RootedDeviceAcceptance")) {
            ConfigRequest1023 request = new ConfigRequest1023();
            SubscriptionManager.INSTANCE.request(request, RequestDispatcher.getInstance(), this);
        }
    }

    /**
     * Rejecting the rooted-device dialog tags No, logs out and closes the login. Dismissing the
     * welcome dialog clears the default shared preferences and then sets welcome_dialog_key, which
     * onAnimationEnd checks before showing that dialog.
     */
    @Override
    public void onSocketErrorDialogDismissed(DialogInterface dialog, String tag) {
        super.onSocketErrorDialogDismissed(dialog, tag);
        if (tag.equals("RootedDeviceAcceptance")) {
            Context rootedEventContext = getContext();
            CameraUtils.logDebug("a", "tagLocalyticsDeviceRootedEvent");
            AnalyticsTagger.tagLocalyticsEvent(rootedEventContext, "Modified OS Device Usage", "Has Accepted", "No");
            UIUtils.logout(this.context, false, false);
            requireActivity().finish();
        } else if (tag.equals("welcome alert tag")) {
            Context context = this.context;
            CameraUtils.logDebug("x", "deleteOldAppPreferences");
            if (context != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
            }
            PreferencesUtils.putBooleanPreference("welcome_dialog_key",
                    true, this.context);
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    /**
     * Any animation start turns off the intro for later views. The start of the scale-up marks the
     * login animation as running, so errors wait in pendingLoginError or deferredNoInternet, and
     * it chains the fade-out of the text fields.
     */
    @Override
    public void onAnimationStart(Animation arg0) {
        LoginActivity.showAnimation = false;
        if (arg0 == mFieldsScaleUpAnimation) {
            isLoginAnimating = true;
            mTextFieldLayout.startAnimation(mFieldsFadeOutAnimation);
        }
    }

    /**
     * Copies notification details from the intent, resumes a stored lockout, updates the
     * fingerprint icon and retries a login that onStop armed.
     */
    @Override
    public void onResume() {
        super.onResume();

        Intent intent = requireActivity().getIntent();

        if (intent != null) {
            notificationId =
                    intent.getLongExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", -111L);

            signalStrength = intent.getIntExtra("SkyBell_signal_strength", -1);
            isVideoNotification = intent.getBooleanExtra("is_video_notification", false);
            notificationType = intent.getIntExtra("Notification", 0);
            notificationEcid = intent.getIntExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ECID", -111);
            notificationEtid = intent.getIntExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ETID", -111);
            deviceEntityId = intent.getLongExtra("deid", -111L);
            notificationDeviceId = intent.getLongExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", -111L);
            fromNotifications = intent.getBooleanExtra("from_notifications", false);
            notificationMcid = intent.getStringExtra("mcid");
            notificationTimestamp = intent.getLongExtra("NOTIFICATION_RECIEVING_TIMESTAMP", 0L);

            // A notification tap with remember-me on starts a login, unless one is already
            // running.
            if ((!mIsLoggingInProgress && fromNotifications) && AppHelper.isRememberMeEnabled(this.context)) {
                attemptLogin(true);
            }
        }

        // A non-zero lockTimeStamp means a lockout from -123 is still recorded. Example: lock at
        // minute M, now M+10 → 1,800,000 − 600,000 = 1,200,000 ms, a 20-minute timer. After 30
        // minutes the remaining time is zero or below, and CountDownTimer then calls onFinish at
        // once, which unlocks the fields.
        if (PreferencesUtils.getLongPreference("lockTimeStamp", this.context) != 0L) {
            clearAndDisableFields();

            Long seconds = System.currentTimeMillis() / 60000L;
            Long minutes_store = PreferencesUtils.getLongPreference("lockTimeStamp", this.context);
            Long timeInMills = (seconds - minutes_store) * 60000L;

            // 1/2 hr  - timeInMills

            CameraUtils.logDebug(TAG, "time in mills =" + (1800000L - timeInMills));
            startLockoutTimer(1800000L - timeInMills, 60000L);
        }

        if (isBiometricLoginAvailable()) {
            CameraUtils.logDebug(TAG, "Biometric scan enabled");
            if (fingerprintIcon != null) {
                fingerprintIcon.setVisibility(View.VISIBLE);
            }
            // Setting the value it already holds still notifies the active observers.
            biometricAvailableState.setValue(this.biometricAvailableState.getValue());
        } else {
            if (fingerprintIcon != null) {
                fingerprintIcon.setVisibility(View.GONE);
            }
        }

        // Resume pending biometric login
        if (pendingBiometricResume) {
            // attemptLogin(true) first validates the field text and then logs in from the stored
            // credentials.
            pendingBiometricResume = false;  // reset flag
            attemptLogin(true);  // force re-trigger (auto or biometric login)
        }
    }

    /**
     * After rotation a deferred error is shown now; otherwise a running login gets the signing-in
     * view back.
     */
    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        CameraUtils.logDebug(TAG, "Enter onResume");
        if (pendingLoginError != null) {
            handleLoginCompletedWithError(pendingLoginError);
            pendingLoginError = null;
        } else if (mIsLoggingInProgress) {
            if (mTextFieldLayout != null) {
                mTextFieldLayout.setVisibility(View.GONE);
            }
            showSigningInLayout();
        }
    }

    /**
     * Opens the biometric prompt with a cancel button and no extra confirmation step. The library
     * requires the negative button text when device-credential fallback is not allowed.
     */
    public final void triggerBiometricAuthentication() {
        CameraUtils.logDebug(TAG, "triggerBiometricAuthentication");
        Context context = this.context;
        String title = context.getString(R.string.biometric);
        String subtitle = context.getString(R.string.authenticate_with);
        String description = context.getString(R.string.msg_you_are_about_to_log);
        String negativeText = context.getString(R.string.cancel);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText(negativeText)
                .setConfirmationRequired(false)
                .build();
        if (biometricPrompt == null) {
            Executor executor = ContextCompat.getMainExecutor(requireContext());
            BiometricAuthCallback callback = new BiometricAuthCallback(this);
            biometricPrompt = new BiometricPrompt(this, executor, callback);
        }
        biometricPrompt.authenticate(promptInfo);
        // Marks a login as running, so onResume and notification taps do not start another one.
        mIsLoggingInProgress = true;

    }

    /**
     * With the card visible, the checkbox and field text are saved; otherwise fingerprintEnabled
     * records that the signing-in view was showing. The paste count and any successful login
     * answer are saved as well.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        CameraUtils.logDebug(TAG, "Enter onSaveInstanceState");
        LoginViewState state = new LoginViewState();
        if (mTextFieldLayout != null && mTextFieldLayout.getVisibility() == View.VISIBLE) {
            CameraUtils.logDebug(TAG, "onSaveInstanceState show login card");
            state.rememberPassword = mRememberMeCheckBox.isChecked();
            state.username = mEditUsername.getText().toString();
            state.password = mEditPassword.getText().toString();
        } else {
            CameraUtils.logDebug(TAG, "onSaveInstanceState autologin");
            state.fingerprintEnabled = true;
        }
        outState.putParcelable("LoginViewState", state);
        outState.putInt("hasPasted", mEditPassword.pasteCount);
        if (loginResponseState != null) {
            outState.putSerializable("LoginResponseState", loginResponseState);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Reverses onSaveInstanceState: fingerprintEnabled restores the signing-in view, and otherwise
     * the card comes back with its checkbox and field text. The paste count is restored only when
     * a LoginViewState was saved.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        CameraUtils.logDebug(TAG, "Enter onViewStateRestored");
        if (savedInstanceState != null) {
            loginResponseState = (SingleStringResponse) savedInstanceState.getSerializable("LoginResponseState");
            LoginViewState state = (LoginViewState) savedInstanceState.getParcelable("LoginViewState");
            if (state != null) {
                if (state.fingerprintEnabled) {
                    CameraUtils.logDebug(TAG, "onViewStateRestored autologin");
                    if (mSigningInLayout != null) {
                        mSigningInLayout.setVisibility(View.VISIBLE);
                    }
                    if (mTextFieldLayout != null) {
                        mTextFieldLayout.setVisibility(View.GONE);
                    }
                } else {
                    CameraUtils.logDebug(TAG, "onViewStateRestored show login card");
                    if (mSigningInLayout != null) {
                        mSigningInLayout.setVisibility(View.GONE);
                    }
                    if (mTextFieldLayout != null) {
                        mTextFieldLayout.setVisibility(View.VISIBLE);
                    }
                    mRememberMeCheckBox.setChecked(state.rememberPassword);
                    mEditUsername.setText(state.username);
                    mEditPassword.setValidText(state.password);
                }
                mEditPassword.setHasPasted(savedInstanceState.getInt("hasPasted"));
            }
        }
    }

    /**
     * At the end of the scale-up, a stored server error is shown first, then a deferred
     * no-internet message; with neither, the signing-in view replaces the card.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {
        if (arg0 == mFieldsScaleUpAnimation) {
            CameraUtils.logDebug(TAG, "Animation over");
            isLoginAnimating = false;
            if (pendingLoginError != null) {
                handleLoginCompletedWithError(pendingLoginError);
                pendingLoginError = null;
            } else if (deferredNoInternet) {
                if (mTextFieldLayout != null) {
                    mTextFieldLayout.setVisibility(View.VISIBLE);
                }
                changeHintColor();
                showErrorText(getString(R.string.msg_your_device_does));
                deferredNoInternet = false;
            } else {
                if (mSigningInLayout != null) {
                    mSigningInLayout.setVisibility(View.VISIBLE);
                }
                if (mTextFieldLayout != null) {
                    mTextFieldLayout.setVisibility(View.GONE);
                }
            }
        } else if (arg0 == mFieldsSlideUpAnimation) {
            // At the end of the intro slide-up, the welcome dialog shows after an app update, when
            // the first-install and last-update times differ and welcome_dialog_key is unset. On a
            // fresh install the times match and the key is set at once, so later updates of that
            // install skip the dialog while the key stays set.
            PackageInfo pi = null;
            CameraUtils.logDebug(TAG, "Animation LoginTranslate Over");
            long firstInstallTime = 0;
            long lastUpgrateTime = 0;
            try {
                if (AppHelper.isAndroid13OrNewer()) {
                    firstInstallTime = requireContext().getPackageManager()
                            .getPackageInfo(requireContext()
                                    .getPackageName(), PackageManager.PackageInfoFlags.of(0L)).firstInstallTime;
                    pi = getContext().getPackageManager()
                            .getPackageInfo(requireContext().getPackageName(), PackageManager.PackageInfoFlags.of(0L));
                } else {
                    firstInstallTime = requireContext().getPackageManager()
                            .getPackageInfo(requireActivity()
                                    .getPackageName(), 0).firstInstallTime;
                    pi = getContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                }
                lastUpgrateTime = pi.lastUpdateTime;

                if ((firstInstallTime != lastUpgrateTime)
                        && !PreferencesUtils.getBooleanPreference("welcome_dialog_key", this.context)) {
                    showConfirmationDialog("welcome alert tag", null, getString(R.string.msg_welcome_to_your),
                            null,
                            getString(R.string.got_it),
                            false);
                } else {
                    PreferencesUtils.putBooleanPreference("welcome_dialog_key",
                            true, this.context);
                }
            } catch (PackageManager.NameNotFoundException e) {
                CameraUtils.logError(TAG, e.getMessage());
            }
        }
        // The end of any animation shows the version text that the intro hid.
        mLayoutVersionText.setVisibility(View.VISIBLE);
    }

    /**
     * Acts on launch extras in this order: the session-invalid dialog (which does not stop the
     * flow), the clear-screen and fill-screen card resets, then an installer link that signs in
     * with its user and token. With none of the last three, actionAutoLogin decides what happens.
     */
    public final void fillViewContents() {
        CameraUtils.logDebug(TAG, "Enter fillViewContents");
        Intent intent = requireActivity().getIntent();
        if (intent != null) {
            boolean isShowWeird = intent.getBooleanExtra("com.tc.universal.INTENT_EXTRA_SHOW_WEIRD_DIALOG", false);
            if (isShowWeird) {

                if (confirmationDialog == null) {
                    confirmationDialog = new ConfirmationDialogFragment();
                    confirmationDialog.setDialogArguments(null, getResources().getString(R.string.msg_something_weird_happened), null, getString(android.R.string.ok), new LoginDialogListener(this));
                }
                confirmationDialog.show(getActivity().getSupportFragmentManager(), "session_invalid");
            }
            // Clear-screen empties both fields and fill-screen refills them from storage; both
            // return before any automatic login.
            if (intent.getBooleanExtra("com.tc.universal.INTENT_EXTRA_CLEAR_SCREEN_CONTENTS", false)) {
                actionCardFilled(false, true, false);
                return;
            }

            if (intent.getBooleanExtra("com.tc.universal.INTENT_EXTRA_FILL_SCREEN_CONTENTS", false)) {
                actionCardFilled(false, true, true);
                return;
            }
            if (intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_USER") != null
                    && intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN") != null) {
                String user = intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_USER");
                String token = intent.getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN");

                // The installer sign-in puts the user and token into the fields and takes the
                // manual path of performLogin, which reads them.
                mFieldsLayout.startAnimation(mFieldsScaleUpAnimation);
                signingInText.setValidText(getString(R.string.signing_in));
                actionCardFilled(false, false, false);
                mEditUsername.setText(user);
                mEditPassword.setText(token);
                try {
                    performLogin(false, false);
                } catch (EncryptionKeyDropException e) {
                    CameraUtils.logError(TAG, "EncryptionKeyDropException " + e.getMessage());
                    handleLoginError(e);
                }

                return;
            }
        }
        actionAutoLogin();
    }

    /**
     * Without a connection (or demo mode) the no-internet error is shown. With remember-me on and
     * the last remember-me login within the limit below, the card is hidden and startLogin(true)
     * logs in from storage; otherwise the card is shown with an empty password. A stored time of 0
     * puts the elapsed time far beyond the limit, so the card appears.
     */
    public final void actionAutoLogin() {
        CameraUtils.logDebug(TAG, "Enter actionAutoLogin");

        ConnectivityUtils.updateConnectivity(context);
        if (!NetworkCall.isConnectedOrDemo()) {
            onNoInternetConnection();
            return;
        }

        CameraUtils.logDebug(TAG, "TCUtils.isKeepMeLoggedInEnabled(mContext) == " + AppHelper.isRememberMeEnabled(this.context));

        if (AppHelper.isRememberMeEnabled(this.context)) {
            long lastLoginTime = PreferencesUtils.getLongPreference("lastLoggedInWithRememberMe", this.context);
            Date now = new Date();
            long timeSinceLastLogin = now.getTime() - lastLoginTime;

            // 999 days in milliseconds
            if (timeSinceLastLogin < 86313600000L) {
                CameraUtils.logDebug(TAG, "Do internal login");
                if (mTextFieldLayout != null) {
                    mTextFieldLayout.setVisibility(View.GONE);
                }
                isFreshLogin = false;
                startLogin(true);
                return;
            }
        }
        CameraUtils.logDebug(TAG, "Show login card");
        if (mTextFieldLayout != null) {
            mTextFieldLayout.setVisibility(View.VISIBLE);
        }
        mEditPassword.setValidText("");
    }

    /**
     * Tags and counts the failure at once, whether the message appears now or after the animation.
     */
    public final void onNoInternetConnection() {
        CameraUtils.logDebug(TAG, "actionOnNoInternetConnection");
        isNetworkError = true;
        AnalyticsTagger.tagLocalyticsLoginFailure(context, "Internet Unavailable", null);
        ++failedLoginCount;

        if (!isLoginAnimating) {
            // No animation playing -> show immediately
            hideProgressAndStopTimeout();
            if (mTextFieldLayout != null) {
                mTextFieldLayout.setVisibility(View.VISIBLE);
            }
            changeHintColor();
            showErrorText(getString(R.string.msg_your_device_does));
        } else {
            // Animation running -> defer error until onAnimationEnd
            deferredNoInternet = true;
        }
    }

    /**
     * Resets the card. deleteCredential true turns the hints red; false clears the error state and
     * text. A false fill flag empties that field. A true flag fills it from stored credentials
     * only when it is empty and leaves typed text alone; a decrypt failure is logged and the field
     * stays empty. The card is then shown.
     */
    public final void actionCardFilled(boolean deleteCredential, boolean fillUsername,
                                  boolean fillPassword) {
        CameraUtils.logDebug(TAG, "Enter actionCardFilled");

        if (!deleteCredential) {
            clearHintColor();
            hideErrorText();
        } else {
            changeHintColor();
        }

        if (!fillUsername) {
            mEditUsername.setText("");
        } else if (mEditUsername.getText().toString().isEmpty()) {
            UserCredentials savedUser = PreferencesUtils.getUserCredentials(this.context);
            if (savedUser != null) {
                // get decrypted username and password
                try {
                    mEditUsername.setText(savedUser.getUserName());
                } catch (EncryptionKeyDropException e) {
                    CameraUtils.logError(TAG, "EncryptionKeyDropException " + e.getMessage());
                }
            }
        } else {
            CameraUtils.logDebug(TAG, "mEditUsername non empty");
        }

        if (!fillPassword) {
            mEditPassword.setValidText("");
        } else if (mEditPassword.getText().toString().isEmpty()) {
            UserCredentials savedPassword = PreferencesUtils.getUserCredentials(this.context);

            if (savedPassword != null) {
                // get decrypted username and password
                try {
                    mEditPassword.setValidText(savedPassword.getPassword());
                } catch (EncryptionKeyDropException e) {
                    CameraUtils.logError(TAG, "EncryptionKeyDropException " + e.getMessage());
                }
            }
        } else {
            CameraUtils.logDebug(TAG, "mEditPassword non empty");
        }

        if (mTextFieldLayout != null) {
            mTextFieldLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts both inputs in error style without a message. The error text is a single space, which
     * TextInputLayout displays as an error, and the password input and checkbox row get new
     * margins for the error line.
     */
    public final void changeHintColor() {
        CameraUtils.logDebug(TAG, "Enter changeHintColor");
        mEditUsername.clearFocus();
        mEditPassword.clearFocus();

        mInputLayoutUsername.setErrorEnabled(true);
        mInputLayoutPassword.setErrorEnabled(true);

        mEditUsername.setTextColor(ContextCompat.getColor(this.context, R.color.honeywell_digital_red));
        mEditPassword.setTextColor(ContextCompat.getColor(this.context, R.color.honeywell_digital_red));

        mInputLayoutUsername.setError(" ");
        mInputLayoutPassword.setError(" ");
        final int endMargin = (int) getResources().getDimension(R.dimen.username_edittext_margin_end);
        final int startMargin = (int) getResources().getDimension(R.dimen.username_edittext_margin_start);
        final int bottomMarginPassword = (int) getResources().getDimension(R.dimen.error_margin_top_password);
        final int bottomMarginCheckbox = (int) getResources().getDimension(R.dimen.error_margin_top_checkbox);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.setMargins(startMargin, bottomMarginPassword, endMargin, 0);
        mInputLayoutPassword.setLayoutParams(params2);

        RelativeLayout.LayoutParams _param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _param.setMargins(0, bottomMarginCheckbox, 0, 0);
        mCheckBoxLayout.setLayoutParams(_param);
    }

    /**
     * Undoes the colors and error state set by changeHintColor; the margins it set stay as they
     * are.
     */
    public final void clearHintColor() {
        CameraUtils.logDebug(TAG, "Enter clearHintColor");

        mEditUsername.setTextColor(ContextCompat.getColor(this.context, R.color.black_87_opacity));
        mEditPassword.setTextColor(ContextCompat.getColor(this.context, R.color.black_87_opacity));

        mInputLayoutUsername.setError(null);
        mInputLayoutPassword.setError(null);
        mInputLayoutUsername.setHintTextAppearance(R.style.HintEditTextMedium);
        mInputLayoutPassword.setHintTextAppearance(R.style.HintEditTextMedium);
        mInputLayoutUsername.setErrorEnabled(false);
        mInputLayoutPassword.setErrorEnabled(false);
    }

    /**
     * An installer link with the SH or Automation feature opens FtuiInstallerActivity with the
     * token and URL, under request code 1001. Otherwise widgetsLoaded is cleared, which ends the
     * relaxed username rule, and the dashboard opens with the notification extras from onResume
     * and the launching intent's action.
     */
    public final void launchDashboard() {
        boolean isSHEnabled = AppHelper.isSHEnabled();
        boolean isAutomationEnabled = SessionManager.isFeatureEnabled("Automation");
        String ftuiToken = getActivity().getIntent().getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN");
        boolean ftuiUp = ftuiToken != null;

        if (ftuiUp && (isSHEnabled || isAutomationEnabled)) {
            Intent intent = new Intent(context, FtuiInstallerActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN", getActivity().getIntent().getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_TOKEN"));
            intent.putExtra("com.tc.universal.INTENT_EXTRA_FTUI_URL", getActivity().getIntent().getStringExtra("com.tc.universal.INTENT_EXTRA_FTUI_URL"));
            startActivityForResult(intent, 1001);
        } else {
            CommonCache.getInstance().widgetsLoaded = false;
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ID", notificationId);
            intent.putExtra("SkyBell_signal_strength", signalStrength);
            intent.putExtra("is_video_notification", isVideoNotification);
            intent.putExtra("Notification", notificationType);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ECID", notificationEcid);
            intent.putExtra("deid", deviceEntityId);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_DEVICEID", notificationDeviceId);
            intent.putExtra("com.tc.universal.INTENT_EXTRA_NOTIFICATION_ETID", notificationEtid);
            intent.putExtra("from_notifications", fromNotifications);
            intent.putExtra("mcid", notificationMcid);
            intent.putExtra("from_notifications_panel", fromNotifications);
            intent.putExtra("NOTIFICATION_RECIEVING_TIMESTAMP", notificationTimestamp);

            intent.setAction(requireActivity().getIntent().getAction());
            context.startActivity(intent);
        }
    }

    /**
     * Reads the installed version code; a lookup failure leaves it at 0, which gives false for any
     * positive stored code. doStore asks AppHelper to store the current version. Example: saved
     * 100, current 101 → true; saved 0, as on a first run, → false.
     */
    public final boolean isAppUpgraded(boolean doStore, int savedVersionCode) {
        boolean isUpgraded = false;
        PackageManager pm = this.context.getPackageManager();
        PackageInfo pi = null;
        int currentVersionCode = 0;

        try {

            if (AppHelper.isAndroid13OrNewer()) {
                pi = pm.getPackageInfo(this.context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            } else {
                pi = pm.getPackageInfo(this.context.getPackageName(), 0);
            }
            currentVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            CameraUtils.logError(TAG, e.getMessage());
        }

        if (doStore) {

            AppHelper.storeVersionInfo(this.context);
        }
        if (savedVersionCode != 0 && currentVersionCode > savedVersionCode) {
            isUpgraded = true;
        }
        return isUpgraded;
    }

    public final void clearAccessToken() {
    }

    /**
     * Stops a login: callbacks to this fragment are cancelled, CommonCache is cleared and the
     * progress view is hidden.
     */
    public final void cancelLoginTransaction() {

        CameraUtils.logDebug(TAG, "cancelLoginTransaction");

        mIsLoggingInProgress = false;
        SubscriptionManager.INSTANCE.cancelCallback(this);

        CommonCache.getInstance().clear();
        hideProgressAndStopTimeout();
    }

    /**
     * Handles request exceptions; while the fragment is hidden, only isNetworkError is set and
     * true is returned. For key 1, the exception goes to handleLoginError unless the server was
     * found offline, in which case false is returned before the card is touched. Every other
     * visible case ends with the card refilled with red hints, and key 1023 also finishes the
     * activity.
     */
    @Override
    public boolean handleError(int networkError, Exception e) {
        CameraUtils.logErrorWithThrowable(TAG, "exception response subscriptionKey: " + networkError, e);
        isNetworkError = true;
        if (getIsVisible()) {
            hideProgressAndStopTimeout();
            switch (networkError) {
                case 1023:
                    CameraUtils.logInfo(TAG, "ACCEPT_ROOT_DEVICE_USAGE error");
                    requireActivity().finish();
                    break;
                case 1: {
                    isLoadingCredentials = false;
                    if (offlineCheckFailed) {
                        CameraUtils.logInfo(TAG, "Catch Server Offline...");
                        return false;
                    }
                    CameraUtils.logInfo(TAG, "Catch Unable to Sign In...");

                    mIsLoggingInProgress = false;
                    isBiometricLogin = false;
                    clearAccessToken();
                    handleLoginError(e);

                    break;
                }
                default:
                    break;
            }
            actionCardFilled(true, true, true);
        }
        return true;
    }

    @Override
    public void onSubscribed(int subscriptionKey) {
        CameraUtils.logInfo(TAG, "onStarting subscriptionKey: " + subscriptionKey);
        // A login request (key 1) counts as running from its subscription on.
        if (subscriptionKey == 1) {
            mIsLoggingInProgress = true;
        }
    }

    /**
     * Used by the text watcher to enable the button and by onStop to decide whether to arm a
     * retry.
     */
    public final boolean hasNonEmptyCredentials() {
        String username = mEditUsername.getText().toString();
        String password = mEditPassword.getText().toString();
        return username.length() > 0 && password.length() > 0;
    }

    /**
     * User-driven login. It sets login type 2001, which makes handleLoginSuccess run the
     * rooted-device check, and validates the fields. It clears isBiometricLogin before startLogin
     * decides its value, plays the scale-up animation and marks the login as fresh.
     */
    public final void attemptLogin(boolean autoLogin) {
        AppConfig.setLoginType(context, 2001);
        ConnectivityUtils.updateConnectivity(context);

        if (NetworkCall.isConnectedOrDemo()) {
            if (!isUserLoginValid()) {
                return;
            }

            isBiometricLogin = false;
            mFieldsLayout.startAnimation(mFieldsScaleUpAnimation);
            signingInText.setValidText(getString(R.string.signing_in));
            hideErrorText();
            isFreshLogin = true;
            startLogin(autoLogin);
        } else {
            onNoInternetConnection();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // On newer platforms, asks for the notification permission with request code 116 when
        // PermissionUtils reports state 1 for it.
        if (getActivity() != null && AppHelper.isAndroid13OrNewer()) {
            final String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
            if (1 == PermissionUtils.getNotificationPermissionState(getActivity(), permissions)) {
                PermissionUtils.requestPermissionsDirectly(
                        LoginFragment.this, permissions, 116);
            }
        }
    }

    /**
     * Mirrors the stored remember-me state in the checkbox and, when it is on, fills both fields
     * from the stored credentials.
     */
    public final void loadSavedCredentials() {
        boolean isRememberMeEnabled = AppHelper.isRememberMeEnabled(this.context);
        mRememberMeCheckBox.setChecked(isRememberMeEnabled);
        if (isRememberMeEnabled) {
            UserCredentials credentials = PreferencesUtils.getUserCredentials(context);
            if (credentials != null) {
                mEditUsername.setText(credentials.getUserName());
                mEditPassword.setValidText(credentials.getPassword());
            }
        }
    }

    /**
     * Checking the box warns about a device without a secure lock screen until dismissDialog
     * records that the warning was shown. Unchecking writes isRemember false at once, while a
     * checked state is written only by startLogin.
     */
    public final CompoundButton.OnCheckedChangeListener rememberMeCheckedListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    CameraUtils.logDebug(TAG, "onCheckedChanged with value == " + isChecked);

                    if (isChecked) {
                        KeyguardManager keyguardManager =
                                (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        CameraUtils.logDebug("i", "is pass or pin " + keyguardManager.isKeyguardSecure());
                        boolean isKeyGuardSecure =
                                ((KeyguardManager) context.
                                        getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
                        boolean isAlertShown = PreferencesUtils.getBooleanPreference(
                                "security_alert_dialog", context);

                        if (!isKeyGuardSecure && !isAlertShown) {
                            showConfirmationDialog("Security_alert_fragment",
                                    getString(R.string.security_alert),
                                    getString(R.string.msg_your_device_isnot),
                                    getString(R.string.okay_caps),
                                    null,
                                    false);
                        }
                    } else {
                        PreferencesUtils.putBooleanPreference(
                                "isRemember", false, context);
                    }
                }
            };

    /**
     * The main logo is shown in both cases. With dealer branding, the sub-brand logo and name text
     * are hidden; otherwise only the sub-brand logo is hidden.
     */
    public final void applyDealerBranding(ImageView hwLogo, ImageView subBrandLogo) {
        if (SessionManager.isFeatureEnabled("Dealer_branding")) {

            Set<String> stringSet =
                    PreferencesUtils.getStringSetPreference("key_dealers_list", context);

            if (stringSet != null && stringSet.size() == 1) {
                boolean isSubBrandLogoSide =
                        PreferencesUtils.getBooleanPreference(
                                "drawer_side_logo_state",
                                context
                        );
            }
            hwLogo.setVisibility(View.VISIBLE);

            setViewsVisibility(View.GONE, subBrandLogo, subBrandNameText);
        } else {
            String encodedImage = PreferencesUtils.getStringPreference(
                    "key_sub_brand_logo_bitmap", context);

            if (!TextUtils.isEmpty(encodedImage)) {
                boolean isSubBrandLogoSideEnabled = PreferencesUtils.getBooleanPreference(
                        "drawer_side_logo_state", context
                );
            }

            hwLogo.setVisibility(View.VISIBLE);
            subBrandLogo.setVisibility(View.GONE);
        }
    }

    public final View.OnClickListener loginClickListener = new LoginClickListener(this, 0);

    /**
     * Finishing the login activity after starting the help screen keeps Back from returning to it.
     */
    public final View.OnClickListener problemsSigningInClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(context, ProblemSigningInActivity.class));
            requireActivity().finish();
        }
    };

    public final int getOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /**
     * Used by the lockout: both fields are emptied and all inputs disabled until the timer's
     * onFinish.
     */
    public final void clearAndDisableFields() {
        mEditUsername.setText("");
        mEditUsername.setEnabled(false);

        mEditPassword.setValidText("");
        mEditPassword.setEnabled(false);

        mLoginButton.setEnabled(false);
    }

    /**
     * Replaces any running countdown with a new one that updates the lockout text on each tick and
     * unlocks the card at the end. Minutes are truncated: 1,750,000 ms shows 29 min, one full
     * minute shows the one-minute text, and under 60,000 ms shows 0 min.
     */
    public final void startLockoutTimer(final long totalTime, final Long interval) {

        if (lockoutTimer != null) {
            lockoutTimer.cancel();
        }
        lockoutTimer = new CountDownTimer(totalTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long millis = millisUntilFinished;
                long s = TimeUnit.MILLISECONDS.toMinutes(millis);
                if (s == 1) {
                    showErrorText(getString(R.string.msg_more_than_ten) + " " + getString(R.string.one_minute));
                } else {
                    showErrorText(getString(R.string.msg_more_than_ten) + " " + TimeUnit.MILLISECONDS.toMinutes(millis) + " " + getString(R.string.min));
                }
            }

            @Override
            public void onFinish() {
                // Clears the card, writes 0 to lockTimeStamp so onResume does not restart the
                // lock, and re-enables the inputs.
                LoginFragment.this.actionCardFilled(false, false, false);
                PreferencesUtils.putLongPreference("lockTimeStamp", 0L, context);
                mEditUsername.setEnabled(true);
                mEditPassword.setEnabled(true);
                mLoginButton.setEnabled(true);
            }
        }.start();
    }

    public final void handleBiometricLoginAction() {
        CameraUtils.logDebug(TAG, "Enter handleBiometricLoginAction");
        triggerBiometricAuthentication();
    }

    /** Signs in with the stored credentials, for a biometric approval no login request was waiting for. */
    public final void loadCredentials() {
        // The stored values go into the fields first because startLogin(false) sends what the
        // fields hold.
        loadSavedCredentials();
        startLogin(false);
    }


    /**
     * On return from background, a deferred error is shown first. Otherwise, with no login running
     * and the offline check answered, either the saved success is replayed or the maintenance
     * screen is shown, depending on offlineCheckFailed.
     */
    @Override
    public void onResumeFromBackground() {
        super.onResumeFromBackground();
        CameraUtils.logDebug(TAG, "Enter onResume");

        if (pendingLoginError != null) {
            handleLoginCompletedWithError(pendingLoginError);
            pendingLoginError = null;
        } else if (!mIsLoggingInProgress) {
            CameraUtils.logDebug(TAG, "onResumeFromBackGround, isLoggingInProgress");
            if (offlineResponseReceived && (offlineCheckFailed || loginResponseState != null)) {
                if (!offlineCheckFailed)
                    handleUIForLoginSuccess(loginResponseState);
                else
                    showLocationServerDownFragment();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // A stop arms a login retry for the next onResume when no login request is on its way and
        // both fields hold text, except while a permission dialog is showing. onActivityResult
        // with code -9999 disarms it.
        if (!pendingBiometricResume && !BaseFragment.permissionDialogShowing
                && !isLoadingCredentials && hasNonEmptyCredentials()) {
            pendingBiometricResume = true;
        }

        // The lockout timer stops with the fragment; onResume restarts it from the stored lock
        // minute.
        if (lockoutTimer != null) {
            lockoutTimer.cancel();
        }
    }

    /**
     * Continues a successful login answer. mIsLoggingInProgress is cleared even when the fragment
     * is hidden. The rest runs only while visible: store the geofence callback URL, save the
     * credentials and validate, reset the failure counters, register for push, request
     * configuration 1013, set firstRun from fab_voice and restart foreground-time tracking.
     */
    public final void handleUIForLoginSuccess(SingleStringResponse loginResponse) {
        CameraUtils.logDebug(TAG, "handleUIForLoginSuccessAPI...");

        mIsLoggingInProgress = false;

        if (getIsVisible()) {
            if (loginResponse != null) {
                String geofenceUrl = loginResponse.text;
                CameraUtils.logInfo(TAG, "saveGeoFenceDataToPreferences Callback URL is "
                        + geofenceUrl);

                FragmentActivity activity = getActivity();
                if (activity != null && geofenceUrl != null) {
                    CameraUtils.logDebug("x", "Enter saveGeofenceData");
                    PreferencesUtils.putStringPreference("geofence_callback_url", geofenceUrl, activity);
                }
            }
            // Without a keystore key or a prompt, BackgroundTask runs on the io scheduler and its
            // result is handled on the main thread, where the credentials are saved before
            // validation continues.
            if (!AppHelper.isKeyCreated(this.context) || biometricPrompt == null) {

                Observable.fromCallable(new BackgroundTask(this, 0))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(created -> {
                            // The keystore key now exists: the credentials that waited for it are saved.
                            PreferencesUtils.putBooleanPreference("isKeyCreated", true, context);
                            saveCredentialsToPreferences();
                            hideProgressAndStopTimeout();
                            credentialsValidationSuccess();
                        });
            } else {
                hideProgressAndStopTimeout();
                CameraUtils.logDebug(TAG, "handleLogin Success..else");
                credentialsValidationSuccess();
                // After a successful non-biometric login with biometrics available, the prompt is
                // offered while biometricAvailableState is false.
                if (isBiometricLoginAvailable() && !isBiometricLogin) {
                    if (!biometricAvailableState.getValue()) {
                        handleBiometricLoginAction();
                    }
                }
            }

            invalidLoginAttempts = 0;
            if (failedLoginCount > 0) {
                AnalyticsTagger.tagLocalyticsEvent(this.context, "LoginFailureSubsequent", "Amount", "" + failedLoginCount);
                failedLoginCount = 0;
            }

            CameraUtils.logDebug(TAG, "registerUserWithPushNotifications");
            Intent gcmintent = new Intent(this.context, TCGcmRegistrationIntentService.class);
            // Push registration is queued as job 1000 of TCGcmRegistrationIntentService.
            JobIntentService.enqueueWork(this.context, TCGcmRegistrationIntentService.class,
                    1000, gcmintent);

            SubscriptionManager.INSTANCE.request(new ConfigRequest1013(), RequestDispatcher.getInstance(), this);

            CommonCache.getInstance().firstRun =
                    PreferencesUtils.getBooleanDefaultTrue("fab_voice", this.context);

            Context trackerContext = getContext();
            String trackerTag = ForegroundTimeTracker.TAG;
            CameraUtils.logDebug(trackerTag, "startTrackingForegroundTime");
            // Resets foreground time. The session start becomes now only when the app is in the
            // foreground, and 0 otherwise.
            ForegroundTimeTracker.sForegroundTimeInSeconds = 0L;
            if (UIUtils.isAppInForeground(trackerContext)) {
                ForegroundTimeTracker.sTimeWhenForegroundSessionStarted = System.currentTimeMillis();
            } else {
                ForegroundTimeTracker.sTimeWhenForegroundSessionStarted = 0L;
            }
            ForegroundTimeTracker.sTimeWhenBackgroundSessionStarted = 0L;
            CameraUtils.logDebug(trackerTag, "startTrackingForegroundTime sTimeWhenForegroundSessionStarted: "
                    + ForegroundTimeTracker.sTimeWhenForegroundSessionStarted);
        }
    }

    public final void showSigningInLayout() {
        if (mSigningInLayout != null) {
            mSigningInLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the signing-in view and cancels the pending taking-longer text.
     */
    public final void hideProgressAndStopTimeout(){
        if (mSigningInLayout != null) {
            mSigningInLayout.setVisibility(View.GONE);
        }
        if (slowLoginHandler != null) {
            slowLoginHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Biometric login needs the app's biometric setting, remember-me, and a device that can
     * authenticate with weak biometrics. A false result also sets isBiometricLogin to true, so any
     * availability check can open the gate in credentialsValidationSuccess.
     */
    public final boolean isBiometricLoginAvailable() {
        if (AppHelper.isBiometricEnabled(this.context) && AppHelper.isRememberMeEnabled(this.context)) {
            if (BiometricManager.from(this.context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    == BiometricManager.BIOMETRIC_SUCCESS) {
                return true;
            }
        }
        isBiometricLogin = true;
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraUtils.logDebug(TAG, "Enter onPause");
    }

    public final void showErrorText(String errorMessage) {
        CameraUtils.logDebug(TAG, "Enter showErrorText");
        UIUtils.hideKeyboard(getActivity());
        mErrorTextView.setValidText(errorMessage);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    public final void hideErrorText() {
        CameraUtils.logDebug(TAG, "Enter hideErrorText");
        mErrorTextView.setVisibility(View.GONE);
    }

    /**
     * Marks the credentials as validated and continues to handleLoginSuccess only when
     * isBiometricLogin allows it; otherwise the login stops here with the flag set.
     */
    public final void credentialsValidationSuccess() {
        CameraUtils.logDebug(TAG, "credentialsValidationSuccess mBiometricSuccess" + isBiometricLogin);
        loginLock.lock();
        try {
            isCredentialsValidated = true;
            if (isBiometricLogin) {
                handleLoginSuccess();
            }
        } finally {
            loginLock.unlock();
        }
    }

    /**
     * Re-evaluates the login button on every edit of either field, enabling it only while both
     * fields hold text.
     */
    public class CredentialsTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mLoginButton.setEnabled(hasNonEmptyCredentials());
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}

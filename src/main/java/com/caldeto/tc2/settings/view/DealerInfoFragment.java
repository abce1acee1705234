/*
 * Shows a dealer's contact details and lets the user call, mail, open the website or warranty
 * portal, or save the dealer as a phone contact. onCreate reads the seven dealer strings from
 * saved state, or from the arguments when there is none. onCreateView uses them to decide which
 * rows are shown and which views get the shared clickListener. onSaveInstanceState writes them
 * back under the same keys. Each tap is routed by view id to an intent that goes out through
 * showIntent, with phone numbers passing through dialNumber first. A permission result with
 * request code 114 and every permission granted leads to saveContact, which inserts one raw
 * contact and its data rows in a single batch.
 */
package com.caldeto.tc2.settings.view;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.ArrayList;
import java.util.List;

import app.camera.util.CameraUtils;
import session.SessionManager;

/**
 * Fragment showing dealer info details.
 * Creation of contact and call, website and mail.
 */
public class DealerInfoFragment extends BaseFragment {
    /**
     * Set in onAttach and read by the resolve checks, the mail handler and dialNumber, so it stays
     * null until the fragment is attached.
     */
    public Context attachedContext;
    public static final String TAG = DealerInfoFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = DealerInfoFragment.class.getCanonicalName();
    // Keys to store and retrieve from bundle
    private static final String DEALER_CONTACT_NUMBER = "dealer_contact_number";
    private static final String DEALER_CENTRAL_STATION_NUMBER = "dealer_central_station_number";
    private static final String DEALER_EMAIL = "dealer_email";
    private static final String DEALER_WEBSITE = "dealer_website";
    private static final String DEALER_LOGO = "dealer_logo";
    private static final String DEALER_NAME = "dealer_name";
    private static final String MERITAGE_WARRANTY_PORTAL_URL = "meritage_warranty_portal_url";
    /**
     * Request code matched in onRequestPermissionsResult; only a result carrying this code with
     * every permission granted triggers saveContact.
     */
    private static final int SHARE_INTENT_REQ = 114;
    // UI components
    public TCTextView contactText, websiteText, emailText, centralStationText;
    public ImageView phoneImage, mailImage, webImage;
    public ImageView brandLogo;
    public TCTextView warrantyPortalText;
    /**
     * Each row and its divider are shown or hidden as a pair, so the list never shows a separator
     * under a missing row.
     */
    public LinearLayout callLayout, emailLayout, websiteLayout, centralCallLayout, callDivider, emailDivider, emailRowLayout, websiteRowLayout;
    public RelativeLayout callusRowLayout;

    // Cache data
    public String contactNumber, centralStationNumber, website, email, logoUrl, dealerName, warrantyPortalUrl;


    /**
     * Missing keys leave the matching field null, and onCreateView treats null the same as an
     * empty string.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so values restored after recreation replace the
        // ones the fragment was first created with.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        if (state != null) {
            contactNumber = state.getString(DEALER_CONTACT_NUMBER);
            centralStationNumber = state.getString(DEALER_CENTRAL_STATION_NUMBER);
            email = state.getString(DEALER_EMAIL);
            website = state.getString(DEALER_WEBSITE);
            logoUrl = state.getString(DEALER_LOGO);
            dealerName = state.getString(DEALER_NAME);
            warrantyPortalUrl = state.getString(MERITAGE_WARRANTY_PORTAL_URL);
        }
        // Without this call onCreateOptionsMenu is never invoked and the save item does not
        // appear.
        setHasOptionsMenu(true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dealer_info, container, false);
        contactText = (TCTextView) view.findViewById(R.id.dealer_contact);
        websiteText = (TCTextView) view.findViewById(R.id.dealer_website);
        emailText = (TCTextView) view.findViewById(R.id.dealer_email);
        TCTextView contactHeading = (TCTextView) view.findViewById(R.id.dealer_contact_heading);
        centralStationText = (TCTextView) view.findViewById(R.id.central_station_contact);

        phoneImage = (ImageView) view.findViewById(R.id.phone_img);
        mailImage = (ImageView) view.findViewById(R.id.mail_img);
        webImage = (ImageView) view.findViewById(R.id.web_img);
        brandLogo = (ImageView) view.findViewById(R.id.brand_logo);

        TCTextView subBrandName = (TCTextView) view.findViewById(R.id.sub_brand_name);

        callLayout = (LinearLayout) view.findViewById(R.id.call_layout);
        emailLayout = (LinearLayout) view.findViewById(R.id.email_layout);
        websiteLayout = (LinearLayout) view.findViewById(R.id.website_layout);
        callusRowLayout = (RelativeLayout) view.findViewById(R.id.callus_row_layout);
        emailRowLayout = (LinearLayout) view.findViewById(R.id.email_row_layout);
        websiteRowLayout = (LinearLayout) view.findViewById(R.id.website_row_layout);
        centralCallLayout = (LinearLayout) view.findViewById(R.id.central_call_layout);
        warrantyPortalText = (TCTextView) view.findViewById(R.id.meritage_warranty_portal);
        callDivider = (LinearLayout) view.findViewById(R.id.callus_divider);
        emailDivider = (LinearLayout) view.findViewById(R.id.email_divider);

        // The dealer call layout is made visible only for a non-empty number; otherwise it keeps
        // the visibility it was inflated with.
        if (!(contactNumber == null || contactNumber.isEmpty())) {
            callLayout.setVisibility(View.VISIBLE);
            contactText.setText(contactNumber);
        }
        if (!(centralStationNumber == null || centralStationNumber.isEmpty())) {
            centralCallLayout.setVisibility(View.VISIBLE);
            centralStationText.setText(centralStationNumber);
        }

        // The row visibility is derived from its two call layouts, so those must be set first.
        // Example: an empty contactNumber with centralStationNumber "5551234" leaves only
        // centralCallLayout visible, so the row and its divider are shown.
        if (callLayout.getVisibility() == View.VISIBLE || centralCallLayout.getVisibility() == View.VISIBLE) {
            setViewsVisibility(View.VISIBLE, callusRowLayout, callDivider);
        } else {
            setViewsVisibility(View.GONE, callusRowLayout, callDivider);
        }
        // An empty website hides the whole row and leaves the text unset.
        if (!(website == null || website.isEmpty())) {
            websiteText.setText(website);
        } else {
            websiteRowLayout.setVisibility(View.GONE);
        }
        // The email row and its divider are hidden together when there is no address.
        if (!(email == null || email.isEmpty())) {
            emailText.setText(email);
        } else {
            setViewsVisibility(View.GONE, emailRowLayout, emailDivider);
        }
        // Only the visibility follows warrantyPortalUrl; the URL itself is read later, when the
        // portal text is tapped.
        if (!(warrantyPortalUrl == null || warrantyPortalUrl.isEmpty())) {
            warrantyPortalText.setVisibility(View.VISIBLE);
        } else {
            warrantyPortalText.setVisibility(View.GONE);
        }

        SessionManager.isFeatureEnabled("Dealer_branding");
        // The logo always comes from the bundled drawable; logoUrl is only carried through the
        // saved state.
        brandLogo.setImageResource(R.drawable.branding_logo);


        // The three call views get listeners when the dealer number is non-empty; with only the
        // central number, only the central layout gets one. When both are null or empty the whole
        // row is hidden and nothing is attached.
        if (contactNumber == null || contactNumber.isEmpty()) {
            if (centralStationNumber == null || centralStationNumber.isEmpty()) {
                callusRowLayout.setVisibility(View.GONE);
            } else {
                setClickListeners(centralCallLayout);
            }
        } else {
            setClickListeners(callLayout, phoneImage, centralCallLayout);
        }

        // The mail views always get listeners; the handler itself checks whether any app accepts
        // the mailto intent.
        setClickListeners(emailLayout, mailImage);
        // The website views become clickable only when some app resolves ACTION_VIEW.
        // attachedContext is already set here, because onAttach runs before onCreateView.
        if (AppHelper.canResolveIntent(attachedContext, Intent.ACTION_VIEW)) {
            setClickListeners(websiteLayout, webImage);
        }
        // The portal text always gets the listener, but while it is GONE it receives no taps.
        setClickListeners(warrantyPortalText);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save_dealer_info_menu, menu);
        // Tapping the save item is handled by ContactsMenuClickListener, which is given this
        // fragment.
        menu.findItem(R.id.save).setOnMenuItemClickListener(new ContactsMenuClickListener(DealerInfoFragment.this));
    }

    /**
     * A single listener serves every clickable view and dispatches on the view id. Each layout and
     * its icon share a case, so tapping either one does the same thing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each call case appends a trimmed number to this prefix. Example: a contactNumber of
            // " 5551234 " becomes "tel:5551234".
            String contactNumberFormatString = "tel:";
            Intent intent;
            switch (v.getId()) {
                case R.id.meritage_warranty_portal:
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(warrantyPortalUrl));
                    showIntent(intent);
                    break;
                case R.id.email_layout:
                case R.id.mail_img:
                    CameraUtils.logInfo(TAG, "ACTION_SENDTO Initiated");
                    intent = new Intent(Intent.ACTION_SENDTO,
                            Uri.parse("mailto:" + email));
                    List<ResolveInfo> activities;
                    // From Android 13 the flags are passed as ResolveInfoFlags; older versions
                    // take the plain int overload.
                    if (AppHelper.isAndroid13OrNewer()) {
                        activities = attachedContext.getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
                    } else {
                        activities = attachedContext.getPackageManager().queryIntentActivities(intent, 0);
                    }
                    // When no activity can handle mailto, a toast is shown instead of calling
                    // startActivity, which would throw for an intent with no handler.
                    boolean isIntentSafe = !activities.isEmpty();
                    if (isIntentSafe) {
                        showIntent(intent);
                    } else {
                        Toast.makeText(attachedContext, attachedContext.getString(R.string.msg_no_apps_can), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.web_img:
                case R.id.website_layout:
                    CameraUtils.logInfo(TAG, "ACTION_VIEW Initiated");
                    intent = new Intent(Intent.ACTION_VIEW);
                    // The website string is parsed as stored, with no scheme added.
                    intent.setData(Uri.parse(website));
                    showIntent(intent);
                    break;
                case R.id.phone_img:
                case R.id.call_layout:
                    CameraUtils.logInfo(TAG, "ACTION_DAIL Initiated");
                    contactNumberFormatString += contactNumber.trim();
                    dialNumber(DealerInfoFragment.this, contactNumberFormatString);
                    break;

                case R.id.central_call_layout:
                    CameraUtils.logInfo(TAG, "ACTION_DAIL Initiated");
                    contactNumberFormatString += centralStationNumber.trim();
                    dialNumber(DealerInfoFragment.this, contactNumberFormatString);
                    break;
            }
        }
    };

    /** Opens what the intent asks for (the dealer's web page, mail or phone) in another app. */
    public void showIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * The tel: URI is dialed only when some app resolves ACTION_DIAL. Otherwise an error dialog is
     * built from two string resources, using the fragment's attached context.
     */
    public static void dialNumber(DealerInfoFragment dealerInfoFragment, String contactNumberFormatString) {
        if (AppHelper.canResolveIntent(dealerInfoFragment.attachedContext, Intent.ACTION_DIAL)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(contactNumberFormatString));
            dealerInfoFragment.showIntent(intent);
        } else {
            dealerInfoFragment.showErrorDialogWithTitle(dealerInfoFragment.attachedContext.getResources().getString(R.string.msg_unable_to_make), dealerInfoFragment.attachedContext.getResources().getString(R.string.unable_to_connect));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraUtils.logInfo(TAG, "Inside PermisisonResult ");
        // Both the request code and allGranted must hold; a denied or cancelled request silently
        // does nothing.
        if (requestCode == SHARE_INTENT_REQ && allGranted(grantResults)) {
            saveContact();
        }
    }

    /**
     * A null or empty array counts as not granted (a cancelled request yields an empty one), and a
     * single denied entry makes the result false.
     */
    private static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * All seven fields are written under the same keys onCreate reads. Null fields are stored as
     * null and come back as null, which keeps their rows hidden.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(DEALER_CONTACT_NUMBER, contactNumber);
        outState.putString(DEALER_CENTRAL_STATION_NUMBER, centralStationNumber);
        outState.putString(DEALER_EMAIL, email);
        outState.putString(DEALER_WEBSITE, website);
        outState.putString(DEALER_LOGO, logoUrl);
        outState.putString(DEALER_NAME, dealerName);
        outState.putString(MERITAGE_WARRANTY_PORTAL_URL, warrantyPortalUrl);
    }

    /**
     * Null views are skipped, so an id missing from the layout does not stop the remaining views
     * from getting clickListener.
     */
    public final void setClickListeners(View... views) {
        for (final View view : views) {
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * For Saving Contacts in local contact book
     */
    public final void saveContact() {
        // Index 0 must stay the RawContacts insert, because every later operation back-references
        // its result for RAW_CONTACT_ID.
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

        // Adding insert operation to operations list
        // to insert a new raw contact in the table ContactsContract.RawContacts
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());


        // Adding insert operation to operations list
        // to insert display name in the table ContactsContract.Data
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, dealerName)
                .build());


        // Adding insert operation to operations list
        // to insert Mobile Number in the table ContactsContract.Data
        operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contactNumber)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, "2")
                .build());
        // The central number row is added only for a non-null value; an empty string still adds a
        // row.
        if (centralStationNumber != null) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, centralStationNumber)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, "2")
                    .build());
        }

        // The email row follows the same rule: it is skipped only when email is null.
        if (email != null) {
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, "2")
                    .build());
        }

        // All operations are applied in one batch. Any exception is only logged, and the user gets
        // no message.
        try {
            // Applying all insert operations to insert the new contact
            // in the database table ContactsContract.RawContact
            ContentProviderResult[] results = getActivity().getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
            // The confirmation toast appears only when the batch returned at least one result.
            if (results.length > 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.msg_contact_saved), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            CameraUtils.logError(TAG, "Error saving contact details");
        }
    }
}

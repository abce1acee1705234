package app.mfa;

import android.view.View;
import com.caldeto.tc2.core.data.model.Result;
import com.caldeto.tc2.mfa.data.model.response.EmailData;
import com.caldeto.tc2.mfa.data.model.response.EmailListData;

import app.camera.util.CameraUtils;
import app.email.EmailListAdapter;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Replaces the fragment's email list with the loaded one, marks the configured address and shows
 * the list when OTP is on.
 */
public final class EmailListCallback extends Lambda implements Function1 {
    public final SetupMfaFragment fragment;


    public EmailListCallback(SetupMfaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            Iterable<EmailData> emails = ((EmailListData) success.getData()).emailList;
            if (emails != null) {
                SetupMfaFragment owner = this.fragment;
                // Mark the address that is currently configured
                for (EmailData emailData : emails) {
                    // areEqual is null-safe: a null stored address marks only entries whose
                    // address is also null.
                    emailData.selected = Intrinsics.areEqual(owner.emailAddress, emailData.getEmailAddress());
                }
            }

            // Clearing before addAll replaces the list, so repeated results do not duplicate
            // entries.
            this.fragment.emailList.clear();

            ArrayList<EmailData> emailList = this.fragment.emailList;
            ArrayList<EmailData> loadedEmails = ((EmailListData) success.getData()).emailList;
            // A response without a list leaves the cleared list empty.
            if (loadedEmails != null) {
                emailList.addAll(loadedEmails);
            }
            CameraUtils.logDebug(SetupMfaFragment.TAG, "Email list is added with email data");
            SetupMfaFragment fragment = this.fragment;
            // The progress bar is hidden whether or not the list is shown.
            SetupMfaFragment.applyVisibility(fragment, View.GONE, fragment.getProgressBar());
            // With the switch off the list is filled but stays hidden; with it on, the container
            // is made visible and a new adapter is built each time.
            if (this.fragment.getSwitchEnableOtps().isChecked()) {
                fragment = this.fragment;
                fragment.getEmailListContainer().setVisibility(View.VISIBLE);
                fragment.emailAdapter = new EmailListAdapter(fragment.emailList, fragment);
                fragment.getEmailListRecyclerView().setAdapter(fragment.emailAdapter);
            }
        } else if (result instanceof Result.Error) {
            // A failed request ends the wait too; the list stays hidden.
            SetupMfaFragment.applyVisibility(this.fragment, View.GONE, this.fragment.getProgressBar());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Edits the camera's Ethernet addressing during setup and writes it to the device over BLE.
 * onCreateView seeds an EthernetDetails from AppConfig (gateway, IP and subnet from
 * secondaryConfig, both DNS servers from defaultConfig, automatic when connectType is 1), binds it
 * through EthernetSetupViewModel, and derives automatic, formValid and nextButtonTextRes. The
 * spinner and the text watchers keep those three fields current, and they are exposed through
 * showsBackButton and getNextButtonTextRes. finishDiyFlow either returns to the Ethernet info
 * screen or sends the configuration and, on success, copies it back into AppConfig.
 */
package com.caldeto.tc2.video.unicorn.view.uiflow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment;
import com.caldeto.tc2.video.unicorn.view.UnicornBaseEnrollmentFragment;

import app.events4.AppConfig;

import connection.ConnectionFailureData;
import connection.EthernetConfigPayload;
import connection.EthernetSettings;

import app.binding.EthernetSetupBinding;

import unicorn.settings.EthernetDetails;
import unicorn.settings.EthernetSetupViewModel;
import unicorn.settings.SharedStateViewModelFactory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.camera.util.CameraUtils;

public class UnicornVX3EthernetConfigurationSetupFragment extends UnicornBaseEnrollmentFragment
        implements TextWatcher {


    public static final String TAG = UnicornVX3EthernetConfigurationSetupFragment.class.getSimpleName();
    /**
     * Set in onCreateView and read through getViewModel, which throws if used earlier.
     */
    public EthernetSetupViewModel viewModel;
    /**
     * Set in onCreateView and read through getBinding, which throws if used earlier.
     */
    public EthernetSetupBinding binding;
    /**
     * Reported by showsBackButton; true in automatic mode and, in manual mode, only after all five
     * addresses pass validation.
     */
    public boolean formValid;
    /**
     * Follows the spinner, true for its first entry; it decides whether finishDiyFlow sends a
     * payload.
     */
    public boolean automatic;
    /**
     * Also acts as a mode switch: while it is the cancel string, finishDiyFlow leaves without
     * writing anything.
     */
    public int nextButtonTextRes = R.string.cancel;

    @Override
    public boolean showsBackButton() {
        return formValid;
    }

    @Override
    public int getNextButtonTextRes() {
        return nextButtonTextRes;
    }

    @Override
    public void finishDiyFlow() {
        // Cancel label: return to the info screen with no BLE write. Save label: show progress,
        // register a completion handler in the view model, then write the configuration.
        if (nextButtonTextRes == R.string.cancel) {
            showScreen("ETHERNET_INFO_SCREEN");
            return;
        }
        showLoadingProgress();
        EthernetSetupViewModel model = getViewModel();
        // The payload choice below uses this snapshot, while the handler reads the automatic field
        // again when it runs.
        final boolean isAutomaticConfig = automatic;
        final class CompletionHandler extends Lambda implements Function1 {
            CompletionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // The argument is the write's outcome as a Boolean; on true AppConfig is updated
                // to match what was sent.
                boolean isSuccess = (Boolean) obj;
                dismissProgress();
                if (isSuccess) {
                    AppConfig appConfig = AppConfig.getInstance();
                    // Automatic mode only records connectType 1. Manual mode records connectType 0
                    // and copies the five addresses, DNS into defaultConfig and the rest into
                    // secondaryConfig, the same places onCreateView reads them from.
                    if (automatic) {
                        appConfig.secondaryConfig.setConnectType(1);
                    } else {
                        appConfig.secondaryConfig.setConnectType(0);
                        appConfig.defaultConfig.setDns1(getViewModel().ethernetDetails.dns1);
                        appConfig.defaultConfig.setDns2(getViewModel().ethernetDetails.dns2);
                        appConfig.secondaryConfig.setSubnetMask(getViewModel().ethernetDetails.subnetmask);
                        appConfig.secondaryConfig.setIpAddress(getViewModel().ethernetDetails.ipAddress);
                        appConfig.secondaryConfig.setGateway(getViewModel().ethernetDetails.gateway);
                    }
                    showScreen("ETHERNET_INFO_SCREEN");
                } else {
                    // On failure a dialog with a single OK action is shown; its positive action
                    // only dismisses it, so the user stays on the form.
                    String title = getString(R.string.configuration_failure);
                    String message = getString(R.string.msg_configuration_failure);
                    String positiveActionText = getString(R.string.ok);
                    String negativeActionText = null;
                    ConfirmationDialogFragment.OkCancelListener listener =
                            new ConfirmationDialogFragment.OkCancelListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void onPositive(DialogInterface dialogInterface) {
                                    if (dialogInterface != null) {
                                        dialogInterface.dismiss();
                                    }
                                }

                                @Override
                                public void onNegative(DialogInterface dialogInterface) {
                                }

                                @Override
                                public void writeToParcel(Parcel dest, int flags) {
                                    // Nothing is written to the parcel; the listener carries no
                                    // state.
                                    Intrinsics.checkNotNullParameter(dest, "dest");
                                }
                            };
                    showConfirmationDialog(title, message, negativeActionText,
                            positiveActionText, listener, false);
                }
                return Unit.INSTANCE;
            }
        }
        // The handler is stored before the write because a failed write invokes it directly below.
        model.bleCompletionHandler = new CompletionHandler();
        EthernetConfigPayload ethernetConfigPayload = null;
        // Automatic mode sends a null payload; manual mode sends gateway, IP, subnet, DNS1 and
        // DNS2 in that constructor order.
        if (!isAutomaticConfig) {
            EthernetDetails ethernetDetails = model.ethernetDetails;
            ethernetConfigPayload = new EthernetConfigPayload(ethernetDetails.gateway,
                    ethernetDetails.ipAddress, ethernetDetails.subnetmask, ethernetDetails.dns1,
                    ethernetDetails.dns2);
        }
        // A false return from writeEthernetConfig is handled by invoking the stored handler with
        // false right away, which shows the failure dialog. A missing handler throws the Kotlin
        // uninitialized-property exception.
        if (!model.bleRepository.writeEthernetConfig(ethernetConfigPayload)) {
            Function1 function1 = model.bleCompletionHandler;
            if (function1 != null) {
                function1.invoke(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bleCompletionHandler");
                throw null;
            }
        }
    }

    @Override
    public boolean isNotWifiSetupFlow() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                R.layout.unicorn_outdoor_ethernet_config_setup_layout, container,
                false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n               …          false\n        )");
        binding = (EthernetSetupBinding) inflated;

        // DNS values come from defaultConfig while the other three come from secondaryConfig; the
        // success handler in finishDiyFlow writes them back to the same places.
        EthernetSettings defaultConfig = AppConfig.getInstance().defaultConfig;

        ConnectionFailureData secondaryConfig = AppConfig.getInstance().secondaryConfig;
        String gateway = secondaryConfig.getGateway();
        String ipAddress = secondaryConfig.getIpAddress();
        String subnetmask = secondaryConfig.getSubnetMask();
        String dns1 = defaultConfig.getDns1();
        String dns2 = defaultConfig.getDns2();

        // connectType 1 means automatic; any other value, including 0, selects manual.
        boolean selectAutomatic = secondaryConfig.getConnectType() == 1;

        EthernetDetails ethernetDetails =
                new EthernetDetails(gateway, ipAddress, subnetmask, dns1, dns2, selectAutomatic);
        // The factory hands the seeded details to the view model. ViewModelProvider scoped to this
        // fragment returns an already existing instance if there is one, and the factory, with
        // these new details, is then not used.
        SharedStateViewModelFactory factory = new SharedStateViewModelFactory(ethernetDetails);

        EthernetSetupViewModel viewModel1 = new ViewModelProvider(this, factory)
                .get(EthernetSetupViewModel.class);

        Intrinsics.checkNotNullParameter(viewModel1, "<set-?>");
        this.viewModel = viewModel1;

        // Setting the lifecycle owner lets the layout's bound expressions track observable data
        // while the fragment is alive.
        getBinding().setLifecycleOwner(this);
        getBinding().setModel(getViewModel());
        automatic =
                secondaryConfig.getConnectType() == 1;
        // Example: connectType 1 gives automatic true, formValid true and the cancel label;
        // connectType 0 gives false, false and save.
        formValid = automatic;
        nextButtonTextRes = automatic ? R.string.cancel : R.string.save;
        setupViews();
        // Called after formValid and nextButtonTextRes are set, as every other place that changes
        // them also does.
        replaceCurrentFragment();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public void onSpinnerItemSelected(long itemId) {
        CameraUtils.logDebug(TAG, "onSpinnerItemSelection: ");
        // ArrayAdapter reports each item's position as its id, so id 0 is the automatically entry
        // and 1 the manually entry.
        automatic = itemId == 0L;
        setFieldsEnabled(!automatic);

        EthernetSetupBinding binding = getBinding();
        // Details stay visible in automatic mode only when isDhcp is set.
        binding.detailsView.setVisibility(
                automatic && !getViewModel().ethernetDetails.isDHCP ? View.GONE : View.VISIBLE);

        // Automatic mode: the label is cancel when isDHCP is set and save otherwise, and the form
        // counts as valid. Manual mode: the five fields are emptied and formValid stays false
        // until all five values validate.
        if (automatic) {
            nextButtonTextRes =
                    getViewModel().ethernetDetails.isDHCP ? R.string.cancel : R.string.save;
            formValid = true;
        } else {
            nextButtonTextRes = R.string.save;
            EthernetSetupBinding manualBinding = getBinding();
            manualBinding.detailsView.setVisibility(View.VISIBLE);
            manualBinding.automaticInfoView.setVisibility(View.GONE);
            // Each setText fires this fragment's afterTextChanged; formValid is set to false
            // afterwards, so the final value does not depend on those callbacks.
            manualBinding.dns1Field.setText("");
            manualBinding.dns2Field.setText("");
            manualBinding.gatewayField.setText("");
            manualBinding.ipAddressField.setText("");
            manualBinding.subnetField.setText("");
            formValid = false;
        }
        replaceCurrentFragment();
    }

    public void setupViews() {
        EthernetSetupBinding binding = getBinding();

        // Index 0 is automatic and index 1 manual, matching the id test in onSpinnerItemSelected
        // and the selection set below.
        String[] stringArray = {
                getString(R.string.automatically), getString(R.string.manually)};
        ArrayList newArrayList = (ArrayList) CameraUtils.newArrayList(stringArray);

        ArrayAdapter arrayAdapter =
                new ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, newArrayList);
        binding.spinner.setAdapter(arrayAdapter);

        // The selection is set before the listener is attached.
        binding.spinner.setSelection(!automatic ? 1 : 0, true);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onSpinnerItemSelected(id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // All five fields share one watcher, so an edit to any of them revalidates the whole form.
        binding.dns1Field.addTextChangedListener(this);
        binding.dns2Field.addTextChangedListener(this);
        binding.gatewayField.addTextChangedListener(this);
        binding.ipAddressField.addTextChangedListener(this);
        binding.subnetField.addTextChangedListener(this);

        // Fields are editable only in manual mode.
        boolean enabled = !automatic;
        setFieldsEnabled(enabled);
    }

    public final void setFieldsEnabled(boolean enabled) {
        EthernetSetupBinding binding = getBinding();
        binding.dns1Field.setEnabled(enabled);
        binding.dns2Field.setEnabled(enabled);
        binding.gatewayField.setEnabled(enabled);
        binding.ipAddressField.setEnabled(enabled);
        binding.subnetField.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Validation reads the five values from the view model's ethernetDetails, not from the
        // Editable passed in; one failing value makes formValid false.
        EthernetDetails ethernetDetails = getViewModel().ethernetDetails;
        boolean allValid = AppHelper.isValidIpAddress(ethernetDetails.ipAddress)
                && AppHelper.isValidIpAddress(ethernetDetails.subnetmask)
                && AppHelper.isValidIpAddress(ethernetDetails.gateway)
                && AppHelper.isValidIpAddress(ethernetDetails.dns1)
                && AppHelper.isValidIpAddress(ethernetDetails.dns2);
        formValid = allValid;
        replaceCurrentFragment();
    }

    @Override
    public void navigateBackToRoot() {
        // Going back asks whether to discard changes: the positive action opens the Ethernet info
        // screen without writing anything, and the negative one dismisses the dialog and keeps the
        // form.
        String title = getString(R.string.discard_changes);
        String message = getString(R.string.msg_discard_changes);
        String positiveActionText = getString(R.string.ok);
        String negativeActionText = getString(R.string.continue_capital);
        ConfirmationDialogFragment.OkCancelListener listener =
                new ConfirmationDialogFragment.OkCancelListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void onPositive(DialogInterface dialogInterface) {
                        showScreen("ETHERNET_INFO_SCREEN");
                    }

                    @Override
                    public void onNegative(DialogInterface dialogInterface) {
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        Intrinsics.checkNotNullParameter(dest, "dest");
                    }
                };
        this.showConfirmationDialog(title, message, positiveActionText,
                negativeActionText, listener, false);
    }

    /**
     * Throws Kotlin's uninitialized-property exception when called before onCreateView has set
     * binding.
     */
    public final EthernetSetupBinding getBinding() {
        EthernetSetupBinding binding1 = this.binding;
        if (binding1 != null) {
            return binding1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws Kotlin's uninitialized-property exception when called before onCreateView has set
     * viewModel.
     */
    public final EthernetSetupViewModel getViewModel() {
        EthernetSetupViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            return viewModel1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

}

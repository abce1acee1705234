package camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.view.AddNewPartnerDeviceActivity;

import app.diy.fragments.BaseDiyFragment;

/**
 * Installer step for automation devices: its button opens the partner device list to add one,
 * and the installer comes back to this step when it ends.
 */
public final class DeviceListFragment extends BaseDiyFragment {
    /** Request code passed to the device screen, as the automation tab passes it. */
    public static final int REQUEST_ADD_DEVICE = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        super.onCreateView(inflater, container, state);
        View view = inflater.inflate(R.layout.fragment_ftui_add_list, container, false);
        ((TextView) view.findViewById(R.id.ftui_list_title)).setText(R.string.automation);
        view.findViewById(R.id.ftui_list_add).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AddNewPartnerDeviceActivity.class);
            intent.putExtra("requestCode", REQUEST_ADD_DEVICE);
            startActivityForResult(intent, REQUEST_ADD_DEVICE);
        });
        return view;
    }

    /** This step has no Next button (8 hides it). */
    @Override
    public int getTitleRes() {
        return 8;
    }
}

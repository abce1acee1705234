package androidx.media3.ui;

import android.content.Intent;
import android.view.View;

import com.caldeto.tc2.automation.common.view.AddNewPartnerDeviceActivity;
import com.caldeto.tc2.automation.common.view.AugustLockView;

/**
 * A click listener shared by several screens: the action number says which screen's click it is
 * and owner is that screen.
 */
public final class j_2 implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public j_2(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2: {
                // An August lock whose access token expired: the partner screen links the account again.
                AugustLockView lockView = (AugustLockView) owner;
                Intent intent = new Intent(lockView.getContext(), AddNewPartnerDeviceActivity.class);
                intent.putExtra("requestCode", 1000);
                lockView.getContext().startActivity(intent);
                break;
            }
            default:
                throw new UnsupportedOperationException("No click action " + action);
        }
    }
}

package androidx.media3.ui;

import android.view.View;

import com.caldeto.tc2.automation.common.view.AddNewPartnerDeviceActivity;

/**
 * A click listener shared by several screens: the action number says which screen's click it is
 * and owner is that screen.
 */
public final class o_2 implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public o_2(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                // The toolbar's back arrow goes back as the back key does.
                ((AddNewPartnerDeviceActivity) owner).onBackHandled();
                break;
            default:
                throw new UnsupportedOperationException("No click action " + action);
        }
    }
}

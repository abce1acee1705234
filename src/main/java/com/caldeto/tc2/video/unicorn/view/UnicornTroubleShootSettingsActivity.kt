package com.caldeto.tc2.video.unicorn.view

import android.os.Bundle
import com.caldeto.tc2.diy.view.DIYBaseActivity
import unicorn.settings.TroubleShootFragment

/**
 * Opened from a camera's settings: shows the status-light troubleshooting list on its own. The
 * fragment closes this activity when the user leaves the list.
 */
class UnicornTroubleShootSettingsActivity : DIYBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(TroubleShootFragment())
        }
    }
}

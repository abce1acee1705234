/*
 * Runs a settings refresh for a settings fragment: reloads its presenter, creates a view model of
 * type 1006 for the fragment's data and marks it changed. When the presenter is a
 * MicrophoneViewModel, it also turns audio recording to off, gives an unset sensitivity (-1) the
 * low value, and redraws the items.
 */
package app.unicorn.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.video.unicorn.view.UnicornSettingsCommonFragment
import app.viewmodel.UnicornViewModelFactory
import unicorn.settings.MicrophoneViewModel

class SettingsCommonAction(val settingsFragment: UnicornSettingsCommonFragment) : () -> Unit {
    override fun invoke() {
        settingsFragment.mPresenter?.loadSettings()

        val updatedModel = UnicornViewModelFactory.INSTANCE.createViewModel(
            1006,
            settingsFragment.mContext as ViewModelStoreOwner,
            settingsFragment.mViewDataModel
        )
        // A null view model from the factory leaves nothing to mark as changed.
        updatedModel?.changed = true

        (settingsFragment.mPresenter as? MicrophoneViewModel)?.apply {
            audioRecordingState = R.string.off
            if (this.sensitivityLevel == -1) this.sensitivityLevel = R.string.low
            updateItems()
        }
    }
}

/*
 * Runs the one-time-password settings screen, which has a switch to turn OTPs on and a list of
 * email addresses, and ties both to the LiveData streams in MfaRepository. onCreateView binds the
 * views and starts with the spinner shown and the list hidden. It then seeds the switch from
 * CommonCache and registers three observers on the view lifecycle. A generate-OTP result that
 * succeeds while the switch is on opens EnableMfaFragment with the selected email. Tapping an
 * email other than the selected one asks for confirmation in a dialog. emailList is the shared
 * state that both the click path and the navigation path search.
 */
package app.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.email.EmailListAdapter
import app.home.observer.ObserverCallback
import app.mfa2.MfaRepository
import app.session2.CommonCache
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.automation.common.view.ObserverDispatcher
import com.caldeto.tc2.core.data.model.Result
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.core.view.dialog.ConfirmationDialogFragment
import com.caldeto.tc2.login.view.ToggleCheckedListener
import com.caldeto.tc2.mfa.data.model.response.EmailData
import com.caldeto.tc2.mfa.view.ChangeEmailConfirmationListener
import com.caldeto.tc2.mfa.view.MfaActivity
import events3.CallbackObserver

class SetupMfaFragment : BaseFragment(), EmailListAdapter.EmailClickListener {

    lateinit var emailListContainer: View
    lateinit var emailListRecyclerView: RecyclerView
    lateinit var switchEnableOtps: SwitchCompat
    lateinit var mProgressBar: ProgressBar
    @JvmField var emailAddress: String? = ""
    @JvmField var emailList: ArrayList<EmailData> = arrayListOf()
    @JvmField var emailAdapter: EmailListAdapter? = null

    /**
     * Calling this before onCreateView has run throws UninitializedPropertyAccessException,
     * because mProgressBar is lateinit.
     */
    fun getProgressBar(): ProgressBar = mProgressBar

    fun setViewVisibility(visibility: Int, view: View) {
        view.visibility = visibility
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each lookup is forced non-null with !!, so a layout missing any of the four ids fails
        // here at inflation rather than later.
        val view = inflater.inflate(R.layout.fragment_setup_mfa, container, false).apply {
            emailListContainer = findViewById<View>(R.id.container_email_list)!!
            switchEnableOtps = findViewById<SwitchCompat>(R.id.toggle_enable_otps)!!
            emailListRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_email_list)!!
            mProgressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        }

        // The screen starts in a loading state: the spinner is visible and the email list is GONE.
        mProgressBar.visibility = View.VISIBLE
        emailListContainer.visibility = View.GONE

        (activity as MfaActivity).toolbar.title = getString(R.string.msg_one_time_password)
        if (activity != null) {
            emailListRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            emailListRecyclerView.addItemDecoration(divider)
        }

        // The cached value is applied before the listener is attached, so seeding the switch does
        // not fire ToggleCheckedListener.
        switchEnableOtps.isChecked = CommonCache.getInstance().otpEnabled
        switchEnableOtps.setOnCheckedChangeListener(checkedChangeListener)
        // All three observers are bound to viewLifecycleOwner, so LiveData stops delivering to
        // them once this fragment's view is destroyed.
        MfaRepository.mfaSettingsLiveData.observe(viewLifecycleOwner, ObserverCallback(SwitchStateCallback(this), 3))
        MfaRepository.emailListLiveData.observe(viewLifecycleOwner, ObserverDispatcher(EmailListCallback(this), 3))
        MfaRepository.generateOtpLiveData.observe(viewLifecycleOwner, CallbackObserver({ event ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val item = event
                // Progress is hidden for any result, but only Result.Success moves on to OTP
                // entry, and only while the switch is on (a turn-off answers here too).
                setViewVisibility(View.GONE, mProgressBar)
                if (item is Result.Success<*> && switchEnableOtps.isChecked) {
                    (activity as MfaActivity).apply {
                        // The first selected entry is the address being verified, and indexOf
                        // gives its position. For example, if the third entry is selected, the
                        // index is 2.
                        val newEmail: EmailData? = emailList.firstOrNull { it.selected }
                        val newEmailIndex: Int = emailList.indexOf(newEmail)

                        // move to an EnableMfaFragment to enter the OTP
                        val selectedEmail: EmailData = emailList[newEmailIndex]
                        val fragmentManager: FragmentManager = supportFragmentManager
                        val existingFragment: Fragment? = fragmentManager.findFragmentByTag(EnableMfaFragment.TAG)
                        // An EnableMfaFragment already registered under its tag is passed through
                        // recreateFragment instead of being added a second time; otherwise a new
                        // one is built.
                        val fragment: Fragment = if (existingFragment == null) {
                            EnableMfaFragment()
                        } else {
                            recreateFragment(existingFragment)
                        }
                        // The chosen EmailData goes to the next screen as the parcelable argument
                        // "emailData".
                        bundle.putParcelable("emailData", selectedEmail)
                        fragment.arguments = bundle
                        // The fragment is shown under EnableMfaFragment.TAG, which is the tag the
                        // lookup above searches on the next success.
                        showFragment(fragment, fragmentManager, getString(R.string.enable_otps), EnableMfaFragment.TAG)
                    }
                }
            }
        }, 1))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // remove the observers registered for the activity
        activity?.apply {
            MfaRepository.mfaSettingsLiveData.removeObservers(this)
            MfaRepository.generateOtpLiveData.removeObservers(this)
            MfaRepository.emailListLiveData.removeObservers(this)
        }
    }

    override fun onItemClick(itemIndex: Int) {
        // A tap on the entry already selected does nothing. With index 1 selected, tapping 1 is
        // ignored and tapping 2 opens the dialog. With nothing selected, indexOf(null) is -1, so
        // any tap asks.
        val selectedEmail = emailList.firstOrNull { it.selected }
        val selectedEmailIndex = emailList.indexOf(selectedEmail)
        if (itemIndex != selectedEmailIndex) {
            val dialog: ConfirmationDialogFragment = ConfirmationDialogFragment().apply {
                // Because the dialog is not cancelable, back presses and outside touches do not
                // close it, so only one of its two buttons does.
                setCancelable(false)
                val title = this@SetupMfaFragment.getString(R.string.change_email)
                val message = this@SetupMfaFragment.getString(R.string.msg_this_will_change)
                val positiveText = this@SetupMfaFragment.getString(R.string.cancel)
                val negativeText = this@SetupMfaFragment.getString(R.string.ok)
                // The tapped index goes to ChangeEmailConfirmationListener, which is the only
                // place the choice is carried past this method.
                setDialogArguments(
                    title, message, positiveText, negativeText,
                    ChangeEmailConfirmationListener(this@SetupMfaFragment, itemIndex)
                )
            }
            // With no attached activity there is no fragment manager, so the dialog is not shown.
            activity?.also { parent ->
                parent.supportFragmentManager?.apply {
                    dialog.show(this, "confirmation_dialog")
                }
            }
        }
    }

    /**
     * This is a property initializer, so the listener exists from construction and is ready when
     * onCreateView attaches it.
     */
    @JvmField val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
        ToggleCheckedListener(this, 1)

    companion object {
        @JvmField val TAG: String = SetupMfaFragment::class.java.simpleName

        // Static wrapper over setViewVisibility, so callers can reach it through the class without
        // the companion instance.
        @JvmStatic
        fun applyVisibility(fragment: SetupMfaFragment, visibility: Int, view: View) = fragment.setViewVisibility(visibility, view)
    }
}

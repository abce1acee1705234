/*
 * Shows an alarm as a no-title dialog whose title, subtitle, instruction and sensor or partition
 * line come from a Bundle of string keys. onAttach stores the context before onCreateView inflates
 * and fills the view, and that context is what loads the title drawable. updateZoneData is public
 * so the dialog can be refilled from a new bundle, and it null-checks each view it touches. The
 * single button closes the dialog and, when the host activity is a SelectionListener, asks it to
 * switch pages.
 */
package app.ui.alarm;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.camera.util.CameraUtils;
import app.paging.SelectionListener;
import androidx.core.content.ContextCompat;
import app.events4.AppConfig;
import session.SessionManager;
import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.DashboardActivity;
import com.caldeto.tc2.customviews.TCTextView;

import java.util.Objects;

public class GlobalAlarmDialogFragment extends DialogFragment {

	public static final String TAG = GlobalAlarmDialogFragment.class.getSimpleName();

	public TCTextView mDescriptionTextView;
	public TCTextView mSensorNamesTextView;
	public TCTextView titleTextView;
	public TCTextView subTitleTextView;

	/**
	 * Set in onAttach and used to load the title drawable; it is null until the fragment is
	 * attached.
	 */
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_global_alarm, container);
		initView(view);
		return view;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style is set here because it must be in place before the dialog is created to take
		// effect.
		setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
		CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment onCreate");
	}

	private void initView(View view) {
		// When the host is the dashboard and its start-side drawer is open, the drawer is closed
		// before the alarm content is filled.
		if (getActivity() != null && getActivity() instanceof DashboardActivity) {
			DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
			if (dashboardActivity.drawerLayout.isDrawerOpen(Gravity.START)) {
				dashboardActivity.drawerLayout.closeDrawer(Gravity.START);
			}
		}

		titleTextView = view.findViewById(R.id.global_alarm_title);
		subTitleTextView = view.findViewById(R.id.global_alarm_subtitle);
		mDescriptionTextView = view.findViewById(R.id.global_alarm_instruction_text_view);
		mSensorNamesTextView = view.findViewById(R.id.global_alarm_sensor_names_text_view);
		Button mViewPartitionsButton = view.findViewById(R.id.global_alarm_view_partitions_button);
		LinearLayout mKeypadContainerLayout = view.findViewById(R.id.global_alarm_keypad_container);
		// The keypad container is always hidden here, and the sensor line stays hidden until
		// updateZoneData finds sensor or partition data for it.
		mKeypadContainerLayout.setVisibility(View.GONE);
		mSensorNamesTextView.setVisibility(View.GONE);

		//Button view partitions onClick event listener
		mViewPartitionsButton.setOnClickListener(partitionsClickListener);
		// The button label follows the same partitioned check that picks the target page in
		// partitionsClickListener.
		mViewPartitionsButton.setText(getString(SessionManager.isPartitionedSystem() ? R.string.view_partitions : R.string.view_security_card));
		CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment initView :");

		final Bundle arguments = getArguments();
		updateZoneData(arguments);
		CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment onCreateView");
	}

	/**
	 * Updates the Alarm info
	 *
	 * @param arguments the alarm info bundle
	 */
	public void updateZoneData(final Bundle arguments) {

		if (arguments != null) {
			final String title = arguments.getString("title", "");
			final int title_drawable = arguments.getInt("title_drawable");
			if (titleTextView != null) {
				titleTextView.setText(title);
				// The drawable is placed on the left of the title unless the stored value is -1.
				if (title_drawable != -1) {
					titleTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, title_drawable), null, null, null);
				}
			}

			final String subtitle = arguments.getString("sub_title", "");
			if (subTitleTextView != null) {
				// An empty or missing subtitle hides its view instead of showing blank text.
				if (TextUtils.isEmpty(subtitle)) {
					subTitleTextView.setVisibility(View.GONE);
				} else {
					subTitleTextView.setText(subtitle);
				}
			}


			final String instruction = arguments.getString("instructionText", "");

			if (mDescriptionTextView != null) {
				if (!TextUtils.isEmpty(instruction)) {
					mDescriptionTextView.setText(instruction);
				} else {
					mDescriptionTextView.setVisibility(View.GONE);
				}
			}
			CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment updateZoneData");


			final String faultedSensorsNumber = arguments.getString("key_faulted_sensors_number", null);
			final String sensorName = arguments.getString("key_sensor_name", null);
			final String partitionId = arguments.getString("key_partition_id", null);
			final String partitionName = arguments.getString("key_partition_name", null);

			CameraUtils.logDebug(TAG, " ALarm partitionId:" + partitionId);
			CameraUtils.logDebug(TAG, " ALarm partitionName:" + partitionName);
			CameraUtils.logDebug(TAG, " ALarm sensorName:" + sensorName);
			// The sensor line stays hidden only when the partition ID, partition name and sensor
			// name are all null or empty; a faulted sensor count alone does not show it. For
			// example, a bundle with only key_sensor_name set takes the else branch.
			if (TextUtils.isEmpty(partitionId) && TextUtils.isEmpty(partitionName) && TextUtils.isEmpty(sensorName)) {
				CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment mSensorNamesTextView GONE:" + (!SessionManager.isPartitionedSystem()));
				if (mSensorNamesTextView != null) {
					mSensorNamesTextView.setVisibility(View.GONE);
				}
			} else {
				final SpannableStringBuilder spannableStringBuilder;
				// Partitioned systems build text from partition and sensor details, while others
				// get plain sensor text wrapped as a SpannableStringBuilder. With no context the
				// method returns early, so the line keeps its current visibility, which is hidden
				// on first show.
				if (SessionManager.isPartitionedSystem() && getContext() != null) {
					spannableStringBuilder = AppConfig.buildPartitionSensorText(Objects.requireNonNull(getContext()), partitionId, partitionName, sensorName, faultedSensorsNumber);
				} else if (getContext() != null) {
					CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment sensorName:" + sensorName);
					CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment faultedSensorsNumber:" + faultedSensorsNumber);
					spannableStringBuilder = SpannableStringBuilder.valueOf(AppConfig.buildSensorText(sensorName, faultedSensorsNumber, getContext()));
				} else {
					CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment getContext is null");
					return;
				}
				setSensorNamesText(spannableStringBuilder);
			}
		}
	}


	/**
	 * Updates the sensor names text
	 */
	public final void setSensorNamesText(SpannableStringBuilder textualDescription) {
		CameraUtils.logDebug(TAG, "CommonAlarmDialogFragment ALarm sensorName:" + textualDescription);

		// This is the one path that makes the sensor line visible; it does so on every call before
		// setting the text.
		if (mSensorNamesTextView != null) {
			mSensorNamesTextView.setVisibility(View.VISIBLE);
			mSensorNamesTextView.setText(textualDescription);
		}
	}

	// As GlobalAlarmFragment's button: the dialog closes, on the dashboard on the partitions tab
	// (page 22), or on the home tab's security card (page 100) where the system has no partitions.
	public final View.OnClickListener partitionsClickListener = v -> {
		// The dialog is dismissed before the page switch, and requireActivity throws
		// IllegalStateException if the fragment is no longer attached.
		dismiss();
		if (requireActivity() instanceof SelectionListener) {
			((SelectionListener) requireActivity()).onPageSelected(SessionManager.isPartitionedSystem() ? 22 : 100);
		}
	};
}

/*
 * Shows a list for picking a camera to add, with header rows that name a partner group and item
 * rows that show one camera's image, name, arrow and a coming-soon label. getItemViewType splits
 * rows by the camera's tag, onCreateViewHolder inflates one layout per type, and onBindViewHolder
 * fills it. The three public counters edimaxState, xaviState and skybellState are read on every
 * bind and click through AppHelper's isBelow checks. Those checks decide the header error text,
 * the enabled state, the enabled or disabled image and whether a tap reaches the fragment. A
 * counter change only shows on rows bound after it.
 */
package app.devices;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;
import com.caldeto.tc2.video.edimax.enrollment.view.SelectCameraListFragment;
import com.caldeto.tc2.video.model.camera.Camera;
import com.caldeto.tc2.video.model.camera.ICamera;

import app.ui.touch.ItemTouchViewHolder;

import app.camera.type.CameraType;
import vendor.CameraModelType;
import vendor.SkyBellModel;
import vendor.CameraHardwareType;

import java.util.List;
import app.camera.util.CameraUtils;

public class CameraListAdapter  extends MovableListAdapter {

	/**
	 * Header and camera rows mixed, in display order; getItemCount and every position lookup read
	 * this list directly, so the caller must notify the adapter after changing it.
	 */
	public final List<ICamera> cameras;

	/**
	 * Declares no methods; onClick casts the listener to SelectCameraListFragment rather than
	 * calling through this interface.
	 */
	public interface CameraListListener {
	}

	public final CameraListListener listener;
	public final Context context;
	/**
	 * The caller sets these counters, which are passed to AppHelper.isBelowEdimaxId,
	 * isBelowUnicornId and isBelowSkybellId; they start at 0 and nothing here changes them.
	 */
	public int edimaxState;
	public int xaviState;
	public int skybellState;

	public CameraListAdapter(Context context, List<ICamera> cameras, CameraListListener listener) {
		this.cameras = cameras;
		this.listener = listener;
		this.context = context;
	}

	/**
	 * Rows tagged edimaxHeader or skybellHeader are headers (type 1) and any other tag is a camera
	 * row (type 2); the tag must be non-null, since a switch on a null String throws
	 * NullPointerException.
	 */
	@Override
	public int getItemViewType(int position) {
		final Camera camera = cameras.get(position).getCamera();
		switch (camera.tag) {
			case "edimaxHeader":
			case "skybellHeader":
				return 1;
			default:
				return 2;
		}
	}

	@Override
	public int getItemCount() {
		return cameras.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CameraType xaviType = CameraType.xavi;
		CameraType skybellType = CameraType.skyBell;
		CameraType ediMax = CameraType.ediMax;
		ICamera camera = cameras.get(position);
		Camera iCamera = camera.getCamera();
		int itemViewType = getItemViewType(position);
		if (itemViewType == 1) {
			CameraHeaderViewHolder cameraHeaderViewHolder = (CameraHeaderViewHolder) holder;
			cameraHeaderViewHolder.typeName.setText(iCamera.device.name);
			// The ediMax header reports both its own limit and the xavi limit. Each message needs
			// its isBelow check to fail and AppHelper.findIdByName to return non-null for the
			// matching key. For example, with both checks failing and both keys found, the text is
			// the camera-limit message, a newline, then the VX-series message.
			if (iCamera.partner == ediMax) {
				if (!AppHelper.isBelowEdimaxId(edimaxState) || !AppHelper.isBelowUnicornId(xaviState)) {
					StringBuilder stringBuilder = new StringBuilder();
					boolean isEdimaxError = AppHelper.findIdByName("home.dt.edimax") != null &&
							!(AppHelper.isBelowEdimaxId(edimaxState));
					boolean isXaviError = AppHelper.findIdByName("home.dt.unicorn") != null &&
							!(AppHelper.isBelowUnicornId(xaviState));

					if (isEdimaxError) {
						stringBuilder.append(context .getString(R.string.msg_reached_maximum_limit_a_camera));
					}
					if (isXaviError) {
						if (isEdimaxError) {
							stringBuilder.append("\n");
						}
						stringBuilder.append(context .getString(R.string.reached_max_vx_series));
					}
					// Visibility follows the two flags rather than the outer check, because the
					// outer check can pass while findIdByName returns null for both keys, leaving
					// nothing to show.
					cameraHeaderViewHolder.errorText.setVisibility(isEdimaxError || isXaviError ? View.VISIBLE : View.GONE);
					cameraHeaderViewHolder.errorText.setText(stringBuilder.toString());
				} else {
					cameraHeaderViewHolder.errorText.setVisibility(View.GONE);
				}
			} else if (iCamera.partner == skybellType || iCamera.partner == xaviType) {
				if (!AppHelper.isBelowSkybellId(skybellState) || !AppHelper.isBelowUnicornId(xaviState)) {
					StringBuilder stringBuilder = new StringBuilder();
					boolean isSkybellError = AppHelper.findIdByName("home.dt.skybell") != null &&
							!(AppHelper.isBelowSkybellId(skybellState));
					boolean isXaviError = AppHelper.findIdByName("home.dt.unicorn") != null &&
							!(AppHelper.isBelowUnicornId(xaviState));

					if (isSkybellError) {
						String appName = context .getString(R.string.skybell);
						stringBuilder.append(context .getString(R.string.msg_reached_maximum_limit, appName));
					}
					if (isXaviError) {
						if (isSkybellError) {
							stringBuilder.append("\n");
						}
						stringBuilder.append(context .getString(R.string.reached_max_vx_series));
					}
					cameraHeaderViewHolder.errorText.setVisibility(isSkybellError || isXaviError ? View.VISIBLE : View.GONE);
					cameraHeaderViewHolder.errorText.setText(stringBuilder.toString());
				} else {
					cameraHeaderViewHolder.errorText.setVisibility(View.GONE);
				}
			} else {
				CameraUtils.logDebug("a", "Unmatched partner type.");
			}
		} else if (itemViewType == 2) {
			CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
			Context packageContext;
			// The name and arrow follow the limit of the model's family. Models outside these
			// three lists follow their partner's limit, as clicks do.
			if (iCamera.model.isModel(CameraModelType.CO) || iCamera.model.isModel(CameraModelType.CO2)
					|| iCamera.model.isModel(CameraModelType.C1) || iCamera.model.isModel(CameraModelType.C2)) {
				cameraViewHolder.cameraName.setEnabled(AppHelper.isBelowEdimaxId(edimaxState));
				cameraViewHolder.rightArrow.setEnabled(AppHelper.isBelowEdimaxId(edimaxState));
			} else if (iCamera.model.isModel(SkyBellModel.CLASSIC) || iCamera.model.isModel(SkyBellModel.TRIM) || iCamera.model.isModel(SkyBellModel.TRIMPLUS)) {
				cameraViewHolder.rightArrow.setEnabled(AppHelper.isBelowSkybellId(skybellState));
				cameraViewHolder.cameraName.setEnabled(AppHelper.isBelowSkybellId(skybellState));
			} else if (iCamera.model.isModel(CameraHardwareType.TBD) || iCamera.model.isModel(CameraHardwareType.VX3)) {
				cameraViewHolder.rightArrow.setEnabled(AppHelper.isBelowUnicornId(xaviState));
				cameraViewHolder.cameraName.setEnabled(AppHelper.isBelowUnicornId(xaviState));
			} else {
				// Any partner other than ediMax, skyBell and xavi, such as coming_soon, is always
				// enabled, matching the test in onClick.
				boolean enabled = iCamera.partner == ediMax ? AppHelper.isBelowEdimaxId(edimaxState)
						: iCamera.partner == skybellType ? AppHelper.isBelowSkybellId(skybellState)
						: iCamera.partner != xaviType || AppHelper.isBelowUnicornId(xaviState);
				cameraViewHolder.rightArrow.setEnabled(enabled);
				cameraViewHolder.cameraName.setEnabled(enabled);
			}
			cameraViewHolder.cameraName.setText(iCamera.device.name);
			// no_devices remains the image when no branch below matches, for example an ediMax
			// camera with model index 4 or a xavi camera with index 2.
			int id = R.drawable.no_devices;
			// Images follow partner and model index, not the model families used above. For
			// ediMax, index 2 gives the C1 image, 3 the C2 image, and 0 or 1 the CO image. Every
			// skyBell camera shares one image, and for xavi, indexes 0 and 1 pick the two unicorn
			// images. The partner's counter picks the enabled or disabled form of each.
			if (iCamera.partner == ediMax && iCamera.model.getModelIndex() == 2) {
				if (AppHelper.isBelowEdimaxId(edimaxState)) {
					packageContext = context;
					id = R.drawable.camera_c1_list_enabled;
				} else {
					packageContext = context;
					id = R.drawable.camera_c1_list_disabled;
				}
			} else if (iCamera.partner == ediMax && iCamera.model.getModelIndex() == 3) {
				if (AppHelper.isBelowEdimaxId(edimaxState)) {
					packageContext = context;
					id = R.drawable.camera_c2_list_enabled;
				} else {
					packageContext = context;
					id = R.drawable.camera_c2_list_disabled;
				}
			} else if (iCamera.partner == ediMax && (iCamera.model.getModelIndex() == 0  || iCamera.model.getModelIndex() == 1) )
			{
				if (AppHelper.isBelowEdimaxId(edimaxState)) {
					packageContext = context;
					id = R.drawable.camera_co_list_enabled;
				} else {
					packageContext = context;
					id = R.drawable.camera_co_list_disabled;
				}
			} else if (iCamera.partner == skybellType) {
				if (AppHelper.isBelowSkybellId(skybellState)) {
					packageContext = context;
					id = R.drawable.ic_select_skybell_enabled;
				} else {
					packageContext = context;
					id = R.drawable.ic_select_skybell_disabled;
				}
			} else if (iCamera.partner == xaviType && iCamera.model.getModelIndex() == 0) {
				if (AppHelper.isBelowUnicornId(xaviState)) {
					packageContext = context;
					id = R.drawable.ic_unicorn_enabled;
				} else {
					packageContext = context;
					id = R.drawable.ic_unicorn_disabled;
				}
			} else if (iCamera.partner == xaviType && iCamera.model.getModelIndex() == 1) {
				if (AppHelper.isBelowUnicornId(xaviState)) {
					packageContext = context;
					id = R.drawable.ic_unicorn_outdoor_camera_enabled;
				} else {
					packageContext = context;
					id = R.drawable.ic_unicorn_outdoor_camera_disabled;
				}
			} else {
				packageContext = context;
			}
			// Every branch above assigns packageContext the adapter's context, so it is always set
			// before this call.
			Drawable drawable = ContextCompat.getDrawable(packageContext, id);
			cameraViewHolder.cameraImage.setImageDrawable(drawable);
			// The label is shown only for the coming_soon partner.
			if (iCamera.partner == CameraType.coming_soon) {
				cameraViewHolder.comingSoonText.setVisibility(View.VISIBLE);
			} else {
				cameraViewHolder.comingSoonText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Types match getItemViewType; any other value yields null.
		if(viewType == 1) {
			View view = l_2.e(parent, R.layout.add_camera_list_header_row_item, parent, false);
			return new CameraHeaderViewHolder(view);
		}else if(viewType == 2){
			View view = l_2.e(parent, R.layout.select_camera_list_item, parent, false);
			return new CameraViewHolder(view);
		}
		return null;
	}

	public class CameraViewHolder extends RecyclerView.ViewHolder implements ItemTouchViewHolder, View.OnClickListener {
		public final ImageView cameraImage;
		public final TCTextView cameraName;
		public final ImageView rightArrow;
		public final TextView comingSoonText;

		public CameraViewHolder(View view) {
			super(view);
			cameraImage =  view.findViewById(R.id.edimax_camera_imageview);
			cameraName =  view.findViewById(R.id.edimax_camera_name_textview);
			rightArrow =  view.findViewById(R.id.right_arrow);
			comingSoonText = view.findViewById(R.id.camera_coming_soon);
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// The position is read at click time, not captured at bind, so it follows moved rows;
			// the listener must be a SelectCameraListFragment or the cast before onCameraSelected
			// throws ClassCastException.
			int position = getAbsoluteAdapterPosition();
			ICamera camera = cameras.get(position);
			// Only cameras whose partner is still below its limit can be selected
			if (camera.getCamera().partner == CameraType.ediMax ? AppHelper.isBelowEdimaxId(edimaxState)
					: camera.getCamera().partner == CameraType.skyBell ? AppHelper.isBelowSkybellId(skybellState)
					: camera.getCamera().partner != CameraType.xavi || AppHelper.isBelowUnicornId(xaviState)) {
				((SelectCameraListFragment) listener).onCameraSelected(camera);
			}
		}
		@Override
		public void onItemSelected() {
			// Light gray while the row is held for a drag; onItemClear resets it to color 0, which
			// is fully transparent.
			itemView.setBackgroundColor(Color.LTGRAY);
		}

		@Override
		public void onItemClear() {
			itemView.setBackgroundColor(0);
		}
	}

	/**
	 * Holds a header row's group name and limit error line, looked up once when the view is
	 * inflated.
	 */
	public class CameraHeaderViewHolder extends RecyclerView.ViewHolder {
		public TCTextView typeName;
		public TCTextView errorText;
		public CameraHeaderViewHolder(View view) {
			super(view);
			typeName = view.findViewById(R.id.camera_type_name_text_view);
			errorText = view.findViewById(R.id.max_camera_added_error_text);
		}
	}
}

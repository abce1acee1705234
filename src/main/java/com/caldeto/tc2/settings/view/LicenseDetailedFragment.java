/*
 * Shows the packages and text of one license, named by the "licensename" argument. onCreateView
 * reads the licenses XML resource with a pull parser and finds the License element whose
 * licensename matches case-insensitively. It loads that element's licensetext asset into
 * licenseText and collects each following package element into packages, stopping when the next
 * License element starts. PackagesAdapter then renders a title row, one row per package and a
 * final license-text row. Parse and I/O errors are logged, and whatever was collected before them
 * is still shown.
 */
package com.caldeto.tc2.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;
import com.caldeto.tc2.genericlist.MovableListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import devices.ThermostatViewAdapter;

public class LicenseDetailedFragment extends BaseFragment {
    public static final String SIMPLE_NAME = LicenseDetailedFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = LicenseDetailedFragment.class.getCanonicalName();
    public final ArrayList<PackageDetails> packages = new ArrayList<>();
    public ScreenContract presenter;
    /**
     * Stays null when the matched License has no licensetext attribute, or when no License
     * matches.
     */
    public String licenseText;

    /**
     * Row for the full license text, the last position in the list.
     */
    public class LicenseViewHolder extends RecyclerView.ViewHolder {
        public final TCTextView descriptionView;

        public LicenseViewHolder(View view) {
            super(view);
            this.descriptionView = (TCTextView) view.findViewById(R.id.license_text_description);
        }
    }

    /**
     * Row for one package's name and description.
     */
    public class PackageDetailViewHolder extends RecyclerView.ViewHolder {
        public final TCTextView nameView;
        public final TCTextView descriptionView;

        public PackageDetailViewHolder(View view) {
            super(view);
            this.nameView = (TCTextView) view.findViewById(R.id.packageName);
            this.descriptionView = (TCTextView) view.findViewById(R.id.packageDescription);
        }
    }

    /**
     * Row for the fixed heading at position 0.
     */
    public class PackageTitleViewHolder extends RecyclerView.ViewHolder {
        public final TCTextView titleView;

        public PackageTitleViewHolder(View view) {
            super(view);
            this.titleView = (TCTextView) view.findViewById(R.id.package_license_title);
        }
    }

    public class PackagesAdapter extends MovableListAdapter {

        public PackagesAdapter() {
        }

        @Override
        public int getItemCount() {
            CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "mPackageDetails.size(): " + LicenseDetailedFragment.this.packages.size());
            // Two extra rows hold the heading and the license text; with 3 packages the count is
            // 5.
            return LicenseDetailedFragment.this.packages.size() + 2;
        }

        // 2 = title row, 1 = package row, 0 = license text row
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 2;
            }
            if (position <= LicenseDetailedFragment.this.packages.size()) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "onBindViewHolder position: " + position);
            if (holder instanceof PackageDetailViewHolder) {
                CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "onBindViewHolder PackageDetailViewHolder");
                PackageDetailViewHolder packageDetailViewHolder = (PackageDetailViewHolder) holder;
                // Position minus one, because row 0 is the heading; position 1 shows
                // packages.get(0).
                packageDetailViewHolder.nameView.setValidText(LicenseDetailedFragment.this.packages.get(position - 1).name);
                packageDetailViewHolder.descriptionView.setValidText(LicenseDetailedFragment.this.packages.get(position - 1).description);
            } else if (holder instanceof LicenseViewHolder) {
                // A null or empty licenseText leaves the row's text unset.
                if (LicenseDetailedFragment.this.licenseText == null || LicenseDetailedFragment.this.licenseText.isEmpty()) {
                    CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "onBindViewHolder none");
                    return;
                }
                CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "onBindViewHolder LicenseViewHolder");
                ((LicenseViewHolder) holder).descriptionView.setValidText(LicenseDetailedFragment.this.licenseText);
            } else if (holder instanceof PackageTitleViewHolder) {
                CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "onBindViewHolder PackageTitleViewHolder");
                ((PackageTitleViewHolder) holder).titleView.setValidText(LicenseDetailedFragment.this.getString(R.string.msg_packages_using_this));
            } else {
                CameraUtils.logDebug(LicenseDetailedFragment.SIMPLE_NAME, "onBindViewHolder none");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewType == 0) {
                return new LicenseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.licenses_texts_list_items, viewGroup, false));
            }
            if (viewType == 2) {
                return new PackageTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.license_detailed_package_list_titles, viewGroup, false));
            }
            // View type 1 falls through to the package row.
            return new PackageDetailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.packages_list_item, viewGroup, false));
        }
    }

    /**
     * One package name with its description text, read from a package element's asset.
     */
    public class PackageDetails {
        public final String name;
        public final String description;

        public PackageDetails(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_license_detailed, viewGroup, false);
        CameraUtils.logDebug(SIMPLE_NAME, "parseLicenseXml");
        Bundle arguments = getArguments();
        // Throws NullPointerException if the fragment was created without arguments.
        Objects.requireNonNull(arguments);
        String licenseName = arguments.getString("licensename");
        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        XmlResourceParser xml = activity.getResources().getXml(R.xml.licenses);
        try {
            // Steps past the document start; in the loop, 1 is XmlPullParser.END_DOCUMENT and 2 is
            // START_TAG.
            xml.next();
            String matchedLicense = null;
            for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                if (eventType == 2) {
                    if (xml.getName().equalsIgnoreCase("License")) {
                        // The packages of the matched license have been read once the next license starts.
                        if (matchedLicense != null) {
                            // Once a match is found, the next License element ends the search, so
                            // only the matched license's packages are kept.
                            break;
                        }
                        // licensetext is only read when licensename matched earlier in the same
                        // element's attribute order. A null argument never matches, since
                        // equalsIgnoreCase(null) is false.
                        for (int i = 0; i < xml.getAttributeCount(); i++) {
                            if (xml.getAttributeName(i).equalsIgnoreCase("licensename") && xml.getAttributeValue(i).equalsIgnoreCase(licenseName)) {
                                // Keeps the argument's spelling, not the attribute's; only
                                // non-null matters later.
                                matchedLicense = licenseName;
                            } else if (xml.getAttributeName(i).equalsIgnoreCase("licensetext") && matchedLicense != null) {
                                String attributeValue = xml.getAttributeValue(i);
                                Context context = getContext();
                                Objects.requireNonNull(context);
                                this.licenseText = AppHelper.readAssetText(attributeValue, context);
                            }
                        }
                    } else if (xml.getName().equalsIgnoreCase("package") && matchedLicense != null) {
                        String packageName = null;
                        String packageText = null;
                        for (int i = 0; i < xml.getAttributeCount(); i++) {
                            if (xml.getAttributeName(i).equalsIgnoreCase("packagename")) {
                                CameraUtils.logDebug(SIMPLE_NAME, "Package Name :: " + xml.getAttributeValue(i));
                                packageName = xml.getAttributeValue(i);
                            } else if (xml.getAttributeName(i).equalsIgnoreCase("packagetext")) {
                                CameraUtils.logDebug(SIMPLE_NAME, "Package Text :: " + xml.getAttributeValue(i));
                                packageText = AppHelper.readAssetText(xml.getAttributeValue(i), getContext());
                            }
                        }
                        // A package missing either attribute is skipped.
                        if (!(packageName == null || packageText == null)) {
                            this.packages.add(new PackageDetails(packageName, packageText));
                        }
                    }
                }
            }
            // The parser is closed on every path; unexpected throwables are rethrown after
            // closing.
            xml.close();
        } catch (XmlPullParserException e) {
            String tag = SIMPLE_NAME;
            CameraUtils.logDebug(tag, "XmlPullParserException " + e.getMessage());
            xml.close();
        } catch (IOException e) {
            String tag = SIMPLE_NAME;
            CameraUtils.logDebug(tag, "IOException " + e.getMessage());
            xml.close();
        } catch (Throwable throwable) {
            xml.close();
            throw throwable;
        }
        // The adapter is built after parsing, so it sees the complete package list.
        PackagesAdapter packagesAdapter = new PackagesAdapter();
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.packages_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(packagesAdapter);
        return inflate;
    }

    @Override
    public ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        ThermostatViewAdapter thermostatViewAdapter = new ThermostatViewAdapter(1);
        this.presenter = thermostatViewAdapter;
        thermostatViewAdapter.onDataReady(this);
    }
}

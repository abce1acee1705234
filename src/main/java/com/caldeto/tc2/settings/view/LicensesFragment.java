/*
 * Lists the name of every License element in the licenses XML resource. onCreateView attaches the
 * adapter, then fills licenseNames, which the adapter reads directly. Tapping a row stores that
 * name in selectedLicense and sends it to the controller with message 4.
 */
package com.caldeto.tc2.settings.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;
import com.caldeto.tc2.customviews.TCTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

import app.camera.util.CameraUtils;
import presenter.ScreenContract;
import app.session.SessionChangeListener;
import devices.ThermostatViewAdapter;

public class LicensesFragment extends BaseFragment {
    public static final String SIMPLE_NAME = LicensesFragment.class.getSimpleName();
    public static final String CANONICAL_NAME = LicensesFragment.class.getCanonicalName();
    public SessionChangeListener controller;
    public final ArrayList<String> licenseNames = new ArrayList<>();
    public ScreenContract presenter;
    public String selectedLicense;

    public class LicensesAdapter extends BaseAdapter {
        @Override
        @SuppressLint({"InflateParams"})
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                Context context = getContext();
                Objects.requireNonNull(context);
                // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
                LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
                Objects.requireNonNull(inflater);
                convertView = inflater.inflate(R.layout.list_item_text_image, null);
            }
            ((TCTextView) convertView.findViewById(R.id.text_value)).setValidText(licenseNames.get(position));
            // A new listener is set on every bind, so a recycled row reports its current position,
            // not the one it was first built for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LicensesFragment licensesFragment = LicensesFragment.this;
                    licensesFragment.selectedLicense = licensesFragment.licenseNames.get(position);
                    // Needs controller set by the host before any tap.
                    LicensesFragment.this.controller.onMessage(4, LicensesFragment.this.selectedLicense);
                }
            });
            return convertView;
        }

        @Override
        public int getCount() {
            return licenseNames.size();
        }

        @Override
        public Object getItem(int position) {
            return licenseNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        public LicensesAdapter() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_licensing, viewGroup, false);
        ListView listView = (ListView) inflate.findViewById(R.id.licenses_list);
        CameraUtils.logDebug(SIMPLE_NAME, "initLicensesList: ");
        // The adapter is attached before parsing, but it reads licenseNames live, so names added
        // below are shown once the list first asks for its count.
        listView.setAdapter(new LicensesAdapter());
        Activity activity = getActivity();
        Objects.requireNonNull(activity);
        XmlResourceParser xml = activity.getResources().getXml(R.xml.licenses);
        try {
            xml.next();
            for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                // Only License start tags count; each licensename attribute is added in document
                // order, and duplicates are kept.
                if (eventType == 2 && xml.getName().equalsIgnoreCase("License")) {
                    for (int i = 0; i < xml.getAttributeCount(); i++) {
                        if (xml.getAttributeName(i).equalsIgnoreCase("licensename")) {
                            this.licenseNames.add(xml.getAttributeValue(i));
                        }
                    }
                }
            }
        } catch (XmlPullParserException e) {
            String tag = SIMPLE_NAME;
            CameraUtils.logDebug(tag, "XmlPullParserException " + e.getMessage());
        } catch (IOException e) {
            String tag = SIMPLE_NAME;
            CameraUtils.logDebug(tag, "IOException " + e.getMessage());
        } catch (Throwable throwable) {
            // Closes the parser before rethrowing an unexpected throwable.
            xml.close();
            throw throwable;
        }
        xml.close();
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

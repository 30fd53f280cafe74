/*
 * Inflates the about layout and fills its one text with the app name and the installed version
 * name, which it reads from the package manager.
 */
package com.dalneVik.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalneVik.main.R;

/**
 * About page: the app's name and version.
 */
public class FragmentAbout extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        String version;
        try {
            version = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this app's own package, the version falls back to
            // empty and the page still shows the name.
            version = "";
        }
        ((TextView) view.findViewById(R.id.about_text)).setText(getString(R.string.about_text, getString(R.string.app_name), version));
        return view;
    }
}

/*
 * Opens a URL taken from the fragment's arguments in a NestedWebView and saves files the page
 * offers through DownloadManager. newInstance stores the URL and a tab-layout flag;
 * onActivityCreated reads them, clears the host's tab layout when the flag is false, configures
 * the WebView and hands it to the host. A download without storage permission is kept in
 * downloadUrl and retried from onRequestPermissionsResult once granted. The host must be
 * MainActivity, since it is cast to it.
 */
package com.dalneVik.shared.ui;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dalneVik.main.MainActivity;
import com.dalneVik.main.R;

public class FragmentWebview extends Fragment {

    private static final String ARTICLE_URL = "article_url";
    private static final String SHOW_TAB_LAYOUT = "show_tab_layout";

    private ProgressBar progressBar;

    private NestedWebView webView;

    private String mArticleUrl;

    private static final int REQUEST_PERMISSIONS_CODE_WRITE_STORAGE = 1000;
    /**
     * Holds only the latest URL awaiting permission; a second download before the answer replaces
     * the first.
     */
    private String downloadUrl;

    private boolean showTabLayout;

    /**
     * Defaults to false, which makes the host clear its tab layout when onActivityCreated runs.
     */
    public static FragmentWebview newInstance(String articleUrl) {
        return newInstance(articleUrl,false);
    }
    public static FragmentWebview newInstance(String articleUrl , boolean showTabLayout) {
        FragmentWebview artikal = new FragmentWebview();
        Bundle args = new Bundle();
        args.putString(ARTICLE_URL, articleUrl);
        args.putBoolean(SHOW_TAB_LAYOUT, showTabLayout);
        artikal.setArguments(args);
        return artikal;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_webview,container,false);
        webView = view.findViewById(R.id.nested_web_view);
        progressBar = view.findViewById(R.id.progress_bar);
        return view;

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        mArticleUrl = getArguments().getString(ARTICLE_URL);
        showTabLayout = getArguments().getBoolean(SHOW_TAB_LAYOUT);
        if (!showTabLayout){
            ((MainActivity) getActivity()).setupTabLayoutWithViewPager(null);
        }

        // Runs before the WebView is handed to the activity, so the activity receives it already
        // configured and loading.
        initWebView();
        ((MainActivity) getActivity()).setCurrentWebView(webView);

    }


    @Override
    public void onPause() {
        // The WebView pauses before the fragment's own pause and resumes after the fragment's
        // resume, keeping the two in nested order.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    public void initWebView() {

            webView.getSettings().setSupportZoom(true);
        // The custom client keeps every link inside this WebView and hides the progress bar when a
        // page finishes.
        webView.setWebViewClient(new HelloWebViewClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
//download start listener setup
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength){

                // With permission the file is fetched at once; otherwise the request is
                // asynchronous, so the URL is saved for onRequestPermissionsResult to use when the
                // answer arrives.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //request write storage permission for user
                    requestPermissions( new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
                    downloadUrl = url;
                } else {
                    downloadFile(url);
                }
            }
        });
        // Load the URL
        webView.loadUrl(mArticleUrl);


    }

    private void downloadFile(String url) {

        // DownloadManager takes only http and https addresses, so a blob: or data: download is
        // not saved.
        if (!URLUtil.isNetworkUrl(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the URL's last path segment, e.g. ".../files/report.pdf" saves as
        // "report.pdf" in Downloads. A URL with no path gets a name guessed from the URL.
        String fileName = Uri.parse(url).getLastPathSegment();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName != null ? fileName : URLUtil.guessFileName(url, null, null));

        // Needs the fragment to be attached, since getActivity() supplies the service.
        DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(getActivity().getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                Toast.LENGTH_LONG).show();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the write-storage request counts, and only when its first result is a grant; a
        // denial or any other request code downloads nothing.
        if (requestCode == REQUEST_PERMISSIONS_CODE_WRITE_STORAGE &&
                permissions.length > 0 && grantResults.length > 0 &&
                permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED){
            downloadFile(downloadUrl);
        }

    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL the page navigates to is logged at error level before it loads.
            Log.e("moje", url);
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of passing links to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Nothing here makes the bar visible again, so later page loads run without it.
            progressBar.setVisibility(View.GONE);
        }

    }
}

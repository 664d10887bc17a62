/*
 * Builds a WebView in code, points it at the URL from the arguments, and returns it as the whole
 * view. onViewCreated then registers the screen with the base class and shows the home button with
 * an empty title.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallaren.shipmate.fragments.BaseFragment;

/**
 * Shows the web page of the "webLink" argument inside the app.
 */
public class GotoWebsiteFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // Links open in this view instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        // The fragment must be created with arguments that hold webLink; loading starts as soon as
        // the view is built.
        webView.loadUrl(getArguments().getString("webLink"));
        return webView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCurrentFragment(this);
        setTitle("");
        setHomeButtonVisibility(true);
    }
}

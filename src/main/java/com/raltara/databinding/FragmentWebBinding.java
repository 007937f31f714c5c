/*
 * Inflates the fragment_web layout, optionally attaches it to a parent, and exposes its
 * FrameLayout root and the WebView with id webView.
 */
package com.raltara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import com.raltara.R;

public final class FragmentWebBinding {
    private final FrameLayout rootView;
    public final WebView webView;

    private FragmentWebBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the call returns the layout's own
        // root rather than the parent. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        // The cast requires the layout root to be a FrameLayout. findViewById returns null if the
        // layout has no view with id webView.
        return new FragmentWebBinding((FrameLayout) root, root.findViewById(R.id.webView));
    }
}

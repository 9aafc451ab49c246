package com.belvitra.vogacloset.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvitra.vogacloset.R;

/**
 * A view binding class for the {@code fragment_web_view.xml} layout
 * <p>
 * This binding allows for direct, type-safe access to the layout's views. The binding is used
 * to interact with {@link ConstraintLayout}, {@link RelativeLayout}, and other components defined in
 * the layout file.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    // The root view.
    private final ConstraintLayout rootView;

    // The fragment's root layout.
    public final ConstraintLayout fragmentWebView;

    // Layout for displaying a progress indicator.
    public final RelativeLayout progress;

    // Layout for overlaying the WebView.
    public final RelativeLayout webViewOverlay;

    /**
     * Private constructor to enforce use of the {@link #inflate} and {@link #bind} methods.
     *
     * @param rootView       The root view of the binding.
     * @param fragmentWebView The fragment's root layout view.
     * @param progress       The progress indicator view.
     * @param webViewOverlay The overlay view for the WebView.
     */
    private FragmentWebViewBinding(ConstraintLayout rootView, ConstraintLayout fragmentWebView,
                                   RelativeLayout progress, RelativeLayout webViewOverlay) {
        // rootView and fragmentWebView hold the same view object, because bind passes the root for
        // both.
        this.rootView = rootView;
        this.fragmentWebView = fragmentWebView;
        this.progress = progress;
        this.webViewOverlay = webViewOverlay;
    }

    /**
     * Returns the root view of this binding.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without adding it to a parent.
     *
     * @param inflater The {@link LayoutInflater} to use for inflation.
     * @return A new instance of {@link FragmentWebViewBinding}.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent.
     *
     * @param inflater The {@link LayoutInflater} to use for inflation.
     * @param parent   The parent {@link ViewGroup} to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent.
     * @return A new instance of {@link FragmentWebViewBinding}.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflate the layout XML and get the root view.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        // The layout is always inflated with attachToParent false and then added here by hand.
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root); // Attach the layout to the parent.
        }
        return bind(root); // Bind the root view.
    }

    /**
     * Binds the given root view to a {@link FragmentWebViewBinding} object.
     *
     * @param rootView The root view to bind.
     * @return A new instance of {@link FragmentWebViewBinding}.
     * @throws NullPointerException If a required view is missing.
     */
    public static FragmentWebViewBinding bind(View rootView) {
        int id; // Temporary variable to hold the view ID.
        // This labeled block lets each failed lookup break out while id still holds the missing
        // resource, so one throw below can report whichever view was absent.
        missingId:
        {
            // Cast the root view to ConstraintLayout.
            ConstraintLayout fragmentWebView = (ConstraintLayout) rootView;

            id = R.id.progress; // Resource ID for the progress view.
            // Returns null when no view under the root has this id.
            RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId; // Exit if progress view is missing.
            }

            // Lookups run in field order, so if both views are missing the message names progress.
            id = R.id.webViewOverlay; // Resource ID for the overlay view.
            RelativeLayout webViewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (webViewOverlay == null) {
                break missingId; // Exit if overlay view is missing.
            }

            // Return a new binding with the bound views.
            return new FragmentWebViewBinding((ConstraintLayout) rootView, fragmentWebView,
                    progress, webViewOverlay);
        }

        // Construct an error message for the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so the message shows the full
        // name of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

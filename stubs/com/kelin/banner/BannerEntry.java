/*
 * Stand-in for the banner library's BannerEntry (com.kelin.banner), which Maven Central does not
 * serve: one page of a BannerView, which makes its own view (and handles its own clicks).
 */
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {

    /** The page's view, created in parent but not added to it. */
    View onCreateView(ViewGroup parent);

    CharSequence getTitle();

    CharSequence getSubTitle();

    /** The value the page stands for. */
    T getValue();

    /** Whether newEntry shows the same page, so the view built for this one can stay. */
    boolean same(BannerEntry newEntry);
}

/*
 * Stand-in for the banner library's BannerView (com.kelin.banner.view), which Maven Central does not
 * serve. A ViewPager showing one page per BannerEntry (each entry makes its view and handles its
 * clicks), turning to the next page every few seconds while on screen. A Pageable sibling in the
 * same parent (a page indicator) is kept told of the page count and the current page.
 */
package com.kelin.banner.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.banner.BannerEntry;
import com.kelin.banner.page.Pageable;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    private static final long TURN_MILLIS = 3000;

    private final List<BannerEntry> entries = new ArrayList<>();
    private Pageable indicator;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (entries.size() > 1) {
                setCurrentItem((getCurrentItem() + 1) % entries.size());
            }
            postDelayed(this, TURN_MILLIS);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new EntryAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrentPage(position);
                }
            }
        });
    }

    /** Shows these entries from the first page, unless they are the same pages as shown now. */
    public void setEntries(List<? extends BannerEntry> newEntries) {
        if (isShowing(newEntries)) {
            return;
        }
        entries.clear();
        entries.addAll(newEntries);
        getAdapter().notifyDataSetChanged();
        setCurrentItem(0, false);
        updateIndicator();
    }

    private boolean isShowing(List<? extends BannerEntry> newEntries) {
        if (newEntries.size() != entries.size()) {
            return false;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (!entries.get(i).same(newEntries.get(i))) {
                return false;
            }
        }
        return true;
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.setTotalPage(entries.size());
            indicator.setCurrentPage(getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        indicator = null;
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof Pageable) {
                indicator = (Pageable) parent.getChildAt(i);
            }
        }
        updateIndicator();
        removeCallbacks(turnPage);
        postDelayed(turnPage, TURN_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class EntryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = entries.get(position).onCreateView(container);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Entries are replaced as a whole, so every page is rebuilt.
            return POSITION_NONE;
        }
    }
}

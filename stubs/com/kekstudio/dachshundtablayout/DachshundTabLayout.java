/*
 * Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout), which Maven Central does
 * not serve: a design TabLayout whose selected-tab indicator is an
 * AnimatedIndicatorInterface, moved along with the ViewPager's scrolling and drawn over the tabs.
 * The indicator takes the tabIndicatorColor and tabIndicatorHeight set on the layout.
 */
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.design.R;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface;

/**
 * Keeps the indicator on currentPosition: the pager's scroll callbacks move it part of the way
 * toward the next tab, and layout and setAnimatedIndicator put it back on the current tab with a
 * play time of zero; a missing next tab makes it stay put, and nothing moves until an indicator is
 * set.
 */
public class DachshundTabLayout extends TabLayout {
    private final int indicatorColor;
    private final int indicatorHeight;
    private AnimatedIndicatorInterface animatedIndicator;
    private int currentPosition;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            moveIndicator(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
        }
    };

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout, R.attr.tabStyle,
                R.style.Widget_Design_TabLayout);
        indicatorColor = a.getColor(R.styleable.TabLayout_tabIndicatorColor, 0);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_tabIndicatorHeight,
                (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f));
        a.recycle();
        // The animated indicator replaces TabLayout's own.
        setSelectedTabIndicatorHeight(0);
    }

    public void setAnimatedIndicator(AnimatedIndicatorInterface animatedIndicator) {
        this.animatedIndicator = animatedIndicator;
        animatedIndicator.setSelectedTabIndicatorColor(indicatorColor);
        animatedIndicator.setSelectedTabIndicatorHeight(indicatorHeight);
        moveIndicator(currentPosition, 0);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.addOnPageChangeListener(pageListener);
            currentPosition = viewPager.getCurrentItem();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The x of the middle of tab position, 0 while there is no such tab. */
    public float getChildXCenter(int position) {
        View tab = tabView(position);
        return tab == null ? 0 : tabLeft(tab) + tab.getWidth() / 2f;
    }

    private View tabView(int position) {
        return ((ViewGroup) getChildAt(0)).getChildAt(position);
    }

    private int tabLeft(View tab) {
        return getChildAt(0).getLeft() + tab.getLeft();
    }

    /** Puts the indicator the fraction of the way from tab position to the next tab. */
    private void moveIndicator(int position, float fraction) {
        View from = tabView(position);
        if (animatedIndicator == null || from == null) {
            return;
        }
        View to = tabView(position + 1);
        if (to == null) {
            to = from;
        }
        int fromLeft = tabLeft(from);
        int toLeft = tabLeft(to);
        animatedIndicator.setIntValues(fromLeft, toLeft, fromLeft + from.getWidth() / 2,
                toLeft + to.getWidth() / 2, fromLeft + from.getWidth(), toLeft + to.getWidth());
        animatedIndicator.setCurrentPlayTime((long) (fraction * animatedIndicator.getDuration()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        moveIndicator(currentPosition, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animatedIndicator != null) {
            animatedIndicator.draw(canvas);
        }
    }
}

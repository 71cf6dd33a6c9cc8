/*
 * A ViewPager whose touch paging can be switched off. While scrollable is false, both touch
 * interception and touch handling return false, so the pager neither claims nor consumes gestures
 * and children still receive them; setScrollable switches this at any time and defaults to true.
 */
package com.melvolio.fuel.conpoment.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerFix extends ViewPager {
    private boolean scrollable = true;

    public ViewPagerFix(Context context) {
        super(context);
    }

    public ViewPagerFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.scrollable) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.scrollable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}

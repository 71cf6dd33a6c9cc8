/*
 * Draws the tab indicator as a filled circle resting on the tab layout's bottom edge and slides it
 * sideways between tab centres. The layout passes start and end centres through setIntValues, then
 * drives progress with setCurrentPlayTime. Each animator update stores the new x in currentX and
 * invalidates the circle's area, and the layout's next draw call paints the circle there. The
 * colour and height setters set up the paint and the circle's size.
 */
package com.kekstudio.dachshundtablayout.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.view.animation.LinearInterpolator;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class PointMoveIndicator implements AnimatedIndicatorInterface, ValueAnimator.AnimatorUpdateListener {

    private ValueAnimator animator;
    private DachshundTabLayout tabLayout;
    private Paint paint;
    private Rect rect;
    /**
     * Circle centre x in pixels; it starts under the selected tab and then follows the animator.
     */
    private int currentX;
    /**
     * Indicator height in pixels, which is also the circle's diameter.
     */
    private int height;
    private int width;

    public PointMoveIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.animator = new ValueAnimator();
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setDuration(DEFAULT_DURATION);
        this.animator.addUpdateListener(this);
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.rect = new Rect();
        this.currentX = (int) tabLayout.getChildXCenter(tabLayout.getCurrentPosition());
    }

    @Override
    public void setIntValues(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight, int endXRight) {
        // Only the centre pair drives the circle; the other start and end values are ignored.
        animator.setIntValues(startXCenter, endXCenter);
    }

    @Override
    public void draw(Canvas canvas) {
        // The centre y is the canvas bottom minus the radius, so the circle touches the bottom
        // edge; integer division means a height of 7 gives a radius of 3.
        canvas.drawCircle(currentX, canvas.getHeight() - height/2, height/2, paint);
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public void setSelectedTabIndicatorWidth(int width) {
        this.width = width;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The Integer cast holds because values are only ever set through setIntValues.
        currentX = (Integer) animation.getAnimatedValue();

        // Only the square around the new position is marked dirty: height 10 at x 100 gives left
        // 95 and right 105, over the bottom 10 pixels of the layout.
        rect.left = currentX - height/2;
        rect.right = currentX + height/2;
        rect.top = tabLayout.getHeight() - height;
        rect.bottom = tabLayout.getHeight();
        tabLayout.invalidate(rect);
    }

    @Override
    public void setCurrentPlayTime(long playTime) {
        // With the linear interpolator, play time maps straight to position: 250 ms puts the
        // circle halfway from startXCenter to endXCenter.
        animator.setCurrentPlayTime(playTime);
    }

    @Override
    public void setSelectedTabIndicatorColor(@ColorInt int color) {
        paint.setColor(color);
    }

    @Override
    public void setSelectedTabIndicatorHeight(int selectedTabIndicatorHeight) {
        height = selectedTabIndicatorHeight;
    }
}

/*
 * Stand-in for DachshundTabLayout's DachshundIndicator, which Maven Central does not serve: a
 * rounded bar under the selected tab that stretches on its way to the next tab, its leading edge
 * running ahead and its trailing edge catching up.
 */
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class DachshundIndicator implements AnimatedIndicatorInterface {
    private final DachshundTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int height;
    private int startLeft;
    private int endLeft;
    private int startRight;
    private int endRight;
    private float left;
    private float right;

    public DachshundIndicator(DachshundTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void setIntValues(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight,
                             int endXRight) {
        this.startLeft = startXLeft;
        this.endLeft = endXLeft;
        this.startRight = startXRight;
        this.endRight = endXRight;
    }

    @Override
    public void setCurrentPlayTime(long playTime) {
        float t = Math.max(0f, Math.min(1f, (float) playTime / DEFAULT_DURATION));
        float slow = t * t;
        float fast = 1 - (1 - t) * (1 - t);
        boolean toRight = endLeft >= startLeft;
        left = startLeft + (endLeft - startLeft) * (toRight ? slow : fast);
        right = startRight + (endRight - startRight) * (toRight ? fast : slow);
        tabLayout.invalidate();
    }

    @Override
    public long getDuration() {
        return DEFAULT_DURATION;
    }

    @Override
    public void draw(Canvas canvas) {
        int bottom = tabLayout.getHeight();
        rect.set(left, bottom - height, right, bottom);
        canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
    }

    @Override
    public void setSelectedTabIndicatorColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setSelectedTabIndicatorHeight(int height) {
        this.height = height;
    }

    @Override
    public void setSelectedTabIndicatorWidth(int width) {
        // The bar spans the tab from edge to edge, so it has no fixed width.
    }
}

/*
 * Stand-in for DachshundTabLayout's AnimatedIndicatorInterface, which Maven Central does not serve.
 * An indicator that DachshundTabLayout draws under the tabs and moves between them: the layout gives
 * it the left edges, centres and right edges of the tab it leaves and of the tab it goes to, then the
 * point reached as a play time within getDuration().
 */
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.Canvas;
import android.support.annotation.ColorInt;

public interface AnimatedIndicatorInterface {

    long DEFAULT_DURATION = 500;

    void setIntValues(int startXLeft, int endXLeft, int startXCenter, int endXCenter, int startXRight,
                      int endXRight);

    void setCurrentPlayTime(long playTime);

    long getDuration();

    void draw(Canvas canvas);

    void setSelectedTabIndicatorColor(@ColorInt int color);

    void setSelectedTabIndicatorHeight(int height);

    /** A fixed indicator width, for indicators that use one (PointMoveIndicator keeps it). */
    void setSelectedTabIndicatorWidth(int width);
}

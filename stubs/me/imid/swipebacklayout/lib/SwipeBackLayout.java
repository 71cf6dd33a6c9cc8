/*
 * Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib), which Maven Central does not serve.
 * It wraps an activity's content; a horizontal drag that starts within the edge size of the enabled
 * edge moves the content with the finger and, once released past a third of the width, slides it
 * out and finishes the activity (else it slides back).
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    /** Drags from the left edge. */
    public static final int EDGE_LEFT = 1;
    private static final float FINISH_FRACTION = 1 / 3f;
    private static final long SETTLE_MILLIS = 200;

    private final int touchSlop;
    private int edgeFlags = EDGE_LEFT;
    private int edgeSize;
    private boolean enabled = true;
    private Activity activity;
    private View content;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setEnableGesture(boolean enable) {
        enabled = enable;
    }

    /** Which edges a drag may start from: EDGE_LEFT, or 0 for none. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** How far from the edge, in pixels, a drag may start. */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    /** Moves the window's content into this layout, and this layout into the window. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child takes the touch: keep the gesture while it may become a drag.
        track(event);
        return tracking;
    }

    /** Follows one gesture; returns whether it is a swipe-back drag. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                tracking = enabled && content != null && (edgeFlags & EDGE_LEFT) != 0 && downX <= edgeSize;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (tracking && !dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                if (dragging) {
                    content.setTranslationX(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(event.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() > getWidth() * FINISH_FRACTION);
                }
                tracking = false;
                dragging = false;
                break;
        }
        return dragging;
    }

    private void settle(boolean close) {
        if (!close) {
            content.animate().translationX(0).setDuration(SETTLE_MILLIS);
            return;
        }
        content.animate().translationX(getWidth()).setDuration(SETTLE_MILLIS).withEndAction(new Runnable() {
            @Override
            public void run() {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        });
    }
}

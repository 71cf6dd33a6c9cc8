/*
 * A ScrollView whose single child can be dragged past the top or bottom edge and springs back on
 * release. onInterceptTouchEvent claims a vertical drag that starts at an edge and heads outward.
 * onTouchEvent adds each movement into move, and setLayout turns a damped share of move into the
 * child's top margin. On finger lift, animateTo animates from move toward 0 through
 * PullerUpdateListener. A second finger can take over the drag through pointer-id tracking, and
 * pointer lookups that throw IllegalArgumentException make the event count as unhandled.
 */
package com.melvolio.fuel.conpoment.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class PullerScrollView extends ScrollView {

    /**
     * The summed finger travel of the current pull in pixels, before damping.
     */
    float move;
    private float lastPosition;
    private ValueAnimator anim;
    private FrameLayout.LayoutParams contentLayoutParams;
    private View contentView;

    private int mActivePointerId;
    /**
     * A sideways drift of more than 20dp from the reference point stops this view from
     * intercepting.
     */
    private float horizontalSlop;
    private float verticalSlop;
    private float downX;

    // 触摸到达顶部或底部, 开始回弹
    private boolean isAtTop = false;
    private boolean isAtBottom = false;

    // 按下时的Y坐标
    private float downY = 0;

    private boolean isScrollToStart = false;
    private boolean isScrollToEnd = false;


    public PullerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        horizontalSlop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        verticalSlop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());

    }

    /**
     * Cancels any running spring-back so that two animators never drive the layout at once.
     */
    private void animateTo(float start, int end) {
        if (anim != null) {
            anim.cancel();
        }
        anim = ValueAnimator.ofFloat(start, end).setDuration(180);
        anim.addUpdateListener(new PullerUpdateListener(this));
        anim.start();
    }

    final void setLayout(float y) {
        // dampDistance divides by 2.4, so 120px of finger travel moves the child 50px.
        int height = (int) dampDistance(y);
        Log.i("luzx", "setLayout:" + height);
        contentLayoutParams.topMargin = height;
        // setTop shifts the child immediately, and the updated margin keeps the same offset after
        // the next layout pass.
        contentView.setTop(height);
        contentView.setLayoutParams(contentLayoutParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = this.getChildAt(0);
        // The cast works because ScrollView is a FrameLayout, so its children carry
        // FrameLayout.LayoutParams.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView
                .getLayoutParams();
        this.setHorizontalFadingEdgeEnabled(false);

        // Turning off the platform's edge glow leaves this view's pull as the only overscroll
        // feedback.
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    final int pointerIndex = event.getActionIndex();
                    downY = event.getY(pointerIndex);
                    downX = event.getX(pointerIndex);
                    // The down point and the pointer id are what later move events measure drift
                    // and direction against.
                    mActivePointerId = event.getPointerId(pointerIndex);
                    Log.i("luzx", "onInterceptTouchEvent ACTION_DOWN:" + mActivePointerId);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // findPointerIndex returns -1 for a pointer that is gone; getX then throws
                    // IllegalArgumentException, which is caught below.
                    final int pointerIndex = event.findPointerIndex(mActivePointerId);
                    if (Math.abs(event.getX(pointerIndex) - downX) > horizontalSlop) {
                        return false;
                    }
                    // 如果子控件未滚动到顶部,则不拦截触摸事件
                    isAtTop = getScrollY() == 0;
                    // 如果子控件未滚动到底部,则不拦截触摸事件
                    isAtBottom = (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) >= contentView.getHeight();
                    Log.i("luzx", "onInterceptTouchEvent move:" + (event.getY(pointerIndex) - downY));
                    Log.i("luzx", "onInterceptTouchEvent isScrolledToTop:" + isAtTop);
                    Log.i("luzx", "onInterceptTouchEvent isScrolledToBottom:" + isAtBottom);
                    // isAtBottom holds when scrollY plus the padded inner height covers the child;
                    // for example, with height 800, no padding and a 2000px child, that means
                    // scrollY 1200 or more. Returning true routes the rest of the gesture to
                    // onTouchEvent, and a child shorter than the view counts as being at both
                    // edges.
                    if (isAtTop && event.getY(pointerIndex) - downY > 0) {
                        return true;
                    }
                    if (isAtBottom && event.getY(pointerIndex) - downY < 0) {
                        return true;
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    final int pointerIndex = event.getActionIndex();
                    downY = event.getY(pointerIndex);
                    downX = event.getX(pointerIndex);
                    // The new finger becomes the reference, so drift is measured from where it
                    // landed.
                    mActivePointerId = event.getPointerId(pointerIndex);
                    Log.i("luzx", "onInterceptTouchEvent ACTION_POINTER_DOWN:" + mActivePointerId);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // When the active finger lifts, the remaining one becomes the active pointer
                    // and the new reference point.
                    final int pointerIndex = event.getActionIndex() == 0 ? 1 : 0;
                    if (event.getPointerId(event.getActionIndex()) == mActivePointerId) {
                        downY = event.getY(pointerIndex);
                        downX = event.getX(pointerIndex);
                        mActivePointerId = event.getPointerId(pointerIndex);
                    }
                    break;
                }
                default:
                    break;
            }
            // Moves inside the slop, and all other actions, still reach ScrollView so it can start
            // its own scrolling.
            boolean intercepted = super.onInterceptTouchEvent(event);
            Log.i("luzx", "super.onInterceptTouchEvent(event):" + intercepted);
            return intercepted;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.i("CustomScrollView", "scrollY:" + getScrollY());
        // Both flags latch to true the first time the top or the exact bottom is reached, and
        // nothing in this class resets them.
        if (getScrollY() == 0) {
            if (!isScrollToStart) {
                isScrollToStart = true;
                Log.i("luzx", "isScrollToStart:" + isScrollToStart);
            }
        } else {
            if (contentView.getHeight() == getScrollY() + getHeight()) {
                if (!isScrollToEnd) {
                    isScrollToEnd = true;
                    Log.w("luzx", "isScrollToEnd:" + isScrollToEnd);
                }
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // There is no break here: down falls through, so both actions reset
                    // lastPosition and make the touching pointer active.
                    mActivePointerId = event.getPointerId(event.getActionIndex());
                    Log.i("luzx", "onTouchEvent ACTION_DOWN:" + mActivePointerId);
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // A lastPosition of 0 means the pull has no anchor yet.
                    lastPosition = 0;
                    mActivePointerId = event.getPointerId(event.getActionIndex());
                    Log.i("luzx", "onTouchEvent ACTION_POINTER_DOWN:" + mActivePointerId);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int pointerIndex = event.findPointerIndex(mActivePointerId);
                    // 如果子控件未滚动到顶部,则不拦截触摸事件
                    isAtTop = getScrollY() == 0;
                    // 如果子控件未滚动到底部,则不拦截触摸事件
                    isAtBottom = (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()) >= contentView
                            .getHeight();
                    Log.i("luzx", "getScrollY():" + getScrollY());
                    Log.i("luzx", "isScrolledToTop:" + isAtTop);
                    Log.i("luzx", "isScrolledToBottom:" + isAtBottom);
                    // At an edge, the first move only sets the anchor, and later moves add their
                    // delta to move. For example, an anchor at 300 and a move to 330 add 30, and
                    // setLayout applies 30 / 2.4 = 12.5, truncated to a 12px margin.
                    if (isAtBottom || isAtTop) {
                        if (lastPosition == 0) {
                            lastPosition = event.getY(pointerIndex);
                        } else {
                            Log.i("luzx", "currentPosition:" + event.getY(pointerIndex) + "--lastPosition:" + lastPosition);
                            float yMove = event.getY(pointerIndex) - lastPosition;
                            this.move = move + yMove;
                            setLayout(move);
                            Log.i("luzx", "onTouchEvent move:" + move);
                            Log.i("luzx", "sl.topMargin:" + contentLayoutParams.topMargin);
                            lastPosition = event.getY(pointerIndex);
                            // While the child is offset in the pull's direction, returning false
                            // keeps ScrollView from also scrolling on this move.
                            if (isAtTop && contentLayoutParams.topMargin > 0) {
                                return false;
                            }
                            if (isAtBottom && contentLayoutParams.topMargin < 0) {
                                return false;
                            }
                        }
                    }
                    // Away from the edges lastPosition keeps following the finger, so a pull that
                    // begins partway through a gesture measures from the previous position.
                    lastPosition = event.getY(pointerIndex);
                    Log.i("luzx", "getScrollY():" + getScrollY());
                    return super.onTouchEvent(event);
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    // Cleared so the next move re-anchors on the remaining pointer instead of
                    // jumping; when the active finger lifts, the remaining one becomes active.
                    lastPosition = 0;
                    if (event.getPointerId(event.getActionIndex()) == mActivePointerId) {
                        mActivePointerId = event.getPointerId(event.getActionIndex() == 0 ? 1 : 0);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    Log.i("luzx", "sl.topMargin:" + contentLayoutParams.topMargin + "--move:" + move);
                    // Only a displaced child springs back, starting from the raw move value and
                    // ending at 0.
                    if (contentLayoutParams.topMargin != 0) {
                        animateTo(this.move, 0);
                    }
                    lastPosition = 0;
                    return super.onTouchEvent(event);
                default:
                    return super.onTouchEvent(event);
            }
            return super.onTouchEvent(event);

        } catch (IllegalArgumentException e) {
            // Reached when a pointer index is invalid; the event is reported as unhandled.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Linear damping: each pixel of offset takes 2.4px of finger travel.
     */
    private float dampDistance(float ry) {
        return ry / 2.4f;
    }
}

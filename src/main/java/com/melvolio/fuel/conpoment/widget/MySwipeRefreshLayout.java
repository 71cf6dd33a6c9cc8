/*
 * Allows pull-to-refresh only when the gesture starts with a RecyclerView child at its top and
 * then moves downward. onFinishInflate picks the scroll child. onInterceptTouchEvent sets isTop on
 * each down and sets isDragMode on downward movement. onTouchEvent clears isDragMode when the
 * finger lifts or moves upward. With fewer than two children, every event goes straight to the
 * superclass.
 */
package com.melvolio.fuel.conpoment.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

  // downY为手指碰到SwipeRefreshLayout时候的Y坐标，lastY是记录手指上次的位置
  private float downY;
  private float lastY;
  private View scrollChild;
  private boolean hasScrollChild;
  private boolean isTop;// isTop判断当前是否在顶部，isDragMode判断当前滑动模式，即滑动的时候是否属于SwipeRefreshLayout本身的滑动
  private boolean isDragMode;

  public MySwipeRefreshLayout(Context context) {
    super(context);
  }

  public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (getChildCount() > 1) {
      hasScrollChild = true;
      // Index 1 is used because the superclass adds its own progress circle as child 0 in its
      // constructor, before any inflated children.
      scrollChild = getChildAt(1);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (hasScrollChild) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          setEnabled(true);
          isTop = true;
          // 对坐标进行记录
          downY = event.getY();

          // RecyclerView还能向上滚动时不在顶部，禁用下拉刷新
          if (scrollChild instanceof RecyclerView && scrollChild.canScrollVertically(-1)) {
            // canScrollVertically(-1) is true while the list can still scroll toward its start, so
            // refresh stays disabled for this whole gesture.
            setEnabled(false);
            isTop = false;
          }
          break;

        case MotionEvent.ACTION_MOVE:
          float currentY = event.getY();
          if (currentY > downY) {
            isDragMode = true;
          }

          Log.i("lzx", "isTop:" + isTop + " mIsDragMode:" + isDragMode);

          // Move events return here and never reach the superclass intercept, while down events
          // still do. isDragMode stays set across moves until onTouchEvent clears it.
          return isTop && isDragMode;
      }
    }
    return super.onInterceptTouchEvent(event);
  }

  // onInterceptTouchEvent仅仅用于判断是否允许拦截，要执行相关操作或者拦截后在onTouchEvent中实现。
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      // Lifting the finger always ends the refreshing state and the drag mode.
      case MotionEvent.ACTION_UP:
        // 手指抬起的时候取消加载数据
        setRefreshing(false);
        isDragMode = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // lastY用于记录手指滑动的上一个位置，效果是每次手指滑动的时候，把假设当前位置和上次位置重合，得到滑动方向的布尔值。
        // getY小于lastY表示手指正在向上拖动，不允许继续拦截。
        if (event.getY() < lastY) {
          isDragMode = false;
        }
        lastY = event.getY();
        break;
    }
    return super.onTouchEvent(event);
  }

}

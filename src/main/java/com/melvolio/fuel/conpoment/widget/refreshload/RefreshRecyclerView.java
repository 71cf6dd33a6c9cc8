/*
 * Extends RecyclerView with a stretchable refresh header and a load-more footer, working on top of
 * a RefreshLoadAdapter. Downward drags at the top grow the header through pullHeader. Releasing
 * runs animateHeaderHeight, whose end listener starts a refresh if the header passed its rest
 * height, and the caller ends that refresh with finishRefresh. At the bottom,
 * RefreshScrollListener calls checkLoadMore when scrolling stops, and the caller then picks
 * showClickLoadMore, showNoMoreData or finishLoading. The state, loadingMore and the adapter's
 * holders are shared with the helper listeners in this package, so a RefreshLoadAdapter must be
 * set before touch or scroll events reach these paths.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.melvolio.fuel.R;

import java.lang.reflect.Field;

/**
 * 支持下拉刷新,点击加载更多
 */
public class RefreshRecyclerView extends RecyclerView {
    /**
     * 正常状态
     */
    static final int HEADER_NORMAL = 101;
    /**
     * Set by pullHeader once the header reaches adapter.headerHeight; releasing in this state
     * leads to a refresh.
     */
    static final int HEADER_PULLING = 102;
    /**
     * Marks a refresh in progress, from the end of the release animation until finishRefresh.
     */
    static final int HEADER_UPDATE = 100;
    /**
     * 是否启用下拉刷新
     */
    public boolean refreshEnable;
    /**
     * 下拉刷新,加载更多监听器
     */
    RefreshLoadListener refreshListener;
    /**
     * 是否启用点击加载更多
     */
    public boolean pullLoadEnable = true;
    /**
     * recycler view 适配器
     */
    RefreshLoadAdapter adapter;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 10英寸对应的像素值
     */
    public float tenInchPixels;
    /**
     * Finger x at the last down event, used by onInterceptTouchEvent to detect horizontal drags.
     */
    private float lastTouchX;
    /**
     * Last y of the active pointer, reset to -1 on up or cancel; both touch handlers share it, and
     * it is copied into the parent's mLastTouchY while the header is being stretched.
     */
    private float lastTouchY = -1;
    /**
     * Latest dy from onScrolled; showClickLoadMore does nothing while it is nonzero.
     */
    int scrollDy;
    /**
     * Finger travel is divided by this before it grows the header, so a 28 px drag grows it by 10
     * px.
     */
    private float dragRatio = 2.8f;
    Handler mHandler;
    int state = HEADER_NORMAL;
    /**
     * True from showLoadingFooter until showClickLoadMore; while it is true the scroll listener
     * skips checkLoadMore.
     */
    boolean loadingMore = false;
    private int duration = 400;
    public int refreshLayoutPaddingTop;
    public int footerLoadLayoutBackground;
    public int refreshLayoutBackgroundColor;
    public int refreshLayoutTextColor;
    /**
     * Handle to the parent's private mLastTouchY, found by reflection in the constructor; it stays
     * null if that field is not found.
     */
    private Field lastTouchYField;
    /**
     * Pointer whose y drives the drag; each new down or pointer-down replaces it.
     */
    private int mActivePointerId;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs, int
            defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // Computed once from the display metrics at construction.
        tenInchPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 10, mContext.getResources().getDisplayMetrics());
        addOnScrollListener(new RefreshScrollListener(this));
        try {
            // 通过反射修改父类记录的触摸位置
            lastTouchYField = getClass().getSuperclass().getDeclaredField("mLastTouchY");
            // Without setAccessible, the write in onTouchEvent could not reach the private field.
            lastTouchYField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测是否加载更多
     */
    final void checkLoadMore() {
        // Only linear and grid layout managers report a last visible position; with any other
        // manager it stays -1, which equals count - 1 only when there are no items.
        LayoutManager layoutManager = getLayoutManager();
        int count = layoutManager.getItemCount();
        int lastVisiblePosition = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
        }
        //检测是否到达底部
        if (lastVisiblePosition == count - 1) {
            //当前已经滑动到底部
            if (adapter.footerHolder == null) {
                return;
            }
            int clickLoadLayoutTop = adapter.footerHolder.itemView.getTop();
            int recyclerViewHeight = this.getHeight();
            int footerViewHeight = adapter.footerHolder.itemView.getHeight();
            // delta is how much of the footer shows: a view height of 1000 with the footer top at
            // 950 gives 50.
            float delta = recyclerViewHeight - clickLoadLayoutTop;
            // A partly visible footer is scrolled back out of view (50 px with a 100 px footer in
            // the example), a fully visible one starts loading, and a footer still below the edge
            // (delta <= 0) causes nothing.
            if (delta < footerViewHeight) {
                if (delta > 0 && delta < footerViewHeight) {
                    smoothScrollBy(0, (int) -delta);
                }
            } else {
                showLoadingFooter();
                if (refreshListener != null) {
                    refreshListener.onLoadMore();
                }
            }
        }
    }

    /**
     * 点击可加载更多更多
     */
    public void showClickLoadMore() {
        // Returns while the list was still moving at the last onScrolled call.
        if (scrollDy != 0) {
            return;
        }
        // Clearing loadingMore lets RefreshScrollListener call checkLoadMore again.
        loadingMore = false;
        setPullLoadEnable(true);
        if (adapter.footerHolder != null) {
            adapter.footerHolder.footerLoadingView.setVisibility(INVISIBLE);
            adapter.footerHolder.message.setVisibility(View.VISIBLE);
            adapter.footerHolder.message.setText(R.string.click_load_more_hint);
            adapter.footerHolder.itemView.setEnabled(true);
            // Tapping the footer shows the loading view and calls onLoadMore through
            // FooterClickListener.
            adapter.footerHolder.itemView.setOnClickListener(new FooterClickListener(this));
        }
    }

    /**
     * 完成加载更多
     */
    public void finishLoading() {
        if (adapter != null) {
            // Only the adapter flag changes here; the footer views and loadingMore are left as
            // they are.
            adapter.footerEnabled = false;
        }
    }

    /**
     * 完成加载更多
     */
    public void showNoMoreData() {
        if (adapter.footerHolder != null) {
            adapter.footerHolder.footerLoadingView.setVisibility(INVISIBLE);
            adapter.footerHolder.message.setVisibility(View.VISIBLE);
            // With pullLoadEnable off, the scroll listener no longer calls checkLoadMore, and the
            // disabled item view ignores taps.
            setPullLoadEnable(false);
            adapter.footerHolder.message.setText(R.string.no_more_data_hint);
            adapter.footerHolder.itemView.setEnabled(false);
        }
    }

    /**
     * 下拉刷新,结束加载
     */
    public void finishRefresh() {
        // Only a refresh in progress is ended; calls in any other state are ignored.
        if (state != HEADER_UPDATE) {
            return;
        }
        if (adapter.headerHolder.hint != null) {
            adapter.headerHolder.hint.setText(R.string.pull_down_refresh_hint);
            adapter.headerHolder.hint.setVisibility(GONE);
        }
        if (adapter.headerHolder.loadView != null) {
            adapter.headerHolder.loadView.setVisibility(GONE);
        }
        // The state must be reset first. Otherwise animateHeaderHeight would return early or
        // target headerHeight instead of 0.
        state = HEADER_NORMAL;
        // Collapses the header over 100 ms; the end listener does nothing here because the state
        // is no longer pulling.
        animateHeaderHeight(100);
    }

    /**
     * 显示加载更多
     */
    public void showLoadingFooter() {
        // The flag is set even when no footer holder exists, so scroll-triggered load-more stays
        // off until showClickLoadMore.
        loadingMore = true;
        if (adapter.footerHolder != null) {
            adapter.footerHolder.footerLoadingView.setVisibility(VISIBLE);
            adapter.footerHolder.message.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mHandler exists only after a refresh has started, so it may still be null here.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Pointer lookups can throw IllegalArgumentException for a stale index; the exception is
        // logged and the event is not intercepted.
        try {
            int action = e.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger replaces the reference point used for the slop check.
                    int actionIndex = e.getActionIndex();
                    lastTouchX = e.getX(actionIndex);
                    lastTouchY = e.getY(actionIndex);
                    mActivePointerId = e.getPointerId(actionIndex);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // If the active pointer is missing from this event, the action index is used
                    // instead.
                    int pointerIndex = e.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        pointerIndex = e.getActionIndex();
                    }
                    // dx is measured from the last down; dy uses lastTouchY, which onTouchEvent
                    // also updates during moves.
                    float dx = e.getX(pointerIndex) - lastTouchX;
                    float dy = e.getY(pointerIndex) - lastTouchY;
                    float dxAbs = Math.abs(dx);
                    float dyAbs = Math.abs(dy);
                    float dragSlop = getResources().getDimension(R.dimen.in20);
                    // A drag at least dragSlop long and more horizontal than vertical is never
                    // intercepted, so a horizontally scrolling child keeps it.
                    if (dxAbs >= dragSlop && dxAbs > dyAbs) {
                        return false;
                    }
                    break;
            }
            return super.onInterceptTouchEvent(e);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * 处理触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The same catch as in onInterceptTouchEvent guards the pointer lookups here.
        try {
            final int action = e.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    int actionIndex = e.getActionIndex();
                    lastTouchY = e.getY(actionIndex);
                    mActivePointerId = e.getPointerId(actionIndex);
                    Log.i("luzx", "ACTION_DOWN mLastY:" + lastTouchY);
                    // The parent always receives the down so its own scroll tracking starts.
                    return super.onTouchEvent(e);
                case MotionEvent.ACTION_POINTER_DOWN:
                    actionIndex = e.getActionIndex();
                    lastTouchY = e.getY(actionIndex);
                    // The newest finger becomes the active pointer, and the event then reaches the
                    // parent call at the end.
                    mActivePointerId = e.getPointerId(actionIndex);
                    Log.i("luzx", "ACTION_POINTER_DOWN mLastY:" + lastTouchY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int pointerIndex = e.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        pointerIndex = e.getActionIndex();
                    }
                    final float y = e.getY(pointerIndex);
                    // The movement since the previous event; a positive value means the finger
                    // moves down.
                    float deltaY = y - lastTouchY;
                    lastTouchY = e.getY(pointerIndex);
                    if (adapter.headerHolder == null) {
                        return super.onTouchEvent(e);
                    }
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) adapter.headerHolder.itemView.getLayoutParams();
                    // The parent scrolls normally when no header is attached, refresh is off, or
                    // the header is fully collapsed and the finger is not moving down.
                    if (!isHeaderAttached() || !refreshEnable || (layoutParams.height + layoutParams.topMargin <= 0 && !(deltaY > 0))) {
                        return super.onTouchEvent(e);
                    }
                    // Example: a deltaY of 14 px grows the header by 5 px.
                    pullHeader(deltaY / dragRatio);
                    // If the header is collapsed again or a refresh is running, the parent also
                    // scrolls the list with this event.
                    if (layoutParams.topMargin + layoutParams.height <= 0 || state == HEADER_UPDATE) {
                        return super.onTouchEvent(e);
                    }
                    try {
                        // Otherwise the header consumes the move, and the parent's mLastTouchY is
                        // set to the current y so its next delta starts here instead of jumping by
                        // the whole header drag.
                        lastTouchYField.setInt(this, (int) lastTouchY);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return false;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    lastTouchY = -1;
                    if (!isHeaderAttached() || !refreshEnable || adapter.headerHolder.itemView == null) {
                        return super.onTouchEvent(e);
                    }
                    // Release settles the header at headerHeight when pulling or refreshing, and
                    // at 0 otherwise.
                    animateHeaderHeight(150);
                    break;
            }
            return super.onTouchEvent(e);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * header变高动画
     */
    private void animateHeaderHeight(int duration) {
        View view = adapter.headerHolder.itemView;
        if (view == null) {
            return;
        }
        final LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        // While refreshing, a header at or below its rest height is left alone; only an
        // over-pulled header animates back down.
        if (layoutParams.height <= adapter.headerHeight && state == HEADER_UPDATE) {
            return;
        }
        // Example: a release at 260 px with headerHeight 200 in the pulling state animates from
        // 260 to 200, and the end listener then starts the refresh; a release at 120 px in the
        // normal state animates to 0.
        int targetValue = state == HEADER_PULLING || state == HEADER_UPDATE ? adapter.headerHeight : 0;
        ValueAnimator heightUpdateAnimator = ValueAnimator
                .ofFloat(layoutParams.height, targetValue)
                .setDuration(duration);
        heightUpdateAnimator.addUpdateListener(new HeightUpdateListener(this, layoutParams));
        heightUpdateAnimator.setRepeatCount(0);
        // Every animation gets the end listener, which acts only if the state is still pulling
        // when the animation ends.
        heightUpdateAnimator.addListener(new LoadAnimatorListener(this));
        heightUpdateAnimator.start();
    }

    /**
     * header是否已经添加
     */
    private boolean isHeaderAttached() {
        if (adapter.headerHolder == null) {
            return false;
        }
        View view = adapter.headerHolder.itemView;
        // The header counts as attached only while its item view has a parent.
        if (view.getParent() != null) {
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Only a RefreshLoadAdapter is stored and given a back reference; any other adapter leaves
        // the previous value of the adapter field in place.
        if (adapter instanceof RefreshLoadAdapter) {
            this.adapter = ((RefreshLoadAdapter) adapter);
            ((RefreshLoadAdapter) adapter).recyclerView = this;
        }
    }

    /**
     * 设置加载更多布局背景颜色
     *
     * @param footerLoadLayoutBackground
     */
    public void setFooterLoadLayoutBackground(int footerLoadLayoutBackground) {
        this.footerLoadLayoutBackground = footerLoadLayoutBackground;
    }

    public void setPullLoadEnable(boolean pullLoadEnable) {
        this.pullLoadEnable = pullLoadEnable;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    /**
     * 设置刷新布局的背景颜色
     *
     * @param refreshLayoutBackgroundColor
     */
    public void setRefreshLayoutBackgroundColor(int refreshLayoutBackgroundColor) {
        this.refreshLayoutBackgroundColor = refreshLayoutBackgroundColor;
    }

    /**
     * 设置头部偏移量
     *
     * @param refreshLayoutPaddingTop
     */
    public void setRefreshLayoutPaddingTop(int refreshLayoutPaddingTop) {
        this.refreshLayoutPaddingTop = refreshLayoutPaddingTop;
    }

    /**
     * 刷新头部布局的字体颜色
     *
     * @param refreshLayoutTextColor
     */
    public void setRefreshLayoutTextColor(int refreshLayoutTextColor) {
        this.refreshLayoutTextColor = refreshLayoutTextColor;
    }

    /**
     * 设置刷新和加载监听器
     *
     * @param refreshListener
     */
    public void setRefreshLoadListener(RefreshLoadListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * 下拉刷新
     *
     * @param delta
     */
    public void pullHeader(float delta) {
        // A zero delta changes nothing, not even the hint or the state.
        if (delta == 0) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) adapter.headerHolder.itemView.getLayoutParams();
        int height = layoutParams.height;
        // The fraction is dropped, so a delta under 1 px leaves the height as is, while the hint
        // and state below are still updated.
        int deltaInt = (int) (delta);
        int newHeight = height + deltaInt;
        // During a refresh the header may only stay above headerHeight: with headerHeight 200 and
        // height 200, a -10 delta is ignored, so the header cannot be pushed below its rest
        // height.
        if (state != HEADER_UPDATE || newHeight > adapter.headerHeight) {
            // Negative heights are clamped to 0.
            if (newHeight < 0) {
                layoutParams.height = 0;
            } else {
                layoutParams.height = newHeight;
            }
            Log.i("luzx", "height:" + (layoutParams.height + deltaInt));
            Log.i("luzx", "delta:" + delta);
            adapter.headerHolder.itemView.setLayoutParams(layoutParams);
        }
        //只有在没刷新状态下才更新提示
        if (state != HEADER_UPDATE) {
            //如果已经达到刷新高度,在松开进行刷新
            if (layoutParams.height >= adapter.headerHeight) {
                adapter.headerHolder.hint.setText(R.string.release_update_hint);
                state = HEADER_PULLING;
            } else {
                adapter.headerHolder.hint.setText(R.string.pull_down_refresh_hint);
                state = HEADER_NORMAL;
            }
            adapter.headerHolder.hint.setVisibility(VISIBLE);
        }
        // Keeps the list at its first item so the growing header stays in view.
        scrollToPosition(0);
    }


    /**
     * 下拉刷新,加载更多
     */
    public interface RefreshLoadListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMore();
    }
}

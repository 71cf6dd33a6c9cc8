package com.melvolio.fuel.conpoment.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a loading, empty or error page over a screen or a list, or hides it to show the content.
 * The page views come from one StateViewAdapter installed with init; every later wrap uses the
 * adapter installed at that time. Tapping the error page runs the retry task.
 */
public class RecyclerStateHelper {

    public static final int STATE_LOADING = 1;
    public static final int STATE_CONTENT = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_EMPTY = 4;

    private static RecyclerStateHelper defaultHelper;

    private final StateViewAdapter adapter;

    private RecyclerStateHelper(StateViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces the shared default helper with one that draws its pages with the given adapter.
     */
    public static void init(StateViewAdapter adapter) {
        defaultHelper = new RecyclerStateHelper(adapter);
    }

    public static RecyclerStateHelper getDefault() {
        return defaultHelper;
    }

    /**
     * The pages cover the activity's whole content.
     */
    public ListStateView wrap(Activity activity) {
        return new ListStateView(adapter, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    /**
     * Puts the view in a frame that takes its place and layout in the parent, so the pages cover
     * just this view.
     */
    public ListStateView wrap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        FrameLayout frame = new FrameLayout(view.getContext());
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(frame, index, params);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ListStateView(adapter, frame);
    }

    /**
     * Makes or updates the page view for a state: 1 loading, 2 content (the page hides itself),
     * 3 error, 4 empty. A view passed in is the one returned last time, to be reused.
     */
    public interface StateViewAdapter {
        View bindView(ListStateView stateView, View view, int state);
    }

    /**
     * The page shown over one wrapped view, laid over it as the last child of its frame.
     */
    public static class ListStateView implements View.OnClickListener {
        private final StateViewAdapter adapter;
        private final ViewGroup container;
        private View stateView;
        private Runnable refreshTask;

        ListStateView(StateViewAdapter adapter, ViewGroup container) {
            this.adapter = adapter;
            this.container = container;
        }

        public Context getContext() {
            return container.getContext();
        }

        public void setRefreshTask(Runnable refreshTask) {
            this.refreshTask = refreshTask;
        }

        public void showLoading() {
            show(STATE_LOADING);
        }

        public void showEmpty() {
            show(STATE_EMPTY);
        }

        public void showError() {
            show(STATE_ERROR);
        }

        public void showContent() {
            show(STATE_CONTENT);
        }

        private void show(int state) {
            View view = adapter.bindView(this, stateView, state);
            if (view != stateView) {
                if (stateView != null) {
                    container.removeView(stateView);
                }
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                stateView = view;
            }
            // The page takes the taps meant for the content below; only the error page retries.
            view.setOnClickListener(state == STATE_ERROR ? this : null);
        }

        @Override
        public void onClick(View v) {
            if (refreshTask != null) {
                refreshTask.run();
            }
        }
    }
}

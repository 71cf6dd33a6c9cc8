/*
 * Listens for the end of every header height animation and turns a finished release-to-refresh
 * into an actual refresh. When the header settles while the state is still pulling, it moves to
 * the updating state, swaps the hint for the loading view and calls onRefresh. An animation that
 * ends in any other state, such as the collapse after finishRefresh, does nothing.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;

import com.melvolio.fuel.R;

class LoadAnimatorListener implements Animator.AnimatorListener {
    final RefreshRecyclerView refreshView;

    LoadAnimatorListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (refreshView.state == RefreshRecyclerView.HEADER_PULLING) {
            refreshView.state = RefreshRecyclerView.HEADER_UPDATE;
            // The handler is created only here, once the first refresh starts;
            // onDetachedFromWindow clears its pending messages.
            if (refreshView.mHandler == null) {
                refreshView.mHandler = new Handler();
            }
            refreshView.adapter.headerHolder.hint.setText(R.string.updating_hint);
            refreshView.adapter.headerHolder.hint.setVisibility(View.GONE);
            refreshView.adapter.headerHolder.loadView.setVisibility(View.VISIBLE);
            if (refreshView.refreshListener != null) {
                refreshView.refreshListener.onRefresh();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

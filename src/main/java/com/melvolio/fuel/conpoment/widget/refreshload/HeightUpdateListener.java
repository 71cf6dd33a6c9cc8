/*
 * Applies each frame of the header height animation started by animateHeaderHeight. It writes the
 * animated value into the shared layout params and sets them on the header view again so the
 * header lays out at the new height.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RefreshRecyclerView refreshView;
    final RecyclerView.LayoutParams layoutParams;

    HeightUpdateListener(RefreshRecyclerView refreshView, RecyclerView.LayoutParams layoutParams) {
        this.refreshView = refreshView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        // ofFloat in animateHeaderHeight yields Float values. Truncating them to int drops the
        // fraction.
        float height = (Float) anim.getAnimatedValue();
        layoutParams.height = (int) height;
        // Setting the params again is what triggers a new layout; changing the height field alone
        // would not resize the header.
        refreshView.adapter.headerHolder.itemView.setLayoutParams(layoutParams);
    }
}

package com.melvolio.fuel.conpoment.widget;

import android.animation.ValueAnimator;

class PullerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PullerScrollView puller;

    PullerUpdateListener(PullerScrollView view) {
        this.puller = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PullerScrollView pullerView = this.puller;
        // Stores the animated value in move before setLayout, so the field matches the layout on
        // each frame.
        pullerView.move = ((Float) animator.getAnimatedValue()).floatValue();
        this.puller.setLayout(this.puller.move);
    }
}

/*
 * On each animation frame, stores the animator's current Float value in the puller's move field
 * and lays the puller out at that offset.
 */
package com.melvolio.fuel.conpoment.widget;

import android.animation.ValueAnimator;

class PullerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final PullerScrollView puller;

    PullerUpdateListener(PullerScrollView view) {
        this.puller = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.puller.move = (Float) animator.getAnimatedValue();
        this.puller.setLayout(this.puller.move);
    }
}

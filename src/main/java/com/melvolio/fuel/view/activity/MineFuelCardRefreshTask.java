package com.melvolio.fuel.view.activity;

/**
 * Runnable that calls onRetry and keeps the activity referenced until it runs.
 */
class MineFuelCardRefreshTask implements Runnable {

    final MineFuelCardActivity activity;

    MineFuelCardRefreshTask(MineFuelCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onRetry();
    }
}

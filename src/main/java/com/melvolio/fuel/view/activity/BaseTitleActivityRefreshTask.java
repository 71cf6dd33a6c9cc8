package com.melvolio.fuel.view.activity;

/**
 * 页面加载
 */
class BaseTitleActivityRefreshTask implements Runnable {
    final BaseTitleActivity activity;

    BaseTitleActivityRefreshTask(BaseTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Lets onRetry be queued as a Runnable instead of being called at once.
        activity.onRetry();
    }
}

/*
 * Shows the notice view's next item, then reposts itself on that view's handler six seconds later.
 */
package com.melvolio.fuel.conpoment.widget;

class AutoScrollRunnable implements Runnable {
    final NoticeView noticeView;

    AutoScrollRunnable(NoticeView view) {
        this.noticeView = view;
    }

    @Override
    public void run() {
        this.noticeView.showNext();
        this.noticeView.mHandler.postDelayed(this, 6000L);
    }
}

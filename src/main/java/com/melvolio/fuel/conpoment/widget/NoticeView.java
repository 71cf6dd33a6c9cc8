/*
 * Cycles notice titles vertically, using a ViewFlipper with bottom-to-top in and out animations.
 * setNotices rebuilds one child per TrendBean and gives each a click listener that holds the list
 * and this view. It then schedules an AutoScrollRunnable 6 seconds later on a Handler that is
 * created on first use. Detaching from the window drops every pending callback on that Handler.
 */
package com.melvolio.fuel.conpoment.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.TrendBean;

import java.util.List;

public class NoticeView extends ViewFlipper {


    OnItemClickListener itemClickListener;
    private LayoutInflater inflater;
    Handler mHandler;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // set animation
        this.setInAnimation(context, R.anim.in_bottomtop);
        this.setOutAnimation(context, R.anim.out_bottomtop);

    }

    public void setNotices(final List<TrendBean> notices) {
        if (mHandler ==null){
            // new Handler() binds to the looper of the calling thread, so the first call must come
            // from a thread that has a looper, normally the UI thread.
            mHandler= new Handler();
        }
        // Old children are removed before the empty check, so a null or empty list clears the
        // ticker and schedules nothing.
        removeAllViews();
        if (notices == null || notices.size() <= 0) {
            return;
        }

        for (int i = 0; i < notices.size(); i++) {
            // Inflating with a null parent discards the item root's layout params; the addView
            // call below supplies MATCH_PARENT ones.
            final View info = inflater.inflate(R.layout.item_notice, null);
            TextView text = (TextView) info.findViewById(R.id.notice_txt);
            text.setText(notices.get(i).getTitle());
            // The tag keeps this item's index into notices.
            info.setTag(i);
            info.setOnClickListener(new TrendClickListener(this,notices));
            addView(info, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        AutoScrollRunnable autoScrollRunnable = new AutoScrollRunnable(this);
        mHandler.postDelayed(autoScrollRunnable, 6000);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            // A null token removes all callbacks and messages, so no scroll runnable runs after
            // the view leaves the window.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(TrendBean trend);
    }

}

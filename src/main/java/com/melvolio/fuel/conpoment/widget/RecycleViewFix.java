/*
 * A RecyclerView that measures its height with a very large AT_MOST limit, so it takes the full
 * height of its content rather than a bounded one.
 */
package com.melvolio.fuel.conpoment.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class RecycleViewFix extends RecyclerView {

    public RecycleViewFix(Context context) {
        super(context);
    }

    public RecycleViewFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 以最大可用高度测量，使嵌套时显示全部条目
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by 2 keeps the size within the 30 bits that MeasureSpec leaves beside its
        // two mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}

/*
 * Turns a click on a notice item into an item callback: the clicked view's Integer tag indexes the
 * trend list, and that TrendBean goes to the notice view's listener.
 */
package com.melvolio.fuel.conpoment.widget;

import android.view.View;

import com.melvolio.fuel.entity.TrendBean;

import java.util.List;

class TrendClickListener  implements View.OnClickListener {
    final NoticeView noticeView;
    final List trendList;

    TrendClickListener(NoticeView view, List list) {
        this.noticeView = view;
        this.trendList = list;
    }

    @Override
    public void onClick(View view) {
        int index = ((Integer)view.getTag()).intValue();
        noticeView.itemClickListener.onItemClick((TrendBean)this.trendList.get(index));
    }
}

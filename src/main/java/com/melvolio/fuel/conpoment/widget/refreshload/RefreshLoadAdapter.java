/*
 * Base RecyclerView adapter that wraps a subclass's data rows with an optional refresh header at
 * position 0 and an optional loading footer at the last position, using view types -1 and -2.
 * Subclasses supply rows through getDataType, createItem and bindItem. The header holder is made
 * once and reused. When the footer is bound or attached, the adapter decides, from pageSize and
 * whether the rows plus footer fit, whether the owning RefreshRecyclerView shows
 * click-to-load-more or no-more-data. recyclerView must be assigned before use, since counting and
 * typing read its refreshEnable.
 */
package com.melvolio.fuel.conpoment.widget.refreshload;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolio.fuel.R;

import java.util.List;

public abstract class RefreshLoadAdapter<T> extends RecyclerView.Adapter {
    protected List<T> items;
    public RefreshRecyclerView recyclerView;
    protected LayoutInflater inflater;
    public Context mContext;

    private View.OnAttachStateChangeListener attachListener;
    public boolean footerEnabled = true;

    public RefreshLoadAdapter(Context context, @NonNull List<T> items) {
        this.items = items;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * -1 means unset, and checkLoadMore then always reports no more data.
     */
    private int pageSize = -1;

    /**
     * A full page may mean more data exists. The bottom of the second-to-last child (null counts
     * as 0) plus the footer height is compared with the list height, and click-to-load-more is
     * shown if it fits. Example: height 1000, footer 100, bottom 850 gives 1000 >= 950, so it
     * shows; with bottom 950, nothing changes.
     */
    private void checkLoadMore() {
        if (items != null && pageSize != -1 && items.size() >= pageSize) {
            int count = recyclerView.getChildCount();
            if (count > 0) {
                View child = recyclerView.getChildAt(count - 2);
                //判断recycler view 底部距离
                int recyclerBottom = (child == null ? 0 : child.getBottom());
                int recyclerViewHeight = recyclerView.getHeight();

                Log.i("lzx", "onViewAttachedToWindow");
                Log.i("lzx", "recyclerViewHeight:" + recyclerViewHeight + "==footerHeight:" + footerHeight + " + bottom:" + recyclerBottom);

                if (recyclerViewHeight >= footerHeight + recyclerBottom) {
                    recyclerView.showClickLoadMore();
                }
            }
        } else {
            recyclerView.showNoMoreData();
        }
    }

    /**
     * 外部添加的item数量
     */
    private int extraCount = 0;

    /**
     * Affects getItemCount and the offset subtracted before bindItem.
     */
    public void setExtraCount(int count) {
        this.extraCount = count;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Turning the footer off drops one from getItemCount and stops the -2 type.
     */
    public void setLoadEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    /**
     * Extra items count from 1, so with the header on the number is the adapter position.
     */
    public void notifyExtraItemChanged(int position) {
        // Example: extra item 1 maps to adapter position 1 with the header, 0 without.
        notifyItemChanged(recyclerView.refreshEnable ? position : position - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer's first bind registers an attach listener that runs checkLoadMore once the
        // footer reaches the window; later binds check at once. The listener goes only on that
        // first footer view.
        if (holder instanceof RefreshLoadAdapter.FooterHolder) {
            footerHolder = (FooterHolder) holder;
            footerHolder.message.setVisibility(View.VISIBLE);
            if (attachListener == null) {
                attachListener = new AttachStateListener();
                footerHolder.itemView.addOnAttachStateChangeListener(attachListener);
            } else {
                checkLoadMore();
            }
        } else if (holder instanceof RefreshLoadAdapter.HeaderHolder) {
            headerHolder = (HeaderHolder) holder;
            //设置一些自定义属性
            int refreshLayoutTextColor = recyclerView.refreshLayoutTextColor;
            // A colour of 0 means unset and keeps the layout's own text colour or background.
            if (refreshLayoutTextColor != 0) {
                headerHolder.hint.setTextColor(refreshLayoutTextColor);
            }

            int refreshLayoutBackground = recyclerView.refreshLayoutBackgroundColor;
            if (refreshLayoutBackground != 0) {
                headerHolder.itemView.setBackgroundColor(refreshLayoutBackground);
            }

        } else {
            // Data rows get a position shifted past the extras and the header: with the header on,
            // extraCount 2 and position 5 give 2.
            bindItem(holder, position - extraCount - (recyclerView.refreshEnable ? 1 : 0));
        }
    }

    private boolean loading = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // footerHolder is set only in onBindViewHolder, so until a footer is bound each call
            // inflates a new one. measure(0, 0) uses UNSPECIFIED specs, giving the natural height
            // that checkLoadMore adds to the last row's bottom.
            case -2:
                //loading footer
                FooterHolder footer = footerHolder;
                if (footer == null) {
                    View loadView = inflater.inflate(R.layout.load_footer, parent, false);

                    int loadLayoutBackgroundColor = recyclerView.footerLoadLayoutBackground;
                    if (loadLayoutBackgroundColor != 0) {
                        loadView.setBackgroundColor(loadLayoutBackgroundColor);
                    }

                    footer = new FooterHolder(loadView);
                    loadView.measure(0, 0);
                    footerHeight = loadView.getMeasuredHeight();
                }

                return footer;
            case -1:
                //refresh header
                if (headerHolder == null) {
                    View loadView = inflater.inflate(R.layout.refresh_layout, parent, false);


                    loadView.measure(0, 0);
                    headerHeight = loadView.getMeasuredHeight() + recyclerView.refreshLayoutPaddingTop;

                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = 0;
                    loadView.setPadding(loadView.getPaddingLeft(), loadView.getPaddingTop() + recyclerView.refreshLayoutPaddingTop, loadView.getPaddingRight(), loadView.getPaddingBottom());
                    loadView.setLayoutParams(layoutParams);


                    headerHolder = new HeaderHolder(loadView);
                }
                return headerHolder;
            default:
                holder = createItem(parent, viewType);
        }

        return holder;
    }

    HeaderHolder headerHolder;
    FooterHolder footerHolder;
    private int footerHeight;
    public int headerHeight;

    @Override
    public int getItemCount() {
        // With no items and no extras the count is 0, so neither header nor footer appears.
        // Example: 10 items, no extras, both enabled gives 12.
        int count = 0;
        count = items == null ? 0 : items.size();
        count += extraCount;//外部添加的item
        if (count != 0) {
            count += (recyclerView.refreshEnable ? 1 : 0);//添加headerLayout
            count += (footerEnabled ? 1 : 0);//添加footerLayout
        }
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        // The header check comes first. The footer is the last position: with a count of 12,
        // position 11 is -2. Other positions drop only the header offset, so getDataType must
        // avoid -1 and -2, which onCreateViewHolder would treat as header and footer.
        if (recyclerView.refreshEnable && position == 0) {
            return -1;
        } else if (footerEnabled && (position + 1) >= getItemCount()) {
            //footer
            return -2;
        }
        return getDataType(recyclerView.refreshEnable ? position - 1 : position);
    }

    protected abstract int getDataType(int position);

    protected abstract RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public LoadListener itemListener;

    public void setItemListener(@Nullable LoadListener listener) {
        this.itemListener = listener;
    }

    public interface LoadListener {

    }

    class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_footer_hint_textview)
        TextView message;
        @BindView(R.id.load_footer_loading_content)
        View footerLoadingView;
        @BindView(R.id.footer_load_view)
        View footerLoadView;

        FooterHolder(View view) {
            super(view);
            // Fills the annotated fields by id from the given view.
            ButterKnife.bind(this, view);
        }
    }

    ;

    /**
     * headerview
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refresh_hint)
        TextView hint;
        @BindView(R.id.refresh_wait)
        TextView wait;
        @BindView(R.id.load_view)
        View loadView;

        HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    ;

    /**
     * footer附加到窗口时检查是否加载更多
     */
    class AttachStateListener implements View.OnAttachStateChangeListener {

        public AttachStateListener() {
        }

        @Override
        public void onViewAttachedToWindow(View v) {

            // Runs the same load-more check that later footer binds run directly.
            checkLoadMore();

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            Log.i("lzx", "onViewDetachedFromWindow");
        }
    }
}

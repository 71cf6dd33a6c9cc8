/*
 * Message center with two fixed categories, types 0 and 1, each shown with a placeholder until the
 * presenter reports that type's messages through updateFirstMessage. initView builds the title
 * bar, then the adapter, then the categories, because refreshAdapter needs categoryAdapter. Taps
 * on a category go to MessageCategoryItemListener.
 */
package com.melvolio.fuel.view.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.entity.MessageBean;
import com.melvolio.fuel.entity.MessageCategoryBean;
import com.melvolio.fuel.view.adapter.MessageCategoryAdapter;
import app.presenter.MessageCategoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageCategoryActivity extends BaseTitleActivity<MessageCategoryPresenter> {
    private MessageCategoryAdapter categoryAdapter;
    private List<MessageCategoryBean> categories;
    @BindView(R.id.message_category_recycle_view)
    RecyclerView messageCategoryRecycleView;

    private void initTitleBar() {
        setTitleWithAlignment("消息中心", 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void initCategories() {
        categories = new ArrayList<>();
        // Each pass builds one category, requests that type's messages and then adds the bean, so
        // the list holds type 0 then type 1.
        for (int i = 0; i < 2; ++i) {
            MessageCategoryBean bean = new MessageCategoryBean();
            switch (i) {
                case 0:
                    bean.setCategoryName("系统通知");
                    bean.setType(0);
                    bean.setFirstMessage(getString(R.string.empty_data_text));
                    presenter.loadMessages(0);
                    break;

                case 1:
                    bean.setCategoryName("官方公告");
                    bean.setType(1);
                    bean.setFirstMessage(getString(R.string.empty_data_text));
                    presenter.loadMessages(1);
                    break;
            }

            categories.add(bean);
        }
        refreshAdapter();
    }

    /**
     * Sets the content of messages.get(0) on each category of that type; messages must be
     * non-empty, since get(0) throws on an empty list. An unmatched type changes nothing, but the
     * adapter is still refreshed.
     */
    public void updateFirstMessage(int type, List<MessageBean> messages) {
        for (MessageCategoryBean categoryBean : categories) {
            if (type == categoryBean.getType()) {
                categoryBean.setFirstMessage(messages.get(0).getContent());
            }
        }
        refreshAdapter();
    }

    @Override
    protected void initView() {
        // Created first because initCategories calls it.
        presenter = new MessageCategoryPresenter(this);
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        initTitleBar();
        initRecyclerView();
        initCategories();
    }

    @OnClick(R.id.title_back_btn)
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initRecyclerView() {
        categoryAdapter = new MessageCategoryAdapter(this, null);
        categoryAdapter.attachRecyclerView(messageCategoryRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageCategoryRecycleView.setLayoutManager(layoutManager);

        categoryAdapter.setListener(new MessageCategoryItemListener(this));

    }

    public void refreshAdapter() {
        // Passes the shared categories list again after each change so the adapter shows the
        // updated beans.
        categoryAdapter.setData(categories);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_message_category;
    }

}

/*
 * Message list for one category: the type extra, default 0, picks the title and the list the
 * presenter is asked to load. showMessages puts the result into a vertical RecyclerView wrapped by
 * a state helper. Item clicks go to MessageItemDetailListener, built with this activity.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;
import com.melvolio.fuel.conpoment.widget.RecyclerStateHelper;
import com.melvolio.fuel.entity.MessageBean;
import com.melvolio.fuel.view.adapter.MessageAdapter;
import app.presenter.MessagePresenter;
import ui.state.ListLoadAdapter;

import java.util.List;

public class MessageActivity extends BaseTitleActivity<MessagePresenter> {

    @BindView(R.id.message_recycle_view)
    RecyclerView messageRecycleView;

    private MessageAdapter messageAdapter;
    private int type;
    String title;

    /**
     * Types 0 and 1 get fixed titles; any other type leaves title unchanged, null on a fresh
     * activity, yet still requests messages for that type.
     */
    private void setTitleByType(int type) {
        switch (type) {
            case 0:
                title = "系统通知";
                break;

            case 1:
                title="官方公告";
                break;

            default:
        }

        presenter.loadMessages(type);
    }

    private void initTitleBar() {
        setTitleWithAlignment(title, 1);
        setLeftIcon(R.drawable.back_icon);
        showTitleLine();
    }

    private void initRecyclerView() {
        // Starts with null data; showMessages fills it later.
        messageAdapter = new MessageAdapter(this, null);
        messageAdapter.attachRecyclerView(messageRecycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRecycleView.setLayoutManager(layoutManager);

        messageAdapter.setListener(new MessageItemDetailListener(this));
    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        RecyclerStateHelper.init(new ListLoadAdapter());
        statusHelper = RecyclerStateHelper.getDefault().wrap(
                messageRecycleView);

        presenter=new MessagePresenter(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);

        // The adapter exists before messages are requested, so showMessages has something to fill,
        // and setTitleByType assigns title before initTitleBar reads it.
        initRecyclerView();
        setTitleByType(type);
        initTitleBar();
    }

    public void showMessages(List<MessageBean> messages) {
        messageAdapter.setData(messages);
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

    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }
}

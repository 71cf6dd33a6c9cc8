/*
 * Shows one message from its intent extras: title goes to the title bar, content to the body, and
 * createTime twice, raw in time1 and reformatted in time2.
 */
package com.melvolio.fuel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.githang.statusbar.StatusBarCompat;
import com.melvolio.fuel.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageDetailActivity extends BaseTitleActivity {
    @BindView(R.id.time1)
    TextView time1;

    @BindView(R.id.content)
    TextView contentView;

    @BindView(R.id.time2)
    TextView time2;

    private void initTitleBar() {
        // The title comes straight from the caller's extra; a missing extra gives a null title.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setLeftIcon(R.drawable.back_icon);
        setTitleWithAlignment(title, 1);
        showTitleLine();
    }

    private void showMessageDetail() {
        Intent intent = getIntent();
        String msgContent = intent.getStringExtra("content");
        String msgCreateTime = intent.getStringExtra("createTime");
        time1.setText(msgCreateTime);
        contentView.setText(msgContent);

        // createTime is expected as yyyy-MM-dd HH:mm and shown again with only the day, as
        // yyyy.MM.dd, using a zero offset so the same instant is formatted. If parsing fails,
        // time2 falls back to the raw text and matches time1.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(msgCreateTime);
            String time = TimeUtils.getString(date.getTime(), new SimpleDateFormat("yyyy.MM.dd"), 0, 1);
            time2.setText(time);
        } catch (ParseException e) {
            e.printStackTrace();
            time2.setText(msgCreateTime);
        }

    }

    @Override
    protected void initView() {
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);

        initTitleBar();
        showMessageDetail();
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
        return R.layout.activity_message_detail;
    }
}

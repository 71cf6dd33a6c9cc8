/*
 * Builds a centred confirm/cancel dialog in one of two forms and shows it from the constructor.
 * The four-argument constructor puts a caller view into the layout's content container, and the
 * three-argument one fills a title and a message instead. Both paths share one layout, size the
 * window to three quarters of the screen width with wrapped height, and wire their own button and
 * back-key listeners. The confirm listeners read the callback field only when clicked, so
 * setCallback can be called after construction even though the dialog is already showing.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvolio.fuel.R;

/**
 * 自定义中心对话框
 */
public class ConfirmDialog extends Dialog {

    private Context mContext;
    /**
     * 标题相关
     */
    private TextView dialogTitle;

    private TextView contentText;

    /**
     * Read directly by ConfirmButtonListener and ContentConfirmListener; when null, confirm only
     * dismisses.
     */
    ConfirmCallback callback;

    public interface ConfirmCallback {
        void onClick();
    }

    public ConfirmDialog(@NonNull Context context, View content, String confirm, String cancel) {
        super(context, R.style.dialog);
        this.mContext = context;
        initContentView(content, confirm, cancel);
    }


    /**
     * A null or empty confirm or cancel label keeps the layout's default button text; an empty
     * title or message hides that view instead of leaving blank space.
     */
    private void initConfirmView(String title, String content, String confirm, String cancel) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel, null,false);
        dialogTitle = view.findViewById(R.id.dialog_title);
        contentText = view.findViewById(R.id.dialog_content);
        dialogTitle.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);

        TextView cancelButton = view.findViewById(R.id.btn_cancel);
        TextView confirmButton = view.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirm)) {
            confirmButton.setText(confirm);
        }

        if (!TextUtils.isEmpty(cancel)) {
            cancelButton.setText(cancel);
        }

        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        } else {
            contentText.setVisibility(View.GONE);
        }

        confirmButton.setOnClickListener(new ConfirmButtonListener(this));
        cancelButton.setOnClickListener(new CancelButtonListener(this));

        setContentView(view);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives a dialog 810 pixels wide.
        params.width = (int) (displayMetrics.widthPixels * 0.75f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setOnKeyListener(new ConfirmKeyListener(this));
        show();
    }

    /**
     * Only the title/message form assigns contentText, so on a dialog built with a custom view
     * this call does nothing.
     */
    public void setContent(String content) {
        if (contentText != null) {
            contentText.setText(content);
        }
    }

    private void initContentView(View content, String confirm, String cancel) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_cancel, null,false);
        ViewGroup contentLayout = view.findViewById(R.id.content_layout);

        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.addView(content);

        TextView cancelButton = view.findViewById(R.id.btn_cancel);
        TextView confirmButton = view.findViewById(R.id.btn_confirm);
        if (!TextUtils.isEmpty(confirm)) {
            confirmButton.setText(confirm);
        }

        if (!TextUtils.isEmpty(cancel)) {
            cancelButton.setText(cancel);
        }
        confirmButton.setOnClickListener(new ContentConfirmListener(this));
        cancelButton.setOnClickListener(new ContentCancelListener(this));

        setContentView(view);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.75f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setOnKeyListener(new ContentKeyListener(this));
        show();
    }

    /**
     * Title/message form; the button labels always come from the layout because both are passed as
     * null.
     */
    public ConfirmDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        initConfirmView(title, content, null, null);
    }

    /**
     * Passing null removes an earlier callback, so confirm then only closes the dialog.
     */
    public void setCallback(@Nullable ConfirmCallback callback) {
        this.callback = callback;
    }
}

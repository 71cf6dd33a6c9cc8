/*
 * Builds and immediately shows a dialog anchored to the bottom of the screen, wrapping a
 * caller-supplied view inside a base layout. The constructor stores the context, view and height
 * ratio, then init inflates the frame, sizes the window from the screen metrics and calls show, so
 * callers never show it themselves. Releasing the back key is handled by BottomKeyListener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melvolio.fuel.R;

/**
 * 自定义底部对话框
 */
public class BottomDialog extends Dialog {

    private Context mContext;

    private float heightRatio = 0.75f;

    private View content;

    public BottomDialog(@NonNull Context context,  View content, float heightRatio) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
        this.heightRatio = heightRatio;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_base, null,false);
        ViewGroup viewContent = view.findViewById(R.id.dialog_content);
        // A null content leaves the base layout's content container empty.
        if (content != null) {
            viewContent.addView(content);
        }

        setContentView(view);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        // A ratio of exactly 0 switches to wrapping the content instead of a fixed fraction of the
        // screen height.
        if (heightRatio == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // For example, a 1920-pixel-tall screen with ratio 0.75 gives a height of 1440 pixels,
            // while the width spans the full screen.
            params.height = (int) (displayMetrics.heightPixels * heightRatio);
        }
        params.width = displayMetrics.widthPixels;
        Window dialogWindow = getWindow();
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.dialog_anim);

        setOnKeyListener(new BottomKeyListener(this));
        show();
    }
}

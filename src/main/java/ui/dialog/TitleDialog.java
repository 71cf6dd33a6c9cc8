/*
 * Builds and immediately shows a centred dialog with a title bar, a close icon and a
 * caller-supplied body view. init inflates the layout, fills the title, attaches the body, wires
 * TitleCloseListener and TitleKeyListener, then sizes the window and calls show.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvolio.fuel.R;

/**
 * 自定义中心对话框
 */
public class TitleDialog extends Dialog {

    private Context mContext;

    private String title;

    private View content;

    /**
     * 标题相关
     */
    private TextView dialogTitle;

    public TitleDialog(@NonNull Context context, String title, View content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.title = title;
        this.content = content;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_title_base, null,false);
        dialogTitle = view.findViewById(R.id.dialog_title);
        ImageView ivClose = view.findViewById(R.id.btn_close);
        dialogTitle.setText(title);
        ViewGroup viewContent = view.findViewById(R.id.dialog_content);
        // A null body leaves the content container empty.
        if (content != null) {
            viewContent.addView(content);
        }

        ivClose.setOnClickListener(new TitleCloseListener(this));
        setContentView(view);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.75f);
        // Height follows the width, not the screen height: on a 1080-pixel-wide screen the width
        // is 810 and the height 688, since 688.5 is truncated.
        params.height = (int) (params.width * 0.85f);
        getWindow().setAttributes(params);
        setOnKeyListener(new TitleKeyListener(this));
        show();
    }

    /**
     * Overloads Dialog's CharSequence version for String arguments and updates the layout's own
     * title view, which init assigns before show.
     */
    public void setTitle(String title) {
        if (dialogTitle != null) {
            dialogTitle.setText(title);
        }
    }
}

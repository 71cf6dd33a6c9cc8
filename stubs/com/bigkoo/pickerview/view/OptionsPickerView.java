/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which Maven
 * Central does not serve. Laid over the decor view, it shows three lists side by side (the second
 * holds the children of the item chosen in the first, the third those of the item chosen in the
 * second) under a title bar with cancel and submit; submit reports the three chosen indexes to the
 * OnOptionsSelectListener. A tap outside the lists closes it when the builder allows.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private static final int LEVELS = 3;
    private static final int VISIBLE_ITEMS = 5;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private static final int DIM_COLOR = 0x60000000;

    private final PickerOptions options;
    private final FrameLayout overlay;
    private final ListView[] lists = new ListView[LEVELS];
    private final int[] selected = new int[LEVELS];
    private final int rowHeight;
    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items = Collections.emptyList();
    private List<? extends List<? extends List<?>>> options3Items = Collections.emptyList();

    public OptionsPickerView(final PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rowHeight = Math.round(sp(options.textSizeContent) * (1 + options.lineSpacingMultiplier));

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(DIM_COLOR);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.cancelable) {
                    dismiss();
                }
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColorWheel);
        panel.setClickable(true);
        panel.addView(titleBar(context));
        LinearLayout columns = new LinearLayout(context);
        for (int level = 0; level < LEVELS; level++) {
            lists[level] = list(context, level);
            columns.addView(lists[level], new LinearLayout.LayoutParams(0, rowHeight * VISIBLE_ITEMS, 1));
        }
        panel.addView(columns);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The three levels' items; each item shows its getPickerViewText, or else its toString. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        select(0, 0);
    }

    public void show() {
        if (overlay.getParent() != null) {
            return;
        }
        ViewGroup decor = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
        // A FrameLayout lays the picker over its content; any other view gives way to its window.
        ViewGroup host = decor instanceof FrameLayout ? decor : (ViewGroup) decor.getRootView();
        host.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (int level = 0; level < LEVELS; level++) {
            lists[level].setSelection(selected[level]);
        }
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
    }

    private View titleBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = button(context, options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button(context, options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], v);
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        int padding = Math.round(sp(options.textSizeSubmitCancel));
        button.setPadding(padding, padding / 2, padding, padding / 2);
        return button;
    }

    private ListView list(Context context, final int level) {
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(options.dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(new LevelAdapter(level));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is the only way to choose here, because scrolling a list moves its rows
                // but leaves selected unchanged. Submit reports the last tapped rows, or 0 for any
                // level not tapped since setPicker or since a level above it changed.
                select(level, position);
            }
        });
        return list;
    }

    /** Chooses item position in level; the levels below go back to their first item. */
    private void select(int level, int position) {
        selected[level] = position;
        for (int below = level + 1; below < LEVELS; below++) {
            selected[below] = 0;
        }
        for (ListView list : lists) {
            ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        }
    }

    private List<?> items(int level) {
        if (level == 0) {
            return options1Items;
        }
        if (selected[0] >= options2Items.size()) {
            return Collections.emptyList();
        }
        if (level == 1) {
            return options2Items.get(selected[0]);
        }
        List<? extends List<?>> areas = selected[0] < options3Items.size()
                ? options3Items.get(selected[0]) : Collections.<List<?>>emptyList();
        return selected[1] < areas.size() ? areas.get(selected[1]) : Collections.emptyList();
    }

    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                options.context.getResources().getDisplayMetrics());
    }

    private class LevelAdapter extends BaseAdapter {
        private final int level;

        LevelAdapter(int level) {
            this.level = level;
        }

        @Override
        public int getCount() {
            return items(level).size();
        }

        @Override
        public Object getItem(int position) {
            return items(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            Object item = getItem(position);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            view.setTextColor(position == selected[level] ? options.textColorCenter : TEXT_COLOR_OUT);
            view.setGravity(Gravity.CENTER);
            view.setMinimumHeight(rowHeight);
            return view;
        }
    }
}

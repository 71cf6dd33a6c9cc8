/*
 * Part of the Android-PickerView stand-in (see OptionsPickerView): the settings an
 * OptionsPickerBuilder collects and its OptionsPickerView reads.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public ViewGroup decorView;
    public String textContentConfirm;
    public String textContentCancel;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    /** Title-bar button text size, in sp. */
    public int textSizeSubmitCancel = 17;
    /** List item text size, in sp. */
    public int textSizeContent = 18;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public boolean cancelable = true;

    public PickerOptions(Context context, OnOptionsSelectListener optionsSelectListener) {
        this.context = context;
        this.optionsSelectListener = optionsSelectListener;
        textContentConfirm = context.getString(android.R.string.ok);
        textContentCancel = context.getString(android.R.string.cancel);
    }
}

/*
 * Draws a banner page indicator in one of four looks: dots, rounded bars, one wide bar among dots,
 * or circles. Items go in a row when orientation is 0 and in a column for any other value. The
 * selected item is painted with activePaint and the rest with inactivePaint. The constructor reads
 * the Indicator attributes before building the paints, because the paint colors come from those
 * attributes. onMeasure sizes the view from itemCount and the style's dimensions and stores the
 * result in width and height, which onDraw reads to center items. The page-count setters clamp the
 * selection and relayout, while the page-selection setters only redraw.
 */
package com.melvolio.fuel.conpoment.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.kelin.banner.page.Pageable;
import com.melvolio.fuel.R;

public class MyIndicator extends View implements Pageable {

    private Context mContext;

    /**
     * Set in onMeasure and read by onDraw for centering; both stay 0 until the first measure pass,
     * and a style that onMeasure does not handle leaves the previous values in place.
     */
    private int width;
    private int height;

    private int orientation = 0; // 组件方向
    /**
     * The horizontal drawing handles 0, 1, 2 and 10, but the vertical drawing handles only 0, 1
     * and 2; any other combination draws nothing.
     */
    private int style = 0; // 组件样式，0-圆点, 1-线, 2-长方，10-circle

    private int radius = 0;  // 圆半径, 针对style=0/10.

    private int itemWidth = 0;  // 线的宽度, 针对style=1.
    private int itemHeight = 0; // 线的高度, 针对style=1.

    private int cornerRadius = 0; // 线的圆角弧度, 针对style=1.

    private int selectedWidth = 0; // 选中的长方宽度, 针对style=2.
    private int selectedHeight = 0;// 选中的长方高度, 针对style=2.
    private int selectedRadius = 0;// 选中的长方角半径, 针对style=2.

    private int dotRadius = 0; // 其它圆点的半径, 针对style=2.

    private Paint inactivePaint; // 非选中的画笔.
    private Paint activePaint; // 选中画笔.

    private int itemCount = 0;
    private int selection = 0;
    private int spacing; // item的间距.

    private ColorStateList selectedColor; // 选中的颜色集.
    private ColorStateList unselectedColor; // 没选中的颜色集.

    /**
     * Every rectangle draw reuses this one object, so onDraw allocates nothing per frame.
     */
    private RectF rect; // 复用矩形

    public MyIndicator(Context context) {
        this(context, null);
    }

    public MyIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyIndicator(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initAttributes(attrs);
        initPaints();
    }

    /**
     * Pulls a selection that is past the end back to the last item; with itemCount 0 it becomes
     * -1, which matches no item in onDraw. One page or none hides the view with GONE, and
     * requestLayout lets onMeasure resize for the new count.
     */
    private void updateVisibility() {
        if (selection >= itemCount) {
            selection = itemCount - 1;
        }
        setVisibility(itemCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    /**
     * Only the default color of each ColorStateList is used, so state-specific entries have no
     * effect. A missing attribute leaves the list null, and the paint then falls back to gray for
     * unselected items and red for the selected one.
     */
    private void initPaints() {
        inactivePaint = new Paint();
        inactivePaint.setStyle(Paint.Style.FILL); // 画笔样式为填充
        inactivePaint.setAntiAlias(true); // 设置抗锯齿(边界平滑)
        int unselectedNow;
        if (unselectedColor == null) {
            unselectedNow = Color.GRAY;
        } else {
            unselectedNow = unselectedColor.getDefaultColor();
        }
        inactivePaint.setColor(unselectedNow);

        activePaint = new Paint();
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        int selectedNow;
        if (selectedColor == null) {
            selectedNow = Color.RED;
        } else {
            selectedNow = selectedColor.getDefaultColor();
        }
        activePaint.setColor(selectedNow);

        rect = new RectF();
    }

    /**
     * Attributes that are not set fall back to dp defaults converted here: spacing 6dp; radius,
     * itemHeight, dotRadius and selectedHeight 3dp; itemWidth and selectedWidth 15dp; both corner
     * radii 0.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.Indicator);

        selectedColor = typedArray.getColorStateList(R.styleable.Indicator_selectedColor);
        unselectedColor = typedArray.getColorStateList(R.styleable.Indicator_unselectedColor);
        spacing = typedArray.getDimensionPixelSize(R.styleable.Indicator_spacing, dpToPx(6));

        orientation = typedArray.getInt(R.styleable.Indicator_orientation, 0);
        style = typedArray.getInt(R.styleable.Indicator_indicatorStyle, 0);

        // 针对style=0,10圆点
        radius = typedArray.getDimensionPixelSize(R.styleable.Indicator_radius, dpToPx(3));// 圆半径
        // 针对style=1
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.Indicator_lineCornerRadius, 0);// 矩形半径
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.Indicator_itemHeight, dpToPx(3));
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.Indicator_itemWidth, dpToPx(15));
        // 针对 style=2，选中的item
        selectedRadius = typedArray.getDimensionPixelSize(R.styleable.Indicator_selectedRadius, 0);
        dotRadius = typedArray.getDimensionPixelSize(R.styleable.Indicator_dotRadius, dpToPx(3));
        selectedHeight = typedArray.getDimensionPixelSize(R.styleable.Indicator_selectedHeight, dpToPx(3));
        selectedWidth = typedArray.getDimensionPixelSize(R.styleable.Indicator_selectedWidth, dpToPx(15));

        typedArray.recycle();
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 3dp at density
     * 2.75 gives 8.25 + 0.5 = 8.75, so 8px.
     */
    public int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // 绘制
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int padding = 0;
        if (orientation == 0) {
            switch (style) {
            case 0: {
                // 圆点，横向
                int y = height / 2;
                for (int i = 0; i < itemCount; i++) {
                    // padding grows by one diameter per item and i * spacing adds the gaps, so
                    // centers step by 2 * radius + spacing; with radius 3 and spacing 6 they sit
                    // at 3, 15 and 27.
                    canvas.drawCircle(padding + radius + i * spacing, y, radius,
                            selection == i ? activePaint : inactivePaint);
                    padding += radius * 2;
                }
                break;
            }

            case 1: {
                // 长方，横向
                for (int i = 0; i < itemCount; i++) {
                    padding = i * itemWidth + i * spacing;
                    // Bars are anchored to the top edge rather than centered vertically, and each
                    // left edge steps by itemWidth + spacing.
                    rect.set(padding, 0, padding + itemWidth, itemHeight);
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius,
                            (i == selection) ? activePaint : inactivePaint);
                }
                break;
            }

            case 2: {
                // 选中长方，非选中圆点，横向. 长方宽度 > 圆点距离
                for (int i = 0; i < itemCount; i++) {
                    // The selected bar starts where dot number selection would start; for example,
                    // dotRadius 3, spacing 6 and selection 1 give left 12, so with selectedWidth
                    // 15 the bar spans 12 to 27.
                    padding = selection * (dotRadius * 2 + spacing);
                    if (selection == i) {
                        // 选中画矩形
                        int left = padding;
                        int top = (height - selectedHeight) / 2;
                        rect.set(left, top, left + selectedWidth, top + selectedHeight);
                        canvas.drawRoundRect(rect, selectedRadius, selectedRadius, activePaint);
                        continue;
                    }

                    int top = (height - dotRadius * 2) / 2;
                    // Dots after the bar are shifted by selectedWidth in place of one dot
                    // diameter; in the example, i 2 centers at 3 + 6 + 12 + 15 = 36, so its left
                    // edge 33 sits one spacing past the bar's right edge 27.
                    if (selection < i) {
                        // i对应圆点间距和绘制
                        int xi = dotRadius + (i - 1) * dotRadius * 2 + i * spacing + selectedWidth;
                        canvas.drawCircle(xi, dotRadius + top, dotRadius, inactivePaint);
                    } else {
                        // Dots before the bar keep the plain dot pitch, so i 0 centers at 3.
                        int xi = dotRadius + i * dotRadius * 2 + i * spacing;
                        canvas.drawCircle(xi, dotRadius + top, dotRadius, inactivePaint);
                    }
                }
                break;
            }

            case 10: {
                // 画circle.
                int y = height / 2;
                // innerRadius converts 4 from inch units to pixels with the display metrics; only
                // the unselected circles are shrunk by it, and the selected one keeps the full
                // radius.
                float innerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 4, getResources().getDisplayMetrics());
                for (int i = 0; i < itemCount; i++) {
                    padding = i * radius * 2 + i * spacing; // 不能加上当前圆半径
                    int x = padding + radius;
                    if (selection == i) {
                        canvas.drawCircle(x, y, radius, activePaint);
                    } else {
                        canvas.drawCircle(x, y, radius - innerRadius, inactivePaint);
                    }
                }
                break;
            }
            }
        } else {
            // 纵向
            switch (style) {
            case 0: {
                // 圆点，纵向
                int x = width / 2;
                for (int i = 0; i < itemCount; i++) {
                    // Adding radius before each draw and radius + spacing after it puts centers at
                    // radius + i * (2 * radius + spacing), for example 3, 15 and 27, with x
                    // centered at width / 2.
                    padding += radius;
                    canvas.drawCircle(x, padding, radius, (selection == i) ? activePaint : inactivePaint);
                    padding += radius + spacing;
                }
                break;
            }

            case 1: {
                // 长方，纵向
                for (int i = 0; i < itemCount; i++) {
                    padding = i * itemHeight + i * spacing;
                    // Bars are centered in the measured width and stacked downward by itemHeight +
                    // spacing.
                    int left = (width - itemWidth) / 2;
                    rect.set(left, padding, left + itemWidth, padding + itemHeight);
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius,
                            (selection == i) ? activePaint : inactivePaint);
                }
                break;
            }

            case 2: {
                // 选中长方，非选中圆点，纵向
                for (int i = 0; i < itemCount; i++) {
                    if (selection == i) {
                        // 画矩形
                        int left = (width - selectedWidth) / 2;
                        // Mirrors the horizontal version: the bar starts at the selected dot's
                        // slot, and later dots shift down by selectedHeight in place of one
                        // diameter.
                        int top = selection * (dotRadius * 2 + spacing);
                        rect.set(left, top, left + selectedWidth, top + selectedHeight);
                        canvas.drawRoundRect(rect, selectedRadius, selectedRadius, activePaint);
                        continue;
                    }

                    int x = (width - dotRadius * 2) / 2 + dotRadius;
                    int y = dotRadius;
                    if (selection < i) {
                        // i对应圆点间距和绘制
                        int yi = y + (i - 1) * dotRadius * 2 + i * spacing + selectedHeight;
                        canvas.drawCircle(x, yi, dotRadius, inactivePaint);
                    } else {
                        int yi = y + i * dotRadius * 2 + i * spacing;
                        canvas.drawCircle(x, yi, dotRadius, inactivePaint);
                    }
                }
                break;
            }
            }
        }
    }

    // onMeasure方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super.onMeasure sets is replaced by the setMeasuredDimension call at the
        // end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        int specWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Along the layout axis the size ignores the spec and is n items plus n - 1 gaps; across
        // it, the size is the larger of the spec size and one item, so an item larger than the
        // offered space still fits.
        switch (style) {
        case 0: {
            // 圆点
            if (orientation == 0) {
                // For example, 4 dots with radius 3 and spacing 6 give 24 + 18 = 42px.
                width = radius * 2 * itemCount + (itemCount - 1) * spacing; // wrap: 圆半径可能大于控件height, 故设置两者
                height = Math.max(specHeight, radius * 2);
            } else {
                height = radius * 2 * itemCount + (itemCount - 1) * spacing; // wrap: 圆直径*n，分隔个数为(n-1)
                width = Math.max(specWidth, radius * 2);// 设置两者
            }
            break;
        }

        case 1: {
            // 长方
            if (orientation == 0) {
                width = itemWidth * itemCount + (itemCount - 1) * spacing; // wrap: 长方宽度*n，分隔个数为(n-1)
                height = Math.max(specHeight, itemHeight);
            } else {
                height = itemHeight * itemCount + (itemCount - 1) * spacing;
                width = Math.max(specWidth, itemWidth);
            }
            break;
        }

        // One selected bar plus n - 1 dots and n - 1 gaps; for example, 4 items with selectedWidth
        // 15, dotRadius 3 and spacing 6 give 15 + 18 + 18 = 51px.
        case 2: {
            // 长方，圆点，选中长方，非选中圆点
            if (orientation == 0) {
                // 选中宽度/半径+非选中圆半径
                width = selectedWidth + (itemCount - 1) * dotRadius * 2 + (itemCount - 1) * spacing;
                height = Math.max(specHeight, Math.max(selectedHeight, dotRadius * 2));
            } else {
                height = selectedHeight + (itemCount - 1) * dotRadius * 2 + (itemCount - 1) * spacing;
                width = Math.max(specWidth, Math.max(selectedWidth, dotRadius * 2));
            }
            break;
        }

        case 10: {
            // 画circle.
            if (orientation == 0) {
                width = radius * 2 * itemCount + (itemCount - 1) * spacing; // wrap: 圆半径可能大于控件height, 故设置两者
                height = Math.max(specHeight, radius * 2);
            } else {
                height = radius * 2 * itemCount + (itemCount - 1) * spacing; // wrap: 圆直径*n，分隔个数为(n-1)
                width = Math.max(specWidth, radius * 2);// 设置两者
            }
            break;
        }
        }

        setMeasuredDimension(width, height);
    }

    ///////////////////////////////////////////////////////////////////////////
    // External exposure method
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void setCurrentPage(int currentPage) {
        // 设置当前所在页
        selection = currentPage;
        // postInvalidate allows calls from any thread; the index is stored without clamping, so a
        // value at or past itemCount leaves no item highlighted.
        postInvalidate();
    }

    /**
     * Has the same effect as setTotalPage, for callers that do not use the Pageable interface.
     */
    public void setItemCount(int pageCount) {
        itemCount = pageCount;
        updateVisibility();
    }

    @Override
    public void setTotalPage(int pageCount) {
        itemCount = pageCount;
        updateVisibility();
    }

    /**
     * Like setCurrentPage, stores the index unchecked and redraws.
     */
    public void setSelection(int position) {
        selection = position;
        postInvalidate();
    }
}

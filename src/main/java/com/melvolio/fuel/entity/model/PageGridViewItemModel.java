/*
 * Describes one cell of a PageGridView: a label, a drawable resource id for its icon and a Class
 * stored as skipPage. The grid reads the label through getItemName and draws the icon through
 * setIcon. getName returns the same label as getItemName.
 */
package com.melvolio.fuel.entity.model;

import android.view.View;
import android.widget.ImageView;

import com.wihaohao.PageGridView;

public class PageGridViewItemModel implements PageGridView.ItemModel {

    private String name;

    private int iconId;

    private Class skipPage;

    public PageGridViewItemModel(String name, int iconId, Class skipPage) {
        this.name = name;
        this.iconId = iconId;
        this.skipPage = skipPage;
    }

    public int getIconId() {
        return iconId;
    }

    public void setItemView(View itemView) {

    }

    public String getItemName() {
        return name;
    }

    public String getName() {
        return name;
    }

    public Class getSkipPage() {
        return skipPage;
    }

    public void setIcon(ImageView ivIcon) {
        // iconId must be a valid drawable resource id. It is loaded into the given view on every
        // call, so a later setIconId takes effect the next time the grid calls this.
        ivIcon.setImageResource(iconId);
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkipPage(Class skipPage) {
        this.skipPage = skipPage;
    }
}

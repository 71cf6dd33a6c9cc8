/*
 * Stand-in for the item interface of an unidentified paged grid-view library, kept under the
 * obfuscated name the code imports (c.i.a_2). Only entity/model/PageGridViewItemModel implements it,
 * and nothing uses that class; these are the item-view members it provides.
 */
package c.i;

import android.view.View;
import android.widget.ImageView;

public interface a_2 {

    String getItemName();

    void setIcon(ImageView icon);

    void setItemView(View itemView);
}

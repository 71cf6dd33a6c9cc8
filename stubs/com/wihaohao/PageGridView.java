/*
 * Stand-in for PageGridView (com.wihaohao:PageGridView, a ViewPager of GridView pages), which Maven
 * Central does not serve. Only its item interface ItemModel is named, by
 * entity/model/PageGridViewItemModel, and nothing uses that class, so neither declares members.
 */
package com.wihaohao;

public class PageGridView {

    public interface ItemModel {
    }
}

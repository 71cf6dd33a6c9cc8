/*
 * Stand-in for the banner library's Pageable (com.kelin.banner.page), which Maven Central does not
 * serve: a page indicator that a BannerView keeps told of its page count and current page.
 */
package com.kelin.banner.page;

public interface Pageable {

    void setCurrentPage(int currentPage);

    void setTotalPage(int pageCount);
}

/*
 * Carries one shop item's display data: an image, a store name, two prices, two sort values and an
 * id. Every field is a String with a plain getter and setter, so prices are never parsed or
 * checked here. Each field stays null until it is set.
 */
package com.melvolio.fuel.entity;

public class ShopChoiceBean {

  /**
   * The underscore names carry into the accessor names, such as getJx_image. Renaming a field
   * therefore changes its getter and setter names too.
   */
  private String jx_image;

  private String price;

  private String store_name;

  private String ot_price;

  private String sort;

  private String sorturl;

  private String id;

  public String getId() {
    return this.id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getJx_image() {
    return this.jx_image;
  }

  public void setJx_image(String jx_image) {
    this.jx_image = jx_image;
  }

  public String getPrice() {
    return this.price;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public String getStore_name() {
    return this.store_name;
  }

  public void setStore_name(String store_name) {
    this.store_name = store_name;
  }

  public String getOt_price() {
    return this.ot_price;
  }

  public void setOt_price(String ot_price) {
    this.ot_price = ot_price;
  }

  public String getSort() {
    return this.sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public String getSorturl() {
    return this.sorturl;
  }

  public void setSorturl(String sorturl) {
    this.sorturl = sorturl;
  }
}

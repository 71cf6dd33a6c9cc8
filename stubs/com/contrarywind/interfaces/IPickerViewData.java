/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces), which Maven
 * Central does not serve: an item that gives the text a picker list shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}

/*
 * Confirm-dialog callback that asks the order detail screen's presenter to pay for an order, using
 * the id in the screen's data when the button is clicked.
 */
package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

class FuelCardOrderPayConfirmListener implements ConfirmDialog.ConfirmCallback {

    final FuelCardOrderDetailActivity activity;

    FuelCardOrderPayConfirmListener(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.presenter.payOrder(activity.data.getId());
    }
}

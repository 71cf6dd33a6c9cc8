/*
 * Confirm-dialog callback that asks the order detail screen's presenter to cancel an order, using
 * the id in the screen's data at the moment of the click.
 */
package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

class FuelCardOrderCancelConfirmListener implements ConfirmDialog.ConfirmCallback {

    final FuelCardOrderDetailActivity activity;

    FuelCardOrderCancelConfirmListener(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.presenter.cancelOrder(activity.data.getId());
    }
}

package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

/**
 * activity.data is read at click time, so it must be set before the dialog is confirmed.
 */
class FuelCardOrderPrimaryListener implements ConfirmDialog.ConfirmCallback {

    final FuelCardOrderDetailActivity activity;

    FuelCardOrderPrimaryListener(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.presenter.cancelOrder(activity.data.getId());
    }
}

package com.melvolio.fuel.view.activity;

import ui.dialog.ConfirmDialog;

/**
 * activity.data is read at confirm time, so it must already be set when the dialog is confirmed.
 */
class FuelCardOrderSecondaryListener implements ConfirmDialog.ConfirmCallback {

    final FuelCardOrderDetailActivity activity;

    FuelCardOrderSecondaryListener(FuelCardOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.presenter.payOrder(activity.data.getId());
    }
}

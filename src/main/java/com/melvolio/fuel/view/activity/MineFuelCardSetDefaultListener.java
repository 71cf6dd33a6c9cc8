/*
 * Runs when the set-default confirmation is accepted. It takes the card at the activity's
 * selectedIndex from the adapter's current list, sends its card number to the presenter's
 * setDefaultCard, then closes the shared dialog.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.CardBean;

import java.util.List;

import ui.dialog.ConfirmDialog;

class MineFuelCardSetDefaultListener implements ConfirmDialog.ConfirmCallback {
  final MineFuelCardAdapterListener listener;

  MineFuelCardSetDefaultListener(MineFuelCardAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick() {
    List<CardBean> data = listener.activity.cardAdapter.getData();
    // selectedIndex was set by the last onSetDefault call, before the dialog was shown.
    listener.activity.presenter.setDefaultCard(data.get(listener.activity.selectedIndex).getCardNumber());
    listener.activity.confirmDialog.dismiss();
  }
}

/*
 * Confirm-dialog callback that deletes the card at the activity's selectedIndex, passes that
 * card's number from cardAdapter's data to the presenter's deleteCard, then dismisses
 * confirmDialog.
 */
package com.melvolio.fuel.view.activity;

import com.melvolio.fuel.entity.CardBean;

import java.util.List;

import ui.dialog.ConfirmDialog;

class CardDeleteConfirmListener implements ConfirmDialog.ConfirmCallback {
    final MineFuelCardAdapterListener adapterListener;

    CardDeleteConfirmListener(MineFuelCardAdapterListener listener) {
        this.adapterListener = listener;
    }

    @Override
    public void onClick() {
        List<CardBean> cards = adapterListener.activity.cardAdapter.getData();
        CardBean card = cards.get(adapterListener.activity.selectedIndex);
        adapterListener.activity.presenter.deleteCard(card.getCardNumber());
        adapterListener.activity.confirmDialog.dismiss();
    }
}

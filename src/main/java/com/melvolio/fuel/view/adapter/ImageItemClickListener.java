/*
 * Handles a tap on one slot of the image list. The trailing add slot asks the adapter's listener
 * for a new image. Any other slot confirms and then removes that image from the adapter's path
 * list. The position is fixed when the listener is created.
 */
package com.melvolio.fuel.view.adapter;

import android.util.Log;
import android.view.View;

import ui.dialog.ConfirmDialog;

import com.melvolio.fuel.R;

class ImageItemClickListener implements View.OnClickListener{

    final ImageListAdapter adapter;
    final int position;

    ImageItemClickListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // With no listener set, taps do nothing, and that includes deleting images.
        if (adapter.listener != null) {
            Log.i("jdoe", "onClick position:" + position);
            // The last slot is the add button only when it has no path behind it. For example,
            // with 3 paths and 4 items, position 3 passes both checks and requests an image.
            if (position == adapter.getItemCount() - 1 && adapter.imagePaths.size()<=position) {
                adapter.listener.onAddImage();
            } else {
                // One confirm dialog is created lazily and cached on the adapter, so all slots
                // share it.
                if (adapter.deleteDialog == null) {
                    adapter.deleteDialog = new ConfirmDialog(adapter.mContext, null, adapter.mContext.getString(R.string.delete_image_hint));
                }
                // The callback is replaced on every tap, so confirming removes the position of the
                // slot tapped most recently.
                adapter.deleteDialog.setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onClick() {
                        adapter.imagePaths.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                adapter.deleteDialog.show();
            }
        }
    }
}

/*
 * Shows image files from a list of paths in a RecyclerView, with one trailing blank slot while
 * fewer than maxCount paths are held. getItemCount decides whether that slot exists.
 * onBindViewHolder treats the last position past the end of the path list as the slot and clears
 * its image; every other position loads its file through AppGlide and tags the row with its path.
 * Each bind gives the image view a new ImageItemClickListener carrying the adapter and the
 * position.
 */
package com.melvolio.fuel.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ui.dialog.ConfirmDialog;

import com.melvolio.fuel.R;
import com.melvolio.fuel.app.AppGlide;

import java.io.File;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {

    private int maxCount;

    ConfirmDialog deleteDialog;
    OnImageActionListener listener;
    List<String> imagePaths;

    Context mContext;
    private LayoutInflater inflater;

    public ImageListAdapter(Context context, List<String> imagePaths, int maxCount) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.imagePaths = imagePaths;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // one extra slot for the empty "add" item until the limit is reached
        if(imagePaths.size() < maxCount) {
            // Example: maxCount 9 with 3 paths gives 4 items, positions 0 to 2 for images and 3
            // for the blank slot.
            return imagePaths.size() + 1;
        }
        // Once the paths reach maxCount or exceed it, the count is capped, so paths at index
        // maxCount or later are never bound.
        return maxCount;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The size check keeps this branch off the last image when the list is full: with 9 paths
        // and maxCount 9, position 8 is last but still shows an image.
        if(position == getItemCount() - 1 && imagePaths.size() <= position) {
            ((ItemHolder)holder).itemImage.setImageBitmap(null);
        } else {
            AppGlide.with(mContext)
                    .load(Uri.fromFile(new File(imagePaths.get(position))))
                    .into(((ItemHolder)holder).itemImage);
            holder.itemView.setTag(imagePaths.get(position));
        }
        Log.i("devuser", "setOnClickListener position:" + position);
        ((ItemHolder)holder).itemImage.setOnClickListener(new ImageItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(inflater.inflate(R.layout.item_image, parent, false));
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image)
        ImageView itemImage;

        ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnImageActionListener {
        void onAddImage();
    }
}

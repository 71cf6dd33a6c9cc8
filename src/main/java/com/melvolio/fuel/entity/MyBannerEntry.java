/*
 * Supplies one banner slide to the BannerEntry interface: it holds id, imageUrl, title, subTitle
 * and h5, builds the slide's view, and tells whether a new entry shows the same content.
 * onCreateView inflates the item layout, loads imageUrl into its image through AppGlide and keeps
 * h5 as the view's tag. A click reads that tag and opens BrowserActivity with the link plus a
 * token query. getValue also returns h5.
 */
package com.melvolio.fuel.entity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.banner.BannerEntry;
import com.melvolio.fuel.R;
import com.melvolio.fuel.app.MainApplication;
import com.melvolio.fuel.app.AppGlide;
import com.melvolio.fuel.view.activity.BrowserActivity;

public class MyBannerEntry implements BannerEntry<String> {

    private String id;
    private String imageUrl;
    private String title;
    private String subTitle;
    private String h5;

    public String getH5() {
        return h5;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * May return null when no subtitle was set; getTitle likewise returns null while title is
     * unset.
     */
    @Nullable
    @Override
    public CharSequence getSubTitle() {
        return subTitle;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return h5;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // adding it, leaving placement to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loop_view, parent, false);
        ImageView loop_image_view = view.findViewById(R.id.loop_image_view);
        AppGlide.with(parent.getContext()).load(imageUrl).into(loop_image_view);
        // The link rides on the view's tag so the listener reads it from the clicked view; a null
        // h5 leaves a null tag.
        view.setTag(h5);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry without a link opens nothing.
                if (v.getTag() == null) return;
                Intent intent = new Intent(parent.getContext(), BrowserActivity.class);
                // needLogin is set to true for every banner click.
                intent.putExtra("needLogin",true);
                // The token is read at click time, not when the view is built, so a token changed
                // after building is still the one sent. Example: h5 "page" and token "t" give
                // "page?token=t", h5 "page?id=3" gives "page?id=3&token=t".
                String url = v.getTag().toString();
                intent.putExtra("url",url+(url.contains("?") ? "&" : "?")+"token="+MainApplication.getInstance().token);
                parent.getContext().startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public boolean same(BannerEntry newEntry) {
        if (newEntry instanceof MyBannerEntry) {
            return TextUtils.equals(title, newEntry.getTitle()) &&
                    TextUtils.equals(subTitle, newEntry.getSubTitle()) &&
                    TextUtils.equals(imageUrl, ((MyBannerEntry) newEntry).imageUrl) &&
                    TextUtils.equals(h5, ((MyBannerEntry) newEntry).h5);
        }
        return false;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

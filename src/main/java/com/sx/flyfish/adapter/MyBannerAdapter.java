/*
 * Banner adapter for image URL strings: every page inflates view_banner_image, and bindData has
 * Glide load the page's string into its image view using the constructor's context.
 */
package com.sx.flyfish.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sx.flyfish.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MyBannerAdapter extends BaseBannerAdapter<String> {
    private Context context;

    public MyBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // position and pageSize are not used.
        Glide.with(context)
                .load(data)
                .into((ImageView) holder.findViewById(R.id.image));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_banner_image;
    }
}

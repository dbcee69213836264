/*
 * Grid of local image paths for upload. An empty string at the end serves as the "add" tile while
 * fewer than maxCount images are present. initAdapter must run first, because it creates
 * adapterData and the adapter that every other method uses. Paths come in through addImage or
 * notifyItemChanged and leave through getImagePath, which drops the empty placeholder. Tapping the
 * add tile calls the listener, and tapping a tile's close button removes that image.
 */
package com.sx.flyfish.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.evterio.mvvmlibs.databinding.ItemImageUploadBinding;
import com.evterio.mvvmlibs.rx.RxViewUntil;
import com.evterio.mvvmlibs.view.LineManagers;
import com.evterio.mvvmlibs.view.MaxHeightRecyclerView;
import com.sx.flyfish.R;
import com.sx.flyfish.utils.DiffUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadView extends MaxHeightRecyclerView {
    private ImageUploadAdapter imageUploadAdapter;
    /**
     * Image paths in display order, followed by at most one trailing "" as the add tile, which is
     * absent when maxCount images are present.
     */
    private List<String> adapterData;
    /**
     * Used as the GridLayoutManager span count, that is, the number of tiles in each grid row.
     */
    private int rowCount;
    private int maxCount;//最大数量
    private ImageUploadListener imageUploadListener;


    public interface ImageUploadListener {
        void clickAdd();
    }

    public void setImageUploadListener(ImageUploadListener imageUploadListener) {
        this.imageUploadListener = imageUploadListener;
    }

    public ImageUploadView(Context context) {
        super(context);
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initAdapter(int rowCount, int maxCount) {
        this.rowCount = rowCount;
        this.maxCount = maxCount;
        // Setting every animator duration to zero makes list changes appear at once instead of
        // being animated.
        getItemAnimator().setAddDuration(0);
        getItemAnimator().setChangeDuration(0);
        getItemAnimator().setMoveDuration(0);
        getItemAnimator().setRemoveDuration(0);
        adapterData = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), rowCount);
        setLayoutManager(gridLayoutManager);
        imageUploadAdapter = new ImageUploadAdapter(getContext());
        setAdapter(imageUploadAdapter);
        // The list starts with only the add tile.
        adapterData.add("");
        imageUploadAdapter.submitList(adapterData);
        LineManagers.LineManagerFactory lineManagerFactory = LineManagers.dividerMargin(3, 7);
        addItemDecoration(lineManagerFactory.create(ImageUploadView.this));
    }

    protected void deleteImage(int position) {
        // Checked before removal: a full list has no placeholder, so one must be added back. With
        // maxCount 3, [a,b,c] minus b becomes [a,c,""], while [a,""] minus a becomes [""].
        boolean isMax = getImagePath().size() == maxCount;
        adapterData.remove(position);
        if (isMax) {
            adapterData.add("");
        }
        imageUploadAdapter.submitList(adapterData);
    }

    public void addImage(String image) {
        // getImagePath returns a new list without the placeholder. With maxCount 3, [a,b,""] plus
        // c gives [a,b,c], and no add tile is appended because the list is now full.
        List<String> imagePath = getImagePath();
        imagePath.add(image);
        notifyItemChanged(imagePath);
    }

    /**
     * The given list is modified by appending "" when it is below maxCount, and is then kept as
     * adapterData itself. A "" already in it counts toward the size.
     */
    public void notifyItemChanged(List<String> image) {
        try {
            if (image.size() > maxCount) throw new IndexOutOfBoundsException("超出最大的容量" + maxCount);
            if (image.size() != maxCount) {
                image.add("");
            }
            adapterData = image;
            imageUploadAdapter.submitList(adapterData);
        } catch (Exception e) {
            throw new IndexOutOfBoundsException("超出最大的容量" + maxCount);
        }

    }

    public List<String> getImagePath() {
        List<String> path = new ArrayList<>();
        for (String adapterDatum : adapterData) {
            // TextUtils.isEmpty treats null and "" alike, so both are left out of the returned
            // paths.
            if (!TextUtils.isEmpty(adapterDatum)) {
                path.add(adapterDatum);
            }
        }
        return path;
    }


    public class ImageUploadAdapter extends SimpleDataBindingAdapter<String, ItemImageUploadBinding> {
        public ImageUploadAdapter(Context mContext) {
            super(mContext, com.evterio.mvvmlibs.R.layout.item_image_upload, DiffUtils.getInstance().getStringItemCallback());
        }

        @Override
        protected void onBindItem(ItemImageUploadBinding binding, String item, RecyclerView.ViewHolder holder) {
            // An empty item is drawn as the add tile, showing the camera icon and label and hiding
            // the image and close button.
            if (TextUtils.isEmpty(item)) {
                binding.itemImagePath.setVisibility(View.GONE);
                binding.itemBgUpload.setVisibility(View.VISIBLE);
                binding.itemImageClose.setVisibility(View.GONE);
                binding.itemImageCamera.setVisibility(View.VISIBLE);
                binding.itemTvCamera.setVisibility(View.VISIBLE);
            } else {
                binding.itemBgUpload.setVisibility(View.GONE);
                binding.itemImageCamera.setVisibility(View.GONE);
                binding.itemTvCamera.setVisibility(View.GONE);
                binding.itemImagePath.setVisibility(View.VISIBLE);
                binding.itemImageClose.setVisibility(View.VISIBLE);
                // Non-empty items are treated as local file paths and loaded into the tile with
                // Glide.
                File file = new File(item);
                Glide.with(ImageUploadView.this.getContext()).load(file).into(binding.itemImagePath);
            }
            RxViewUntil.setClickShake(holder.itemView, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile reacts to a tap on the whole item; image tiles are removed
                    // only through their close button.
                    if (TextUtils.isEmpty(item)) {
                        if (imageUploadListener != null) {
                            imageUploadListener.clickAdd();
                        }
                    }
                }
            });
            RxViewUntil.setClickShake(binding.itemImageClose, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the item was bound, so
                    // it still matches the item after earlier deletions have shifted the list.
                    deleteImage(holder.getLayoutPosition());
                }
            });

        }
    }


}

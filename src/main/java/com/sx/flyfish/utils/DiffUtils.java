/*
 * Holds shared DiffUtil item callbacks for list adapters, reached through one static instance.
 * Each callback is created on first request and then reused. Items match when equals returns true,
 * but contents are never reported as the same. As a result every matched item is treated as
 * changed and rebound, while inserts, removals and moves still come from the equality check.
 */
package com.sx.flyfish.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.sx.flyfish.repos.data.vo.MyPosterBean;

public class DiffUtils {
    private static final DiffUtils S_DIFF_UTILS = new DiffUtils();
    private DiffUtil.ItemCallback<String> stringItemCallback;
    private DiffUtil.ItemCallback<MyPosterBean> mineLikeItemCallback;

    public static DiffUtils getInstance() {
        return S_DIFF_UTILS;
    }

    public DiffUtil.ItemCallback<String> getStringItemCallback() {
        // The field is only set the first time, so later calls return the same callback object.
        if (stringItemCallback == null) {
            stringItemCallback = new DiffUtil.ItemCallback<String>() {

                @Override
                public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                    // Always false, so even equal strings are treated as changed and their rows
                    // get rebound.
                    return false;
                }
            };
        }
        return stringItemCallback;
    }

    public DiffUtil.ItemCallback<MyPosterBean> getMineLikeItemCallback() {
        if (mineLikeItemCallback == null) {
            mineLikeItemCallback = new DiffUtil.ItemCallback<MyPosterBean>() {
                @Override
                public boolean areItemsTheSame(@NonNull MyPosterBean oldItem, @NonNull MyPosterBean newItem) {
                    // Identity relies entirely on MyPosterBean.equals, so without an override this
                    // is reference equality.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull MyPosterBean oldItem, @NonNull MyPosterBean newItem) {
                    // Always false, so every matching poster is rebound on each diff.
                    return false;
                }
            };
        }
        return mineLikeItemCallback;
    }

}

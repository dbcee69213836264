/*
 * Caps a RecyclerView's measured height at the maxHeight attribute by rewriting the height spec
 * before normal measuring.
 */
package com.evterio.mvvmlibs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.R;

/**
 * 可限制最大高度的 RecyclerView（属性 maxHeight，0 表示不限制）
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Defaults to 0, which leaves measuring untouched.
        mMaxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            // An exact height at or under the cap passes through unchanged. Anything else becomes
            // AT_MOST the cap, or AT_MOST the parent's limit if that is smaller. With a cap of
            // 300: EXACTLY 500, AT_MOST 500 and UNSPECIFIED all give AT_MOST 300, AT_MOST 200
            // stays 200, and EXACTLY 200 stays as it is.
            if (mode != MeasureSpec.EXACTLY || size > mMaxHeight) {
                int limit = mode == MeasureSpec.UNSPECIFIED ? mMaxHeight : Math.min(size, mMaxHeight);
                heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

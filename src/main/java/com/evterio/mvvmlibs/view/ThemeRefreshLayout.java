/*
 * Sets up a SmartRefreshLayout with a fixed header and footer look. Both constructors call
 * initView, which reads the noHeadLoad attribute. If it is set, the header is a classic header in
 * fixed-behind style with grey colours. If not, the header is a material spinner tinted with
 * colorConfirm. Either way a classic footer in the same grey style is installed.
 */
package com.evterio.mvvmlibs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.evterio.mvvmlibs.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * @Description  全局刷新布局
 */
public class ThemeRefreshLayout extends SmartRefreshLayout {
    /**
     * No attribute set is passed here, so no XML value of noHeadLoad is read.
     */
    public ThemeRefreshLayout(Context context) {
        super(context);
        initView(null);
    }

    public ThemeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public void initView(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ThemeRefreshLayout);
        boolean noHeadLoad = false;
        if (t != null) {
            // The flag defaults to false, which selects the material header. The TypedArray is
            // recycled as soon as this single value is read.
            noHeadLoad = t.getBoolean(R.styleable.ThemeRefreshLayout_noHeadLoad, false);
            t.recycle();
        }
        if (noHeadLoad) {
            ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
            classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.c_f6f6f6).setAccentColorId(R.color.c_999999);
            setRefreshHeader(classicsHeader);
        } else {
            MaterialHeader materialHeader = new MaterialHeader(getContext());
            materialHeader.setColorSchemeColors(getResources().getColor(R.color.colorConfirm));
            setRefreshHeader(materialHeader);
        }

        // The footer is installed the same way whatever noHeadLoad holds.
        ClassicsFooter classicsFooter = new ClassicsFooter(getContext());
        classicsFooter.setSpinnerStyle(SpinnerStyle.FixedBehind).setPrimaryColorId(R.color.c_f6f6f6).setAccentColorId(R.color.c_999999);
        setRefreshFooter(classicsFooter);

    }
}

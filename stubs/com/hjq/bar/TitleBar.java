// 替身：TitleBar（com.github.getActivity:TitleBar，Maven 仓库未提供）的 com.hjq.bar.TitleBar：
// 左（默认返回箭头）、中（标题）、右三个 TextView 加底部分割线的 FrameLayout。
// XML 中可用 android:title（标题）、android:drawableLeft（左图标，替换返回箭头）、android:drawableRight（右图标）。
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static final int[] ATTRS = {android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.title};

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);
        mTitleView = newText(context, 17, 0xFF222222);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mLeftView = newText(context, 15, 0xFF666666);
        mLeftView.setPadding(padding, 0, padding, 0);
        mRightView = newText(context, 15, 0xFF666666);
        mRightView.setPadding(padding, 0, padding, 0);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        Drawable leftIcon = new BackArrowDrawable(dp(18), dp(2));
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        if (array.hasValue(0)) leftIcon = array.getDrawable(0);
        if (array.hasValue(1)) setRightIcon(array.getDrawable(1));
        if (array.hasValue(2)) setTitle(array.getText(2));
        array.recycle();
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);

        // Only the left and right views get click listeners here, so a tap on the title reaches no
        // listener. The library's TitleBar also reports title taps to its listener.
        mLeftView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            TypedValue value = new TypedValue();
            int height = getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                    ? TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics()) : dp(56);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        if (v == mLeftView) {
            mListener.onLeftClick(this);
        } else if (v == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setRightTitle(CharSequence title) {
        mRightView.setText(title);
    }

    public void setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static TextView newText(Context context, int sp, int color) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        return textView;
    }

    /** 默认的返回箭头 "<" */
    private static final class BackArrowDrawable extends Drawable {
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrowDrawable(int size, int stroke) {
            this.size = size;
            paint.setColor(0xFF222222);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float left = getBounds().left, top = getBounds().top;
            path.reset();
            path.moveTo(left + size * 0.65f, top + size * 0.15f);
            path.lineTo(left + size * 0.3f, top + size * 0.5f);
            path.lineTo(left + size * 0.65f, top + size * 0.85f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

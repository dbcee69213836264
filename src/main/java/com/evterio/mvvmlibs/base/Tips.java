/*
 * Builds toast views in code and shows them centered on screen. show wraps plain text in a light
 * rounded panel; showStatus adds a 48dp icon, chosen from the status code, above white text on a
 * dark rounded panel. Both create a new Toast with a custom view on each call, and all sizes go
 * through dp2px so they scale with screen density.
 */
package com.evterio.mvvmlibs.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evterio.mvvmlibs.R;

/*
 *  通用Toast
 */
public class Tips {
    /**
     * Drawable resources for each status icon; the int codes below select among them in
     * createStatusToastView.
     */
    public static final int ICON_FINISH = R.drawable.finish_ic;
    public static final int ICON_ERROR = R.drawable.error_ic;
    public static final int ICON_WARNING = R.drawable.warning_ic;
    /**
     * Status codes accepted by showStatus and TipBean; any other value shows the finish icon.
     */
    public static final int FINISH = 1;
    public static final int ERROR = 2;
    public static final int WARNING = 3;

    /*
     * 显示内容
     * */
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int msg) {
        // msg is a string resource id, resolved through the context before showing.
        show(context, context.getString(msg));
    }

    /*
     * 显示一定时间内容
     * */
    public static void show(Context context, String msg, int duration) {
        // duration is passed to Toast as is, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(createTextToastView(context, msg));
        toast.show();
    }

    /*
     * 显示有状态内容
     * */
    public static void showStatus(Context context, int duration, int status, String msg) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(createStatusToastView(context, msg, status));
        toast.show();
    }

    /*
     * 绘制文字toast
     * Create a basic text toast view
     * */
    @SuppressLint("ResourceType")
    private static View createTextToastView(Context context, String message) {
        // One 6dp radius repeated eight times rounds all four corners equally in x and y; the null
        // inset makes a solid shape.
        float r = dp2px(context, 6);
        float[] outerRadii = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // Light gray fill with alpha 225 of 255, so slightly see-through.
        shapeDrawable.getPaint().setColor(Color.argb(225, 240, 240, 240));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(params);
        // Padding is 16dp left and right and 12dp top and bottom, keeping text off the rounded
        // edges.
        frameLayout.setPadding(dp2px(context, 16), dp2px(context, 12), dp2px(context, 16), dp2px(context, 12));
        frameLayout.setBackground(shapeDrawable);
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        // Size 15 is in sp, the TextView default unit; extra line spacing is 4dp in pixels with
        // multiplier 1.
        textView.setTextSize(15);
        textView.setText(message);
        textView.setLineSpacing(dp2px(context, 4), 1);
        textView.setTextColor(Color.BLACK);
        frameLayout.addView(textView);
        return frameLayout;
    }

    /**
     * 绘制状态
     * Create a status toast view with an icon
     */
    private static View createStatusToastView(Context context, String msg, int status) {
        float r = dp2px(context, 6);
        float[] outerRadii = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        // Nearly opaque black fill, so the white text and icon stay readable.
        shapeDrawable.getPaint().setColor(Color.parseColor("#D9000000"));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams sp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(sp);
        // Vertical and centered, so the icon sits above the message.
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setPadding(dp2px(context, 16), dp2px(context, 12), dp2px(context, 16), dp2px(context, 12));
        linearLayout.setBackground(shapeDrawable);
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                dp2px(context, 48),
                dp2px(context, 48));
        imageView.setLayoutParams(layoutParams);
        int drawableRes;
        // Unknown status codes fall back to the finish icon; e.g. status 0 shows ICON_FINISH.
        switch (status) {
            case FINISH:
                drawableRes = ICON_FINISH;
                break;
            case ERROR:
                drawableRes = ICON_ERROR;
                break;
            case WARNING:
                drawableRes = ICON_WARNING;
                break;
            default:
                drawableRes = ICON_FINISH;
                break;
        }

        imageView.setImageResource(drawableRes);
        linearLayout.addView(imageView);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a 30dp gap between the icon and the message text.
        lp.topMargin = dp2px(context, 30);
        TextView textView = new TextView(context);
        textView.setLayoutParams(lp);
        textView.setTextSize(15);
        // Caps width near 12 ems so long messages wrap onto several lines instead of widening the
        // panel.
        textView.setMaxEms(12);
        textView.setText(msg);
        textView.setLineSpacing(dp2px(context, 4), 1);
        textView.setTextColor(Color.WHITE);
        linearLayout.addView(textView);
        return linearLayout;
    }

    /*
     * 转换dp
     * */
    private static int dp2px(Context context, float dpValue) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 6dp at density 2.75
        // gives 16.5 + 0.5 = 17 pixels.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

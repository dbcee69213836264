/*
 * Puts count badges on views in two ways. The private path inflates a badge layout into one
 * BottomNavigationView item and fills its TextView. showBadgeView instead wraps any view in a
 * QBadgeView. In the inflated path, setBadge finds the item, positions the inflated badge with
 * margins, and passes its text view to show, which picks padding and text by digit count. The
 * QBadgeView path returns the Badge to the caller.
 */
package com.sx.flyfish.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evterio.mvvmlibs.base.dialog.DisplayUtil;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class BadgeViewUtils {
    private static void setBadge(Context mContext, int Resid, int tvId, BottomNavigationView bottom, int position, int count) {
        // A zero or negative count adds nothing, so no empty badge appears and show never gets a
        // count below 1 from here.
        if (count <= 0)
            return;
        // The menu view is taken as the navigation view's first child, and each of its children is
        // one tab.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottom.getChildAt(0);
        if (menuView == null)
            return;
        // Positions past the last tab are ignored, so an out-of-range index adds no badge.
        if (position > menuView.getChildCount() - 1)
            return;
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(position);
        // Passing itemView as parent with attachToRoot false gives the badge FrameLayout layout
        // params (BottomNavigationItemView is a FrameLayout) without attaching it yet. That is why
        // the cast on the next lines works.
        View badge = LayoutInflater.from(mContext).inflate(Resid, itemView, false);
        TextView tv = badge.findViewById(tvId);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) badge.getLayoutParams();
        // Shifts the badge right by 60% of the icon size, for example 24px icons give a left
        // margin of 14px after truncation.
        layoutParams.leftMargin = (int) (menuView.getItemIconSize() * 0.6);
        layoutParams.topMargin = DisplayUtil.dip2px(mContext, 2.5f);
        show(tv, count);
        itemView.addView(badge);
    }


    private static void show(TextView tv, int count) {
        if (tv == null)
            return;
        ViewGroup.LayoutParams params = tv.getLayoutParams();
        DisplayMetrics dm = tv.getResources().getDisplayMetrics();
        tv.setVisibility(View.VISIBLE);
        // One digit gets 1dp padding on every side, for example density 2 gives 2px.
        if (count > 0 && count < 10) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv.setPadding((int) dm.density, (int) dm.density, (int) dm.density, (int) dm.density);
            tv.setText(String.valueOf(count));
        } else if (count > 9 && count < 100) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Two digits widen the horizontal padding to 2dp plus 1px, for example density 3 gives
            // 7px left and right.
            tv.setPadding((int) (2 * dm.density) + 1, (int) dm.density, (int) (2 * dm.density) + 1, (int) dm.density);
            tv.setText(String.valueOf(count));
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tv.setPadding((int) (3 * dm.density), (int) (6 * dm.density), (int) (3 * dm.density), (int) (6 * dm.density));
            tv.setText("99+");
        }
        tv.setLayoutParams(params);
    }

    public static Badge showBadgeView(Context mContext, View item, int count) {
        Badge badge = new QBadgeView(mContext)
                .bindTarget(item)
                .setBadgeNumber(count)
                .setBadgeGravity(Gravity.END | Gravity.TOP | Gravity.RIGHT)
                .setBadgeBackgroundColor(Color.RED)
                .setShowShadow(false);
        // Zero offsets keep the badge flush with the top end corner of the bound view.
        badge.setGravityOffset(0f, 0f, true);
        return badge;
    }

}

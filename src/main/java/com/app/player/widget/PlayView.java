/*
 * Hosts a full-size SurfaceView and ties its surface lifecycle to an AliPlayer. The player is
 * created once through PlayerFactory and cached in the view's tag, so the constructor and later
 * getPlayer calls on this view return the same instance. The surface callback attaches the player
 * when the surface exists and clears the display when it is destroyed.
 */
package com.app.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.app.player.api.PlayerFactory;

public class PlayView extends FrameLayout {

    public PlayView(Context context) {
        this(context, null);
    }

    public PlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //创建SurfaceView作为视频显示层
        SurfaceView surfaceView = new SurfaceView(context);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The player must exist before setDisplay runs, because the surface callback captures it.
        AliPlayer player = getPlayer(context);
        setDisplay(surfaceHolder, player);
        addSubView(surfaceView);
    }

    private void setDisplay(SurfaceHolder surfaceHolder, AliPlayer player) {
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
                player.redraw();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
    }

    private void addSubView(SurfaceView surfaceView) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(surfaceView, layoutParams);
    }

    /**
     * The check-then-set on the tag is synchronized, so concurrent callers on this view create at
     * most one player; the context argument matters only on that first call.
     */
    public synchronized AliPlayer getPlayer(Context context) {
        if (getTag() == null) {
            setTag(PlayerFactory.createAliPlayer(context));
        }
        return (AliPlayer) getTag();
    }
}

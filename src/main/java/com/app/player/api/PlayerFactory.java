/*
 * Static helpers that create an AliPlayer through the SDK factory and apply PlayerConfig settings,
 * using a new PlayerConfig on each call.
 */
package com.app.player.api;

import android.content.Context;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;

public class PlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return AliPlayerFactory.createAliPlayer(context);
    }

    public static AliPlayer setConfig(Context context, AliPlayer aliPlayer) {
        return new PlayerConfig().setConfig(context, aliPlayer);
    }
}

/*
 * Static, stateless wrappers around AliPlayer calls that the activity uses for setup, playback
 * control and seeking. setDataSource prepares the player, so it must follow any reset, and seekTo
 * picks the SDK seek mode from the total duration it is given.
 */
package com.app.player.api;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.app.player.listener.IPlayListener;

public final class PlayerControl {
    private static UrlSource getUrlSource(String url) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        return urlSource;
    }

    /**
     * Builds a new PlayerListener on each call; that object is not kept here.
     */
    public static void setCallBack(AliPlayer aliPlayer, IPlayListener playListener) {
        PlayerListener playerListener = new PlayerListener();
        playerListener.setListener(aliPlayer, playListener);
    }

    public static void setVolume(AliPlayer aliPlayer, boolean isMute) {
        aliPlayer.setMute(isMute);
    }

    public static void setVolume(AliPlayer aliPlayer, float volume) {
        aliPlayer.setVolume(volume);
    }

    /**
     * Videos up to 5 minutes (300000 ms) seek accurately and longer ones use the inaccurate mode;
     * e.g. a 240000 ms video seeks accurately and a 600000 ms one does not. time is an absolute
     * position in ms.
     */
    public static void seekTo(AliPlayer aliPlayer, long duration, long time) {
        if (duration <= 5 * 60 * 1000) {
            aliPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
        } else {
            aliPlayer.seekTo(time, IPlayer.SeekMode.Inaccurate);
        }
    }

    public static void setSpeed(AliPlayer aliPlayer, float speed) {
        aliPlayer.setSpeed(speed);
    }

    public static void snapshot(AliPlayer aliPlayer) {
        aliPlayer.snapshot();
    }

    /**
     * prepare is called last, after the source, autoplay and loop have been set.
     */
    public static void setDataSource(AliPlayer aliPlayer, String dataSource, boolean isAutoPlay, boolean isLoop) {
        aliPlayer.setDataSource(getUrlSource(dataSource));
        aliPlayer.setAutoPlay(isAutoPlay);
        aliPlayer.setLoop(isLoop);
        aliPlayer.prepare();
    }

    public static void start(AliPlayer aliPlayer) {
        aliPlayer.start();
    }

    public static void pause(AliPlayer aliPlayer) {
        aliPlayer.pause();
    }

    public static void stop(AliPlayer aliPlayer) {
        aliPlayer.stop();
    }

    public static void reload(AliPlayer aliPlayer) {
        aliPlayer.reload();
    }

    public static void reset(AliPlayer aliPlayer) {
        aliPlayer.reset();
    }

    /**
     * A null player is ignored; the display is detached before the release.
     */
    public static void release(AliPlayer aliPlayer) {
        if (aliPlayer == null) {
            return;
        }
        aliPlayer.setDisplay(null);
        aliPlayer.release();
    }

    /**
     * 格式化时间毫秒
     *
     * @param ms 毫秒
     * @return 时间
     */
    public static String formatMs(long ms) {
        // Hours are padded to two digits and left out when zero; minutes and seconds are always
        // two digits. E.g. 3725000 ms gives 01:02:05 and 9000 ms gives 00:09.
        int totalSeconds = (int) (ms / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        StringBuilder msBuilder = new StringBuilder("");
        if (hours > 9) {
            msBuilder.append(hours + ":");
        } else if (hours > 0) {
            msBuilder.append("0" + hours + ":");
        }

        if (minutes > 9) {
            msBuilder.append(minutes + ":");
        } else if (minutes > 0) {
            msBuilder.append("0" + minutes + ":");
        } else {
            msBuilder.append("00" + ":");
        }

        if (seconds > 9) {
            msBuilder.append(seconds);
        } else if (seconds > 0) {
            msBuilder.append("0" + seconds);
        } else {
            msBuilder.append("00");
        }
        return msBuilder.toString();
    }
}

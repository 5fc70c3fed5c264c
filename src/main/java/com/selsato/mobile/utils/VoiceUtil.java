/*
 * Plays short sounds by raw resource id through SoundPlayer, falling back to a MediaPlayer, and
 * streams a URL through a MediaPlayer. Both MediaPlayer paths store the player in one static
 * field, which stopPlaySound releases.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import app.sound.SoundPlayer;

import com.selsato.mobile.custom.board.util.ResourceManager;

import java.io.IOException;

/**
 * 播放声音
 */
public class VoiceUtil {

    /**
     * The one player stopPlaySound can reach; each new MediaPlayer playback overwrites it.
     */
    private static MediaPlayer mediaPlayer;

    private static void setMediaSource(Context context, int rawID) {
        // Below Android 6.0 (M), the fallback plays nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer = MediaPlayer.create(context, rawID);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                    mp.release();
                    // Clears the field only if no newer player has replaced it in the meantime.
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                    }
                }
            });
        }
    }

    public static void setSoundSource(Context context, int rawID) {
        try {
            SoundPlayer.getInstance().playSound(context, ResourceManager.ResourcePath.RAW.wrap(String.valueOf(rawID)));
        } catch (Throwable throwable) {
            try {
                setMediaSource(context, rawID);
            } catch (Throwable throwable1) {
            }
        }
    }

    public static void stopPlaySound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void setSoundSource(Context context, String url) {
        // Stops and releases any earlier player first, so only one tracked player exists at a
        // time.
        stopPlaySound();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //设置数据源
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
        //准备
        try {
            // prepare is synchronous, so this call blocks until the source is ready; on failure
            // the player is released and the field cleared.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}

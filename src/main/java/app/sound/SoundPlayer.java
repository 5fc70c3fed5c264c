/*
 * Plays short sounds through one shared SoundPool, loading each source lazily and caching its
 * sample id by source string. A first call for a source starts an asynchronous load and plays it
 * once the load-complete callback reports success. Later calls play the cached sample at once,
 * scaled to the current music-stream volume. playSoundWithPath also stores a second source in
 * pendingPath and, 300 ms later, a Handler message plays whatever pendingPath holds at that
 * moment. Calls do nothing below Android M or when the "SOUND" preference is off.
 */
package app.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 使用SoundPool来进行音频加载和播放。
 */

public class SoundPlayer {
    /**
     * Created eagerly; getInstance rebuilds it only if something has set the field to null.
     */
    public static SoundPlayer instance = new SoundPlayer();
    private static final int HANDLER_MSG_PLAY_SOUND = 62;
    public SoundPool soundPool;
    /**
     * Maps a source string to its SoundPool sample id. A stored 0 counts as not loaded, so that
     * source is loaded again on the next call.
     */
    public Map soundIds;
    public String pendingPath;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this player.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == HANDLER_MSG_PLAY_SOUND) {
                playSound(SelsatoApplication.getAppInstance(),getPendingPath(SoundPlayer.this));
            }
        }
    };

    public SoundPlayer() {
        // AudioManager.STREAM_MUSIC
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        soundIds = new HashMap();
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }

        return instance;
    }

    public final void playOnLoad(Context context,String source,SoundPool pool, int sampleId, int status) {
        // SoundPool reports status 0 for a successful load; other statuses play nothing.
        if (status == 0) {
            play(context,sourceForSample(sampleId, source));
        }
    }
    public final void playOnLoadFromPath(Context context,String source,SoundPool pool, int sampleId, int status) {
        if (status == 0) {
            play(context,sourceForSample(sampleId, source));
        }
    }

    /**
     * Finds the source whose cached id matches the finished sample. Each new load replaces the
     * pool's single completion listener, so a completion for an earlier load may arrive at a
     * listener created for a different source.
     */
    private String sourceForSample(int sampleId, String fallback) {
        for (Object key : soundIds.keySet()) {
            Integer id = (Integer) soundIds.get(key);
            if (id != null && id.intValue() == sampleId) {
                return (String) key;
            }
        }
        return fallback;
    }


    public void playSound(final Context context, final String source) {
        // All loading and playback use the application context, not the passed one.
        final Context mContext = SelsatoApplication.getAppInstance();
        int mSDKIntVersion = Build.VERSION.SDK_INT;
        if(mSDKIntVersion < Build.VERSION_CODES.M){
            return;
        }
        boolean sound = SharedPreferencesUtil.getBoolean(mContext, "SOUND", Boolean.TRUE);
        if (sound) {
            if (TextUtils.isEmpty(source)) {
                return;
            }

            Integer soundId = (Integer) soundIds.get(source);

            // Sources that are absent or cached as 0 are loaded; the ASSETS, FILE and RAW prefixes
            // choose how, and anything else is loaded as a plain file path.
            if (soundId == null || soundId.intValue() == 0) {
                Integer newSoundId = 0;

                // load audio,assets file system
                if (ResourceManager.ResourcePath.ASSETS.belongsTo(source)) {
                    try {
                        AssetFileDescriptor afd = mContext.getAssets().openFd(source);

                        newSoundId = Integer.valueOf(soundPool.load(afd, 1));
                        afd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ResourceManager.ResourcePath.FILE.belongsTo(source)) {
                    // load audio,file system
                    newSoundId =
                            Integer.valueOf(soundPool.load(ResourceManager.ResourcePath.FILE.stripPrefix(source), 1));
                } else if (ResourceManager.ResourcePath.RAW.belongsTo(source)) {
                    // load audio,raw system
                    newSoundId =
                            Integer.valueOf(soundPool.load(mContext, Integer.parseInt(ResourceManager.ResourcePath.RAW.stripPrefix(source)), 1));
                } else {
                    newSoundId = Integer.valueOf(soundPool.load(source, 1));
                }

                // The id is cached before loading finishes, so a repeat call during the load goes
                // straight to play.
                soundIds.put(source, newSoundId);
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> playOnLoad(mContext,source, pool, sampleId, status));
            } else {
                play(mContext,source);
            }
        }
    }

    public void playSoundWithPath(final Context context, final String source, String path){
        final Context mContext = SelsatoApplication.getAppInstance();
        int mSDKIntVersion = Build.VERSION.SDK_INT;
        if(mSDKIntVersion < Build.VERSION_CODES.M){
            return;
        }
        // Set before the preference check, so pendingPath changes even when sound is off.
        this.pendingPath = path;
        boolean sound = SharedPreferencesUtil.getBoolean(mContext, "SOUND", Boolean.TRUE);
        if (sound) {
            if (TextUtils.isEmpty(source)) {
                return;
            }

            Integer soundId = (Integer) soundIds.get(source);

            if (soundId == null || soundId.intValue() == 0) {
                Integer newSoundId = 0;

                // load audio,assets file system
                if (ResourceManager.ResourcePath.ASSETS.belongsTo(source)) {
                    try {
                        AssetFileDescriptor afd = mContext.getAssets().openFd(source);

                        newSoundId = Integer.valueOf(soundPool.load(afd, 1));
                        afd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (ResourceManager.ResourcePath.FILE.belongsTo(source)) {
                    // load audio,file system
                    newSoundId =
                            Integer.valueOf(soundPool.load(ResourceManager.ResourcePath.FILE.stripPrefix(source), 1));
                } else if (ResourceManager.ResourcePath.RAW.belongsTo(source)) {
                    // load audio,raw system
                    newSoundId =
                            Integer.valueOf(soundPool.load(mContext, Integer.parseInt(ResourceManager.ResourcePath.RAW.stripPrefix(source)), 1));
                } else {
                    newSoundId = Integer.valueOf(soundPool.load(source, 1));
                }

                soundIds.put(source, newSoundId);
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> playOnLoadFromPath(mContext,source, pool, sampleId, status));
            } else {
                play(mContext,source);
            }
            if (path!=null){
                // The delayed message replays pendingPath through playSound, so a later call that
                // changes pendingPath within 300 ms changes which sound plays.
                handler.sendEmptyMessageDelayed(HANDLER_MSG_PLAY_SOUND,300);
            }
        }
    }

    public final void play(Context context,String source) {
        AudioManager am = (AudioManager) SelsatoApplication.getAppInstance().getSystemService(Context.AUDIO_SERVICE);

        if (am != null) {
            // Volume is the current music volume over its maximum. For example, 7 of 15 gives
            // about 0.47 on both channels, played once at priority 1 and normal rate.
            float volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
                    / (float) am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // play relies on source already having an entry in soundIds.
            Integer id = (Integer) soundIds.get(source);
            soundPool.play(id, volume, volume, 1, 0, 1.0f);
        }
    }

    public static String getPendingPath(SoundPlayer soundPlayer){
        return soundPlayer.pendingPath;
    }

}

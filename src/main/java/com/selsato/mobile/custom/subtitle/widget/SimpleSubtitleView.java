/*
 * Text view that shows the .ass subtitle line active at the bound VideoView's position.
 * setSubtitlePath downloads the file with OkHttp, then parses its Dialogue lines on the main
 * thread into parallel time and text lists. bindToVideoView starts a 200 ms polling loop that
 * looks up the current line, and destroy stops the loop and cancels the download. Until parsing
 * finishes, the lists are empty and the view shows nothing.
 */
package com.selsato.mobile.custom.subtitle.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.network.ServerRedirect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Shows the subtitle line of the moment under a video: the subtitles come from an .ass file (its
 * Dialogue lines), the moment from the bound VideoView, checked every 200 ms.
 */
public class SimpleSubtitleView extends AppCompatTextView {

    private static final long POLL_MS = 200;
    /**
     * One client shared by all instances, with the ServerRedirect interceptor applied to every
     * download.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerRedirect()).build();

    /**
     * Parsing and polling both run on this main-thread handler, so the lists are rebuilt and read
     * on the same thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * times.get(i) holds the start and end in ms for lines.get(i); both lists always grow
     * together.
     */
    private final List<long[]> times = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private VideoView videoView;
    private Call call;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Without a bound video the loop stops, because nothing reposts it.
            if (videoView == null) return;
            long position = videoView.getCurrentPosition();
            String text = "";
            // Linear scan where the first matching cue wins, so with overlapping cues the earlier
            // line in the file is shown; with no match the text becomes empty.
            for (int i = 0; i < times.size(); i++) {
                // The interval is half-open: at exactly the end time the line is no longer shown.
                if (position >= times.get(i)[0] && position < times.get(i)[1]) {
                    text = lines.get(i);
                    break;
                }
            }
            // Skips setText when the text is unchanged, avoiding a relayout every 200 ms.
            if (!text.contentEquals(getText())) setText(text);
            // Reschedules itself; bindToVideoView and destroy remove pending runs.
            handler.postDelayed(this, POLL_MS);
        }
    };

    public SimpleSubtitleView(Context context) {
        super(context);
    }

    public SimpleSubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 下载并解析 .ass 字幕
    public void setSubtitlePath(String url) {
        // Cancels the previous download and clears the old cues, so the previous subtitles
        // disappear at the next poll.
        if (call != null) call.cancel();
        times.clear();
        lines.clear();
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path, including a non-success
                // status.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) return;
                    // Reads the text on OkHttp's callback thread, then hands it to the main thread
                    // for parsing.
                    String content = body.string();
                    handler.post(() -> {
                        // This call is cancelled once a newer setSubtitlePath or destroy runs,
                        // which keeps stale content from replacing newer cues.
                        if (!call.isCanceled()) parse(content);
                    });
                }
            }
        });
    }

    public void bindToVideoView(VideoView videoView) {
        this.videoView = videoView;
        // Removing first keeps a single polling loop when bind is called again.
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void destroy() {
        handler.removeCallbacks(poll);
        if (call != null) call.cancel();
        videoView = null;
    }

    // Dialogue: Layer,Start,End,Style,Name,MarginL,MarginR,MarginV,Effect,Text
    private void parse(String content) {
        times.clear();
        lines.clear();
        // Splitting on an optional carriage return accepts both LF and CRLF files.
        for (String line : content.split("\r?\n")) {
            if (!line.startsWith("Dialogue:")) continue;
            // The limit of 10 keeps commas inside the text in the last field: "Dialogue:
            // 0,0:00:01.50,0:00:03.00,Default,,0,0,0,,Hi, there" gives fields[9] = "Hi, there".
            String[] fields = line.substring("Dialogue:".length()).split(",", 10);
            if (fields.length < 10) continue;
            long start = toMillis(fields[1].trim());
            long end = toMillis(fields[2].trim());
            // Lines with a time that cannot be parsed are dropped, so they never shift the pairing
            // of the two lists.
            if (start < 0 || end < 0) continue;
            times.add(new long[]{start, end});
            // Removes {...} override tags and turns the \N and \n escapes into real line breaks.
            lines.add(fields[9].replaceAll("\\{[^}]*\\}", "").replace("\\N", "\n").replace("\\n", "\n"));
        }
    }

    // h:mm:ss.cc
    private static long toMillis(String time) {
        try {
            String[] hms = time.split(":");
            // "0:01:02.50" gives (0 * 3600 + 1 * 60) * 1000 + round(2.5 * 1000) = 62500 ms.
            double seconds = Double.parseDouble(hms[2]);
            return (Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60) * 1000 + Math.round(seconds * 1000);
        } catch (RuntimeException e) {
            // Missing parts or bad numbers throw a runtime exception, and -1 tells parse to skip
            // the line.
            return -1;
        }
    }
}

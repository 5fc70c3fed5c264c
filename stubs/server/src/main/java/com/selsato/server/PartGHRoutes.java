// Stand-in for the game server: parts G and H (review reports and live games): the professional games on the live
// list (running, announced and finished), their positions, win rates and commentary, and the review reports of games.
package com.selsato.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paths under host + "/api/engine/" as api.ApiService names them (golives/..., explain/golives/..., games/report...). */
final class PartGHRoutes {
    private PartGHRoutes() {
    }

    /** One professional game on the live list; moves as SGF points ("pd"), black first. */
    static final class Live {
        final int id;
        final String name;
        final String pb;
        final String pw;
        final String pbCountry;
        final String pwCountry;
        final LocalDateTime start;
        final List<String> moves = new ArrayList<>();
        String result = "";
        int liveExplain;

        Live(int id, String name, String pb, String pw, String pbCountry, String pwCountry, LocalDateTime start) {
            this.id = id;
            this.name = name;
            this.pb = pb;
            this.pw = pw;
            this.pbCountry = pbCountry;
            this.pwCountry = pwCountry;
            this.start = start;
        }

        boolean finished() {
            return !result.isEmpty();
        }
    }

    /** The live games, newest first among the finished ones. */
    static final class Lives {
        final List<Live> all = new ArrayList<>();

        Lives() {
            LocalDateTime now = LocalDateTime.now().withNano(0);
            // the running game of the home page's live strip (part B's feed names it 301)
            Live running = new Live(301, "世界围棋锦标赛 决赛", "柯洁", "申真谞", "CN", "KR", now.minusHours(1));
            running.liveExplain = 1;
            addMoves(running, "pd dp pp dd fq cn qf nc qn jp");
            all.add(running);
            all.add(new Live(302, "名人战 第二局", "井山裕太", "一力辽", "JP", "JP", now.plusDays(1)));
            for (int i = 0; i < 12; i++) {
                Live past = new Live(280 - i, "围棋联赛 第" + (12 - i) + "轮", "棋手甲" + i, "棋手乙" + i, "CN", "CN",
                        now.minusDays(i + 1));
                addMoves(past, "pd dd pp dp qf nc fq cn");
                past.result = i % 2 == 0 ? "B+R" : "W+3.5";
                all.add(past);
            }
        }

        Live get(String id) {
            for (Live l : all) {
                if (String.valueOf(l.id).equals(id)) {
                    return l;
                }
            }
            return null;
        }
    }

    static void addMoves(Live l, String moves) {
        for (String m : moves.split(" ")) {
            l.moves.add(m);
        }
    }

    static final double KOMI = 7.5;

    /** The position after the first n moves of the game (19 x 19). */
    static GoEngine position(Live l, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(n, l.moves.size()); i++) {
            sb.append(i % 2 == 0 ? ";B[" : ";W[").append(l.moves.get(i)).append(']');
        }
        return GoEngine.fromMoves(19, sb.toString());
    }

    /** Black's win rate 0..1 after n moves, from black's lead by area. */
    static double blackWinRate(Live l, int n) {
        return Math.round(PartCRoutes.winrate(PartCRoutes.lead(position(l, n), GoEngine.BLACK, KOMI)) * 1000) / 1000.0;
    }

    static Lives lives(Req req) {
        return req.state().part(Lives.class, Lives::new);
    }

    static void register(Router r) {
        r.get("/api/engine/golives/all", PartGHRoutes::liveAll);
        r.get("/api/engine/golives/history", PartGHRoutes::liveHistory);
    }

    /** A game as a row of the live list (LiveListBean.LiveData). */
    static Map<String, Object> row(Live l) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("liveId", String.valueOf(l.id));
        d.put("name", l.name);
        d.put("pbName", l.pb);
        d.put("pwName", l.pw);
        d.put("pbCountry", l.pbCountry);
        d.put("pwCountry", l.pwCountry);
        d.put("pbPhotoFile", "");
        d.put("pwPhotoFile", "");
        d.put("liveExplain", l.liveExplain);
        d.put("moveNum", l.moves.size());
        d.put("winRate", blackWinRate(l, l.moves.size()));
        d.put("gameResult", l.result);
        d.put("startTime", PartBRoutes.dateTime(l.start));
        return d;
    }

    /** GET golives/all: data = [{liveMatch: row}] of the games not finished (running or announced). */
    static Reply liveAll(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            for (Live l : lives(req).all) {
                if (!l.finished()) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("liveMatch", row(l));
                    out.add(w);
                }
            }
        }
        return Reply.ok(out);
    }

    /** GET golives/history?page=&size=: data {matches: [row]} of the finished games, newest first, a page of size. */
    static Reply liveHistory(Req req) {
        int page = req.intParam("page", 0);
        int size = Math.max(1, req.intParam("size", 10));
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            List<Live> done = new ArrayList<>();
            for (Live l : lives(req).all) {
                if (l.finished()) {
                    done.add(l);
                }
            }
            done.sort((a, b) -> b.start.compareTo(a.start));
            for (int i = page * size; i < Math.min(done.size(), (page + 1) * size); i++) {
                out.add(row(done.get(i)));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("matches", out);
        return Reply.ok(d);
    }
}

// Stand-in for the game server: board recognition (a photographed board read into a position).
package com.selsato.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Base URL of these paths in the app: engineUrl = host + "/api/engine/". The recognition is plain but
 * computed from the picture: the board's grid is laid over the whole image (one cell per point) and each
 * point is read as black, white or empty by the brightness around it.
 */
public final class RecognitionRoutes {
    /** Mean brightness (0-255) under which a point holds a black stone, and over which a white one. */
    static final int BLACK_BELOW = 80;
    static final int WHITE_ABOVE = 200;

    /** The pictures sent for recognition, by board id. */
    public static final class Boards {
        public final Map<String, byte[]> images = new LinkedHashMap<>();
    }

    private RecognitionRoutes() {
    }

    static void register(Router r) {
        r.post("/api/engine/recognize/board/detection", RecognitionRoutes::detect);
        r.post("/api/engine/recognize/check_v3", RecognitionRoutes::detect);
        r.post("/api/engine/recognize/identify_v3", RecognitionRoutes::identify);
        r.get("/api/engine/recognize/image/{id}", RecognitionRoutes::image);
        r.post("/api/engine/recognize/kifu_rebuild", RecognitionRoutes::rebuild);
    }

    static Boards boards(State s) {
        return s.instance(Boards.class, Boards::new);
    }

    /**
     * POST recognize/board/detection (multipart image, width) and check_v3 (multipart photo, board_type),
     * logged in: keeps the picture; data {boardId, data: its four corners "[[x,y],...]"}. 6003 not logged in,
     * 9000 no picture that can be read.
     */
    static Reply detect(Req req) {
        if (req.user() == null) {
            return Reply.fail("6003", "请先登录");
        }
        byte[] bytes = req.parts.isEmpty() ? null : req.parts.get(0).bytes;
        BufferedImage img = read(bytes);
        if (img == null) {
            return Reply.fail("9000", "未识别到棋盘");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        Boards b = boards(req.state());
        synchronized (b) {
            b.images.put(id, bytes);
        }
        int w = img.getWidth(), h = img.getHeight();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("boardId", id);
        d.put("data", "[[0, 0], [" + w + ", 0], [" + w + ", " + h + "], [0, " + h + "]]");
        return Reply.ok(d);
    }

    /**
     * POST recognize/identify_v3 (form board_id, board_size): data {boardId, imageUrl, data: the position
     * as JSON {black: a move sequence that sets it up with black to move (black and white in turn, -1 a
     * pass), white: the same with white to move, dead: the stones without a liberty, ocr: the number on each point's stone, -1 none}}; a point is y * size + x.
     * 9000 unknown board.
     */
    static Reply identify(Req req) {
        String id = req.param("board_id", "");
        byte[] bytes;
        Boards b = boards(req.state());
        synchronized (b) {
            bytes = b.images.get(id);
        }
        BufferedImage img = read(bytes);
        if (img == null) {
            return Reply.fail("9000", "未识别到棋盘");
        }
        int size = req.intParam("board_size", 19);
        List<Integer> black = new ArrayList<>();
        List<Integer> white = new ArrayList<>();
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int v = brightness(img, (x + 0.5) * img.getWidth() / size, (y + 0.5) * img.getHeight() / size,
                        Math.max(1, img.getWidth() / size / 4));
                if (v < BLACK_BELOW) {
                    black.add(y * size + x);
                } else if (v > WHITE_ABOVE) {
                    white.add(y * size + x);
                }
            }
        }
        List<Integer> sequence = new ArrayList<>();
        for (int i = 0; i < Math.max(black.size(), white.size()); i++) {
            sequence.add(i < black.size() ? black.get(i) : -1);
            if (i < white.size() || i < black.size() - 1) {
                sequence.add(i < white.size() ? white.get(i) : -1);
            }
        }
        Map<String, Object> kifu = new LinkedHashMap<>();
        // the side to move follows the length: black after an even one, white after an odd one (a pass ends it where needed)
        List<Integer> whiteToMove = new ArrayList<>(sequence);
        if (whiteToMove.size() % 2 == 0) {
            whiteToMove.add(-1);
        } else {
            sequence.add(-1);
        }
        kifu.put("black", sequence);
        kifu.put("white", whiteToMove);
        // the stones of the photo that have no liberty (the app marks them red and refuses the position)
        GoEngine board = new GoEngine(size);
        black.forEach(p -> board.setup(GoEngine.BLACK, p % size, p / size));
        white.forEach(p -> board.setup(GoEngine.WHITE, p % size, p / size));
        List<Integer> dead = new ArrayList<>();
        for (int p : sequence) {
            if (p >= 0 && board.liberties(p) == 0) {
                dead.add(p);
            }
        }
        kifu.put("dead", dead);
        // the number printed on each point's stone (-1: none): a plain reading numbers the stones in the
        // order of the set-up, 1 for the first
        int[] ocr = new int[size * size];
        java.util.Arrays.fill(ocr, -1);
        int n = 0;
        for (int p : sequence) {
            n++;
            if (p >= 0) {
                ocr[p] = n;
            }
        }
        kifu.put("ocr", ocr);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("boardId", id);
        d.put("imageUrl", req.server().url() + "api/engine/recognize/image/" + id);
        d.put("data", Json.write(kifu));
        return Reply.ok(d);
    }

    /**
     * POST recognize/kifu_rebuild ({"pics": one string per photo, 361 cells "e" empty, "b"/"w" a stone without a
     * number, "b12"/"w13" a numbered one}): data {success, moves: the numbered stones in their order (-1 where a
     * number is missing), placements: the stones without a number, next_move: the next number, confidence}.
     */
    static Reply rebuild(Req req) {
        Map<Integer, Integer> byNumber = new java.util.TreeMap<>();
        java.util.Set<Integer> placements = new java.util.TreeSet<>();
        for (com.google.gson.JsonElement pic : req.jsonObject().getAsJsonArray("pics")) {
            String[] cells = pic.getAsString().split(",");
            for (int p = 0; p < cells.length; p++) {
                String c = cells[p].trim();
                if (c.length() > 1) {
                    byNumber.put(Integer.parseInt(c.substring(1)), p);
                } else if (c.equals("b") || c.equals("w")) {
                    placements.add(p);
                }
            }
        }
        int last = byNumber.isEmpty() ? 0 : ((java.util.TreeMap<Integer, Integer>) byNumber).lastKey();
        int[] moves = new int[last];
        for (int i = 0; i < last; i++) {
            moves[i] = byNumber.getOrDefault(i + 1, -1);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("success", last > 0);
        d.put("moves", moves);
        d.put("next_move", last + 1);
        d.put("placements", placements);
        d.put("confidence", byNumber.size() == last ? 1.0 : (double) byNumber.size() / Math.max(1, last));
        return Reply.ok(d);
    }

    /** GET recognize/image/{id}: the picture as it was sent. */
    static Reply image(Req req) {
        Boards b = boards(req.state());
        byte[] bytes;
        synchronized (b) {
            bytes = b.images.get(req.pathParams().get("id"));
        }
        return bytes == null ? Reply.notFound("image") : new Reply(200, "image/png", bytes);
    }

    private static BufferedImage read(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /** Mean brightness of the square of half-width r around (cx, cy). */
    private static int brightness(BufferedImage img, double cx, double cy, int r) {
        long sum = 0;
        int n = 0;
        for (int y = (int) cy - r; y <= (int) cy + r; y++) {
            for (int x = (int) cx - r; x <= (int) cx + r; x++) {
                if (x < 0 || y < 0 || x >= img.getWidth() || y >= img.getHeight()) {
                    continue;
                }
                int rgb = img.getRGB(x, y);
                sum += (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                n++;
            }
        }
        return n == 0 ? 0 : (int) (sum / n);
    }
}

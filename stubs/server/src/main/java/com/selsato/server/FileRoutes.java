// Stand-in for the game server: the static files of the assets hosts that the app builds from what the stand-in names
// (course covers, teachers' photos, the players' default pictures, the news icon, a course video's subtitles): a plain
// picture a file, one colour each, and a subtitle file with one line.
package com.selsato.server;

import java.util.List;
import java.util.Map;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(Router r) {
        r.get("/{file}", FileRoutes::courseCover);
        r.get("/teacher/{file}", FileRoutes::teacherPhoto);
        r.get("/user/photo/upload/{file}", req -> req.param("file").matches("(sys_[0-9]+(_black|_white)?|dyn_(black|white)_[0-9]+)\\.png")
                ? picture(req.param("file"), 64, 64) : Reply.notFound(req.param("file")));
        r.get("/img/app/{file}", req -> "news.png".equals(req.param("file")) ? picture("news", 48, 48) : Reply.notFound(req.param("file")));
        r.get("/course_ass/{file}", FileRoutes::subtitles);
    }

    /** GET /{name}.png, /{name}_app.png: the cover of a course whose options name the picture (options_img_name, goods_imgs). */
    static Reply courseCover(Req req) {
        String file = req.param("file");
        String name = file.replaceFirst("(_app)?\\.png$", "");
        if (name.equals(file)) {
            return Reply.notFound(file);
        }
        CourseRoutes.Courses c = CourseRoutes.courses(req.state());
        synchronized (c) {
            for (List<Map<String, Object>> options : c.options.values()) {
                for (Map<String, Object> o : options) {
                    if (String.valueOf(o.get("optionsDetail")).contains("\"" + name + "\"")) {
                        return picture(name, 320, 180);
                    }
                }
            }
        }
        return Reply.notFound(file);
    }

    /** GET /teacher/{photo}_1.jpg (the list), {photo}_2.jpg (the teacher's page): a teacher's photo. */
    static Reply teacherPhoto(Req req) {
        String file = req.param("file");
        for (String photo : CourseRoutes.TEACHER_PHOTOS) {
            if (file.equals(photo + "_1.jpg") || file.equals(photo + "_2.jpg")) {
                return picture(photo, 96, 96);
            }
        }
        return Reply.notFound(file);
    }

    /** GET /course_ass/{section}.ass: the subtitles of a course's video section (its mediaPath with .ass for .mp4). */
    static Reply subtitles(Req req) {
        String id = req.param("file").replaceFirst("\\.ass$", "");
        CourseRoutes.Courses c = CourseRoutes.courses(req.state());
        synchronized (c) {
            for (List<Map<String, Object>> sections : c.sections.values()) {
                for (Map<String, Object> s : sections) {
                    if (String.valueOf(s.get("id")).equals(id)) {
                        return Reply.text(200, "text/plain; charset=utf-8", "[Script Info]\nScriptType: v4.00+\n\n[Events]\n"
                                + "Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n"
                                + "Dialogue: 0,0:00:00.00,0:10:00.00,Default,,0,0,0,," + s.get("sectionName") + "\n");
                    }
                }
            }
        }
        return Reply.notFound(req.param("file"));
    }

    /** A PNG of w x h in one colour, chosen by the name. */
    static Reply picture(String name, int w, int h) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return png(img);
    }

    /** The picture as a PNG answer. */
    static Reply png(java.awt.image.BufferedImage img) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}

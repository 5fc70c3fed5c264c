// Stand-in for the game server: the profile endpoints (the user's own profile fields, the robot board's pairing code and scan record).
package com.selsato.server;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Paths under userUrl = host + "/api/user/" and the engine host's "/api/engine/". */
public final class ProfileRoutes {

    /** The robot board (sense robot) a user paired by scanning the app's code. */
    public static final class RobotScan {
        public String deviceId;
        public String planType;
        public LocalDateTime start;
        public LocalDateTime end;
    }

    /** Pairing codes handed out (code -> username) and each user's last scan. */
    public static final class Robots {
        public final Map<String, String> codes = new LinkedHashMap<>();
        public final Map<String, RobotScan> scans = new LinkedHashMap<>();

        /** What the robot does when it reads a code the app showed: the code's user gets the scan record; false for an unknown code. */
        public synchronized boolean scan(String code, String deviceId, String planType, int days) {
            String username = codes.remove(code);
            if (username == null) {
                return false;
            }
            RobotScan r = new RobotScan();
            r.deviceId = deviceId;
            r.planType = planType;
            r.start = LocalDateTime.now();
            r.end = r.start.plusDays(days);
            scans.put(username, r);
            return true;
        }
    }

    /** Each user's region (country, province, city) as the region screen saves it, and birthday as the profile page sends it. */
    public static final class Locations {
        public final Map<String, String[]> byUser = new LinkedHashMap<>();
        public final Map<String, String> birthdays = new LinkedHashMap<>();
        /** The photos users uploaded, by file name (served under /user_photo/ beside the system avatars). */
        public final Map<String, byte[]> photos = new LinkedHashMap<>();
    }

    /** The avatars the server offers (infos/photo/file/list), served under the assets host's /user_photo/. */
    static final int SYSTEM_PHOTOS = 6;
    static final String PHOTO_URL = "https://assets.example/user_photo/";

    private ProfileRoutes() {
    }

    static void register(Router r) {
        r.post("/api/user/infos/nickname/{username}", ProfileRoutes::setNickname);
        r.get("/api/user/infos/gender/{username}", req -> Reply.ok(self(req).gender));
        r.post("/api/user/infos/gender/{username}", ProfileRoutes::setGender);
        r.get("/api/user/infos/signature/{username}", req -> Reply.ok(self(req).signature));
        r.post("/api/user/infos/signature/{username}", ProfileRoutes::setSignature);
        r.get("/api/user/infos/location/{username}", ProfileRoutes::location);
        r.post("/api/user/infos/location/{username}", ProfileRoutes::setLocation);
        r.post("/api/user/infos/birthday/{username}", ProfileRoutes::setBirthday);
        r.get("/api/user/infos/birthday/{username}", ProfileRoutes::birthday);
        r.get("/api/engine/infos/photo/file/list", req -> {
            java.util.List<String> urls = new java.util.ArrayList<>();
            for (int i = 0; i < SYSTEM_PHOTOS; i++) {
                urls.add(PHOTO_URL + "sys_" + i + ".png");
            }
            return Reply.ok(urls);
        });
        r.post("/api/engine/infos/photo/file/update/{username}", ProfileRoutes::choosePhoto);
        r.post("/api/engine/infos/photo/file/{username}", ProfileRoutes::uploadPhoto);
        r.get("/user_photo/{file}", ProfileRoutes::photo);
        r.get("/api/engine/sense_robot/scan/code", ProfileRoutes::robotCode);
        r.get("/api/engine/sense_robot/latest/info", ProfileRoutes::robotInfo);
        // the Me tab's notices of running activities (top-up offers): none here
        r.get("/api/engine/activity/notice/list", req -> Reply.ok(new java.util.ArrayList<>()));
    }

    public static Robots robots(State s) {
        return s.instance(Robots.class, Robots::new);
    }

    private static State.User self(Req req) {
        return req.requireSelf(req.pathParams().get("username"));
    }

    /** POST infos/nickname/{username} (form new_nickname): 6021 for an empty or too long name (over 12). */
    static Reply setNickname(Req req) {
        State.User u = self(req);
        String name = req.param("new_nickname", "").trim();
        if (name.isEmpty() || name.length() > 12) {
            return Reply.fail("6021", "昵称长度不符");
        }
        synchronized (req.state()) {
            u.nickname = name;
        }
        return Reply.ok();
    }

    /** POST infos/gender/{username} (form gender: 1 man, 2 woman). */
    static Reply setGender(Req req) {
        State.User u = self(req);
        int gender = req.intParam("gender", 0);
        if (gender != 1 && gender != 2) {
            return Reply.fail("6001", "性别只能是男或女");
        }
        synchronized (req.state()) {
            u.gender = gender;
        }
        return Reply.ok();
    }

    /** POST infos/signature/{username} (form signature): 6021 over 30 characters. */
    static Reply setSignature(Req req) {
        State.User u = self(req);
        String sign = req.param("signature", "");
        if (sign.length() > 30) {
            return Reply.fail("6021", "签名过长");
        }
        synchronized (req.state()) {
            u.signature = sign;
        }
        return Reply.ok();
    }

    public static Locations locations(State s) {
        return s.instance(Locations.class, Locations::new);
    }

    /** GET infos/location/{username}: data {country, province, city} (empty strings when never set). */
    static Reply location(Req req) {
        State.User u = self(req);
        Locations locations = locations(req.state());
        String[] l;
        synchronized (locations) {
            l = locations.byUser.getOrDefault(u.username, new String[]{u.country, "", ""});
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("country", l[0]);
        d.put("province", l[1]);
        d.put("city", l[2]);
        return Reply.ok(d);
    }

    /** POST infos/location/{username} (form country, province, city): 6001 without a country. */
    static Reply setLocation(Req req) {
        State.User u = self(req);
        String country = req.param("country", "");
        if (country.isEmpty()) {
            return Reply.fail("6001", "请选择国家或地区");
        }
        Locations locations = locations(req.state());
        synchronized (req.state()) {
            u.country = country;
        }
        synchronized (locations) {
            locations.byUser.put(u.username, new String[]{country, req.param("province", ""), req.param("city", "")});
        }
        return Reply.ok();
    }

    /** POST infos/birthday/{username} (form birthday "yyyy-MM-dd hh:mm:ss"): 6001 without one. */
    static Reply setBirthday(Req req) {
        State.User u = self(req);
        String birthday = req.param("birthday", "");
        if (birthday.isEmpty()) {
            return Reply.fail("6001", "请选择生日");
        }
        Locations locations = locations(req.state());
        synchronized (locations) {
            locations.birthdays.put(u.username, birthday);
        }
        return Reply.ok();
    }

    /** GET infos/birthday/{username}: data {date, time} of the saved birthday, null when none was saved. */
    static Reply birthday(Req req) {
        State.User u = self(req);
        Locations locations = locations(req.state());
        String b;
        synchronized (locations) {
            b = locations.birthdays.get(u.username);
        }
        if (b == null) {
            return Reply.ok(null);
        }
        return Reply.ok(OnlinePlayRoutes.time(java.time.LocalDate.parse(b.substring(0, 10)).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
    }

    /** POST infos/photo/file/update/{username} (photo_file: a system avatar's file name): data the avatar's URL; 6001 for another name. */
    static Reply choosePhoto(Req req) {
        State.User u = self(req);
        String file = req.param("photo_file", "");
        if (!file.matches("sys_[0-" + (SYSTEM_PHOTOS - 1) + "]\\.png")) {
            return Reply.fail("6001", "头像不存在");
        }
        synchronized (req.state()) {
            u.photo = PHOTO_URL + file;
        }
        return Reply.ok(PHOTO_URL + file);
    }

    /** POST infos/photo/file/{username} (multipart photo_file): the picture becomes the user's avatar; data its URL. */
    static Reply uploadPhoto(Req req) {
        State.User u = self(req);
        if (req.parts.isEmpty() || req.parts.get(0).bytes.length == 0) {
            return Reply.fail("6001", "请选择照片");
        }
        Locations locations = locations(req.state());
        String file;
        synchronized (locations) {
            file = "u" + u.userCode + "_" + (locations.photos.size() + 1) + ".jpg";
            locations.photos.put(file, req.parts.get(0).bytes);
        }
        synchronized (req.state()) {
            u.photo = PHOTO_URL + file;
        }
        return Reply.ok(PHOTO_URL + file);
    }

    /** GET /user_photo/{file}: an uploaded photo, or a system avatar (a plain square, a colour each). */
    static Reply photo(Req req) {
        String file = req.param("file");
        Locations locations = locations(req.state());
        synchronized (locations) {
            if (locations.photos.containsKey(file)) {
                return new Reply(200, "image/jpeg", locations.photos.get(file));
            }
        }
        if (!file.matches("sys_[0-9]+(_black|_white)?\\.png")) {
            return Reply.notFound("photo");
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB(Integer.parseInt(file.replaceAll("_(black|white)|\\D", "")) / (float) SYSTEM_PHOTOS, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return FileRoutes.png(img);
    }

    /** GET sense_robot/scan/code: a new pairing code for the user (the app draws it as a QR code). */
    static Reply robotCode(Req req) {
        State.User u = req.requireUser();
        String code = UUID.randomUUID().toString().replace("-", "");
        Robots robots = robots(req.state());
        synchronized (robots) {
            robots.codes.put(code, u.username);
        }
        return Reply.ok(code);
    }

    /** GET sense_robot/latest/info: the user's last robot scan, or data null when there is none. */
    static Reply robotInfo(Req req) {
        State.User u = req.requireUser();
        Robots robots = robots(req.state());
        RobotScan scan;
        synchronized (robots) {
            scan = robots.scans.get(u.username);
        }
        if (scan == null) {
            return Reply.ok(null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("deviceId", scan.deviceId);
        d.put("planType", scan.planType);
        d.put("startDate", HomeRoutes.dateTime(scan.start).get("date"));
        d.put("endDate", HomeRoutes.dateTime(scan.end).get("date"));
        return Reply.ok(d);
    }
}

// Stand-in for the game server: the account endpoints beyond the start's (password change, account deletion, a new phone number, QR login of the web page, WeChat sign-in after WeChat's answer).
package com.selsato.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** Base URL of these paths in the app: authUrl = host + "/api/auth/". */
public final class AccountRoutes {
    /** The DES key the app signs a scanned code's uuid with (utils.DesUtil). */
    static final String SIGN_KEY = "YOUR_DES_KEY";
    /** A QR code of the web page is valid this long. */
    static final long QR_LIFETIME_MS = 5 * 60 * 1000L;

    /** One QR login code of the web page: state 0 waiting, 1 scanned, 2 confirmed, 3 cancelled. */
    public static final class QrLogin {
        public final String uuid;
        public final long created = System.currentTimeMillis();
        public int state;
        public String username;
        /** The web page's token once the app has confirmed. */
        public String accessToken;

        QrLogin(String uuid) {
            this.uuid = uuid;
        }
    }

    /** The QR login codes, by uuid. */
    public static final class QrLogins {
        public final Map<String, QrLogin> codes = new LinkedHashMap<>();

        /** A new code, as the web page asks for one; its QR text is "selsato_url&&&" + uuid. */
        public synchronized QrLogin create() {
            QrLogin q = new QrLogin(UUID.randomUUID().toString().replace("-", ""));
            codes.put(q.uuid, q);
            return q;
        }

        /** The code if it is known, not cancelled and not expired; else null. */
        public synchronized QrLogin live(String uuid) {
            QrLogin q = uuid == null ? null : codes.get(uuid);
            if (q == null || q.state == 3 || System.currentTimeMillis() - q.created > QR_LIFETIME_MS) {
                return null;
            }
            return q;
        }
    }

    private AccountRoutes() {
    }

    static void register(Router r) {
        r.post("/api/auth/passwords/reset", AccountRoutes::resetPassword);
        r.post("/api/auth/delete/{username}", AccountRoutes::deleteAccount);
        r.post("/api/auth/username/update/{username}", AccountRoutes::changePhone);
        r.post("/api/auth/scan/code", AccountRoutes::newQrCode);
        r.get("/api/auth/scan/userinfo", AccountRoutes::scanUserInfo);
        r.post("/api/auth/scan/state", AccountRoutes::scanState);
        r.get("/api/auth/scan/state", AccountRoutes::qrState);
        r.get("/sns/oauth2/access_token", AccountRoutes::wxAccessToken);
        r.delete("/api/auth/scan/code", AccountRoutes::cancelScan);
    }

    /** WeChat sign-ins: openid -> the username of the account it is bound to. */
    static final class WeChat {
        final Map<String, String> bound = new LinkedHashMap<>();
    }

    /**
     * GET sns/oauth2/access_token?appid=&secret=&code=&grant_type=authorization_code: WeChat's exchange of the code its
     * answer to the app's sign-in carried (WeChat itself is not here; a code names its WeChat user): {access_token,
     * expires_in, refresh_token, openid, scope}; no code: {errcode 40029, errmsg}.
     */
    static Reply wxAccessToken(Req req) {
        String code = req.param("code", "");
        Map<String, Object> m = new LinkedHashMap<>();
        if (code.isEmpty()) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
            return Reply.json(m);
        }
        m.put("access_token", "wx-at-" + code);
        m.put("expires_in", 7200);
        m.put("refresh_token", "wx-rt-" + code);
        m.put("openid", "wx-" + code);
        m.put("scope", "snsapi_userinfo");
        return Reply.json(m);
    }

    /**
     * The account an oauth/token wx_openid grant logs in: the one its wx_openid is bound to. With username and
     * sms_code (the guided sign-in after WeChat) a right code first binds the openid to that account. Null if none.
     */
    static State.User wxUser(Req req) {
        State s = req.state();
        String openid = req.param("wx_openid", "");
        WeChat w = s.instance(WeChat.class, WeChat::new);
        synchronized (s) {
            String name = req.param("username");
            if (!openid.isEmpty() && name != null && s.user(name) != null && s.checkSmsCode(name, req.param("sms_code"))) {
                w.bound.put(openid, name);
            }
            String bound = w.bound.get(openid);
            return bound == null ? null : s.user(bound);
        }
    }

    public static QrLogins qrLogins(State s) {
        return s.instance(QrLogins.class, QrLogins::new);
    }

    /** POST passwords/reset (own; form username, password, new_password): 6005 wrong password, 6021 empty new one. */
    static Reply resetPassword(Req req) {
        State s = req.state();
        State.User u = req.requireSelf(AuthRoutes.username(req));
        String pw = req.param("new_password", "");
        synchronized (s) {
            if (!u.password.equals(req.param("password"))) {
                return Reply.fail("6005", "密码错误");
            }
            if (pw.isEmpty()) {
                return Reply.fail("6021", "密码不能为空");
            }
            u.password = pw;
        }
        return Reply.ok("Success");
    }

    /** POST delete/{username} (own; form code from sms/code/delete): removes the account; 6051 wrong code. */
    static Reply deleteAccount(Req req) {
        State s = req.state();
        State.User u = req.requireSelf(AuthRoutes.username(req));
        if (!s.checkSmsCode(u.username, req.param("code"))) {
            return Reply.fail("6051", "验证码错误");
        }
        s.deleteUser(u.username);
        return Reply.ok("Success");
    }

    /**
     * POST username/update/{phone} (form username, area, password, new_username, new_area, code from
     * sms/code/update): the account moves to the new number with its password, name and holdings (it
     * gets a new user code) and its tokens end. 6005 wrong password, 6008 the number has an account,
     * 6004 wrong code.
     */
    static Reply changePhone(Req req) {
        State s = req.state();
        String oldName = State.username(req.param("area", "0086"), req.param("username", ""));
        String newName = State.username(req.param("new_area", "0086"), req.param("new_username", ""));
        State.User u = s.user(oldName);
        if (u == null) {
            return Reply.fail("6006", "账号不存在");
        }
        synchronized (s) {
            if (!u.password.equals(req.param("password"))) {
                return Reply.fail("6005", "用户名或密码错误");
            }
        }
        if (s.user(newName) != null) {
            return Reply.fail("6008", "该手机号已绑定");
        }
        String code = req.param("code");
        if (!s.checkSmsCode(oldName, code) && !s.checkSmsCode(newName, code)) {
            return Reply.fail("6004", "验证码错误");
        }
        synchronized (s) {
            State.User n = s.register(newName, u.password, u.nickname);
            n.photo = u.photo;
            n.photoFile = u.photoFile;
            n.gender = u.gender;
            n.signature = u.signature;
            n.country = u.country;
            n.address = u.address;
            n.level = u.level;
            n.goalDifference = u.goalDifference;
            n.challengeLevel = u.challengeLevel;
            n.highestLevel = u.highestLevel;
            n.balance = u.balance;
            n.items.putAll(u.items);
            n.cardPlanId = u.cardPlanId;
            n.cardRemainTime = u.cardRemainTime;
            n.cardEndTime = u.cardEndTime;
            s.deleteUser(oldName);
        }
        return Reply.ok("Success");
    }

    /** POST scan/code (the web page): data {uuid, qrcode}. */
    static Reply newQrCode(Req req) {
        QrLogin q = qrLogins(req.state()).create();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uuid", q.uuid);
        d.put("qrcode", "selsato_url&&&" + q.uuid);
        return Reply.ok(d);
    }

    /** GET scan/userinfo?username=&uuid= (logged in): the code is scanned; data {nickname, photo} of the user. 6016 unknown or expired code. */
    static Reply scanUserInfo(Req req) {
        State.User u = req.requireUser();
        QrLogins qs = qrLogins(req.state());
        synchronized (qs) {
            QrLogin q = qs.live(req.param("uuid"));
            if (q == null) {
                return Reply.fail("6016", "二维码已失效");
            }
            q.state = 1;
            q.username = u.username;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("nickname", u.nickname);
            d.put("photo", u.photo);
        }
        return Reply.ok(d);
    }

    /** POST scan/state (logged in; form state 1 scanned / 2 confirmed, signature = the uuid signed as utils.DesUtil does): 6016 unknown or expired code. */
    static Reply scanState(Req req) {
        State.User u = req.requireUser();
        QrLogins qs = qrLogins(req.state());
        int state = req.intParam("state", 1);
        synchronized (qs) {
            QrLogin q = qs.live(unsign(req.param("signature")));
            if (q == null) {
                return Reply.fail("6016", "二维码已失效");
            }
            q.state = state;
            q.username = u.username;
            if (state == 2) {
                q.accessToken = req.state().issueTokens(u)[0];
            }
        }
        return Reply.ok("Success");
    }

    /** GET scan/state?uuid= (the web page polls): data {state, username, access_token}; 6016 unknown or expired code. */
    static Reply qrState(Req req) {
        QrLogins qs = qrLogins(req.state());
        synchronized (qs) {
            QrLogin q = qs.live(req.param("uuid"));
            if (q == null) {
                return Reply.fail("6016", "二维码已失效");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("state", q.state);
            d.put("username", q.username);
            d.put("access_token", q.accessToken);
            return Reply.ok(d);
        }
    }

    /** DELETE scan/code?uuid= (the app cancels): the code is cancelled. */
    static Reply cancelScan(Req req) {
        QrLogins qs = qrLogins(req.state());
        synchronized (qs) {
            QrLogin q = qs.live(req.param("uuid"));
            if (q != null) {
                q.state = 3;
            }
        }
        return Reply.ok("Success");
    }

    /** The uuid in a signature (Base64 of DES with the app's key); null if it is not one. */
    static String unsign(String signature) {
        if (signature == null) {
            return null;
        }
        try {
            Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8))));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(signature)), StandardCharsets.UTF_8);
        } catch (Exception | Error e) {
            return null;
        }
    }
}

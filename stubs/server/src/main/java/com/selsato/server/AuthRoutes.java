// Stand-in for the game server: accounts and sign-in under /api/auth/ (SMS codes, register, OAuth token, token check, passwords).
package com.selsato.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Base URL of these paths in the app: AUTH_URL / authUrl = host + "/api/auth/". */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(Router r) {
        r.get("/api/auth/sms/code", AuthRoutes::smsCode);
        r.get("/api/auth/sms/code/reset", AuthRoutes::smsCodeExisting);
        r.get("/api/auth/sms/code/delete", AuthRoutes::smsCodeExisting);
        r.post("/api/auth/sms/code/update", AuthRoutes::smsCode);
        r.get("/api/auth/sms/verify", AuthRoutes::smsVerify);
        r.post("/api/auth/register", AuthRoutes::register);
        r.post("/api/auth/oauth/token", AuthRoutes::token);
        r.post("/api/auth/oauth/check_token", AuthRoutes::checkToken);
        r.get("/api/auth/oauth/check_token", AuthRoutes::checkToken);
        r.post("/api/auth/passwords/forget", AuthRoutes::forgotPassword);
    }

    /** The username a request names: "username" already in "0086-138..." form, or phone + "area". */
    static String username(Req req) {
        String name = req.param("username", "");
        if (name.contains("-")) {
            return name.replace("+", "").trim();
        }
        return State.username(req.param("area", "0086"), name);
    }

    /** GET sms/code?username=PHONE&area=0086&login=true|false: keeps a new code for the phone (read it with State.lastSmsCode). */
    static Reply smsCode(Req req) {
        String phone = req.param("username", "");
        if (phone.isEmpty()) {
            return Reply.fail("6005", "用户名不能为空");
        }
        req.state().sendSmsCode(username(req));
        return Reply.ok("Success");
    }

    /** GET sms/code/reset (forgotten or changed password): only for an account that exists (else 6006). */
    static Reply smsCodeExisting(Req req) {
        State.User self = req.user();
        String name = req.param("username") == null && self != null ? self.username : username(req);
        if (req.state().user(name) == null) {
            return Reply.fail("6006", "账号不存在");
        }
        req.state().sendSmsCode(name);
        return Reply.ok("Success");
    }

    /** GET sms/verify?username=&area=&code=: data "6007" wrong code, "6012" right code but no account yet, "Success" right code and account. */
    static Reply smsVerify(Req req) {
        String name = username(req);
        if (!req.state().checkSmsCode(name, req.param("code"))) {
            return Reply.ok("6007");
        }
        return Reply.ok(req.state().user(name) == null ? "6012" : "Success");
    }

    /** POST register (form username=0086-138..., password, code, nickname): data "Success", or 6051 invalid code / 6024 already registered. */
    static Reply register(Req req) {
        String name = username(req);
        State s = req.state();
        if (!s.checkSmsCode(name, req.param("code"))) {
            return Reply.fail("6051", "invalid code");
        }
        if (s.user(name) != null) {
            return Reply.fail("6024", "username already register");
        }
        String password = req.param("password", "");
        if (password.isEmpty() || "null".equals(password)) {
            return Reply.fail("6021", "密码不能为空");
        }
        s.register(name, password, req.param("nickname"));
        return Reply.ok("Success");
    }

    /**
     * POST oauth/token, form grant_type = password (username, password) | sms_code (username, sms_code) |
     * refresh_token (refresh_token) | wx_openid (wx_openid, AccountRoutes.wxUser; not bound: HTTP 400). Success is the OAuth answer plus the
     * user's fields; a wrong password or code answers code 6005, an unknown account 6006 (HTTP 200, as
     * the login screens read it), a disabled account status 1.
     */
    static Reply token(Req req) {
        State s = req.state();
        String grant = req.param("grant_type", "password");
        State.User u;
        switch (grant) {
            case "password":
                u = s.user(username(req));
                if (u == null) {
                    return Reply.fail("6006", "账号不存在");
                }
                synchronized (s) {
                    if (!u.password.equals(req.param("password"))) {
                        return Reply.fail("6005", "用户名或密码错误");
                    }
                }
                break;
            case "sms_code":
                u = s.user(username(req));
                if (!s.checkSmsCode(username(req), req.param("sms_code"))) {
                    return Reply.fail("6005", "验证码错误");
                }
                if (u == null) {
                    return Reply.fail("6006", "账号不存在");
                }
                break;
            case "refresh_token":
                u = s.userByRefreshToken(req.param("refresh_token"));
                if (u == null) {
                    return Reply.json(400, error("invalid_token", "Invalid refresh token"));
                }
                break;
            case "wx_openid":
                u = AccountRoutes.wxUser(req);
                if (u == null) {
                    return Reply.json(400, error("invalid_grant", "WeChat account not bound"));
                }
                break;
            default:
                return Reply.fail("6006", "暂不支持" + grant + "登录");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (s) {
            if (u.status != 0) {
                m.put("code", "6016");
                m.put("msg", "account disabled");
                m.put("status", u.status);
                return Reply.json(m);
            }
        }
        String[] t = s.issueTokens(u);
        m.put("code", Reply.OK);
        m.put("msg", "success");
        m.put("access_token", t[0]);
        m.put("token_type", "bearer");
        m.put("refresh_token", t[1]);
        m.put("expires_in", s.tokenLifetimeSeconds);
        m.put("scope", req.param("scope", "any"));
        synchronized (s) {
            m.put("username", u.username);
            m.put("userCode", u.userCode);
            m.put("usercode", u.userCode);
            m.put("nickname", u.nickname);
            m.put("photo", u.photo);
            m.put("photoFile", u.photoFile);
            m.put("status", u.status);
        }
        return Reply.json(m);
    }

    /**
     * POST oauth/check_token (token=..., else the request's own token): the token's facts (active, exp,
     * username, user_name, usercode, nickname, ...), or HTTP 400 {"error":"invalid_token"} for an unknown one.
     */
    static Reply checkToken(Req req) {
        String token = req.param("token", req.token());
        State s = req.state();
        State.User u = s.userByToken(token);
        if (u == null) {
            return Reply.json(400, error("invalid_token", "Token was not recognised"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        synchronized (s) {
            m.put("active", true);
            m.put("exp", System.currentTimeMillis() / 1000 + s.tokenLifetimeSeconds);
            m.put("username", u.username);
            m.put("user_name", u.username);
            m.put("usercode", u.userCode);
            m.put("nickname", u.nickname);
            m.put("photo", u.photo);
            m.put("photoFile", u.photoFile);
            m.put("client_id", req.param("client_id", "selsato_phone"));
            m.put("authorities", List.of("ROLE_USER"));
            m.put("scope", List.of("any"));
            m.put("role", "user");
        }
        return Reply.json(m);
    }

    /** POST passwords/forget (username=0086-138..., code, new_password): sets the password; 6051 wrong code, 6006 no account. */
    static Reply forgotPassword(Req req) {
        State s = req.state();
        String name = username(req);
        State.User u = s.user(name);
        if (u == null) {
            return Reply.fail("6006", "账号不存在");
        }
        if (!s.checkSmsCode(name, req.param("code"))) {
            return Reply.fail("6051", "验证码错误");
        }
        String pw = req.param("new_password", req.param("password", ""));
        if (pw.isEmpty()) {
            return Reply.fail("6021", "密码不能为空");
        }
        synchronized (s) {
            u.password = pw;
        }
        s.revokeTokens(name);
        return Reply.ok("Success");
    }

    static Map<String, Object> error(String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        return m;
    }
}

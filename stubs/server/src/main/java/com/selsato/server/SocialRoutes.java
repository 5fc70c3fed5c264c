// Stand-in for the game server: online status, devices, profiles, follows counts and unread messages under /api/social/.
package com.selsato.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base URL of these paths in the app: SOCIAL_URL / socialUrl / PLAY_BASE_URL = host + "/api/social/". */
final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(Router r) {
        r.get("/api/social/wsuser/{user_code}", SocialRoutes::status);
        r.post("/api/social/wsuser/status/{user_code}", SocialRoutes::setStatus);
        r.post("/api/social/wsuser/multi/{user_code}", SocialRoutes::multi);
        r.get("/api/social/gamezone/user/{user_code}", SocialRoutes::profile);
        r.get("/api/social/gamezone/user/options/{user_code}", SocialRoutes::options);
        r.post("/api/social/gamezone/user/options/{user_code}", SocialRoutes::setOptions);
        r.get("/api/social/follow/count/user_code/{user_code}", SocialRoutes::followCount);
        r.get("/api/social/chat/group/message/count/{user_code}", SocialRoutes::unread);
    }

    /** GET wsuser/{user_code}: data = the user's status (WsUserBean: userCode, nickname, level, crown, appUserStatus, appConnectionStatus, web*...). */
    static Reply status(Req req) {
        State.User u = UserRoutes.named(req, "user_code");
        return Reply.ok(wsUser(req, u));
    }

    static Map<String, Object> wsUser(Req req, State.User u) {
        boolean online = req.stomp().isConnected(u.userCode);
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("id", Long.parseLong(u.userCode));
            d.put("userCode", u.userCode);
            d.put("nickname", u.nickname);
            d.put("photoFile", u.photoFile);
            d.put("level", u.level);
            d.put("crown", u.crown);
            d.put("score", u.score);
            d.put("winNum", u.winNum);
            d.put("loseNum", u.loseNum);
            d.put("drawNum", u.drawNum);
            d.put("gender", u.gender);
            d.put("appUserStatus", u.appUserStatus);
            d.put("appUserStatusDetail", u.appUserStatusDetail);
            d.put("appConnectionStatus", online ? 1 : 0);
            d.put("appDeviceType", u.appDeviceType);
            d.put("appSubscribeStatus", online ? 1 : 0);
            d.put("webUserStatus", u.webUserStatus);
            d.put("webConnectionStatus", u.webConnectionStatus);
            d.put("inviteAble", u.inviteAble);
            d.put("inviterFollowRestrict", u.inviterFollowRestrict);
            d.put("inviterLevelRestrict", u.inviterLevelRestrict);
        }
        if (OnlinePlayRoutes.playing(req.state(), u.userCode)) {
            d.put("appUserStatus", 40);
            d.put("appUserStatusDetail", "WSGAME_PLAY");
        }
        return d;
    }

    /** POST wsuser/status/{user_code} (own; form userStatus or appUserStatus, statusDetail): stores it and answers the new status. */
    static Reply setStatus(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        synchronized (req.state()) {
            u.appUserStatus = req.intParam("appUserStatus", req.intParam("userStatus", req.intParam("status", u.appUserStatus)));
            u.appUserStatusDetail = req.param("appUserStatusDetail", req.param("statusDetail", u.appUserStatusDetail));
        }
        return Reply.ok(wsUser(req, u));
    }

    /**
     * POST wsuser/multi/{user_code} (own; JSON userCode, accessToken, refreshToken, deviceType, multiType,
     * multiAction): records the device and tells the user's other open sessions on /user/queue/multi.
     */
    static Reply multi(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            u.appDeviceType = req.intParam("deviceType", u.appDeviceType);
            d.put("userCode", u.userCode);
            d.put("deviceType", u.appDeviceType);
        }
        d.put("multiType", req.param("multiType", ""));
        d.put("multiAction", req.param("multiAction", ""));
        d.put("online", req.stomp().isConnected(u.userCode));
        req.stomp().sendToUser(u.userCode, "/queue/multi", d);
        return Reply.ok(d);
    }

    /** GET gamezone/user/{user_code}: the public profile (as wsuser) plus followType seen from the caller (0 none, 1 follows, 2 followed by, 3 mutual). */
    static Reply profile(Req req) {
        State.User u = UserRoutes.named(req, "user_code");
        Map<String, Object> d = wsUser(req, u);
        State.User self = req.user();
        int followType = 0;
        if (self != null) {
            followType = (req.state().follows(self.userCode, u.userCode) ? 1 : 0) | (req.state().follows(u.userCode, self.userCode) ? 2 : 0);
        }
        d.put("followType", followType);
        return Reply.ok(d);
    }

    /** GET gamezone/user/options/{user_code}: data {userCode, inviteAble, inviterFollowRestrict, inviterLevelRestrict}. */
    static Reply options(Req req) {
        State.User u = UserRoutes.named(req, "user_code");
        return Reply.ok(options(req.state(), u));
    }

    static Map<String, Object> options(State s, State.User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (s) {
            d.put("userCode", u.userCode);
            d.put("inviteAble", u.inviteAble);
            d.put("inviterFollowRestrict", u.inviterFollowRestrict);
            d.put("inviterLevelRestrict", u.inviterLevelRestrict);
        }
        return d;
    }

    /** POST gamezone/user/options/{user_code} (own; form invite_able, inviter_follow_restrict, inviter_level_restrict, or their camelCase names): stores and answers them. */
    static Reply setOptions(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        synchronized (req.state()) {
            // the app's screens (privacy settings, room list) send the snake_case names
            u.inviteAble = req.intParam("invite_able", req.intParam("inviteAble", u.inviteAble));
            u.inviterFollowRestrict = req.intParam("inviter_follow_restrict", req.intParam("inviterFollowRestrict", u.inviterFollowRestrict));
            u.inviterLevelRestrict = req.intParam("inviter_level_restrict", req.intParam("inviterLevelRestrict", u.inviterLevelRestrict));
        }
        return Reply.ok(options(req.state(), u));
    }

    /** GET follow/count/user_code/{user_code}: data {followed, following, mutualFollow}. */
    static Reply followCount(Req req) {
        State.User u = UserRoutes.named(req, "user_code");
        State s = req.state();
        java.util.List<String> following = s.following(u.userCode);
        java.util.List<String> followers = s.followers(u.userCode);
        int mutual = 0;
        for (String c : following) {
            if (followers.contains(c)) {
                mutual++;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("followed", followers.size());
        d.put("following", following.size());
        d.put("mutualFollow", mutual);
        return Reply.ok(d);
    }

    /** GET chat/group/message/count/{user_code} (own): data = the number of unread messages (int). */
    static Reply unread(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        return Reply.ok(req.state().unreadCount(u.userCode));
    }
}

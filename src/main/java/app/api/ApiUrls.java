package app.api;

/**
 * Base URLs of the game server's services. Each ends with "/" so that Retrofit appends the
 * relative paths of SelsatoApi to it. The requests do not go to these hosts when the setting
 * "selsato.server" is given (see app.network.ServerRedirect): only scheme, host and port change
 * there, the paths stay.
 */
public class ApiUrls {

    // 服务器主机
    public static final String host = "https://api.goboard.example/";

    // 登录、注册、短信、token
    public static final String authUrl = host + "api/auth/";

    // 用户信息、余额、卡套餐
    public static final String userUrl = host + "api/user/";

    // 引擎、棋谱、报告、商城、课程
    public static final String engineUrl = host + "api/engine/";

    // 好友、聊天、对弈房间
    public static final String socialUrl = host + "api/social/";

    // 静态资源 (json 配置、图片)
    public static final String assetsUrl = "https://assets.goboard.example/";

    public static final String userPhotoUrl = assetsUrl + "photo/";

    public static final String teacherPhotoUrl = assetsUrl + "teacher/";

    // 微信开放平台
    public static final String weixinUrl = "https://api.weixin.qq.com/";
}

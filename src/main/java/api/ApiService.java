/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit builds its implementation, and
 * each method returns an RxJava 3 Observable for one request. The Retrofit instance that creates
 * this interface supplies the base URL, the body converter and the call adapter that turns each
 * call into an Observable. Methods typed with a bean have the response body converted into that
 * bean. Methods typed with ResponseBody hand the raw bytes to the caller, who parses them and must
 * close the body. Annotations decide where each argument goes: the path, the query string, a form
 * body, a JSON body or a multipart body.
 */
package api;

import com.alibaba.fastjson.JSONObject;
import com.selsato.mobile.bean.AchievementCompleteBean;
import com.selsato.mobile.bean.AchievementDefineBean;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.AliPayBean;
import com.selsato.mobile.bean.AliPayGoodsResultBean;
import com.selsato.mobile.bean.AliPayResultBean;
import com.selsato.mobile.bean.AllCourseBean;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BonusBean;
import com.selsato.mobile.bean.BonusClockBean;
import com.selsato.mobile.bean.BonusReceiveBean;
import com.selsato.mobile.bean.BuyCourseBean;
import com.selsato.mobile.bean.BuyCourseRecordBean;
import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CaptureBean;
import com.selsato.mobile.bean.CaptureCancelLoginBean;
import com.selsato.mobile.bean.CaptureSetStateBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ClassroomListBean;
import com.selsato.mobile.bean.CollectionBean;
import com.selsato.mobile.bean.CourseAllChapterBean;
import com.selsato.mobile.bean.CourseGoodsListBean;
import com.selsato.mobile.bean.CourseInfoBean;
import com.selsato.mobile.bean.CourseJsonBean;
import com.selsato.mobile.bean.CreateClassroomBean;
import com.selsato.mobile.bean.CreateNewFolderBean;
import com.selsato.mobile.bean.DeleteClassroomBean;
import com.selsato.mobile.bean.DeleteFolderBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineExpenseBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.ForgotPasswordBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.GetFreeEngineBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.GetSaveBoardFoldersListBean;
import com.selsato.mobile.bean.GetShtBean;
import com.selsato.mobile.bean.GetTargetGroupBean;
import com.selsato.mobile.bean.GoodsDetailJsonBean;
import com.selsato.mobile.bean.GoodsExpenseBean;
import com.selsato.mobile.bean.GoodsListBean;
import com.selsato.mobile.bean.IsALiveInfoBean;
import com.selsato.mobile.bean.IsBuyCourseBean;
import com.selsato.mobile.bean.IsBuyCourseNewBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.KifuListBean;
import com.selsato.mobile.bean.KifuReportBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.LiveAreaBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.LiveHistoryListBean;
import com.selsato.mobile.bean.LiveInfoBean;
import com.selsato.mobile.bean.LiveListBean;
import com.selsato.mobile.bean.LiveOptionsBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.MyBoardKifuBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PayPalResultBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;
import com.selsato.mobile.bean.RechargeListBean;
import com.selsato.mobile.bean.RecognitionResultBean;
import com.selsato.mobile.bean.RegisterBean;
import com.selsato.mobile.bean.RemoveKifuMyBoardBean;
import com.selsato.mobile.bean.ReportAreaBean;
import com.selsato.mobile.bean.ReportInfoBean;
import com.selsato.mobile.bean.ReportKifuBean;
import com.selsato.mobile.bean.ReportOptionsBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.SaveBoardBean;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.SetExplainLikeBean;
import com.selsato.mobile.bean.SmsCodeBean;
import com.selsato.mobile.bean.SmsCodeVerifyBean;
import com.selsato.mobile.bean.StandardBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StartFreeEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.StoreExpenseBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.SubjectResultBean;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.UserNicknameBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.VersionInfoBean;
import com.selsato.mobile.bean.WXPayBean;
import com.selsato.mobile.bean.WXPayEntryBean;
import com.selsato.mobile.bean.WxPayGoodsResultBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.network.entity.StringEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    // -------------------------------------------------------------------------
    // Auth & onboarding
    // -------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("register")
    Observable<RegisterBean> register(@FieldMap Map<String, String> params);

    @GET("sms/code")
    Observable<SmsCodeBean> getSmsCode(@QueryMap Map<String, String> params);

    /**
     * Uses the same SmsCodeBean as getSmsCode, so one parsing path serves both the sign-up code
     * and the reset code.
     */
    @GET("sms/code/reset")
    Observable<SmsCodeBean> getResetSmsCode(@QueryMap Map<String, String> params);

    /**
     * The code and phone fields travel in the query string of a GET. Whatever the caller puts in
     * the map is visible in the URL.
     */
    @GET("sms/verify")
    Observable<SmsCodeVerifyBean> verifySmsCode(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("passwords/forget")
    Observable<ForgotPasswordBean> forgotPassword(@FieldMap Map<String, String> params);

    /**
     * Returns the raw body, so the caller reads the validity result itself and must close the
     * ResponseBody.
     */
    @FormUrlEncoded
    @POST("oauth/check_token")
    Observable<ResponseBody> checkOauthToken(@FieldMap Map<String, String> params);

    /**
     * Same endpoint as requestOauthToken. This variant takes String-only form fields and parses
     * the reply into LoginBean.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<LoginBean> loginByPassword(@FieldMap Map<String, String> params);

    /**
     * Same "oauth/token" endpoint as loginByPassword, but the values may be any Object. Each value
     * is turned into text by the converter's string conversion, which is toString by default, and
     * the reply is left unparsed.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<ResponseBody> requestOauthToken(@FieldMap Map<String, Object> params);

    /**
     * A GET whose parameters are built from Object values in the query string. The caller decodes
     * the raw token response.
     */
    @GET("sns/oauth2/access_token")
    Observable<ResponseBody> getOauthAccessToken(@QueryMap Map<String, Object> params);

    /**
     * No parameters. The price is returned in a StringEntity, and the caller then sends the level
     * change through submitLevelChange.
     */
    @GET("user/record/level/change/price")
    Observable<StringEntity> getLevelChangePrice();

    @FormUrlEncoded
    @POST("user/record/level/change")
    Observable<StringEntity> submitLevelChange(@FieldMap Map<String, Object> params);

    /**
     * Reads the price of a game-record reset. resetGameRecord on the next method performs the
     * reset itself.
     */
    @GET("user/record/game/reset/price")
    Observable<StringEntity> getGameResetPrice();

    @FormUrlEncoded
    @POST("user/record/game/reset")
    Observable<StringEntity> resetGameRecord(@FieldMap Map<String, Object> params);

    // -------------------------------------------------------------------------
    // Kifu & Maintenance & Preference
    // -------------------------------------------------------------------------

    @GET("games/{username}")
    Observable<KifuListBean> getUserKifus(@Path("username") String username, @QueryMap Map<String, String> params);

    /**
     * POST with form fields. Object values in the map are written as their string form.
     */
    @FormUrlEncoded
    @POST("games")
    Observable<UploadGamesBean> uploadGames(@FieldMap Map<String, Object> params);

    /**
     * The username goes into the path, and filters and paging go into the query map.
     */
    @GET("games/search/{username}")
    Observable<KifuListBean> searchKifus(@Path("username") String username, @QueryMap Map<String, Object> params);

    /**
     * Returns the raw kifu body unparsed. The same path template is used by getReportKifu, which
     * parses into ReportKifuBean and passes only an id query.
     */
    @GET("games/{username}/{id}")
    Observable<ResponseBody> getKifu(@Path("username") String username, @Path("id") String id,
            @QueryMap Map<String, Object> extraParams);

    @GET("games/user_code/{userCode}")
    Observable<KifuListBean> getKifusByUserCode(@Path("userCode") String userCode,
            @QueryMap Map<String, Object> params);

    /**
     * Also shares the "games/search/..." prefix, but the username is a separate path segment after
     * "report", so the two URLs never collide.
     */
    @GET("games/search/report/{username}")
    Observable<KifuListBean> searchReportKifus(@Path("username") String username,
            @QueryMap Map<String, String> params);

    @GET("games/search/favourite/{username}")
    Observable<KifuListBean> searchFavouriteKifus(@Path("username") String username,
            @QueryMap Map<String, Object> params);

    @GET("games/search/public")
    Observable<KifuListBean> searchPublicKifus(@QueryMap Map<String, Object> params);

    /**
     * One path, three verbs: GET lists favourites, DELETE removes one with its key in the query
     * string, and POST adds one with its key in the form body.
     */
    @GET("games/{username}/favourite")
    Observable<KifuListBean> getFavouriteKifus(@Path("username") String username,
            @QueryMap Map<String, String> params);

    /**
     * DELETE requests here carry no body, so the map goes into the query string instead of a form.
     */
    @DELETE("games/{username}/favourite")
    Observable<CollectionBean> removeFavouriteKifu(@Path("username") String username,
            @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("games/{username}/favourite")
    Observable<CollectionBean> favouriteKifu(@Path("username") String username, @FieldMap Map<String, String> params);

    /**
     * Uses the same "games/{username}/{id}" template as getKifu. Only the HTTP verb tells the
     * server to delete rather than read.
     */
    @DELETE("games/{username}/{id}")
    Observable<CollectionBean> deleteKifu(@Path("username") String username, @Path("id") String id,
            @QueryMap Map<String, Object> params);

    /**
     * Sends exactly one form field named "id". A null id makes Retrofit skip the field, so the
     * body is empty.
     */
    @FormUrlEncoded
    @POST("games/{username}/replicate")
    Observable<ResponseBody> replicateKifu(@Path("username") String username, @Field("id") String id);

    @GET("games/meta/{user}/{id}")
    Observable<KifuInfoBean> getKifuInfo(@Path("user") String user, @Path("id") String id);

    /**
     * gameRoomId is an Object, so its path text comes from the converter's string conversion. A
     * numeric id of 42, for example, becomes the segment "42".
     */
    @GET("games/meta/gameroom/{gameRoomId}/{userCode}")
    Observable<ResponseBody> getGameroomKifuMeta(@Path("gameRoomId") Object gameRoomId,
            @Path("userCode") String userCode, @QueryMap Map<String, Object> params);

    @POST("gameroom/game/renew/{gameroomId}")
    Observable<ResponseBody> renewGameroomGame(@Path("gameroomId") String gameroomId,
            @Body Map<String, Object> body);

    /**
     * Accept and reject share the same body shape as renewGameroomGame and differ only in the path
     * segment.
     */
    @POST("gameroom/game/renew/accept/{gameroomId}")
    Observable<ResponseBody> acceptGameRenew(@Path("gameroomId") String gameroomId,
            @Body Map<String, Object> body);

    @POST("gameroom/game/renew/reject/{gameroomId}")
    Observable<ResponseBody> rejectGameRenew(@Path("gameroomId") String gameroomId,
            @Body Map<String, Object> body);

    /**
     * follow and following lists both return raw JSON. The query map typically carries paging and
     * filters.
     */
    @GET("gamezone/user/follow/list")
    Observable<ResponseBody> getFollowList(@QueryMap Map<String, Object> params);

    @GET("gamezone/user/following/list")
    Observable<ResponseBody> getFollowingList(@QueryMap Map<String, Object> params);

    @GET("gamezone/user/follow/nickname/search")
    Observable<ResponseBody> searchFollowNickname(@QueryMap Map<String, Object> params);

    @GET("gamezone/user/nickname/search")
    Observable<ResponseBody> searchUserNickname(@QueryMap Map<String, Object> params);

    @GET("gamezone/user/list")
    Observable<ResponseBody> getUserList(@QueryMap Map<String, String> params);

    /**
     * The path placeholder is "followee_user_code" while the parameter is named followeeUserCode.
     * Retrofit binds by the annotation value, not the Java name.
     */
    @GET("gamezone/user/{followee_user_code}")
    Observable<ResponseBody> getUserProfile(@Path("followee_user_code") String followeeUserCode);

    @GET("gamezone/user/options/{userCode}")
    Observable<ResponseBody> getUserOptions(@Path("userCode") String userCode);

    /**
     * Same path as getUserOptions, with GET reading and POST writing form fields for the user in
     * the path.
     */
    @FormUrlEncoded
    @POST("gamezone/user/options/{userCode}")
    Observable<ResponseBody> setUserOptions(@Path("userCode") String userCode,
            @FieldMap Map<String, Object> params);

    /**
     * The invite flow is split across five endpoints: invite, cancel, ack, reject and accept. Each
     * one posts its own form fields and returns raw JSON.
     */
    @FormUrlEncoded
    @POST("gamezone/game/invite")
    Observable<ResponseBody> inviteToGame(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gamezone/game/invite/cancel")
    Observable<ResponseBody> cancelGameInvite(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gamezone/game/invite/ack")
    Observable<ResponseBody> ackGameInvite(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gamezone/game/invite/reject")
    Observable<ResponseBody> rejectGameInvite(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gamezone/game/invite/accept")
    Observable<ResponseBody> acceptGameInvite(@FieldMap Map<String, Object> params);

    /**
     * The same user code goes both into the path and into a form field named "userCode". A caller
     * passing two different values would send conflicting data.
     */
    @FormUrlEncoded
    @POST("gamezone/game/taste/cancel/{userCode}")
    Observable<ResponseBody> cancelGameTaste(@Path("userCode") String userCode, @Field("userCode") String userCodeValue);

    @GET("wsuser/{user_code}")
    Observable<ResponseBody> getUserStatus(@Path("user_code") String userCode);

    /**
     * Posts the status change as form fields. getUserStatus on the GET side reads it back from
     * "wsuser/{user_code}".
     */
    @FormUrlEncoded
    @POST("wsuser/status/{user_code}")
    Observable<ResponseBody> setUserStatus(@Path("user_code") String userCode, @FieldMap Map<String, Object> params);

    /**
     * Although named as a getter, this is a POST because the list of users to query travels as a
     * JSON body.
     */
    @POST("wsuser/multi/{userCode}")
    Observable<ResponseBody> getMultiUserStatus(@Path("userCode") String userCode, @Body JSONObject body);

    /**
     * The tunnel and public variants return the same AreaBean. They differ only in path, so a
     * caller can switch between them without changing parsing.
     */
    @GET("dcnn/tunnel/area")
    Observable<AreaBean> getTunnelArea(@QueryMap Map<String, Object> params);

    @GET("dcnn/tunnel/public/area")
    Observable<AreaBean> getPublicArea(@QueryMap Map<String, Object> params);

    /**
     * Returns a PlaceStoneBean with the move produced for the position described by the query
     * parameters.
     */
    @GET("dcnn/tunnel/genmove")
    Observable<PlaceStoneBean> getTunnelGenmove(@QueryMap Map<String, Object> params);

    @GET("dcnn/public/genmove")
    Observable<PlaceStoneBean> getPublicGenmove(@QueryMap Map<String, Object> params);

    /**
     * Judge, variation and options share the "dcnn/tunnel" prefix. Each returns its own bean type.
     */
    @GET("dcnn/tunnel/judge")
    Observable<NewJudgeBean> getTunnelJudge(@QueryMap Map<String, Object> params);

    @GET("dcnn/tunnel/variation")
    Observable<VariantBean> getTunnelVariation(@QueryMap Map<String, Object> params);

    @GET("dcnn/tunnel/options")
    Observable<OptionsBean> getTunnelOptions(@QueryMap Map<String, Object> params);

    /**
     * The komi reply is returned raw for the caller to parse.
     */
    @GET("wsgame/pro/challenge/komi")
    Observable<ResponseBody> getChallengeKomi(@QueryMap Map<String, Object> params);
    // Puzzle

    @GET("puzzle/life/random")
    Observable<GetShtBean> getRandomPuzzle(@Query("size") String size);

    /**
     * The tourist variant below hits a separate path but yields the same SearchPuzzleBean, so
     * result handling is shared.
     */
    @GET("puzzle/life/classify")
    Observable<SearchPuzzleBean> getPuzzleClassify(@QueryMap Map<String, Object> params);

    @GET("puzzle/life/classify/tourist")
    Observable<SearchPuzzleBean> getTouristPuzzleClassify(@QueryMap Map<String, Object> params);

    /**
     * The reply is a StandardBean wrapping a String payload, in the same generic wrapper used by
     * the achievement calls.
     */
    @FormUrlEncoded
    @POST("puzzle/life/add/score")
    Observable<StandardBean<String>> addPuzzleScore(@FieldMap Map<String, Object> params);

    /**
     * The id is inserted as one path segment. Retrofit percent-encodes it, including any slash, so
     * it cannot add extra segments.
     */
    @GET("puzzles/options/{id}")
    Observable<PuzzleOptionsBean> getPuzzleOptions(@Path("id") String id);

    @GET("puzzles/area/{id}")
    Observable<PuzzleAreaBean> getPuzzleArea(@Path("id") String id);

    @GET("{url}")
    Observable<GoodsDetailJsonBean> getGoodsDetailJson(@Path(value = "url", encoded = true) String url);

    @GET("puzzles/mixed")
    Observable<PuzzleListBean> getMixedPuzzles(@QueryMap Map<String, Object> params);

    /**
     * Rank and per-user score use different beans. PuzzleBean holds the ranking, while
     * PuzzleScoreBean holds one user's score.
     */
    @GET("puzzles/score/rank")
    Observable<PuzzleBean> getPuzzleScoreRank(@QueryMap Map<String, Object> params);

    @GET("puzzles/score/{username}")
    Observable<PuzzleScoreBean> getPuzzleScore(@Path("username") String username,
            @QueryMap Map<String, Object> params);

    /**
     * The list of reports comes first. getReportOptions then takes a report_id from that list for
     * the detailed options.
     */
    @GET("games/report/{username}")
    Observable<KifuReportBean> getKifuReports(@Path("username") String username,
            @QueryMap Map<String, Object> params);

    @GET("games/report/{username}/{report_id}")
    Observable<ReportOptionsBean> getReportOptions(@Path("username") String username,
            @Path("report_id") String reportId, @QueryMap Map<String, Object> params);

    /**
     * Form fields here are String-only, unlike most Object-valued maps in this interface.
     */
    @FormUrlEncoded
    @POST("games/report")
    Observable<GenearateReportBean> generateReport(@FieldMap Map<String, String> params);

    /**
     * POST with no body parameters, so Retrofit sends an empty request body. The username in the
     * path selects whose folders are listed.
     */
    @POST("situations/folders/{username}")
    Observable<GetSaveBoardFoldersListBean> getSituationFolders(@Path("username") String username);

    /**
     * judgeSubject evaluates an answer from Object-valued query fields. getSubjectInfo takes
     * String-only fields and returns the subject's settings.
     */
    @GET("subject/judge")
    Observable<SubjectResultBean> judgeSubject(@QueryMap Map<String, Object> params);

    @GET("subject/info")
    Observable<SubjectSettingsBean> getSubjectInfo(@QueryMap Map<String, String> params);

    /**
     * Owned items, the full catalogue and balances are three separate GETs with different beans.
     * Comparing owned against all is left to the caller.
     */
    @GET("items/{username}")
    Observable<MyStoreItemsBean> getUserStoreItems(@Path("username") String username);

    @GET("store/items/all")
    Observable<StoreItemsBean> getAllStoreItems();

    @GET("balances/{username}")
    Observable<UserBalancesBean> getUserBalances(@Path("username") String username);

    /**
     * Annotation order does not matter to Retrofit. The parameter named folderId is sent as the
     * form field "name".
     */
    @POST("situations/folder")
    @FormUrlEncoded
    Observable<CreateNewFolderBean> createFolder(@Field("name") String folderId);

    /**
     * Deletion is a POST to a "/delete" path with the folder name as form data, not an HTTP
     * DELETE.
     */
    @POST("situations/folder/delete")
    @FormUrlEncoded
    Observable<DeleteFolderBean> deleteFolder(@Field("name") String folderId);

    /**
     * The situation id is a path segment. Extra options go into the query string.
     */
    @GET("situations/{id}")
    Observable<GetMyBoardKifuBean> getSituation(@Path("id") String id,
            @QueryMap Map<String, Object> params);

    /**
     * Situations are also removed with POST plus form fields, matching deleteFolder.
     */
    @POST("situations/delete")
    @FormUrlEncoded
    Observable<RemoveKifuMyBoardBean> deleteSituation(@FieldMap Map<String, Object> params);

    /**
     * Plain paging and search paging return the same MyBoardKifuBean, so one list adapter can show
     * both.
     */
    @GET("situations/page")
    Observable<MyBoardKifuBean> getMyBoardKifuPage(@QueryMap Map<String, Object> params);

    /**
     * Saves a board position from form fields. The reply is a SaveBoardBean.
     */
    @POST("situations")
    @FormUrlEncoded
    Observable<SaveBoardBean> saveSituation(@FieldMap Map<String, Object> params);

    @GET("situations/page/search")
    Observable<MyBoardKifuBean> searchMyBoardKifus(@QueryMap Map<String, Object> params);

    /**
     * Reads the achievement definitions as a StandardBean wrapping a list. getAchievementComplete
     * gives the per-user completion state.
     */
    @GET("achievements/all")
    Observable<StandardBean<List<AchievementDefineBean>>> getAllAchievements();

    /**
     * The URL puts {type} before {username}, while the parameters are declared in the other order.
     * Retrofit matches by placeholder name, so this is correct.
     */
    @GET("achievements/schedule/{type}/{username}")
    Observable<StandardBean<String>> getAchievementSchedule(@Path("username") String username,
            @Path("type") String type);

    /**
     * The username is sent twice, once in the path and once as a "username" query parameter. With
     * "abc" the URL is "achievements/abc?username=abc".
     */
    @GET("achievements/{username}")
    Observable<AchievementCompleteBean> getAchievementComplete(@Path("username") String username, @Query("username") String username1);

    /**
     * Fetches a static JSON file relative to the base URL and parses it into
     * AchievementImgPathBean.
     */
    @GET("achievement/config.json")
    Observable<AchievementImgPathBean> getAchievementConfig();

    @GET("infos/signature/{username}")
    Observable<ResponseBody> getSignature(@Path("username") String username);

    /**
     * The signature is sent as a single form field. A null value makes Retrofit omit the field.
     */
    @FormUrlEncoded
    @POST("infos/signature/{username}")
    Observable<ResponseBody> updateSignature(@Path("username") String username,
            @Field("signature") String signature);

    /**
     * Unlike the other profile updates, this one takes a field map and returns a typed
     * UserNicknameBean.
     */
    @FormUrlEncoded
    @POST("infos/nickname/{username}")
    Observable<UserNicknameBean> updateNickname(@Path("username") String username,
            @FieldMap Map<String, Object> params);

    @GET("infos/gender/{username}")
    Observable<ResponseBody> getGender(@Path("username") String username);

    /**
     * The int gender is written into the form as its decimal text, for example 1 becomes "1".
     */
    @FormUrlEncoded
    @POST("infos/gender/{username}")
    Observable<ResponseBody> updateGender(@Path("username") String username,
            @Field("gender") int gender);

    @GET("infos/location/{username}")
    Observable<ResponseBody> getLocation(@Path("username") String username);

    /**
     * The three parameters named as ids are sent under the form keys "country", "province" and
     * "city".
     */
    @FormUrlEncoded
    @POST("infos/location/{username}")
    Observable<ResponseBody> updateLocation(@Path("username") String username,
            @Field("country") String countryId,
            @Field("province") String provinceId,
            @Field("city") String cityId);

    /**
     * The photo GETs return the raw body, which may be image bytes or JSON. Interpreting it is
     * left to the caller.
     */
    @GET("infos/photo/file/{username}")
    Observable<ResponseBody> getUserPhoto(@Path("username") String username);

    @GET("infos/photo/file/list")
    Observable<ResponseBody> getPhotoList();

    @Multipart
    @POST("infos/photo/file/{username}")
    Observable<ResponseBody> uploadPhoto(@Path("username") String username,
            @Part MultipartBody.Part file);

    /**
     * Updates the photo record with form fields, separate from the multipart upload above.
     */
    @FormUrlEncoded
    @POST("infos/photo/file/update/{username}")
    Observable<ResponseBody> updatePhoto(@Path("username") String username,
            @FieldMap Map<String, Object> params);

    /**
     * The chat-group calls put user_code and, where needed, group_id in the path. Every one of
     * them returns raw JSON for the caller to parse.
     */
    @GET("chat/group/list/user_code/{user_code}")
    Observable<ResponseBody> getGroupList(@Path("user_code") String userCode,
            @QueryMap Map<String, Object> params);

    @GET("chat/group/get/group_id/{group_id}")
    Observable<ResponseBody> getChatGroup(@Path("group_id") String groupId);

    @FormUrlEncoded
    @POST("chat/group/save/user_code/{user_code}")
    Observable<ResponseBody> saveGroup(@Path("user_code") String userCode,
            @FieldMap Map<String, Object> params);

    /**
     * DELETE without a body, so extra parameters travel as a query string.
     */
    @DELETE("chat/group/delete/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> deleteGroup(@Path("user_code") String userCode,
            @Path("group_id") String groupId,
            @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("chat/group/invite/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> inviteGroupMember(@Path("user_code") String userCode,
            @Path("group_id") String groupId,
            @FieldMap Map<String, Object> params);

    /**
     * The member to drop is identified only by the two path values. No query or body is sent.
     */
    @DELETE("chat/group/user/drop/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> removeGroupMember(@Path("user_code") String userCode,
            @Path("group_id") String groupId);

    @FormUrlEncoded
    @POST("chat/group/update/name/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> updateGroupName(@Path("user_code") String userCode,
            @Path("group_id") String groupId,
            @Field("group_name") String groupName);

    @FormUrlEncoded
    @POST("chat/group/update/notice/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> updateGroupNotice(@Path("user_code") String userCode,
            @Path("group_id") String groupId,
            @Field("notice") String notice);

    @FormUrlEncoded
    @POST("chat/group/user/update/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> updateGroupNickname(@Path("user_code") String userCode,
            @Path("group_id") String groupId,
            @Field("group_nickname") String groupNickname);

    /**
     * Pinning and unpinning a group use separate POST paths with the same form-map shape.
     */
    @FormUrlEncoded
    @POST("chat/group/top/user_code/{user_code}")
    Observable<ResponseBody> addGroupTop(@Path("user_code") String userCode,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("chat/group/top/remove/user_code/{user_code}")
    Observable<ResponseBody> removeGroupTop(@Path("user_code") String userCode,
            @FieldMap Map<String, Object> params);

    /**
     * Reads one group's message history. The query map typically carries paging.
     */
    @GET("chat/group/message/list/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> getGroupMessages(@Path("user_code") String userCode,
            @Path("group_id") String groupId,
            @QueryMap Map<String, Object> params);

    /**
     * Lists the latest message per conversation for this user.
     */
    @GET("chat/group/message/latest/list/user_code/{user_code}")
    Observable<ResponseBody> chatList(@Path("user_code") String userCode,
            @QueryMap Map<String, Object> params);

    /**
     * The message is sent as a JSON body built by the caller. The user and group come from inside
     * that body, not from the path.
     */
    @POST("chat/group/message")
    Observable<ResponseBody> sendMessage(@Body JSONObject body);

    @DELETE("chat/group/message/delete/all/user_code/{user_code}/group_id/{group_id}")
    Observable<ResponseBody> deleteAllGroupMessages(@Path("user_code") String userCode,
            @Path("group_id") String groupId);

    /**
     * getActivities returns the bonus list. receiveActivityBonus posts with an empty body to claim
     * one activity by id.
     */
    @GET("activities")
    Observable<BonusBean> getActivities();

    @POST("activities/{activity_id}/receive")
    Observable<BonusReceiveBean> receiveActivityBonus(@Path("activity_id") String activityId);

    /**
     * The tracking calls report install and registration events and return raw bodies. Their
     * outcome is not parsed here.
     */
    @FormUrlEncoded
    @POST("advertise/tracking/android/channel")
    Observable<ResponseBody> trackAndroidChannel(@FieldMap Map<String, Object> params);

    /**
     * Uses GET with the event data in the query string. The sibling channel call above uses a POST
     * form.
     */
    @GET("advertise/tracking/oceanengine/android/register")
    Observable<ResponseBody> trackOceanEngineRegister(@QueryMap Map<String, Object> params);

    @GET("advertise/tracking/oceanengine/android/feedback")
    Observable<ResponseBody> trackOceanEngineFeedback(@QueryMap Map<String, Object> params);

    /**
     * The placeholder is named "endpoint" while the Java parameter is module. The module name
     * becomes one percent-encoded path segment.
     */
    @GET("info/module/{endpoint}")
    Observable<ResponseBody> getModuleInfo(@Path("endpoint") String module,
            @QueryMap Map<String, Object> params);

    /**
     * Fetches version information for Android from String-only query parameters.
     */
    @GET("info/version/android")
    Observable<VersionInfoBean> getVersionInfo(@QueryMap Map<String, String> params);

    /**
     * Scan-login flow: read the scanned session's user info, post a new state, or DELETE the code
     * to cancel. The cancel call puts its parameters in the query string.
     */
    @GET("scan/userinfo")
    Observable<CaptureBean> getUserInfo(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("scan/state")
    Observable<CaptureSetStateBean> setCaptureState(@FieldMap Map<String, Object> params);

    @DELETE("scan/code")
    Observable<CaptureCancelLoginBean> cancelLogin(@QueryMap Map<String, Object> params);

    /**
     * Reads the bonus clock. No parameters are sent.
     */
    @GET("items/bonus")
    Observable<BonusClockBean> getBonusClock();

    /**
     * The path placeholder is "id", but the parameter is named username. Whatever string is passed
     * fills the "{id}" segment.
     */
    @FormUrlEncoded
    @POST("items/purchase/{id}")
    Observable<BuyStoreItemsBean> buyEngineItems(@Path("id") String username,
            @FieldMap Map<String, Object> params);

    /**
     * Sends a single form field, context_name, for the user in the path, and returns a
     * BackMoveBean.
     */
    @FormUrlEncoded
    @POST("items/backmove/{username}")
    Observable<BackMoveBean> backMove(@Path("username") String username,
            @Field("context_name") String contextName);

    /**
     * The per-user report list and the global report types share ReportTypeBean.
     */
    @GET("store/reports/{username}")
    Observable<ReportTypeBean> getUserReport(@Path("username") String username);

    @GET("store/reports")
    Observable<ReportTypeBean> getReportType();

    @GET("infos/level/{username}")
    Observable<LevelBean> getLevel(@Path("username") String username);

    /**
     * Same path as getGameLevel. POST starts generation from form fields, and GET reads the result
     * with String query values.
     */
    @FormUrlEncoded
    @POST("games/level/{game_id}")
    Observable<GenerateGameLevelBean> generateGamesLevel(@Path("game_id") String game_id,
            @FieldMap Map<String, Object> params);

    @GET("games/level/{game_id}")
    Observable<GenerateGameLevelBean> getGameLevel(@Path("game_id") String game_id,
            @QueryMap Map<String, String> params);

    /**
     * Sends recognition input as form fields. Any Object value is written as its string form.
     */
    @FormUrlEncoded
    @POST("recognize/identify_v3")
    Observable<RecognitionResultBean> recognize(@FieldMap Map<String, Object> params);

    /**
     * Reuses the "games/meta" prefix of getKifuInfo, but adds query parameters and parses into
     * ReportInfoBean.
     */
    @GET("games/meta/{username}/{report_id}")
    Observable<ReportInfoBean> getReportInfo(@Path("username") String username,
            @Path("report_id") String report_id,
            @QueryMap Map<String, Object> params);

    @GET("games/report/area/{username}/{report_id}")
    Observable<ReportAreaBean> getReportArea(@Path("username") String username,
            @Path("report_id") String report_id,
            @QueryMap Map<String, Object> params);

    /**
     * The "{gameid}" placeholder is filled from the parameter named report_id. The branch data
     * comes back raw.
     */
    @GET("games/report/branch/{username}/{gameid}")
    Observable<ResponseBody> getReportBranch(@Path("username") String username,
            @Path("gameid") String report_id,
            @QueryMap Map<String, Object> params);

    /**
     * Same path template as getKifu and deleteKifu. Here the reply is parsed into ReportKifuBean,
     * and the id is repeated as a query parameter.
     */
    @GET("games/{username}/{report_id}")
    Observable<ReportKifuBean> getReportKifu(@Path("username") String username,
            @Path("report_id") String report_id,
            @Query("id") String id);

    // gpu
    @GET("gpu/plans/{username}")
    Observable<EngineConfigurationBean> getPlans(@Path("username") String username,
            @Query("komi") String komi,
            @Query("board_size") int boardSize);

    /**
     * The tourist variant has no username segment and no board_size, only komi.
     */
    @GET("gpu/plans")
    Observable<EngineConfigurationBean> getTouristEngineConfiguration(@Query("komi") String komi);

    /**
     * Buys a card plan with form fields and returns a BuyEngineCardBean.
     */
    @FormUrlEncoded
    @POST("cardplan")
    Observable<BuyEngineCardBean> buyCardPlan(@FieldMap Map<String, Object> params);

    /**
     * Lists the free plans available to the user in the path.
     */
    @GET("gpu/plans/life/{username}")
    Observable<GetFreeEngineBean> getFreeEnginePlans(@Path("username") String username);

    /**
     * plan_id is sent as its own field and then the map's fields are appended. If the map also
     * holds "plan_id", both copies go into the form.
     */
    @FormUrlEncoded
    @POST("engines")
    Observable<StartEngineBean> startEngine(@Field("plan_id") Object plan_id,
            @FieldMap Map<String, Object> params);

    /**
     * Posts to the same "engines" path as startEngine, but without a separate plan_id and with the
     * reply parsed as StartFreeEngineBean.
     */
    @FormUrlEncoded
    @POST("engines")
    Observable<StartFreeEngineBean> startFreeEngine(@FieldMap Map<String, Object> params);

    /**
     * Lists the user's engine ids and states. getEngStartstopinfo returns the same bean from a
     * path with an "api/engine/" prefix.
     */
    @GET("engines/ids/{username}")
    Observable<EngineStateBean> getEngineState(@Path("username") String username);

    @GET("engines/{engine_id}")
    Observable<GetTargetGroupBean> getTargetGroup(@Path("engine_id") String engine_id,
            @QueryMap Map<String, Object> params);

    /**
     * Sends a command to a running engine. engine_id is an Object, so its path text comes from
     * string conversion.
     */
    @FormUrlEncoded
    @POST("engines/{engine_id}")
    Observable<SendCommandBean> sendCommand(@Path("engine_id") Object engine_id,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("engines/update/{engine_id}")
    Observable<StopEngineBean> updateEngine(@Path("engine_id") Object engine_id,
            @FieldMap Map<String, Object> params);

    /**
     * The same engine id is sent twice, in the path and as the engine_id query parameter. A DELETE
     * here carries no body.
     */
    @DELETE("engines/{engine_id}")
    Observable<StopEngineBean> stopEngine(@Path("engine_id") Object engine_id,
            @Query("engine_id") Object engineIdQuery);

    @GET("api/engine/engines/ids/{username}")
    Observable<EngineStateBean> getEngStartstopinfo(@Path("username") String username);

    /**
     * Reads the engine's option values. The query map is named content.
     */
    @GET("engines/options/{engine_id}")
    Observable<EngineOptionsBean> engineOptions(@Path("engine_id") Object engine_id,
            @QueryMap Map<String, Object> content);

    @GET("store/cardplan")
    Observable<EngineCardBean> getEngineCardinfo();

    @GET("cardplan/{username}")
    Observable<MyAllEngineCardBean> getMyAllEngineCardinfo(@Path("username") String username);

    /**
     * Observable<Object> leaves the element type to the converter. The caller receives an untyped
     * object and must inspect it.
     */
    @GET("cardplan/remain/{username}")
    Observable<Object> getRemainCard(@Path("username") String username);

    /**
     * Store bills and engine bills use separate paths and beans, both with paging in the query
     * map.
     */
    @GET("bills/store/{username}")
    Observable<StoreExpenseBean> getStoreBills(@Path("username") String username,
            @QueryMap Map<String, Object> params);

    @GET("bills/{username}")
    Observable<EngineExpenseBean> getBills(@Path("username") String username,
            @QueryMap Map<String, Object> params);

    /**
     * Extend and upgrade use the same form-map shape and differ in path and result bean.
     */
    @FormUrlEncoded
    @POST("cardplan/extend/{username}")
    Observable<ExtendEngineCardBean> extendEngineCard(@Path("username") String username,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("cardplan/upgrade/{username}")
    Observable<UpgradeEngineCardBean> upgradeEngineCard(@Path("username") String username,
            @FieldMap Map<String, Object> params);

    // 直播詳情
    @GET("golives/all")
    Observable<LiveListBean> getLiveListAll();

    /**
     * getLiveListById returns typed info. getLiveRoom returns the live room's raw JSON.
     */
    @GET("golives/{live_id}")
    Observable<LiveInfoBean> getLiveListById(@Path("live_id") String live_id);

    @GET("liveroom/live/{live_id}")
    Observable<ResponseBody> getLiveRoom(@Path("live_id") String live_id);

    // 教程
    @GET("txt/teacherInfo.json")
    Observable<com.selsato.mobile.bean.CourseInfoBean> getRermoteInfo();

    // 支付
    @FormUrlEncoded
    @POST("pay/alipay/androidpay")
    Observable<AliPayBean> postToAlipay(@FieldMap Map<String, Object> params);

    /**
     * The status query for the payment started by postToAlipay. Both send form fields.
     */
    @FormUrlEncoded
    @POST("pay/alipay/query")
    Observable<AliPayResultBean> getAlipayResult(@FieldMap Map<String, Object> params);

    /**
     * Starts a payment with the second provider. getWxpayResult below queries its status the same
     * way as the Alipay pair.
     */
    @FormUrlEncoded
    @POST("pay/wxpay/androidpay")
    Observable<WXPayBean> postToWxpay(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("pay/wxpay/query")
    Observable<WXPayEntryBean> getWxpayResult(@FieldMap Map<String, Object> params);

    /**
     * Sends a PayPal result notice as form fields and returns a typed reply.
     */
    @FormUrlEncoded
    @POST("pay/paypal/notify")
    Observable<PayPalResultBean> notifyPayPal(@FieldMap Map<String, Object> params);

    /**
     * The response is a top-level JSON array, so the declared type is a List of beans rather than
     * a wrapper bean.
     */
    @GET("course/courseList_full.json")
    Observable<List<com.selsato.mobile.bean.CourseJsonBean>> getCourseListJson();

    /**
     * courseId is sent twice, in the path and as a query parameter. With "7" the URL is
     * "course/media/7/section?courseId=7".
     */
    @GET("course/media/{courseId}/section")
    Observable<CourseAllChapterBean> getAllSectionByCourseId(@Path("courseId") String courseId,
            @Query("courseId") String courseId1);

    /**
     * Progress and answers both return untyped Object replies. Only success or failure is
     * meaningful to a typed caller.
     */
    @FormUrlEncoded
    @POST("course/media/section/progress/{id}")
    Observable<Object> submitSectionProgress(@Path("id") String section_id,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("course/media/answer/{id}")
    Observable<Object> submitQuestionResult(@Path("id") String question_id,
            @FieldMap Map<String, Object> params);

    @GET("course/media/purchased")
    Observable<com.selsato.mobile.bean.IsBuyCourseBean> getIsBuyCourse();

    /**
     * The course id appears in both the path and a form field named "courseId".
     */
    @FormUrlEncoded
    @POST("course/media/purchase/{courseId}")
    Observable<com.selsato.mobile.bean.BuyCourseBean> purchaseCourse(@Path("courseId") String courseId,
            @Field("courseId") String courseId1);

    // 商城
    @GET("mall/goods/type/list/{type}")
    Observable<AllCourseBean> getCoursesWithType(@Path("type") String type);

    /**
     * Pages through goods with the query map. getCoursesWithType above filters by a single type in
     * the path.
     */
    @GET("mall/goods/list")
    Observable<GoodsListBean> getGoodsList(@QueryMap Map<String, Object> params);

    @GET("mall/goods/options/{id}")
    Observable<CourseGoodsListBean> getSpecWithId(@Path("id") String id);

    /**
     * Checks the purchase record for one goods id. getRecordListWithTypes does the same for a set
     * of types packed into one path segment.
     */
    @GET("mall/goods/record/{id}")
    Observable<com.selsato.mobile.bean.IsBuyCourseNewBean> getIsBuyWithId(@Path("id") String id);

    @GET("mall/goods/record/types/{goods_types}")
    Observable<BuyCourseRecordBean> getRecordListWithTypes(@Path("goods_types") String goods_types);

    @GET("mall/record")
    Observable<GoodsExpenseBean> getSCBills(@QueryMap Map<String, Object> params);

    /**
     * Starts a goods purchase. The two ids are Objects that become path segments through string
     * conversion, and the raw order reply is returned.
     */
    @FormUrlEncoded
    @POST("mall/goods/purchase/alipay/app/{goods_id}/{options_id}")
    Observable<ResponseBody> PurchaseWithAlipay(@Path("goods_id") Object goods_id,
            @Path("options_id") Object options_id,
            @FieldMap Map<String, Object> params);

    /**
     * Same path as getWxPayGoodsResult. The order number is checked the same way for both payment
     * routes; only the parsing bean differs.
     */
    @GET("mall/goods/order/status/{no}")
    Observable<AliPayGoodsResultBean> getAliPayGoodsResult(@Path("no") String no);

    /**
     * Pays from the account balance instead of a third-party provider, with the same path shape as
     * the other purchase calls.
     */
    @FormUrlEncoded
    @POST("mall/goods/purchase/balance/any/{goods_id}/{options_id}")
    Observable<ResponseBody> PurchaseWithKoi(@Path("goods_id") String goods_id,
            @Path("options_id") String options_id,
            @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mall/goods/purchase/wxpay/app/{goods_id}/{options_id}")
    Observable<ResponseBody> PurchaseWithWeiChat(@Path("goods_id") String goods_id,
            @Path("options_id") String options_id,
            @FieldMap Map<String, Object> params);

    @GET("mall/goods/order/status/{no}")
    Observable<WxPayGoodsResultBean> getWxPayGoodsResult(@Path("no") String no);

    /**
     * Reads the recharge options. No parameters are sent.
     */
    @GET("pay/options")
    Observable<RechargeListBean> getSCRechargeList();

    @GET("classroom/lists")
    Observable<ClassroomListBean> getClassLists();

    @FormUrlEncoded
    @POST("classroom/create")
    Observable<CreateClassroomBean> createClassroom(@FieldMap Map<String, Object> params);

    /**
     * The classroom to delete is identified in the query string, because DELETE here has no body.
     */
    @DELETE("classroom/delete")
    Observable<DeleteClassroomBean> deleteClassroomById(@QueryMap Map<String, Object> params);

    /**
     * The live calls take live_id as a path segment, and most add query parameters such as move or
     * range filters.
     */
    @GET("golives/situation/{live_id}")
    Observable<IsALiveInfoBean> getLiveDetails(@Path("live_id") String live_id);

    @GET("golives/base/{live_id}")
    Observable<LiveOptionsBean> getLiveConfig(@Path("live_id") String live_id, @QueryMap Map<String, Object> params);

    @GET("golives/area/{live_id}")
    Observable<LiveAreaBean> getLiveArea(@Path("live_id") String live_id, @QueryMap Map<String, Object> params);

    @GET("golives/branch/{live_id}")
    Observable<ResponseBody> getTunnelLive(@Path("live_id") String live_id, @QueryMap Map<String, Object> params);

    /**
     * Returns win-rate chart data as LiveChartBean.
     */
    @GET("golives/winrates/{live_id}")
    Observable<LiveChartBean> getLiveChart(@Path("live_id") String live_id, @QueryMap Map<String, Object> params);

    @GET("golives/history")
    Observable<LiveHistoryListBean> getLiveHistoryList(@QueryMap Map<String, Object> params);

    /*直播解说*/
    @GET("explain/golives/summary/list")
    Observable<LiveExplainBean> getLiveSlideList(@QueryMap Map<String, Object> params);

    /**
     * Live commentary: summary list, per-move detail, read like state, and set like. GET and POST
     * share the like path.
     */
    @GET("explain/golives/move/detail")
    Observable<LiveExplainDetailsBean> getLiveExplainDetails(@QueryMap Map<String, Object> params);

    @GET("explain/golives/move/like")
    Observable<LiveExplainLikeBean> getLiveExplainLike(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("explain/golives/move/like")
    Observable<SetExplainLikeBean> setLiveExplainLike(@FieldMap Map<String, Object> params);

    /*对局解说*/
    @GET("explain/game/summary/list")
    Observable<LiveExplainBean> getGameSlideList(@QueryMap Map<String, Object> params);

    /**
     * Mirrors the live commentary calls under "explain/game", with the same bean types for
     * summary, detail and likes.
     */
    @GET("explain/game/move/detail")
    Observable<LiveExplainDetailsBean> getGameExplainDetails(@QueryMap Map<String, Object> params);

    @GET("explain/game/move/like")
    Observable<LiveExplainLikeBean> getGameExplainLike(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("explain/game/move/like")
    Observable<SetExplainLikeBean> setGameExplainLike(@FieldMap Map<String, Object> params);
    /*对局解说end*/

    @GET("life/course/user/check")
    Observable<CheckLifeCourse> checkLifeCourse(@QueryMap Map<String, Object> parmas);

    /**
     * The wsgame calls mix JSON bodies and form bodies per endpoint. The body type must match what
     * each method declares.
     */
    @POST("wsgame/state/sync/{wsGameId}")
    Observable<ResponseBody> SynchronizationStateOfGames(@Path("wsGameId") String wsGameId,@Body JSONObject body);

    /**
     * Although named as a getter, this is a POST with a JSON body to "wsgame/state", and the reply
     * is returned raw.
     */
    @POST("wsgame/state/{wsGameId}")
    Observable<ResponseBody> getGribXmlStr(@Path("wsGameId") String wsGameId,@Body JSONObject body);

    /**
     * Back-move and gen-move requests post the caller's JSON body to the game given in the path.
     */
    @POST("wsgame/backmove/{game_id}")
    Observable<ResponseBody> SendBackMoveMessage(@Path("game_id") String game_id,@Body JSONObject body);

    @POST("wsgame/genmove/{game_id}")
    Observable<ResponseBody> SendGenMoveMessage(@Path("game_id") String game_id,@Body JSONObject body);

    /**
     * The placeholder "{wsGameId}" is filled from the parameter named game_id. The request is a
     * POST to the judge-data endpoint.
     */
    @POST("wsgame/judge/data/{wsGameId}")
    Observable<ResponseBody> SendHelpMessage(@Path("wsGameId") String game_id,@Body JSONObject body);

    /**
     * Posts the end-of-game data as form fields, unlike the JSON-body wsgame calls around it.
     */
    @FormUrlEncoded
    @POST("wsgame/end/{game_id}")
    Observable<ResponseBody> sendJudgeData(@Path("game_id") String game_id,@FieldMap Map<String, Object> params);

    /**
     * Reports a timeout for the game in the path with a JSON body.
     */
    @POST("wsgame/timeout/{wsGameId}")
    Observable<ResponseBody> SendTimeOutMessage(@Path("wsGameId") String wsGameId,@Body JSONObject body);

    /**
     * Form post to the ready endpoint for the game in the path.
     */
    @FormUrlEncoded
    @POST("wsgame/ready/{wsGameId}")
    Observable<ResponseBody> GetGameReadyMessage(@Path("wsGameId") String wsGameId, @FieldMap Map<String, Object> params);

    /**
     * action, action/accept and action/reject take the same form map. Only the path segment
     * decides the outcome.
     */
    @FormUrlEncoded
    @POST("wsgame/action/{game_id}")
    Observable<ResponseBody> send_all_game(@Path("game_id") String game_id,@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("wsgame/action/accept/{game_id}")
    Observable<ResponseBody> Permit_game_play(@Path("game_id") String game_id, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("wsgame/action/reject/{game_id}")
    Observable<ResponseBody> Reject_game_play(@Path("game_id") String game_id, @FieldMap Map<String, Object> params);

    /**
     * Reads a chat room's messages. The query map typically carries paging.
     */
    @GET("chatroom/message/list/{chatid}")
    Observable<ResponseBody> ENP_getMsg(@Path("chatid") String chatid, @QueryMap Map<String, Object> params);

    /**
     * The rank lookup is a POST form with String values, and the reply is mapped into
     * GamesLevelMapBean.
     */
    @FormUrlEncoded
    @POST("games/level/rank")
    Observable<GamesLevelMapBean> getRankMsg(@FieldMap Map<String, String> params);

    /**
     * The gameroom reads all return raw JSON: the room list, one room's info, and the rooms tied
     * to a user code.
     */
    @GET("gameroom/list")
    Observable<ResponseBody> PlayRoomList(@QueryMap Map<String, Object> params);

    @GET("gameroom/info/{gameroom_id}")
    Observable<ResponseBody> getPlayRoomInfo(@Path("gameroom_id") String gameroom_id);

    @GET("gameroom/user/{usercode}")
    Observable<ResponseBody> JionPlayRoom(@Path("usercode") String usercode);

    /**
     * Login and logout use the same path shape. The "{gameroom_id}" segment is filled from the
     * parameter named game_id.
     */
    @FormUrlEncoded
    @POST("gameroom/login/{gameroom_id}")
    Observable<ResponseBody> load_in_to(@Path("gameroom_id") String game_id, @FieldMap Map<String, Object> params);

    /**
     * Lists the players in the room given by the path segment.
     */
    @GET("gameroom/player/list/{gameroom_id}")
    Observable<ResponseBody> getPlayerList(@Path("gameroom_id") String game_id);

    /**
     * Fetches the watch data for the user in the path, with extra query parameters.
     */
    @GET("gameroom/user/watch/{userCode}")
    Observable<ResponseBody> watch_the_match(@Path("userCode") String userCode, @QueryMap Map<String, Object> params);

    /**
     * Posts a violation report against the user in the path, with the details as form fields.
     */
    @FormUrlEncoded
    @POST("user/violation/report/{user_code}")
    Observable<ResponseBody> report_code(@Path("user_code") String user_code, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gameroom/logout/{gameroom_id}")
    Observable<ResponseBody> load_out_code(@Path("gameroom_id") String game_id, @FieldMap Map<String, Object> params);

    // Multi-user play rooms
    @GET("gameroom/user/list/{gameroom_id}")
    Observable<ResponseBody> getPlayRoomUserList(@Path("gameroom_id") String gameroom_id, @QueryMap Map<String, Object> params);

    /**
     * The four config calls post a JSON body to "gameroom/game/config". The propose, update,
     * accept and reject paths share one body shape.
     */
    @POST("gameroom/game/config/accept/{gameroom_id}")
    Observable<ResponseBody> agreesetUpWonGames(@Path("gameroom_id") String gameroom_id,@Body JSONObject body);

    @POST("gameroom/game/config/reject/{gameroom_id}")
    Observable<ResponseBody> rejectsetUpWonGames(@Path("gameroom_id") String gameroom_id,@Body JSONObject body);

    @POST("gameroom/game/config/update/{gameroom_id}")
    Observable<ResponseBody> changrSetting(@Path("gameroom_id") String gameroom_id,@Body JSONObject body);

    @POST("gameroom/game/config/{gameroom_id}")
    Observable<ResponseBody> setUpWonGame(@Path("gameroom_id") String gameroom_id,@Body JSONObject body);

    //- 关注列表测试
    @GET("follow/list/user_code/{user_code}/domain/{type}")
    Observable<ResponseBody> getFollowListNew(@Path("user_code") String userCode, @Path("type") String type, @QueryMap Map<String, Object> params);

    //-获取关注用户信息
    @GET("follow/user/info/user_code/{user_code}")
    Observable<ResponseBody> getFollowUserInfo(@Path("user_code") String userCode, @Query("peer_user_code") String peerUserCode);

    //- 获取用户关注数以及被关注数
    @GET("follow/count/user_code/{user_code}")
    Observable<ResponseBody> getFFNum(@Path("user_code") String userCode);

    //- 关注
    @FormUrlEncoded
    @POST("follow/follow/user_code/{user_code}")
    Observable<ResponseBody> follow(@Path("user_code") String userCode, @FieldMap Map<String, Object> params);

    //- 取消关注
    @FormUrlEncoded
    @POST("follow/unfollow/user_code/{user_code}")
    Observable<ResponseBody> unfollow(@Path("user_code") String userCode, @Field("peer_user_code") String peerUserCode);

    /**
     * Same endpoint as unfollow, but takes an arbitrary field map instead of a single
     * peer_user_code field, so extra form fields can be sent.
     */
    @FormUrlEncoded
    @POST("follow/unfollow/user_code/{user_code}")
    Observable<ResponseBody> unfollowWithParams(@Path("user_code") String userCode, @FieldMap Map<String, Object> params);

    //- 搜索用户
    @GET("follow/search/nickname/user_code/{user_code}/domain/{type}")
    Observable<ResponseBody> getSearchFollowListByNickname(@Path("user_code") String userCode, @Path("type") String type, @QueryMap Map<String, Object> params);

    //- 设置用户备注名称
    @FormUrlEncoded
    @POST("follow/alias/user_code/{follower_user_code}")
    Observable<ResponseBody> setFollowAlias(@Path("follower_user_code") String followerUserCode, @FieldMap Map<String, Object> params);
}

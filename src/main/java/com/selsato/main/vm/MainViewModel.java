/*
 * Gathers the main screen's startup data. Each fetch method starts one request through a
 * repository or RequestBuilder, and on reply it posts the result to a LiveData field, writes parts
 * of it to SharedPreferencesUtil or KvStore, or does both. Callers observe results through the
 * typed getters. The one chain of calls is in fetchLevel: a successful level reply stores five
 * values and then calls fetchEngineConfiguration with a rule picked from PLACE_RULE. The isActive
 * flag is shared between fetchLevel calls and the replies still in flight.
 */
package com.selsato.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.advertisement.m.AdvertiseInfoEntity;
import com.selsato.advertisement.m.AdvertisementRepository;
import com.selsato.common_interface.m.CommonRepository;
import com.selsato.common_interface.m.entity.KifuDataEntity;
import com.selsato.common_interface.m.entity.ToolsEntity;
import com.selsato.group_home.bonus.m.BonusRepository;
import com.selsato.group_home.bonus.m.BonusService;
import com.selsato.group_home.bonus.m.entity.BonusAndRegisterEntity;
import com.selsato.group_home.bonus.m.entity.BonusEntity;
import com.selsato.group_home.bonus.m.entity.BonusRegisterEntity;
import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.selsato.main.m.MainRepository;
import com.selsato.main.m.entity.CaptureEntity;
import com.selsato.main.m.entity.EmojiEntity;
import com.selsato.main.m.entity.EngineConfigurationEntity;
import com.selsato.main.m.entity.LevelEntity;
import com.selsato.main.m.entity.PlayFFNumEntity;
import com.selsato.main.m.entity.UserBalancesEntity;
import com.selsato.main.m.entity.VersionInfoEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.IntegerEntity;
import com.google.gson.Gson;
import com.synera.b_applib.coreui.BaseViewModel;
import com.synera.t_network.http.CorrCode;

import callback.TaskCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import observer.BaseObserver;

import network.RequestBuilder;

import storage.KvStore;

public class MainViewModel extends BaseViewModel {

    // when set, level results are not stored
    public boolean isActive;

    /**
     * The fields are raw MutableLiveData, and each getter returns one under the type its fetch
     * method posts. For example, bonusLiveData carries a BonusAndRegisterEntity and
     * versionLiveData carries a VersionInfoEntity.DataBean. The compiler does not check what is
     * actually posted.
     */
    public MutableLiveData bonusLiveData = new MutableLiveData();
    public MutableLiveData emojiLiveData = new MutableLiveData();
    public MutableLiveData userInfoLiveData = new MutableLiveData();
    public MutableLiveData versionLiveData = new MutableLiveData();
    public MutableLiveData userBalancesLiveData = new MutableLiveData();
    public MutableLiveData toolsLiveData = new MutableLiveData();
    public MutableLiveData unreadMessageLiveData = new MutableLiveData();
    public MutableLiveData kifuDataLiveData = new MutableLiveData();
    public MutableLiveData advertisementLiveData = new MutableLiveData();
    public MutableLiveData userStatusLiveData = new MutableLiveData();
    public MutableLiveData engineConfigurationLiveData = new MutableLiveData();


    public MainRepository mainRepository = new MainRepository();
    public BonusRepository bonusRepository = new BonusRepository();
    public CommonRepository commonRepository = new CommonRepository(null);
    public AdvertisementRepository advertisementRepository = new AdvertisementRepository(null);

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BonusAndRegisterEntity> getBonusLiveData() {
        return bonusLiveData;
    }


    /**
     * Runs the bonus request, with version 1, and the register bonus request together, then posts
     * one BonusAndRegisterEntity that pairs both replies. zip waits for one item from each source,
     * so nothing is posted until both have replied.
     */
    public void fetchBonusAndRegister(Object taskType) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // Concatenation turns null into the text "null", so task_type is left out only when
        // taskType's string form is empty.
        if (!TextUtils.isEmpty("" + taskType)) {
            map.put("task_type", taskType);
        }
        // Each request sits inside just("").flatMap, so it is built only when zip subscribes,
        // which happens on the io scheduler set below.
        Observable.zip(Observable.just("")
                        .flatMap(s -> RequestBuilder.create().service(BonusService.class).param("version", 1)
                                .request((service, params) -> service.getBonus(params)).build().observable())
                , Observable.just("").flatMap(s -> RequestBuilder.create().service(BonusService.class).params(map)
                                .request((service, params) -> service.getRegisterBonus(params)).build().observable())
                , new BiFunction<BonusEntity, BonusRegisterEntity, BonusAndRegisterEntity>() {

                    @Override
                    public BonusAndRegisterEntity apply(BonusEntity bonusEntity, BonusRegisterEntity bonusRegisterEntity) {
                        BonusAndRegisterEntity andRegisterEntity = new BonusAndRegisterEntity();
                        andRegisterEntity.bonusEntity = bonusEntity;
                        andRegisterEntity.bonusRegisterEntity = bonusRegisterEntity;
                        return andRegisterEntity;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BonusAndRegisterEntity>() {

                    @Override
                    public void onSuccess(BonusAndRegisterEntity bonusAndRegisterEntity) {
                        bonusLiveData.postValue(bonusAndRegisterEntity);
                    }

                    // Posts nothing, so after a failure bonusLiveData keeps its previous value.
                    @Override
                    public void onFailure(int errorCode, String message) {
                    }
                });
    }

    public MutableLiveData<UserStatusEntity> getUserStatusLiveData() {
        return userStatusLiveData;
    }

    public MutableLiveData<CaptureEntity> getUserInfoLiveData() {
        return userInfoLiveData;
    }


    /**
     * Every failure case posts null: a transport error, a wrong code or missing data. An empty
     * userId returns before any request and posts nothing.
     */
    public void fetchUserStatus(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        mainRepository.getUserStatus(userId, new TaskCallback<UserStatusEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                userStatusLiveData.postValue(null);
            }

            @Override
            public void onTaskLoaded(UserStatusEntity entity) {
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code) {
                    userStatusLiveData.postValue(null);
                    return;
                }
                if (entity.data == null) {
                    userStatusLiveData.postValue(null);
                    return;
                }
                // Only a reply with the correct code and non-null data updates CROWN; any failure
                // leaves the stored value as it was.
                SharedPreferencesUtil.putIntSp(getApplication(), "CROWN", entity.data.crown);
                userStatusLiveData.postValue(entity);
            }
        });
    }

    /**
     * Sends the stored USER_NAME, or empty text if none, along with userId, turning a null userId
     * into empty text. Every failure posts a new CaptureEntity with code -1 and null data, so
     * observers must check code before reading data. Success posts the server's entity as is.
     */
    public void fetchUserInfo(String userId) {
        mainRepository.getUserInfo(SharedPreferencesUtil.getStringSp(getApplication(), "USER_NAME", ""), TextUtils.isEmpty(userId) ? "" : userId, new TaskCallback<CaptureEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
                CaptureEntity capture = new CaptureEntity();
                capture.msg = message;
                capture.code = -1;
                userInfoLiveData.postValue(capture);
            }

            @Override
            public void onTaskLoaded(CaptureEntity entity) {
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code) {
                    if (entity != null)
                        ToastUtils.showShort(entity.msg);
                    // The message is copied from the reply when there is one; for a null reply msg
                    // stays null and no toast is shown.
                    CaptureEntity capture = new CaptureEntity();
                    capture.code = -1;
                    capture.msg = entity != null ? entity.msg : null;
                    userInfoLiveData.postValue(capture);
                    return;
                }
                userInfoLiveData.postValue(entity);
            }
        });
    }

    public MutableLiveData<EmojiEntity> getEmojiLiveData() {
        return emojiLiveData;
    }

    /**
     * Caches emoji names mapped to paths under EMOJI in preferences; emojiLiveData is not posted
     * here.
     */
    public void fetchEmoji() {
        mainRepository.getEmoji(new TaskCallback<EmojiEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(EmojiEntity entity) {
                // A null or empty list returns early, keeping whatever map was stored before.
                if (entity == null || CollectionUtils.isEmpty(entity.list))
                    return;
                // LinkedHashMap keeps list order. A repeated name keeps its first position but
                // takes the later path, e.g. [a→p1, b→p2, a→p3] stores {a=p3, b=p2}.
                Map<String, String> map = new LinkedHashMap<>();
                for (int i = 0; i < entity.list.size(); i++) {
                    map.put(entity.list.get(i).name, entity.list.get(i).path);
                }
                SharedPreferencesUtil.putHashMapData(getApplication(), "EMOJI", map);
            }
        });
    }

    public MutableLiveData<VersionInfoEntity.DataBean> getVersionLiveData() {
        return versionLiveData;
    }

    public void fetchVersionInfo() {
        mainRepository.getVersionInfo(new TaskCallback<VersionInfoEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(VersionInfoEntity entity) {
                // A wrong code or null data leaves versionLiveData untouched; only a transport
                // failure shows a toast.
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code)
                    return;
                if (entity.data == null) return;
                // setValue, unlike the postValue used elsewhere, must run on the main thread, so
                // this depends on the repository calling back there.
                versionLiveData.setValue(entity.data);
            }
        });
    }

    public void fetchFfNum() {
        mainRepository.getFFNum(new TaskCallback<PlayFFNumEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(PlayFFNumEntity entity) {
                // ObjectUtils.isEmpty is true for null, so a missing reply or missing data stores
                // nothing. followed goes to FANS_NUM and following to FOLLOW_NUM; mutualFollow is
                // not stored.
                if (ObjectUtils.isEmpty(entity) || entity.data == null)
                    return;
                PlayFFNumEntity.DataBean data = entity.data;
                SharedPreferencesUtil.putIntSp(getApplication(), "FANS_NUM", data.followed);
                SharedPreferencesUtil.putIntSp(getApplication(), "FOLLOW_NUM", data.following);
            }
        });
    }

    public MutableLiveData<KifuDataEntity> getKifuDataLiveData() {
        return kifuDataLiveData;
    }

    /**
     * Forwards both strings to commonRepository.kifuData and posts the reply unchecked, so a null
     * or error reply reaches observers as it arrived; a transport failure posts nothing.
     */
    public void fetchKifuData(String s_user, String s_req) {
        commonRepository.kifuData(s_user, s_req, (TaskCallback) new TaskCallback<KifuDataEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
            }

            @Override
            public void onTaskLoaded(KifuDataEntity entity) {
                kifuDataLiveData.postValue(entity);
            }
        });
    }

    public MutableLiveData<IntegerEntity> getUnreadMessageLiveData() {
        return unreadMessageLiveData;
    }

    /**
     * synchronized covers only starting the request, not the callbacks. With no SELSATO_NUM stored,
     * nothing is sent or posted.
     */
    public synchronized void fetchUnreadMessage() {
        String s_nickName = SharedPreferencesUtil.getStringSp(getApplication(), "SELSATO_NUM", "");
        if (TextUtils.isEmpty(s_nickName))
            return;
        mainRepository.getMessageUnread(s_nickName, new TaskCallback<IntegerEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                unreadMessageLiveData.postValue(null);
            }

            @Override
            public void onTaskLoaded(IntegerEntity entity) {
                // A transport error, a wrong code, or a count of zero or below all post null, so a
                // non-null value always carries a count above zero.
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code || entity.data <= 0) {
                    unreadMessageLiveData.postValue(null);
                    return;
                }
                unreadMessageLiveData.postValue(entity);
            }
        });
    }

    public MutableLiveData<ToolsEntity> getToolsLiveData() {
        return toolsLiveData;
    }

    public void fetchToolsInfo() {
        mainRepository.toolsInfo(new TaskCallback<ToolsEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
            }

            @Override
            public void onTaskLoaded(ToolsEntity entity) {
                // Posts the reply without checking its code or null; a transport failure posts
                // nothing.
                toolsLiveData.postValue(entity);
            }
        });
    }

    public MutableLiveData<AdvertiseInfoEntity.DataBean> getAdvertisementLiveData() {
        return advertisementLiveData;
    }

    public void fetchAdvertisement() {
        advertisementRepository.getAdvertisement(SharedPreferencesUtil.getStringSp(getApplication(), "USER_NAME", ""), "2", new TaskCallback<AdvertiseInfoEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
            }

            @Override
            public void onTaskLoaded(AdvertiseInfoEntity entity) {
                if (entity == null)
                    return;
                AdvertiseInfoEntity.DataBean data = entity.data;
                // The reward list goes to KvStore only when it is present and non-empty, so an
                // empty list never overwrites a stored one. data is posted either way, even when
                // null.
                if (data != null && !CollectionUtils.isEmpty(data.advertiseReward)) {
                    KvStore.put("AdvertisementDialog", entity.data.advertiseReward);// AdvertisementDialog.TAG
                }
                advertisementLiveData.postValue(entity.data);
            }
        });
    }

    public MutableLiveData<UserBalancesEntity> getUserBalancesLiveData() {
        return userBalancesLiveData;
    }

    public void fetchUserBalances(String s_user) {
        // An empty user skips the request. A transport failure shows a toast, and a reply changes
        // no state here.
        if (TextUtils.isEmpty(s_user)) return;
        mainRepository.getUserBalances(s_user, new TaskCallback<UserBalancesEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(UserBalancesEntity entity) {

            }
        });
    }

    public void fetchUserEngineCard(String s_user) {
        // An empty user skips the request. A transport failure shows a toast, and a reply changes
        // no state here.
        if (TextUtils.isEmpty(s_user)) return;
        mainRepository.getUserEngineCard(s_user, new TaskCallback<Object>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(Object entity) {

            }
        });
    }

    public MutableLiveData<String> getEngineConfigurationLiveData() {
        return engineConfigurationLiveData;
    }

    public void fetchEngineConfiguration(String s_rules) {
        // The reply is serialized whole with Gson, including the private fields of
        // EngineConfigurationEntity and those of its base class, and is saved under ENGINE_INFO. A
        // wrong code keeps the previously stored string. engineConfigurationLiveData is not set
        // here.
        mainRepository.getTouristEngineConfiguration(s_rules, new TaskCallback<EngineConfigurationEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(EngineConfigurationEntity entity) {
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code)
                    return;
                SharedPreferencesUtil.putStringSp(getApplication(), "ENGINE_INFO", new Gson().toJson(entity));
            }
        });
    }


    /**
     * isActive is written before the login and empty checks, so even a call that sends no request
     * changes whether replies still in flight get stored.
     */
    public void fetchLevel(String s, boolean isActive) {
        this.isActive = isActive;
        if (!SharedPreferencesUtil.getBoolean(getApplication(), "ALREADY_LOGIN", false))
            return;
        if (TextUtils.isEmpty(s)) return;
        mainRepository.getLevel(s, new TaskCallback<LevelEntity>() {
            @Override
            public void onDataNotAvailable(int errorCode, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onTaskLoaded(LevelEntity entity) {
                // the field is read when the result arrives, a later call may have changed it
                if (MainViewModel.this.isActive)
                    return;
                // Null replies, wrong codes and missing data are dropped silently, with no toast.
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code || entity.data == null)
                    return;
                // The values are stored only when the code is also 0; any other correct code shows
                // the algorithm_null string instead.
                int code = entity.code;
                if (code == 0) {//查询等级成功

                    SharedPreferencesUtil.putIntSp(getApplication(), "USER_LEVEL", entity.data.level);
                    SharedPreferencesUtil.putIntSp(getApplication(), "USER_GOAL_DIFFERENCE", entity.data.goalDifference);
                    SharedPreferencesUtil.putIntSp(getApplication(), "CHALLENGE_LEVEL", entity.data.challengeLevel);
                    SharedPreferencesUtil.putIntSp(getApplication(), "MY_ACHIEVEMENT_HIGHEST_LEVEL", entity.data.highestLevel);
                    SharedPreferencesUtil.putIntSp(getApplication(), "MY_ACHIEVEMENT_GAME_ID", entity.data.gameId);


                    // PLACE_RULE is read after the level values are written. A value of 0, or a
                    // missing key, gives "7.5" and any other stored value gives "7.0"; for
                    // example, 1 → "7.0".
                    int i_rule = SharedPreferencesUtil.getIntSp(getApplication(), "PLACE_RULE", 0);

                    // Chains into fetchEngineConfiguration, so each successful level reply also
                    // refreshes ENGINE_INFO.
                    fetchEngineConfiguration(i_rule == 0 ? "7.5" : "7.0");
                } else {
                    ToastUtils.showShort(getApplication().getString(R.string.algorithm_null), 0);
                }

            }
        });
    }
}

/*
 * Backs the home screen: most load methods ask HomeRepository for data through a TaskCallback and
 * publish usable results to a MutableLiveData that a matching getter exposes. A response counts as
 * usable only when its code equals CorrCode.CODE_CORRECT.code. Several calls only report events
 * and ignore the reply, and loadNationImages bypasses the repositories, pairing two asset requests
 * with RxJava zip. The user name sent with requests is read from SharedPreferences under
 * USER_NAME, falling back to a default guest name.
 */
package com.selsato.group_home.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiUrls;

import callback.TaskCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.group_home.home.m.HomeRepository;
import com.selsato.group_home.home.m.HomeService;
import com.selsato.group_home.home.m.entity.FunctionClickEntity;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.group_home.home.m.entity.HomeListEntity;
import com.selsato.group_home.home.m.entity.IsBuCourseEntity;
import com.selsato.group_home.home.m.entity.NationImgEntity;
import com.selsato.main.m.entity.ModuleUpdateEntity;
import com.selsato.login.ad.m.AdRepository;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import network.RequestBuilder;

import observer.BaseObserver;

public class HomeViewModel extends BaseLifeViewModel<FragmentEvent> {
    /**
     * Counts bad checkBoughtCourses responses across every call on this instance; nothing in this
     * class resets it, so once five retries have happened no further retry is made.
     */
    private int retryCount = 0;
    /**
     * These fields are raw MutableLiveData and the getters return them as typed views;
     * loadHomeList writes bannerLiveData and loadBanners writes homeListLiveData, matching the
     * getters' element types.
     */
    private MutableLiveData listLiveData = new MutableLiveData();
    private MutableLiveData bannerLiveData = new MutableLiveData();
    private MutableLiveData homeListLiveData = new MutableLiveData();
    private MutableLiveData nationLiveData = new MutableLiveData();
    private MutableLiveData isBuyCourseLiveData = new MutableLiveData();
    private HomeRepository homeRepository;
    private AdRepository adRepository;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // Both repositories receive the ViewModel itself, which extends BaseLifeViewModel.
        homeRepository = new HomeRepository(this);
        adRepository = new AdRepository(this);
    }

    public void recordFunctionClick(String fid, String useraction) {
        // Fire-and-forget click report: both callback branches are empty, so neither success nor
        // failure has any visible effect.
        homeRepository.functionClick(fid, useraction, SharedPreferencesUtil.getStringSp(getApplication(), "USER_NAME", "0000-sample_guest"), new TaskCallback<FunctionClickEntity>() {
            @Override
            public void onTaskLoaded(FunctionClickEntity functionClickEntity) {

            }

            @Override
            public void onDataNotAvailable(int status, String message) {

            }
        });
    }

    public void loadHomeList(int index, int pageSize)  {
        homeRepository.getHomeList(index, pageSize, new TaskCallback<HomeListEntity>() {
            @Override
            public void onTaskLoaded(HomeListEntity homeListEntity) {
                // Posts the entity on a correct code and null otherwise, so observers of
                // getBannerLiveData get null both for a bad code here and for a failed request
                // below.
                if (null != homeListEntity && homeListEntity.code == CorrCode.CODE_CORRECT.code)
                    bannerLiveData.postValue(homeListEntity);
                else
                    bannerLiveData.postValue(null);
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                ToastUtils.showShort(message);
                bannerLiveData.postValue(null);
            }
        });
    }

    public void loadBanners()  {
        homeRepository.getBannerList(new TaskCallback<HomeBannerEntity>() {
            @Override
            public void onTaskLoaded(HomeBannerEntity homeBannerEntity) {
                // Posts only a successful response whose data also passes the
                // CollectionUtils.isEmpty check. Any other response leaves the LiveData unchanged
                // and shows no toast.
                if (null != homeBannerEntity && homeBannerEntity.code == CorrCode.CODE_CORRECT.code && !CollectionUtils.isEmpty(homeBannerEntity.data))
                    homeListLiveData.postValue(homeBannerEntity);
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                // A failed request shows the server message and leaves homeListLiveData unchanged.
                ToastUtils.showShort(message);
            }
        });
    }

    public MutableLiveData<HomeBannerEntity> getHomeListLiveData() {
        return homeListLiveData;
    }

    public MutableLiveData<HomeListEntity> getBannerLiveData() {
        return bannerLiveData;
    }

    public MutableLiveData<HomeListEntity> getListLiveData() {
        return listLiveData;
    }

    public void loadList()  {
        // Requests index 0 with page size -1 and, unlike loadHomeList, posts nothing on a bad
        // code; only a failed request gives feedback, as a toast.
        homeRepository.getHomeList(0, -1, new TaskCallback<HomeListEntity>() {
            @Override
            public void onTaskLoaded(HomeListEntity homeListEntity) {
                if (null != homeListEntity && homeListEntity.code == CorrCode.CODE_CORRECT.code)
                    listLiveData.postValue(homeListEntity);
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void checkBoughtCourses()  {
        homeRepository.getIsBuyCourse(new TaskCallback<IsBuCourseEntity>() {
            @Override
            public void onTaskLoaded(IsBuCourseEntity isBuCourseEntity) {
                if (null != isBuCourseEntity && isBuCourseEntity.code == CorrCode.CODE_CORRECT.code) {
                    // Empty data leaves the stored flag untouched, so any earlier value survives.
                    if (!CollectionUtils.isEmpty(isBuCourseEntity.data)) {
                        boolean isBuyAll = false;
                        for (int i = 0; i < isBuCourseEntity.data.size(); i++) {
                            // An entry with id 8 sets the flag; for example ids [3, 8] store true
                            // and ids [3, 5] store false.
                            if (8 == isBuCourseEntity.data.get(i).id) {
                                isBuyAll = true;
                                break;
                            }
                        }

                        //是否已经全部购买课程
                        SharedPreferencesUtil.putBoolean(getApplication(), "ALREADY_BUY_ALL_0_COURSE", isBuyAll);
                    }
                } else {
                    //网络异常或者接口异常时重新请求这个接口，最多重试5次
                    retryCount++;
                    // Retries while the counter stays below 6, so counts 1 through 5 each retry,
                    // at most five retries in total. Only a null or bad-code response retries;
                    // onDataNotAvailable below does nothing.
                    if (6 > retryCount) {
                        checkBoughtCourses();
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int status, String message) {

            }
        });
    }

    public MutableLiveData<List<ModuleUpdateEntity.ModuleUpdateBean>> getIsBuyCourseLiveData() {
        return isBuyCourseLiveData;
    }

    public MutableLiveData<NationImgEntity> getNationLiveData() {
        return nationLiveData;
    }

    public void loadNationImages()  {
        // Each source starts from Observable.just and flatMaps into one asset request; zip waits
        // for both and combines them in buildNationImgEntity. Requests run on the io scheduler and
        // results arrive on the main thread. If either request errors, zip ends with that error,
        // which reaches onFailure and is ignored.
        Observable.zip(Observable.just("").flatMap(HomeViewModel::requestPlayerImg),
                Observable.just("").flatMap(HomeViewModel::requestPlayerNation), HomeViewModel::buildNationImgEntity)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                @Override
                public void onSuccess(Object o) {
                    // Even on the main thread, postValue queues the update instead of setting it
                    // at once.
                    nationLiveData.postValue(o);
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
    }

    public void reportPackageContext(String context_info) {
        // Params hold the stored user name, or the guest default, plus the caller's context
        // string; they are sent with the platform tag "android" and the reply is ignored.
        Map<String, Object> params = new WeakHashMap<>();
        params.put("username", SharedPreferencesUtil.getStringSp(getApplication(), "USER_NAME", "0000-sample_guest"));
        params.put("context_info", context_info);

        homeRepository.reportGoPackage("android", params, new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
            }

            @Override
            public void onDataNotAvailable(int status, String message) {

            }
        });
    }

    public void saveBannerAd(String banner_label) {
        String username = SharedPreferencesUtil.getStringSp(getApplication(), "USER_NAME", "0000-sample_guest");
        // Records an ad event under a prefixed label, e.g. banner_label "spring" becomes
        // "HOME_BANNER-spring"; only a failure is surfaced, as a toast.
        adRepository.saveAdRecord(username, "HOME_BANNER-" + banner_label, "ANDROID_HOME", "1", "1", new TaskCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    private static Observable requestPlayerImg(String content) {
        // Builds a request to the asset host for the player image map and returns its Observable
        // without subscribing; loadNationImages subscribes through zip.
        return RequestBuilder.create().service(HomeService.class).baseUrl(ApiUrls.assetsUrl).request(HomeService::getPlayerImg).build().observable();
    }

    private static Observable requestPlayerNation(String content) {
        // Same as requestPlayerImg but calls getPlayerNation, supplying the second zip source.
        return RequestBuilder.create().service(HomeService.class).baseUrl(ApiUrls.assetsUrl).request(HomeService::getPlayerNation).build().observable();
    }

    /**
     * imgMap comes from the image request and nationMap from the nation request, following the zip
     * argument order. Swapping the zip sources swaps these fields.
     */
    private static NationImgEntity buildNationImgEntity(Map imgMap, Map nationMap) {
        NationImgEntity nationImgEntity = new NationImgEntity();

        nationImgEntity.img = imgMap;
        nationImgEntity.nation = nationMap;

        return nationImgEntity;
    }
}

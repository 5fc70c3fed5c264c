/*
 * Holds one LiveData per backend operation and starts those operations through a CommonRepository
 * built on first use. Most methods show the activity's dialog and pass their arguments to a
 * repository call together with a callback class from this package. That callback hides the dialog
 * and writes the result into the matching LiveData on this view model. saveGame, uploadKifu,
 * placeStone, loadUserTools and generateGamesLevel use inline callbacks instead, with either no
 * dialog or ProgressDialogHelper. Failures show up as toasts, as a ToolsFailedEntity on errorData,
 * or as false or null on saveResult and gamesLevel.
 */
package com.selsato.common_interface.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.common_interface.m.CommonRepository
import com.selsato.common_interface.m.entity.PlaceStoneEntity
import com.selsato.common_interface.m.entity.UserToolsEntity
import com.selsato.group_home.kifu_record.m.KifuUploadEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.selsato.mobile.bean.GenerateGameLevelBean
import com.synera.b_applib.coreui.BaseLifeViewModel
import com.synera.b_applib.livedata.LargeLifecycleLiveData
import com.synera.t_network.http.CorrCode
import com.trello.rxlifecycle4.android.ActivityEvent

import callback.TaskCallback

import app.progress.ProgressDialogHelper

open class CommonViewModel(application: Application) : BaseLifeViewModel<ActivityEvent>(application) {

    /**
     * Created on first access and given this view model as its constructor argument.
     */
    val repository by lazy { CommonRepository(this) }

    /**
     * Receives ToolsFailedEntity values from AreaCallback, BackmoveCallback, OptionsCallback and
     * VariantCallback, and the id tells observers which request failed.
     */
    val errorData by lazy { MutableLiveData<Any>() }//通用错误信息

    /**
     * Each holder below is created on first access and is typed Any, so observers must cast to the
     * entity that the writing callback publishes.
     */
    val kifuInfo by lazy { MutableLiveData<Any>() }
    val kifuData by lazy { MutableLiveData<Any>() }
    val kifuUpload by lazy { MutableLiveData<Any>() }
    val options by lazy { MutableLiveData<Any>() }
    /**
     * Unlike its neighbours this is a LargeLifecycleLiveData, and placeStone below writes
     * PlaceStoneEntity values to it.
     */
    val placeStone by lazy { LargeLifecycleLiveData<Any>() }
    val backmove by lazy { MutableLiveData<Any>() }
    val variant by lazy { MutableLiveData<Any>() }
    val area by lazy { MutableLiveData<Any>() }
    val judge by lazy { MutableLiveData<Any>() }
    val report by lazy { MutableLiveData<Any>() }
    val pendingData by lazy { MutableLiveData<Any>() }
    val loadingData by lazy { MutableLiveData<Any>() }
    val gamesLevel by lazy { MutableLiveData<Any>() }
    val saveResult by lazy { MutableLiveData<Any>() }
    val gameMeta by lazy { MutableLiveData<Any>() }

    val userBalances by lazy { MutableLiveData<Any>() }
    val buyTool by lazy { MutableLiveData<Any>() }
    val formatSgf by lazy { MutableLiveData<Any>() }
    val userLevel by lazy { MutableLiveData<Any>() }
    val uploadGames by lazy { MutableLiveData<Any>() }

    val userTools by lazy { MutableLiveData<Any>() }

    /**
     * Returns the same instance as saveResult, so observing either one gives the same values.
     */
    fun getSaveResultLive(): MutableLiveData<Any> {
        return saveResult
    }

    /**
     * 更新棋谱基本信息
     */
    fun saveGame(id: String, moves: String, name: String) {
        // Results are sent with postValue, which may be called off the main thread. saveResult
        // carries true only for a CODE_CORRECT response, and false for null, any other code or a
        // failure.
        repository.updateMeta(id, moves, name, object : TaskCallback<Any?> {
            override fun onTaskLoaded(o: Any?) {
                if (o == null) {
                    saveResult.postValue(false)
                } else {
                    val entity = o as StringDataEntity
                    // The success toast appears only for CODE_CORRECT, so any other code reports
                    // false without a message.
                    if (entity.code == CorrCode.CODE_CORRECT.code) {
                        ToastUtils.showShort("棋谱保存成功")
                    }
                    saveResult.postValue(entity.code == CorrCode.CODE_CORRECT.code)
                }
            }

            override fun onDataNotAvailable(errorCode: Int, desc: String) {
                ToastUtils.showShort(desc)
                saveResult.postValue(false)
            }
        })
    }

    /**
     * 加载棋谱基本信息
     */
    fun loadKifuInfo(activity: BaseMvvmActivity<*, *>, user: String, id: String) {
        activity.showDialog()
        // KifuInfoCallback hides the dialog opened above on each outcome it receives.
        repository.kifuInfo(user, id, KifuInfoCallback(activity, this))
    }

    /**
     * 加载棋谱数据
     */
    fun loadKifuData(activity: BaseMvvmActivity<*, *>, user: String, id: String) {
        activity.showDialog()
        repository.kifuData(user, id, KifuDataCallback(activity, this))
    }

    /**
     * 上传棋谱数据
     */
    fun uploadKifu(params: Map<*, *>) {
        // Uses the global progress dialog rather than the activity's, and both callback paths
        // dismiss it.
        ProgressDialogHelper.launchProgressDialog()
        // The cast is unchecked: only the Map type is checked at runtime, so keys that are not
        // Strings are not caught here.
        repository.uploadKifu(params as Map<String, Any>, object : TaskCallback<Any?> {
            override fun onTaskLoaded(o: Any?) {
                val entity = o as KifuUploadEntity?
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    // Only the entity's data field is published. A null entity or a code other
                    // than CODE_CORRECT publishes nothing, and kifuUpload observers then get no
                    // value.
                    kifuUpload.value = entity.data
                }
                ProgressDialogHelper.dismissProgressDialog()
            }

            override fun onDataNotAvailable(errorCode: Int, desc: String) {
                ProgressDialogHelper.dismissProgressDialog()
                ToastUtils.showShort(desc)
            }
        })
    }

    /**
     * 加载引擎设置项
     */
    fun loadOptions(activity: BaseMvvmActivity<*, *>, map: Map<*, *>) {
        activity.showDialog()
        repository.options(map as Map<String, Any>, OptionsCallback(activity, this))
    }

    /**
     * 落子
     */
    fun placeStone(activity: BaseMvvmActivity<*, *>, map: Map<*, *>) {
        // No dialog is shown or hidden for moves, and failures only produce a toast.
        repository.placeStone(map as Map<String, Any>, object : TaskCallback<Any?> {
            override fun onTaskLoaded(o: Any?) {
                val entity = o as PlaceStoneEntity?
                if (entity != null && entity.code == 0) {
                    // Code 0 means success, and the return skips the fallback below, which would
                    // otherwise toast after publishing.
                    placeStone.value = entity
                    return
                }
                // A null entity or a non-zero code reaches this line and toasts the fixed no-data
                // message.
                onDataNotAvailable(0, "未获取到数据")
            }

            override fun onDataNotAvailable(errorCode: Int, desc: String?) {
                ToastUtils.showShort(desc)
            }
        })
    }

    /**
     * 悔棋
     */
    fun backmove(activity: BaseMvvmActivity<*, *>, map: Map<*, *>) {
        activity.showDialog()
        repository.backmove(map as Map<String, Any>, BackmoveCallback(activity, this))
    }

    /**
     * 生成变例
     */
    fun loadVariant(activity: BaseMvvmActivity<*, *>, map: Map<*, *>) {
        activity.showDialog()
        repository.variant(map as Map<String, Any>, VariantCallback(activity, this))
    }

    /**
     * 加载用户工具
     */
    fun loadUserTools(username: String) {
        // No dialog is shown here. Success needs code 0, and everything else becomes a toast
        // through onDataNotAvailable.
        repository.getUserTools(username, object : TaskCallback<Any?> {
            override fun onTaskLoaded(o: Any?) {
                val entity = o as UserToolsEntity?
                if (entity != null && entity.code == 0) {
                    userTools.value = entity
                    return
                }
                onDataNotAvailable(0, "未获取到数据")
            }

            override fun onDataNotAvailable(errorCode: Int, desc: String?) {
                ToastUtils.showShort(desc)
            }
        })
    }

    /**
     * 加载区域点目
     */
    fun loadArea(activity: BaseMvvmActivity<*, *>, map: Map<*, *>) {
        activity.showDialog()
        repository.area(map as Map<String, Any>, AreaCallback(activity, this))
    }

    /**
     * 计算状态
     */
    fun judge(activity: BaseMvvmActivity<*, *>, map: MutableMap<String, Any>, isClick: Boolean) {
        // Background judges (isClick false) run without a dialog, and JudgeCallback gets the same
        // flag so it hides only a dialog that was shown.
        if (isClick) {
            activity.showDialog()
        }
        // The caller's map is changed in place, so it keeps the isUserClick entry after this call.
        map["isUserClick"] = isClick//记录是否为用户主动点击
        repository.judge(map, JudgeCallback(isClick, activity, this))
    }


    /**
     * 获取用户等级
     */
    fun loadUserLevel(activity: BaseMvvmActivity<*, *>, username: String) {
        activity.showDialog()
        repository.getUserLevel(username, UserLevelCallback(activity, this))
    }

    /**
     * 加载用户余额
     */
    fun loadUserBalances(activity: BaseMvvmActivity<*, *>, username: String) {
        activity.showDialog()
        repository.getUserBalances(username, UserBalancesCallback(activity, this))
    }

    /**
     * 工具下单
     */
    fun buyTool(activity: BaseMvvmActivity<*, *>, params: Map<*, *>) {
        activity.showDialog()
        // BuyToolCallback toasts failures instead of writing errorData.
        repository.buyTool(params as Map<String, Any>, BuyToolCallback(activity, this))
    }

    /**
     * 生成报告
     */
    fun generateReport(activity: BaseMvvmActivity<*, *>, params: Map<*, *>) {
        activity.showDialog()
        repository.generateReport(params as Map<String, Any>, ReportCallback(activity, this))
    }

    /**
     * 上传对局数据
     */
    fun uploadGames(activity: BaseMvvmActivity<*, *>, params: Map<*, *>) {
        activity.showDialog()
        repository.uploadGames(params as Map<String, Any>, UploadGamesCallback(activity, this))
    }

    /**
     * 格式化sgf
     */
    fun formatSgf(activity: BaseMvvmActivity<*, *>, sgf: String) {
        activity.showDialog()
        repository.formatSgf(sgf, FormatSgfCallback(activity, this))
    }

    /**
     * 生成游戏评估
     */
    fun generateGamesLevel(gameId: String, params: Map<*, *>) {
        // Parameters are cast to Map<String, String>, unlike the Map<String, Any> of the other
        // calls, and this cast is unchecked too.
        repository.generateGamesLevel(gameId, params as Map<String, String>, object : TaskCallback<Any?> {
            override fun onTaskLoaded(o: Any?) {
                val bean = o as GenerateGameLevelBean?
                if (bean != null && bean.code == CorrCode.CODE_CORRECT.code) {
                    gamesLevel.value = bean
                    return
                }
                // null is published both here and on failure, so gamesLevel observers must treat
                // null as failure and only a bean with code CODE_CORRECT as success.
                gamesLevel.value = null
            }

            override fun onDataNotAvailable(errorCode: Int, desc: String?) {
                ToastUtils.showShort(desc)
                gamesLevel.value = null
            }
        })
    }

}

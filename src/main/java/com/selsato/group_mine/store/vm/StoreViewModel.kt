/*
 * Holds the store screen's network-backed state: it loads items and the user balance and sends
 * purchases, exposing results through three LiveData fields. Every request goes through the
 * repository with a TaskCallback whose onTaskLoaded casts the untyped result and forwards it to a
 * local onSuccess. Results are sent with postValue, and every failure path posts null, so
 * observers tell success from failure by nullness. The type string picks the card center path when
 * it equals TYPE_CARD and the tools store path otherwise, for both loading and buying.
 */
package com.selsato.group_mine.store.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.selsato.group_mine.store.m.StoreRepository
import com.selsato.group_mine.store.m.entity.StoreAndBalanceEntity
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.group_mine.store.m.entity.UserBalanceEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.selsato.mobile.SelsatoApplication
import com.selsato.mobile.utils.SharedPreferencesUtil
import com.synera.b_applib.coreui.BaseViewModel
import callback.TaskCallback

/**
 * 商城 ViewModel
 **/
class StoreViewModel(application: Application) : BaseViewModel(application) {

    //用户登录名
    private val userName by lazy { SharedPreferencesUtil.getStringSp(application, "USER_NAME", "") }

    //用户余额数据
    val userBalanceLiveData: MutableLiveData<UserBalanceEntity?> by lazy { MutableLiveData() }

    //购买结果数据
    val buyResultLiveData: MutableLiveData<StringDataEntity?> by lazy { MutableLiveData() }

    //商店数据
    val storeLiveData: MutableLiveData<StoreEntity?> by lazy { MutableLiveData() }

    //仓库(数据操作类)
    val repository: StoreRepository by lazy { StoreRepository() }

    /**
     * 加载 商城或者点券中心 的数据
     */
    fun loadByType(type: String) {
        // Any type other than TYPE_CARD, including an empty string, loads the tools store.
        if ("TYPE_CARD" == type) {
            loadCardAndBalances()
        } else {
            loadStoreAndBalances()
        }
    }

    /**
     * 购买 点券或者道具 的网络请求
     */
    fun buyByType(type: String, id: String) {
       // Same split as loading: TYPE_CARD buys a card by id, and anything else buys a store item.
       if ("TYPE_CARD" == type) {
            buyStarCard(id)
        } else {
           buyReportTicketsAndTools(id)
        }
    }

    /**
     * 加载用户余额数据
     */
    fun loadUserBalance() {
        // The user name is read from shared preferences once, on first use, and then cached by
        // lazy for this ViewModel's life, so a later change in preferences is not picked up.
        repository.getUserBalance(userName,object : TaskCallback<Any?>{
            override fun onTaskLoaded(task: Any?) {
                onSuccess(task as UserBalanceEntity?)
            }
            override fun onDataNotAvailable(errCode: Int, errorDes: String?) {
                userBalanceLiveData.postValue(null)
            }

            fun onSuccess(task:UserBalanceEntity?){
                userBalanceLiveData.postValue(task)
            }
        })
    }

    /**
     * 加载点券中心 商品 和 用户余额
     */
    fun loadCardAndBalances() {
        repository.getCardAndBalances(userName,object : TaskCallback<Any?>{
            override fun onTaskLoaded(task: Any?) {
                onSuccess(task as StoreAndBalanceEntity?)
            }

            override fun onDataNotAvailable(errCode: Int, errorDes: String?) {
                storeLiveData.postValue(null)
                userBalanceLiveData.postValue(null)
            }

            fun onSuccess(task: StoreAndBalanceEntity?) {
                // A null combined result is handled as a failure by calling onDataNotAvailable
                // with code 0, so both the store and balance fields receive null.
                if (task != null){
                    // 点券中心内容
                    storeLiveData.postValue(task.storeEntity)
                    // 用户余额 - 商城
                    userBalanceLiveData.postValue(task.userBalanceEntity)
                }else{
                    onDataNotAvailable(0,"未获取到数据")
                }
            }
        })
    }

    /**
     * 加载商城 和 用户余额
     */
    fun loadStoreAndBalances() {
        // Same flow as the card loader but against the store endpoint; on success the items are
        // posted before the balance.
        repository.getStoreAndBalances(userName,object : TaskCallback<Any?>{
            override fun onTaskLoaded(task: Any?) {
                onSuccess(task as StoreAndBalanceEntity?)
            }

            override fun onDataNotAvailable(errCode: Int, errorDes: String?) {
                storeLiveData.postValue(null)
                userBalanceLiveData.postValue(null)
            }

            fun onSuccess(task: StoreAndBalanceEntity?) {
                if (task != null){
                    // 商城内容
                    storeLiveData.postValue(task.storeEntity)
                    // 用户余额 - 商城
                    userBalanceLiveData.postValue(task.userBalanceEntity)
                }else{
                    onDataNotAvailable(0,"未获取到数据")
                }
            }
        })
    }
    /**
     * 购买点券
     */
    fun buyStarCard(id: String?) {
       // A null id is sent as an empty string instead of skipping the request.
       repository.postBuyStarCard(id ?: "",object :TaskCallback<Any?>{
            override fun onTaskLoaded(task: Any?) {
                onSuccess(task as StringDataEntity?)
            }
            override fun onDataNotAvailable(errCode: Int, s: String?) {
                buyResultLiveData.postValue(null)
            }
            fun onSuccess(task: StringDataEntity?){
                // An empty data field counts as a failed purchase even when a result arrived; the
                // toast shows task?.msg and null is posted. On success the app asks for fresh user
                // info before posting the result.
                if (task == null||TextUtils.isEmpty(task.data)) {
                    ToastUtils.showShort(task?.msg)
                    buyResultLiveData.postValue(null)
                } else {
                    //更新用户信息
                    SelsatoApplication.getAppInstance().requestUserInfo()
                    //post购买结果
                    buyResultLiveData.postValue(task)
                }
            }
        })
    }

    /**
     *  购买道具
     */
    fun buyReportTicketsAndTools(id: String?) {
        // Unlike buyStarCard, the user name is sent along, and an empty data field posts null
        // without a toast.
        repository.getBuyReportTicketsAndTools(id ?: "",userName,object : TaskCallback<Any?>{
            override fun onTaskLoaded(task: Any?) {
                onSuccess(task as StringDataEntity)
            }

            override fun onDataNotAvailable(errCode: Int, desc: String) {
                buyResultLiveData.postValue(null)
            }

            fun onSuccess(task: StringDataEntity) {
                if (TextUtils.isEmpty(task.data)) {
                    buyResultLiveData.postValue(null)
                } else {
                    //更新用户信息
                    SelsatoApplication.getAppInstance().requestUserInfo()
                    //post购买结果
                    buyResultLiveData.postValue(task)
                }
            }
        })
    }
}

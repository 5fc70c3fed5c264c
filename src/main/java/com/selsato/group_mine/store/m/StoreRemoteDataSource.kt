/*
 * Fetches the store's package and star card listings and a user's balance, and posts star card and
 * report ticket purchases, all through RequestBuilder and StoreService. getStore, getCard and
 * getUserBalance build requests as Observables. These are zipped in pairs so a listing and the
 * balance reach the caller together on the main thread. The purchase calls use RequestBuilder's
 * success and error hooks instead. Results and failures are handed to the caller's TaskCallback
 * through onTaskLoaded and onDataNotAvailable.
 */
package com.selsato.group_mine.store.m

import android.text.TextUtils
import com.selsato.group_mine.store.m.entity.StoreAndBalanceEntity
import com.selsato.group_mine.store.m.entity.StoreEntity
import com.selsato.group_mine.store.m.entity.UserBalanceEntity
import com.selsato.group_user.password.m.StringDataEntity
import com.synera.t_network.callback.ISuccess
import network.RequestBuilder
import callback.TaskCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import observer.BaseObserver
import java.util.WeakHashMap

class StoreRemoteDataSource : StoreDataSource {

    /**
     * 购买星力卡
     *
     * @param cardPackageId 星力ID
     */
    override fun postBuyStarCard(cardPackageId: String, callback: TaskCallback<Any?>) {
        // The map goes to the request through params(). An empty cardPackageId leaves the
        // card_package_id key out, but the request is still built and executed.
        val dataParams: WeakHashMap<String, String> = WeakHashMap()
        if (!TextUtils.isEmpty(cardPackageId))
            dataParams["card_package_id"] = cardPackageId
        // On success the StringDataEntity goes to onTaskLoaded. On error the code and desc go to
        // onDataNotAvailable.
        RequestBuilder.create()
            .service<StoreService>(StoreService::class.java)
            .params(dataParams)
            .request { service: StoreService, headers: WeakHashMap<String, Any>? ->
                service.postBuyStarCard(headers!!)
            }
            .success(ISuccess<StringDataEntity> { entity: StringDataEntity? ->
                callback.onTaskLoaded(entity)
            })
            .error { code: Int, desc: String? ->
                callback.onDataNotAvailable(code, desc)
            }
            .build()
            .execute()
    }

    /**
     * 获取商店 【套餐，星力卡】
     */
    override fun getStoreAndBalances(username: String, callback: TaskCallback<Any?>) {
        // zip waits for one StoreEntity and one UserBalanceEntity and pairs them into a single
        // StoreAndBalanceEntity. If either request errors, the zipped stream errors and no
        // combined bean is emitted, so the callback never gets a partial result.
        Observable.zip(getStore(), getUserBalance(username)) { storeEntity: StoreEntity, balanceEntity: UserBalanceEntity ->
            val bean = StoreAndBalanceEntity()
            bean.setStoreEntity(storeEntity)
            bean.setUserBalanceEntity(balanceEntity)
            bean
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<StoreAndBalanceEntity>() {
                override fun onFailure(code: Int, desc: String) {
                    callback.onDataNotAvailable(code, desc)
                }

                override fun onSuccess(data: StoreAndBalanceEntity) {
                    callback.onTaskLoaded(data)
                }
            })
    }


    /**
     * 【套餐】
     */
    fun getStore(): Observable<StoreEntity> {
        // Returns the request as an Observable with no scheduler set. Callers such as
        // getStoreAndBalances choose the threads and subscribe.
        return RequestBuilder.create()
            .service<StoreService>(StoreService::class.java)
            .request { service: StoreService, headers: WeakHashMap<String, Any>? ->
                service.getStore(headers!!)
            }
            .build()
            .observable()
    }

    /**
     * 获取商店 【星力卡】
     */
    override fun getCardAndBalances(username: String, callback: TaskCallback<Any?>) {
        // Same pairing as getStoreAndBalances, but the star card list, which is also typed
        // StoreEntity, fills the store slot of the combined bean through setStoreEntity.
        Observable.zip(getCard(), getUserBalance(username)) { storeEntity: StoreEntity, balanceEntity: UserBalanceEntity ->
            val bean = StoreAndBalanceEntity()
            bean.setStoreEntity(storeEntity)
            bean.setUserBalanceEntity(balanceEntity)
            bean
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<StoreAndBalanceEntity>() {
                override fun onFailure(code: Int, desc: String) {
                    callback.onDataNotAvailable(code, desc)
                }

                override fun onSuccess(data: StoreAndBalanceEntity) {
                    callback.onTaskLoaded(data)
                }
            })
    }


    /**
     * 【星力卡】
     */
    fun getCard(): Observable<StoreEntity> {
        // Built the same way as getStore, but it calls getStarCardList.
        return RequestBuilder.create()
            .service<StoreService>(StoreService::class.java)
            .request { service: StoreService, headers: WeakHashMap<String, Any>? ->
                service.getStarCardList(headers!!)
            }
            .build()
            .observable()
    }



    /**
     * 获取用户的代币星力币
     */
    override fun getUserBalance(username: String, callback: TaskCallback<Any?>) {
        // Callback form of the Observable overload below. It subscribes on IO and delivers on the
        // main thread, like the zipped calls.
        getUserBalance(username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<UserBalanceEntity>() {
                override fun onFailure(code: Int, desc: String) {
                    callback.onDataNotAvailable(code, desc)
                }

                override fun onSuccess(data: UserBalanceEntity) {
                    callback.onTaskLoaded(data)
                }
            })
    }

    /**
     * 获取用户的代币星力币
     */
    fun getUserBalance(username: String): Observable<UserBalanceEntity> {
        // username is passed straight to the service call, not through a params map. This
        // Observable is used by the balance-only call and by both zipped calls.
        return RequestBuilder.create()
            .service<StoreService>(StoreService::class.java)
            .request { service: StoreService, headers: WeakHashMap<String, Any>? ->
                service.getUserBalances(username, headers!!)
            }
            .build()
            .observable()
    }


    /**
     * Unlike postBuyStarCard, username goes in through param() and id is passed directly to the
     * service call. The StringDataEntity reply or the error code and desc go to the callback.
     */
    override fun getBuyReportTicketsAndTools(id: String, userName: String, callback: TaskCallback<Any?>) {
        RequestBuilder.create()
            .service<StoreService>(StoreService::class.java)
            .param("username", userName)
            .request { service: StoreService, params: WeakHashMap<String, Any>? ->
                service.getBuyReportTicketsAndTools(id, params!!)
            }
            .success(ISuccess<StringDataEntity> { data: StringDataEntity? ->
                callback.onTaskLoaded(data)
            })
            .error { code: Int, desc: String? ->
                callback.onDataNotAvailable(code, desc)
            }
            .build()
            .execute()
    }
}

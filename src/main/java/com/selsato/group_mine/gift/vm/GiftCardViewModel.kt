/*
 * Runs the gift card redeem request and turns the response into either a posted result or a toast.
 * recharge shows the activity's dialog, puts the id and password under the keys the data source
 * reads, and hands them to the repository with a RechargeCallback. That callback posts an entity
 * with code 0 to resultLiveData and otherwise shows a message, hiding the dialog on both paths.
 */
package com.selsato.group_mine.gift.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.selsato.base.BaseMvvmActivity
import com.selsato.group_mine.gift.m.GiftCardEntity
import com.selsato.group_mine.gift.m.GiftCardRepository
import com.synera.b_applib.coreui.BaseViewModel

import callback.TaskCallback

class GiftCardViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy {
        createRepository()
    }

    val resultLiveData by lazy {
        createResultLiveData()
    }

    private fun createResultLiveData(): MutableLiveData<GiftCardEntity> {
        return MutableLiveData()
    }

    private fun createRepository(): GiftCardRepository {
        return GiftCardRepository()
    }

    fun recharge(activity: BaseMvvmActivity<*, *>, cardId: Any, cardPwd: Any) {
        activity.showDialog()
        val map: MutableMap<String, Any> = HashMap()
        map.put("cardId", cardId)
        map.put("cardPwd", cardPwd)
        repository.getGiftCard(map, RechargeCallback(activity, this))
    }

    class RechargeCallback(
        private val activity: BaseMvvmActivity<*, *>,
        private val model: GiftCardViewModel
    ) : TaskCallback<Any?> {

        override fun onTaskLoaded(data: Any?) {
            handleEntity(data as GiftCardEntity?)
        }

        fun handleEntity(entity: GiftCardEntity?) {
            if (entity != null) {
                // Code 0 means success, and any other code shows the server's msg instead.
                if (entity.code == 0) {
                    model.resultLiveData.value = entity
                } else {
                    onDataNotAvailable(0, entity.msg)
                }
            } else {
                // A null entity still gets a fixed message, so the user always sees feedback.
                onDataNotAvailable(0, "卡号或密码错误")
            }
            activity.hideDialog()
        }

        /**
         * Handles both request errors from the data source and failed responses from handleEntity;
         * code is not used.
         */
        override fun onDataNotAvailable(code: Int, message: String?) {
            ToastUtils.showShort(message)
            activity.hideDialog()
        }
    }
}

/*
 * A ViewModel for ranked play that uploads a user's level through PlayRankRepository. It publishes
 * the result on resultLiveData. Both the repository and the LiveData objects are created lazily on
 * first access. Failures, including a null result, are shown as a short toast and are not posted
 * to any LiveData.
 */
package com.selsato.rank.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.selsato.common_interface.vm.CommonViewModel
import com.selsato.mobile.bean.UploadChallengeLevelBean
import com.selsato.rank.m.PlayRankRepository

import callback.TaskCallback

/*****************
 *@函数说明: 排位赛相关ViewModel
 ******************/
class PlayRankViewModel(application: Application) : CommonViewModel(application) {
    /**
     * The repository is first built when uploadLevel runs.
     */
    private val repository2: PlayRankRepository by lazy { createRepository() }
    private fun createRepository() = PlayRankRepository()
    private fun createResultLiveData() = MutableLiveData<UploadChallengeLevelBean>()
    val resultLiveData: MutableLiveData<UploadChallengeLevelBean> by lazy { createResultLiveData() }

    private fun createStateLiveData() = MutableLiveData<Any>()
    val stateLiveData: MutableLiveData<Any> by lazy { createStateLiveData() }

    //上传级位
    fun uploadLevel(userId: String?, level: Int?) {
        repository2.uploadChallengeLevel(
            userId,
            level,
            object : TaskCallback<UploadChallengeLevelBean> {
                // A null result is passed to onDataNotAvailable with status 0, so it gets the same
                // toast as a reported failure.
                override fun onTaskLoaded(data: UploadChallengeLevelBean?) {
                    if (data != null) {
                        // setValue must run on the main thread, so this relies on the repository
                        // calling back on it.
                        resultLiveData.value = data
                    } else onDataNotAvailable(0, "未获取到数据")
                }

                override fun onDataNotAvailable(status: Int, msg: String?) {
                    ToastUtils.showShort(msg)
                }
            })
    }

}

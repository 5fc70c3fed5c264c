/*
 * Android view model that lazily creates an OpenSgfRepository and exposes OpenSgfEntity values
 * through mutable LiveData.
 */
package com.selsato.sgf.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selsato.common_interface.vm.CommonViewModel
import com.selsato.sgf.m.OpenSgfEntity
import com.selsato.sgf.m.OpenSgfRepository

class OpenSgfViewModel(application: Application) : CommonViewModel(application) {

    private val openSgfRepository by lazy { OpenSgfRepository() }
    /**
     * Lazy creates one instance on first access, so every later caller observes or posts to that
     * same LiveData.
     */
    val liveData by lazy { MutableLiveData<OpenSgfEntity>() }

}

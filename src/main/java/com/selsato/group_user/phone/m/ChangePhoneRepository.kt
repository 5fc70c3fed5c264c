/*
 * Passes both change-phone calls unchanged to a remote data source, which it creates on first use.
 */
package com.selsato.group_user.phone.m

import callback.TaskCallback

class ChangePhoneRepository : ChangePhoneDataSource{
    /**
     * Built on the first call through lazy and reused for every later call.
     */
    private val remoteSource: ChangePhoneRemoteDataSource by lazy {
        ChangePhoneRemoteDataSource()
    }

    override fun getChangePhone(map: MutableMap<String, Any>, callback: TaskCallback<Any?>) {
        remoteSource.getChangePhone(map,callback)
    }

    override fun getChangePhoneSmsCode(map: MutableMap<String, Any>, callback: TaskCallback<Any?>) {
        remoteSource.getChangePhoneSmsCode(map,callback)
    }
}

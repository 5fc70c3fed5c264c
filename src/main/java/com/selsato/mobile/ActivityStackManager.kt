package com.selsato.mobile

import android.content.Context
import com.selsato.mobile.utils.SharedPreferencesUtil

/**
 * The user's token. The token is kept in the preferences
 * (SharedPreferencesUtil.TOKEN_TYPE, ACCESS_TOKEN) and in memory; without one the app is a guest.
 */
class ActivityStackManager private constructor() {

    companion object {
        private val instance = ActivityStackManager()

        private var tokenType: String? = null
        private var accessToken: String? = null

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance

        /** Forgets the token held in memory, before a new one is saved. */
        @JvmStatic
        fun clear() {
            tokenType = null
            accessToken = null
        }

        @JvmStatic
        fun clearToken() = clear()

        @JvmStatic
        fun saveToken(context: Context, type: String?, token: String?) {
            tokenType = type
            accessToken = token
            SharedPreferencesUtil.putStringSp(context, SharedPreferencesUtil.TOKEN_TYPE, type ?: "")
            SharedPreferencesUtil.putStringSp(context, SharedPreferencesUtil.ACCESS_TOKEN, token ?: "")
        }

        /** Logged out: the token is dropped from memory and from the preferences. */
        @JvmStatic
        @JvmOverloads
        fun resetToken(context: Context? = null) {
            clear()
            val ctx = context ?: SelsatoApplication.getContext() ?: return
            SharedPreferencesUtil.putStringSp(ctx, SharedPreferencesUtil.TOKEN_TYPE, "")
            SharedPreferencesUtil.putStringSp(ctx, SharedPreferencesUtil.ACCESS_TOKEN, "")
        }

        /** Reads the token back from the preferences (none after they were cleared). */
        @JvmStatic
        fun restoreToken(context: Context) {
            tokenType = SharedPreferencesUtil.getStringSp(context, SharedPreferencesUtil.TOKEN_TYPE, "")
            accessToken = SharedPreferencesUtil.getStringSp(context, SharedPreferencesUtil.ACCESS_TOKEN, "")
        }

        /** The access token, or "" for a guest. */
        @JvmStatic
        fun getAccessToken(): String {
            if (accessToken == null) {
                SelsatoApplication.getContext()?.let { restoreToken(it) }
            }
            return accessToken ?: ""
        }

        /** The Authorization header value ("bearer <token>"), or null for a guest. */
        @JvmStatic
        fun getAuthorization(): String? {
            val token = getAccessToken()
            if (token.isEmpty()) return null
            val type = if (tokenType.isNullOrEmpty()) "bearer" else tokenType
            return "$type $token"
        }
    }
}

/*
 * Declares the package-private contract for password and account requests, which both the
 * repository and its remote source implement, each reporting through a TaskCallback.
 */
package com.selsato.group_user.password.m;

import callback.TaskCallback;

import java.util.Map;

interface PasswordDataSource {

    void getForgotPassword(Map<String, Object> parma, TaskCallback taskCallback);

    void getSms(Map<String, Object> params, TaskCallback taskCallback);

    void resetPsd(Map<String, Object> params, TaskCallback taskCallback);

    void getDeleteSms(Map<String, Object> params, TaskCallback taskCallback);

    void unregisterAccount(String name, String code, TaskCallback taskCallback);

}

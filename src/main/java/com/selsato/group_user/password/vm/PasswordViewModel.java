/*
 * Backs the password screens and the unregister-account screens with repository calls. Every
 * request shows the activity's loading dialog first and hides it in both the success and the
 * failure callback. Only the two SMS requests report through LiveData: they set the returned
 * entity when the code equals CorrCode.CODE_CORRECT, and null in every other case, so observers
 * treat null as failure. The other requests act on the activity directly, showing a toast and
 * finishing it or sending the user to the main activity.
 */
package com.selsato.group_user.password.vm;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_user.password.m.PasswordRepository;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.entity.StringEntity;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.synera.b_applib.launch.StartActivityUtil;
import com.synera.t_network.http.CorrCode;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.TaskCallback;

import java.util.Map;

public class PasswordViewModel extends BaseLifeViewModel<ActivityEvent> {

    /**
     * Receives the entity on success and null on any failure.
     */
    public MutableLiveData<StringEntity> smsResult = new MutableLiveData<>();
    /**
     * Observed by the unregister screen, where a non-null value opens the SMS screen.
     */
    public MutableLiveData<StringEntity> deleteSmsResult = new MutableLiveData<>();

    public PasswordRepository repository;

    public PasswordViewModel(@NonNull Application application) {
        super(application);
        // The repository is given this view model at construction.
        this.repository = new PasswordRepository(this);
    }

    /**
     * Requests an SMS code; the outcome reaches observers of smsResult.
     */
    public void requestSms(Map<String, Object> maps, BaseMvvmActivity mvvmActivity) {
        mvvmActivity.showDialog();
        repository.getSms(maps, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                mvvmActivity.hideDialog();
                if (data != null) {
                    // Success is decided by the code field alone, not by whether a message is
                    // present.
                    if (data.code == CorrCode.CODE_CORRECT.code) {
                        smsResult.setValue(data);
                        return;
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtils.showShort(data.msg);
                    }
                }
                // Reached for a null response and for a response that is not a success, so
                // observers see null in both cases.
                smsResult.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                mvvmActivity.hideDialog();
                // The null is set before the toast, so observers are told of the failure whatever
                // the message is.
                smsResult.setValue(null);
                ToastUtils.showShort(message);
            }
        });
    }

    public MutableLiveData<StringEntity> getSmsResult() {
        return smsResult;
    }

    /**
     * On success it shows a toast and finishes the calling activity; a null response shows the
     * generic server-error string.
     */
    public void getForgotPassword(Map<String, Object> maps, BaseMvvmActivity mvvmActivity) {
        mvvmActivity.showDialog();
        repository.getForgotPassword(maps, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                mvvmActivity.hideDialog();
                if (data != null) {
                    if (data.code == CorrCode.CODE_CORRECT.code) {
                        ToastUtils.showShort(mvvmActivity.getString(R.string.modify_success));
                        mvvmActivity.finish();
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtils.showShort(data.msg);
                    }
                } else {
                    ToastUtils.showShort(mvvmActivity.getString(R.string.server_status_error));
                }
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                mvvmActivity.hideDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Resets the password with the same handling as getForgotPassword, except that a null response
     * only hides the loading dialog and shows no message.
     */
    public void resetPassword(Map<String, Object> maps, BaseMvvmActivity mvvmActivity) {
        mvvmActivity.showDialog();
        repository.resetPsd(maps, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                mvvmActivity.hideDialog();
                if (data != null) {
                    if (data.code == CorrCode.CODE_CORRECT.code) {
                        ToastUtils.showShort(mvvmActivity.getString(R.string.modify_success));
                        mvvmActivity.finish();
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtils.showShort(data.msg);
                    }
                }
            }
            @Override
            public void onDataNotAvailable(int status, String message) {
                mvvmActivity.hideDialog();
                ToastUtils.showShort(message);
            }
        });
    }

    // ================================== 以下为注销账号相关 ========================================

    public void getDeleteSms(Map<String, Object> maps, BaseMvvmActivity mvvmActivity) {
        // Requests the SMS code that confirms account deletion; it follows the same success and
        // null rules as requestSms, but through deleteSmsResult.
        mvvmActivity.showDialog();
        repository.getDeleteSms(maps, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                mvvmActivity.hideDialog();
                if (data != null) {
                    if (data.code == CorrCode.CODE_CORRECT.code) {
                        deleteSmsResult.setValue(data);
                        return;
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtils.showShort(data.msg);
                    }
                }
                deleteSmsResult.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int status, String message) {
                mvvmActivity.hideDialog();
                deleteSmsResult.setValue(null);
                ToastUtils.showShort(message);
            }
        });
    }

    public MutableLiveData<StringEntity> getDeleteSmsResult() {
        return deleteSmsResult;
    }

    /**
     * On success it closes the application socket, clears stored preferences, calls
     * ActivityStackManager.restoreToken, starts the main activity by class name and finishes the
     * caller, in that order.
     */
    public void unregisterAccount(String userCode, String code, BaseMvvmActivity mvvmActivity) {
        mvvmActivity.showDialog();
        repository.unregisterAccount(userCode,  code, new TaskCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                mvvmActivity.hideDialog();
                if (data != null) {
                    if (data.code == CorrCode.CODE_CORRECT.code) {
                        ToastUtils.showShort(mvvmActivity.getString(R.string.logoff_success_tips));
                        SelsatoApplication.getAppInstance().closeSocket();
                        //清除sharePreference存储的用户信息
                        SharedPreferencesUtil.clearSp(mvvmActivity);

                        ActivityStackManager.restoreToken(mvvmActivity);
                        mvvmActivity.startActivity(new Intent().setClassName(mvvmActivity, SelsatoApplication.MAIN_ACTIVITY));
                        mvvmActivity.finish();
                    } else if (!TextUtils.isEmpty(data.msg)) {
                        ToastUtils.showShort(data.msg);
                    }
                } else {
                    // A null response shows the log-off error string rather than a server message.
                    ToastUtils.showShort(mvvmActivity.getString(R.string.logoff_err_tips));
                }
            }
            @Override
            public void onDataNotAvailable(int status, String message) {
                mvvmActivity.hideDialog();
                ToastUtils.showShort(message);
            }
        });
    }

}

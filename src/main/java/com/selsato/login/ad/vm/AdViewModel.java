/*
 * View model on a lifecycle-aware base typed with ActivityEvent; it exposes a raw, untyped
 * MutableLiveData and an AdRepository built with this view model as its argument.
 */
package com.selsato.login.ad.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.login.ad.m.AdRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class AdViewModel extends BaseLifeViewModel<ActivityEvent> {

    public MutableLiveData liveData = new MutableLiveData<>();

    public AdRepository repository = new AdRepository(this);
    public AdViewModel(@NonNull Application application) {
        super(application);
    }



}

/*
 * View model for version checks that passes itself as the lifecycle provider to a new
 * VersionRepository, so lookups made through repository use this model's lifecycle;
 * versionLiveData is an untyped holder.
 */
package com.selsato.mobile.version.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.mobile.version.m.VersionRepository;
import com.synera.b_applib.coreui.BaseLifeViewModel;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class VersionViewModel extends BaseLifeViewModel<ActivityEvent> {

    public MutableLiveData versionLiveData = new MutableLiveData();

    public VersionRepository repository;

    public VersionViewModel(@NonNull Application application) {
        super(application);
        repository = new VersionRepository(this);
    }

}

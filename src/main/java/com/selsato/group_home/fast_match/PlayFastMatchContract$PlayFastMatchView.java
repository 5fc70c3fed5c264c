/*
 * View callbacks for fast match: one receives the fetched user status entity, the other the result
 * of cancelling a match.
 */
package com.selsato.group_home.fast_match;

import com.selsato.group_home.fast_match.m.entity.UserStatusEntity;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.coreui.mvp.IBaseView;

public interface PlayFastMatchContract$PlayFastMatchView extends IBaseView {
    void onGetUserStatusSuccess(UserStatusEntity userInfo);

    void onCancelMatchSuccess(BaseEntity baseEntity);

}

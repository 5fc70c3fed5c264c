/*
 * Turns the login flag and a server message into an engine state string, and works out the
 * remaining time of an engine card for one plan in a list. The time is returned as text: -1 when
 * there is no card, 0 when it does not apply, and the card's remaining time otherwise.
 */
package com.selsato.mobile.utils;

import android.app.Activity;

import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.subject.puzzle.m.CardPlanRemainEntity;
import com.selsato.subject.puzzle.m.GpuPlansEntity;

import java.util.List;

public class EngineUtil {

    public static String getEngineState(Activity activity, String message) {
        // Without the stored login flag the result is ENGINE_NOT_LOGIN, whatever the message says.
        // Any message other than the two known ones counts as open.
        if (SharedPreferencesUtil.getBoolean(activity, "ALREADY_LOGIN", false)) {
            if ("gpu resources is not sufficient".equals(message)) {
                return "ENGINE_DISABLE";
            } else if ("permission denied".equals(message)) {
                return "ENGINE_CLOSE";
            } else {
                return "ENGINE_OPEN";
            }
        } else {
            return "ENGINE_NOT_LOGIN";
        }
    }

    public static String getEngineTime(int level,
                                       ShowMyEngineCardBean.DataBean data_juniorExperienceCardBean,
                                       List<EngineConfigurationBean.DataBean> configurationList,
                                       String state,
                                       int position
    ) {
        int time = 0;
        // A null card gives -1, which is distinct from 0, the result when the card exists but does
        // not match.
        if (data_juniorExperienceCardBean == null) {
            time = -1;
        } else {
            if (state.equals("ENGINE_OPEN")) { // 处于开启状态
                // While open, the card's time counts only for a level above 0 and a matching plan
                // id. In any other state the plan id match alone is enough; for example an open
                // state at level 0 yields 0.
                if (level > 0 && data_juniorExperienceCardBean.getGpuPlanId() == configurationList.get(position).id) {
                    time = data_juniorExperienceCardBean.getRemainTime();
                }
            } else if (data_juniorExperienceCardBean.getGpuPlanId() == configurationList.get(position).id) {
                time = data_juniorExperienceCardBean.getRemainTime();
            }
        }
        return String.valueOf(time);
    }

    public static String getEngineTime(int level,
                                       CardPlanRemainEntity cardPlanRemainEntity,
                                       List<GpuPlansEntity.DataBean> gpuPlans,
                                       String state,
                                       int position
    ) {
        int time = 0;
        // Either a missing entity or missing data gives -1, so data is known to be non-null below.
        if (cardPlanRemainEntity == null || cardPlanRemainEntity.data == null) {
            time = -1;
        } else {
            if (state.equals("ENGINE_OPEN")) { // 处于开启状态
                if (level > 0 && cardPlanRemainEntity.data.gpuPlanId == gpuPlans.get(position).id) {
                    time = cardPlanRemainEntity.data.remainTime;
                }
            } else if (cardPlanRemainEntity.data.gpuPlanId == gpuPlans.get(position).id) {
                time = cardPlanRemainEntity.data.remainTime;
            }
        }
        return String.valueOf(time);
    }

}

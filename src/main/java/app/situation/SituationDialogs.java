package app.situation;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.selsato.mobile.activity.PlayAiActivity;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.rank.v.ToRankBean;

import java.net.URISyntaxException;

/**
 * 继续对弈: the AI game saved on leaving it (PlayCasualActivity.saveSituationAndExit, PlayRankActivity's exit) is
 * offered again, as MainHomeFragment.showSituationDialog did. The casual game is kept as an intent URI, the ranked
 * one as its ToRankBean in JSON; either is offered once and then cleared.
 */
public final class SituationDialogs {

    private SituationDialogs() {
    }

    /**
     * @param inPlayAi true when called from PlayAiActivity itself: with nothing saved it stays there; otherwise
     *                 PlayAiActivity is opened.
     */
    public static void showResumeDialog(Activity activity, boolean inPlayAi) {
        boolean rank = SharedPreferencesUtil.getBoolean(activity, "SAVE_SITUATION_TYPE_IS_RANK", false);
        String intentKey = rank ? "RANK_SITUATION_INTENT" : "CASUAL_SITUATION_INTENT";
        String situationKey = rank ? "RANK_SITUATION" : "CASUAL_SITUATION";
        String saved = SharedPreferencesUtil.getStringSp(activity, intentKey, "");
        Intent intent = null;
        if (saved != null && !"".equals(saved) && !"null".equals(saved)) {
            try {
                intent = rank ? new Intent().setClassName(activity, "com.selsato.rank.v.PlayRankActivity")
                        .putExtra("TO_RANK", new Gson().fromJson(saved, ToRankBean.class))
                        : Intent.parseUri(saved, 0);
            } catch (URISyntaxException | RuntimeException e) {
                intent = null;
            }
        }
        if (intent == null) {
            if (!inPlayAi) {
                activity.startActivity(new Intent(activity, PlayAiActivity.class));
            }
            return;
        }
        Intent resume = intent;
        AlertDialogUtil dialog = new AlertDialogUtil(activity);
        dialog.setOnCancelClickListener(() -> {
            clear(activity, intentKey, situationKey);
            dialog.dismiss();
        });
        dialog.setOnConfirmClickListener(() -> {
            // The saved position goes with the intent before both keys are cleared.
            resume.putExtra(situationKey, SharedPreferencesUtil.getStringSp(activity, situationKey, ""));
            clear(activity, intentKey, situationKey);
            dialog.dismiss();
            activity.startActivityForResult(resume, 58);
        });
        dialog.showDialogTwoButton(activity.getString(rank ? 2131756060 : 2131755206),
                activity.getString(2131755504), activity.getString(2131755263));
    }

    private static void clear(Activity activity, String intentKey, String situationKey) {
        SharedPreferencesUtil.putStringSp(activity, intentKey, "");
        SharedPreferencesUtil.putStringSp(activity, situationKey, "");
    }
}

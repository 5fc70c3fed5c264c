package challenge;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.utils.SharedPreferencesUtil;

/**
 * 挑战赛: the crowned players' challenge against the AI accounts 66664500 to 66664502, and whether a room's game is
 * the user's own.
 */
public final class ChallengeUtil {

    private ChallengeUtil() {
    }

    public static boolean hasCrown(int crown) {
        return crown > 0;
    }

    public static boolean isChallengeAccount(String userCode) {
        return "66664500".equals(userCode) || "66664501".equals(userCode) || "66664502".equals(userCode);
    }

    /** Whether the signed-in user (SELSATO_NUM) plays one of the two sides. */
    public static boolean isOwnGame(String blackUserCode, String whiteUserCode) {
        String me = SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "SELSATO_NUM", "");
        return !"".equals(me) && (me.equals(blackUserCode) || me.equals(whiteUserCode));
    }
}

/*
 * An abstract class of static notify methods for GameSettingsCallback, with one failure and one
 * success method each for change level, change price, reset record and reset price. The success
 * methods take a StringEntity, the same parameter type as the GameSettingsCallback success hooks,
 * and the failure methods take a message.
 */
package app.callback2;

import com.selsato.network.entity.StringEntity;

public abstract class GameRecordDispatcher {

    public static void notifyChangeLevelFailed(GameSettingsCallback callback, String message) {

    }

    public static void notifyChangeLevelSuccess(GameSettingsCallback callback, StringEntity result) {

    }

    public static void notifyChangePriceFailed(GameSettingsCallback callback, String message) {

    }

    public static void notifyChangePriceSuccess(GameSettingsCallback callback, StringEntity result) {

    }

    public static void notifyResetRecordFailed(GameSettingsCallback callback, String message) {

    }

    public static void notifyResetRecordSuccess(GameSettingsCallback callback, StringEntity result) {

    }

    public static void notifyResetPriceFailed(GameSettingsCallback callback, String message) {

    }

    public static void notifyResetPriceSuccess(GameSettingsCallback callback, StringEntity result) {

    }
}

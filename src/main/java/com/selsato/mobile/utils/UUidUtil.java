/*
 * Derives a device identifier by joining a phone identifier with the build serial, then hashing
 * the result to lowercase hex MD5. When the phone identifier is missing, the Android ID is used in
 * its place.
 */
package com.selsato.mobile.utils;

import deviceid.DeviceIds;

import android.content.Context;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UUidUtil {

    /**
     * Picks the DeviceIds call by platform level, using a separate one from Android 10 (Q) onward.
     */
    private static String getImei(Context context) {
        String imei;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            imei = DeviceIds.getImei(context);
        } else {
            imei = DeviceIds.getImeiForQ(context);
        }
        return imei;
    }

    public static String getUniqueId(Context context) {

        String androidID = null;
        StringBuilder uniqueId = null;

        androidID = DeviceIds.getAndroidId(context);

        String imei = null;
        String serialNumber = null;

        imei = getImei(context);

        serialNumber = Build.SERIAL;
        // A serial of "unknown" is dropped so it adds nothing to the joined string.
        if ("unknown".equals(serialNumber)) serialNumber = "";

        if (imei == null || "".equals(imei)) {
            imei = androidID;
            if (imei == null || "".equals(imei)) {
                imei = null;
            }
        }

        uniqueId = new StringBuilder(imei + serialNumber);

        try {
            return toMD5(uniqueId.toString());
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is unavailable, the joined string is returned unhashed.
            e.printStackTrace();
        }

        return uniqueId.toString();
    }

    private static String toMD5(String text) throws NoSuchAlgorithmException {
        // Null, empty or "unknown" input maps to the literal "unknown" without hashing.
        if (text == null || "".equals(text) || "unknown".equals(text)) return "unknown";
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] bytes = digest.digest(text.getBytes());
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            int i = b & 0xff;
            String hexString = Integer.toHexString(i);
            // A single hex digit gets a leading zero so each byte gives two characters: byte 0x0a
            // gives "0a", and the 16-byte digest gives 32 characters.
            if (hexString.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hexString);
        }
        return stringBuilder.toString();
    }
}

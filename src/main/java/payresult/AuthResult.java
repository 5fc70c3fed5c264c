/*
 * Copies the three raw keys from the map, then parses result_code and auth_code out of the result
 * string with field, which PayResult also uses. A null map leaves every field null.
 */
package payresult;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay's answer to an authorisation: resultStatus ("9000" done), result ("k=v&k=v", with
 * result_code "200" and auth_code on success) and memo.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (!TextUtils.isEmpty(result)) {
            resultCode = field(result, "result_code");
            authCode = field(result, "auth_code");
        }
    }

    /** The value of key in "k=v&k=\"v\"" or in a JSON-like "\"k\":\"v\"" string, or null. */
    static String field(String s, String key) {
        // Tries key=value pairs split on & first, stripping quotes: auth_code="A1" gives A1.
        for (String part : s.split("&")) {
            if (part.startsWith(key + "=")) {
                return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        int i = s.indexOf("\"" + key + "\":");
        if (i < 0) {
            return null;
        }
        // The +3 skips the two quotes around the key and the colon, so rest starts at the value.
        String rest = s.substring(i + key.length() + 3).trim();
        if (rest.startsWith("\"")) {
            int end = rest.indexOf('"', 1);
            return end < 0 ? null : rest.substring(1, end);
        }
        // An unquoted value such as a number runs to the next comma or closing brace: "code":200}
        // gives rest 200}, end 3, result 200.
        int end = 0;
        while (end < rest.length() && rest.charAt(end) != ',' && rest.charAt(end) != '}') {
            end++;
        }
        return rest.substring(0, end).trim();
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}

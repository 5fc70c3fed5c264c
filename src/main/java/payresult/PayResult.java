package payresult;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay's answer to payV2: resultStatus ("9000" paid), result (the signed result string) and memo.
 * With fromPay, resultCode is the "code" the result string carries ("200" on success).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public PayResult(Map<String, String> rawResult, boolean fromPay) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (fromPay && !TextUtils.isEmpty(result)) {
            resultCode = AuthResult.field(result, "code");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

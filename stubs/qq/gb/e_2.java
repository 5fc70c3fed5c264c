// Stand-in for the QQ open SDK's error (com.tencent.tauth.UiError, not served), under the name the code uses.
package gb;

public class e_2 {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public e_2(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}

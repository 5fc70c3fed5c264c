// Stand-in for the QQ open SDK's result listener (com.tencent.tauth.IUiListener, not served), under the name the code uses: a(error) = onError, b(code) = onWarning, c(data) = onComplete.
package gb;

public interface c {
    void a(e_2 error);

    void b(int code);

    void c(Object data);

    void onCancel();
}

package com.synera.t_network.http;

/**
 * Result codes of the server's answer wrapper {"code": ..., "msg": ..., "data": ...}.
 */
public enum CorrCode {
    // 成功
    CODE_CORRECT(0, "success");

    public final int code;
    public final String msg;

    CorrCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}

package com.synera.b_applib;

/**
 * Envelope of every MVVM response: code 0 (CorrCode.CODE_CORRECT) is success, msg says why otherwise.
 * Subclasses add their own data field.
 */
public class BaseEntity {
    public int code;
    public String msg;
}

/*
 * Serializable result of getTxKifu, exposing its four values as public fields.
 */
package com.selsato.common_interface.m.entity;

import java.io.Serializable;

public class TxKIfuEntity implements Serializable {

    public int result;
    public String resultstr;
    public int uin;
    public String chess;
}

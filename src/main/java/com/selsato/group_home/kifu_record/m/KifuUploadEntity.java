/*
 * Upload response, a BaseEntity whose payload is one integer.
 */
package com.selsato.group_home.kifu_record.m;

import com.synera.b_applib.BaseEntity;

public class KifuUploadEntity extends BaseEntity {

    public int data;// 游戏id
}

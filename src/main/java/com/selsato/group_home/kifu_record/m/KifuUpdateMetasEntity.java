/*
 * Metas update response, a BaseEntity whose payload is one string.
 */
package com.selsato.group_home.kifu_record.m;

import com.synera.b_applib.BaseEntity;

public class KifuUpdateMetasEntity extends BaseEntity {
    public String data;
}

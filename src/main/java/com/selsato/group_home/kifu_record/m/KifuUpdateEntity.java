/*
 * Pairs a metas-update result with an SGF-update result in one object.
 */
package com.selsato.group_home.kifu_record.m;

public class KifuUpdateEntity {
    public KifuUpdateMetasEntity kifuUpdateMetasEntity;//第一个数据
    public KifuUpdateSgfEntity kifuUpdateSgfEntity;//第2个数据
}

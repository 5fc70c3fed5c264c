/*
 * Contract for uploading a game record and updating its metadata, each reporting back through a
 * TaskCallback.
 */
package com.selsato.group_home.kifu_record.m;

import callback.TaskCallback;

import java.util.Map;

interface KifuRecordDataSource {
    //上传棋谱
    void uploadKifu(Map<String, Object> params, TaskCallback<KifuUploadEntity> callback);

    //更新棋谱的meta信息
    void uploadKifuMeta(Map<String, Object> params, TaskCallback<KifuUpdateMetasEntity> callback);
}

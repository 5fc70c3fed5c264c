package com.synera.b_applib.recycle_adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 列表 item 的 ViewHolder: 按 id 查找并缓存子 View, 设置文字、图片、颜色和显隐.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }
}

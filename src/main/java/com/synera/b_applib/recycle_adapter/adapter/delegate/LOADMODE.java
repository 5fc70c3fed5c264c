/*
 * Lists the two modes, MODE_LOAD and MODE_REFRESH, without further behavior.
 */
package com.synera.b_applib.recycle_adapter.adapter.delegate;

/**
 * description:LOADMODE
 */

public enum LOADMODE {
    //两种刷新模式
    MODE_LOAD,
    MODE_REFRESH
}

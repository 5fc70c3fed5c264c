// Stand-in for HMS Push (com.huawei.hms, not served; no token, push delivers nothing): called when a task ends.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}

package com.selsato.rank.v

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Same wrapper as BasePlayActivityObserver: equality and hash follow the wrapped function, so a
 * new wrapper of the same lambda can be removed.
 */
internal class PlayRankActivityObserver<T : Any?>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }


    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

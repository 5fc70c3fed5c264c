/*
 * Adapts a (T) -> Unit lambda to LiveData's Observer and forwards each onChanged value to it;
 * equals and hashCode defer to the wrapped function, so wrappers of one lambda compare equal.
 */
package com.selsato.rank.v

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlayRankActivityObserver<T : Any?>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }


    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

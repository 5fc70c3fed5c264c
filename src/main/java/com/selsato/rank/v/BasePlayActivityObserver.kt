/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash come from that lambda, so
 * two wrappers around the same function instance count as the same observer.
 */
package com.selsato.rank.v

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BasePlayActivityObserver<T : Any?>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}

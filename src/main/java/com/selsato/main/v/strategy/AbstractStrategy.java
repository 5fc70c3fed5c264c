/*
 * Contract for opening a screen from a context, a string payload and an int id.
 */
package com.selsato.main.v.strategy;

import android.content.Context;

public abstract class AbstractStrategy {

    public abstract void loadData(Context context, String s, int paramId);

}

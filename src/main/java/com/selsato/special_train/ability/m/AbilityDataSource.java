/*
 * Package-private contract for fetching one user's ability data by user code, with the result
 * delivered through a callback.
 */
package com.selsato.special_train.ability.m;

import callback.TaskCallback;

interface AbilityDataSource {

    void getAbility(String userCode, TaskCallback taskCallback);

}

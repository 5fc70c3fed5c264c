/*
 * Response of placeStone; its data is a PlaceStoneDataBean from the mobile bean package and has no
 * setter.
 */
package com.selsato.common_interface.m.entity;

import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.synera.b_applib.BaseEntity;

public final class PlaceStoneEntity extends BaseEntity {

  private PlaceStoneDataBean data;

  public final PlaceStoneDataBean getData() {
    return this.data;
  }
}

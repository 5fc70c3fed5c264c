/*
 * Response of uploadGames; its int data has no setter and defaults to 0.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

public final class UploadGamesEntity extends  BaseEntity{
  private int data;

  public final int getData() {
    return this.data;
  }

}

/*
 * Response of formatSgf; the returned text is held in data, which stays null until it is set.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

public final class FormatSgfEntity extends  BaseEntity{
  private  String data;

  public final String getData() {
    return this.data;
  }

  public final void setData(String data) {
    this.data = data;
  }
}

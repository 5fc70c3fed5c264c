/*
 * Response of placeHighLevelStone. getData returns PlaceStoneHighLevelBean.DataBean from the
 * mobile bean package, not the DataBean nested here.
 */
package com.selsato.common_interface.m.entity;

import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.synera.b_applib.BaseEntity;

public final class PlaceStoneHighLevelEntity extends BaseEntity {
  private PlaceStoneHighLevelBean.DataBean data;

  public final PlaceStoneHighLevelBean.DataBean getData() {
    return this.data;
  }


  /**
   * Holds a single double each for coord, delta, prob and winrate, whereas OptionsEntity carries
   * lists under the same names. All four read 0.0 until set.
   */
  public static final class DataBean {

    private double coord;

    private double delta;

    private double prob;

    private double winrate;

    public final double getCoord() {
      return this.coord;
    }

    public final void setCoord(double coord) {
      this.coord = coord;
    }

    public final double getDelta() {
      return this.delta;
    }

    public final void setDelta(double delta) {
      this.delta = delta;
    }

    public final double getProb() {
      return this.prob;
    }

    public final void setProb(double prob) {
      this.prob = prob;
    }

    public final double getWinrate() {
      return this.winrate;
    }

    public final void setWinrate(double winrate) {
      this.winrate = winrate;
    }
  }
}

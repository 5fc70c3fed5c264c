/*
 * Carries the judge response in a DataBean holding two strings and one delta, plus a local
 * isUserClick flag that sits beside the data rather than inside it.
 */
package com.selsato.common_interface.m.entity;

import com.synera.b_applib.BaseEntity;

public final class JudgeEntity extends BaseEntity {

    private JudgeEntity.DataBean data;

    /**
     * Defaults to false, and only setUserClick changes it within this class. The getter shares the
     * field's name, which Java allows because fields and methods use separate namespaces.
     */
    private  boolean isUserClick;

    public final JudgeEntity.DataBean getData() {
      return this.data;
    }

    public final boolean isUserClick(){
      return this.isUserClick;
    }

  public final void setUserClick(boolean isUserClick){
      this.isUserClick = isUserClick;
  }

  public static final class DataBean {

        private String belong;

        private double delta;

        private String winner;

        public final String getBelong() {
          return this.belong;
        }

        public final void setBelong(String belong) {
          this.belong = belong;
        }

        public final double getDelta() {
          return this.delta;
        }

        public final void setDelta(double delta) {
          this.delta = delta;
        }

        public final String getWinner() {
          return this.winner;
        }

        public final void setWinner(String winner) {
          this.winner = winner;
        }
      }
    }

/*
 * Holds the three responses that getGpuAndCardPlans zips into one result.
 */
package com.selsato.subject.puzzle.m;

public class GpuCardPlansEntity {
   public GpuPlansEntity gpuPlansEntity;
   public CardPlanRemainEntity cardPlanRemainEntity;
   public CardPlanEntity cardPlanEntity;
}

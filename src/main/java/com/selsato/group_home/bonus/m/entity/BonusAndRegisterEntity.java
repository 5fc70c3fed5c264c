/*
 * Pairs the task bonus response with the registration activity response.
 */
package com.selsato.group_home.bonus.m.entity;

public class BonusAndRegisterEntity {
    public BonusEntity bonusEntity;
    public BonusRegisterEntity bonusRegisterEntity;
}

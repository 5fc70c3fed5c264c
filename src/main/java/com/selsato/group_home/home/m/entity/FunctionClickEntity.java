/*
 * Response type for the behavior tracking POST; it adds no fields to BaseEntity.
 */
package com.selsato.group_home.home.m.entity;

import com.synera.b_applib.BaseEntity;

public class FunctionClickEntity extends BaseEntity {
}

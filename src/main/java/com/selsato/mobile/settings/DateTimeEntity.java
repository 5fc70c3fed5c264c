/*
 * Response entity whose data field carries a CreateTimeBean payload.
 */
package com.selsato.mobile.settings;

import com.selsato.mobile.bean.CreateTimeBean;
import com.synera.b_applib.BaseEntity;

public class DateTimeEntity extends BaseEntity {
    public CreateTimeBean data;
}

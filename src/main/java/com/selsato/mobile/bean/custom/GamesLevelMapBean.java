package com.selsato.mobile.bean.custom;

import com.synera.b_applib.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GamesLevelMapBean extends BaseEntity implements Serializable {

    /**
     * data : {"selsato":["B","B","B","B","B","A","H","F","P","P","P","P","H"],"rank":[0.1,0.2,0.3,0.4,0.5,0.6,0.7,0.8,0.9,1,1,1,0.1]}
     */

    public Data data;

    /**
     * In the sample, selsato and rank both hold thirteen entries, one per position.
     */
    public static class Data {
        public List<String> selsato;
        public List<Double> rank;
    }
}

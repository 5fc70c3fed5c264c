/*
 * One row of chart prediction values: a range label plus moves, black and white level strings, all
 * in public fields.
 */
package com.selsato.mobile.bean.custom;

import java.io.Serializable;

/*
 * 图表预测数据
 * */
public class PredictShowData implements Serializable {
    public String range; //范围
    public String moves = "--";//次数
    public String blackLevel = "--";//黑方
    public String whiteLevel = "--";//白方

    /**
     * Leaves moves, blackLevel and whiteLevel at the "--" placeholder until they are assigned.
     */
    public PredictShowData(String range) {
        this.range = range;
    }

    public PredictShowData(String range, String moves, String blackLevel, String whiteLevel) {
        this.range = range;
        this.moves = moves;
        this.blackLevel = blackLevel;
        this.whiteLevel = whiteLevel;
    }
}

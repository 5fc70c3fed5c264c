/*
 * Declares a response envelope whose data is typed Object, plus a tree of nested static classes
 * describing evaluated points: a ReportChildBean per coord with its numeric measures and a list of
 * OptionsBean entries. Because data is Object, reaching the nested types means converting the
 * payload into them separately; nothing in this class links the two.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET games/report/{username}/{report_id}.
 */
public class ReportOptionsBean {
    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Has no fields of its own and serves only as the enclosing scope for ReportDataBean.
     */
    public static class DataBean {
        public static class ReportDataBean {
            /**
             * One entry keyed by its coord string; evaluate, level, score and value are doubles,
             * so fractional numbers are kept as they arrive.
             */
            public static class ReportChildBean {
                private String coord;
                private double evaluate;
                private double level;
                /**
                 * Null until set, so a caller iterating it must guard against null as well as an
                 * empty list.
                 */
                private List<OptionsBean> options;
                private double score;
                private double value;

                public String getCoord() {
                    return coord;
                }

                public double getEvaluate() {
                    return evaluate;
                }

                public double getLevel() {
                    return level;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public double getScore() {
                    return score;
                }

                public double getValue() {
                    return value;
                }

                /**
                 * One option under a point: coord, branch and variation strings plus delta,
                 * proportion and winrate as doubles.
                 */
                public static class OptionsBean {
                    private String branch;
                    private String coord;
                    private double delta;
                    private double proportion;
                    private String variation;
                    private double winrate;

                    public String getBranch() {
                        return branch;
                    }

                    public String getCoord() {
                        return coord;
                    }

                    public double getDelta() {
                        return delta;
                    }

                    public double getProportion() {
                        return proportion;
                    }

                    public String getVariation() {
                        return variation;
                    }

                    public double getWinrate() {
                        return winrate;
                    }
                }
            }
        }
    }
}

/*
 * Wraps a saved position in a code/msg envelope whose data holds area, branch, data and moves as
 * plain strings. DataDataBean models a coordinate with a number and a list of OptionsBean
 * candidates. Each candidate gives a coordinate, a branch, a variation and three numeric values.
 */
package com.selsato.mobile.bean;

import java.util.List;

/**
 * Response of GET situations/{id}.
 */
public class GetMyBoardKifuBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String area;
        private String branch;
        /**
         * This inner data is a String, so whatever structure it carries stays unparsed text at
         * this level.
         */
        private String data;
        private String moves;

        public String getArea() {
            return area;
        }

        public String getBranch() {
            return branch;
        }

        public String getData() {
            return data;
        }

        public String getMoves() {
            return moves;
        }

        public static class DataDataBean {
            private String coord;
            /**
             * number, delta and winrate are doubles, so fractional values survive; missing ones
             * read as 0.0.
             */
            private double number;
            /**
             * Stays null when no options were assigned, so check it before iterating.
             */
            private List<OptionsBean> options;

            public String getCoord() {
                return coord;
            }

            public double getNumber() {
                return number;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public static class OptionsBean {
                private String branch;
                private String coord;
                private double delta;
                private double number;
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

                public double getNumber() {
                    return number;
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

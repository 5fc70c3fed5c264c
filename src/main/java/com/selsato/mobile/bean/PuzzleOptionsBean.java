/*
 * Holds one OptionData payload of three strings, branch, options and situation, kept as raw text
 * with nothing parsed.
 */
package com.selsato.mobile.bean;

/**
 * Response of GET puzzles/options/{id}.
 */
public class PuzzleOptionsBean {
    private OptionData data;

    public OptionData getData() {
        return data;
    }

    public static class OptionData {
        private String branch;
        private String options;
        private String situation;

        public String getBranch() {
            return branch;
        }

        public String getOptions() {
            return options;
        }

        public String getSituation() {
            return situation;
        }
    }
}

/*
 * A plain mutable carrier with public fields and no methods. It holds an AnalysisType tag, a plan
 * id, a list of ShowEngineListBean entries, name, photo and level strings for the white and black
 * sides, assorted situation and kifu strings, boolean flags and int fields, all set and read
 * directly by callers.
 */
package com.selsato.mobile.bean;

import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.bean.custom.ShowEngineListBean;

import java.util.List;

public class ToAnalysisDataEntity {
    public AnalysisType type;

    public int planId;
    public String pl;
    public List<ShowEngineListBean> engineBeanList;
    /**
     * Three Strings per line, split by their white and black prefixes.
     */
    public String whiteName, whitePhoto, whiteLevel;
    public String blackName, blackPhoto, blackLevel;
    public String result;
    public String placeCountCurrent;
    public String tryPlaceSituationCurrent;
    public String letSituation;
    public String placeSituationAll;
    public String tryPlaceSituationAll;
    public String photoSituationAll;
    public String checkBlackSituationAll;
    public String checkWhiteSituationAll;
    public boolean isMyBoard;
    public boolean toBlackPlayer;
    public boolean toWhitePlayer;
    public int mOptions1, mOptions2;
    public int isBlackWin;

    public String  kifuRoad;
    public String kifuHandicapStr;
    public String kifuKomiStr;
    public String kifuHandicap;
    public String kifuRule;
    public String kifuKomi;

}

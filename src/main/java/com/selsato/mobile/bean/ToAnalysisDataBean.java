/*
 * Gathers everything an analysis view needs for one game: player names, levels and photos,
 * handicap, situation strings, engine list, result, rule, komi, board size and where the analysis
 * came from.
 */
package com.selsato.mobile.bean;

import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.bean.custom.ShowEngineListBean;

import java.util.List;

public class ToAnalysisDataBean {

    public String blackName;
    public String whiteName;
    public String blackLevel;
    public String whiteLevel;
    public String blackPhoto;//黑方图片
    public String whitePhoto;//白方图片
    public String letSituation;//让子情况

    public String placeCountCurrent;//当前步数
    public String photoSituationAll;
    public String checkBlackSituationAll;
    public String checkWhiteSituationAll;
    public String placeSituationAll;
    public String tryPlaceSituationAll;
    public String tryPlaceSituationCurrent;
    public String pl;

    //多引擎
    public List<ShowEngineListBean> engineBeanList;
    public String result;

    public int isBlackWin;
    //是否是我自己的棋谱
    public boolean isMyBoard;

    public int mOptions1;
    public int mOptions2;

    public boolean toBlackPlayer;
    public boolean toWhitePlayer;

    public String kifuRule;//规则
    public String kifuKomi;//贴目
    public String kifuRoad;//路数

    public AnalysisFrom from;
    /**
     * type2 starts as KIFU, while type has no default and stays null until it is assigned.
     */
    public AnalysisType type2 = AnalysisType.KIFU;
    public AnalysisType type;
    public int planId;

}

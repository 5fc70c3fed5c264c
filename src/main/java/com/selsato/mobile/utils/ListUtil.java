/*
 * Provides fixed lookup tables for display: lists of text looked up through the application
 * instance, lists of integer identifiers, fixed string and number arrays, and a list of 55 remote
 * avatar image locations. The two static methods build a new list on every call. Each instance
 * method fills its own field on first use and returns that same object afterwards, so every
 * ListUtil instance keeps one cache per table. Callers get the cached list or array itself, not a
 * copy, so any change they make is seen by later calls on the same instance. Several tables share
 * a length: four arrays hold ten entries and three level lists hold 39.
 */
package com.selsato.mobile.utils;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the default one starts every cache empty or null, and nothing is
 * shared between instances.
 */
public class ListUtil {

    /**
     * Holds 39 integer identifiers once getLevelImgList has run; the list being empty is the only
     * sign that it has not been loaded yet.
     */
    private final List<Integer> levelImgList = new ArrayList<>();
    /**
     * Each list field stays empty until its getter runs and then keeps what was added. If a caller
     * clears one of these lists, the next getter call fills it again instead of returning an empty
     * list.
     */
    private final List<String> levelNameList = new ArrayList<>();
    private final List<String> levelNumList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();
    private final List<String> userPhotoImgList = new ArrayList<>();
    private final List<String> fastTextList = new ArrayList<>();
    private final List<String> changeTextList = new ArrayList<>();
    private final List<String> liveObserverTextList = new ArrayList<>();
    private final List<String> observerTextList = new ArrayList<>();
    /**
     * The array fields use null, not emptiness, as their not-loaded marker, so each array is built
     * once per instance and never rebuilt.
     */
    private int[] handicap;
    private float[] komis;
    /**
     * Setting this to null explicitly has the same effect as the default value the other array
     * fields get.
     */
    private int[] levelScoreList = null;

    /**
     * Two label arrays declared together; each is created by its own getter on first call.
     */
    private String[] even, even2;

    /**
     * Builds a new three-entry list on every call: one fixed literal first, then two strings
     * looked up through the application instance. Nothing is cached, so callers may change the
     * result without affecting later calls.
     */
    public static List<String> getJBList() {
        List<String> list = new ArrayList<>();
        list.add("个人信息");
        list.add(SelsatoApplication.getAppInstance().getString(2131755924));
        list.add(SelsatoApplication.getAppInstance().getString(2131755364));
        return list;
    }

    /**
     * Like getJBList, builds a new two-entry list on each call from two looked-up strings, so
     * repeated calls look the text up again each time.
     */
    public static List<String> getRuleList() {
        List<String> list = new ArrayList<>();
        list.add(SelsatoApplication.getAppInstance().getString(2131755031));
        list.add(SelsatoApplication.getAppInstance().getString(2131755035));
        return list;
    }

    /**
     * Returns three looked-up strings, cached in changeTextList after the first call.
     */
    public List<String> getChangePhotoType() {
        // The size check makes the three additions run only once per instance, unless a caller
        // empties the returned list first.
        if (changeTextList.size() == 0) {
            changeTextList.add(SelsatoApplication.getAppInstance().getString(2131755399));
            changeTextList.add(SelsatoApplication.getAppInstance().getString(2131755400));
            changeTextList.add(SelsatoApplication.getAppInstance().getString(2131755401));
        }
        return changeTextList;
    }

    /**
     * Returns ten fixed labels. The array is created on the first call and the same array object
     * is returned afterwards, so writing into it changes what later callers on this instance see.
     */
    public String[] getEvenList() {
        if (even == null) {
            even = new String[]{"分先", "让先", "让2子", "让3子", "让4子", "让5子", "让6子", "让7子", "让8子", "让9子"};
        }
        return even;
    }

    /**
     * Ten fixed labels, built on first call. The array has the same length as the ones from
     * getEvenList, getHandicap and getKomiList.
     */
    public String[] getEvenTwoList() {
        if (even2 == null) {
            even2 = new String[]{"黑贴3又3/4子", "黑贴0子", "黑贴1子", "黑贴1又1/2子", "黑贴2子", "黑贴2又1/2子", "黑贴3子", "黑贴3又1/2子", "黑贴4子", "黑贴4又1/2子"};
        }
        return even2;
    }

    /**
     * Returns eleven looked-up strings, cached after the first call.
     */
    public List<String> getFastText() {
        // The order of these calls sets the list order, and it is not ascending identifier order:
        // 2131755743 and 2131755744 are appended last, at indexes 9 and 10, after 2131755752 at
        // index 8.
        if (fastTextList.size() == 0) {
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755742));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755745));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755746));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755747));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755748));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755749));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755750));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755751));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755752));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755743));
            fastTextList.add(SelsatoApplication.getAppInstance().getString(2131755744));
        }
        return fastTextList;
    }

    /**
     * Ten integers. Index 0 and index 1 both hold 0, and index i holds i for i from 2 to 9; for
     * example, index 5 yields 5.
     */
    public int[] getHandicap() {
        if (handicap == null) {
            handicap = new int[]{0, 0, 2, 3, 4, 5, 6, 7, 8, 9};
        }
        return handicap;
    }

    /**
     * Ten floats. Index 0 holds 7.5, index 1 holds 0, and index i holds i for i from 2 to 9. This
     * matches getHandicap at every index except 0, where getHandicap gives 0 and this gives 7.5.
     */
    public float[] getKomiList() {
        if (komis == null) {
            komis = new float[]{7.5f, 0, 2, 3, 4, 5, 6, 7, 8, 9};
        }
        return komis;
    }

    /**
     * Returns 39 integer identifiers in a fixed order, cached after the first call.
     * getLevelNameList and getLevelNumList return the same count.
     */
    public List<Integer> getLevelImgList() {
        // Entries go in exactly the order of these lines, which is not numeric order. Moving or
        // inserting a line shifts the index of every later entry for any caller that reads by
        // position.
        if (levelImgList.size() == 0) {
            levelImgList.add(2131558452);
            levelImgList.add(2131558451);
            levelImgList.add(2131558450);
            levelImgList.add(2131558449);
            levelImgList.add(2131558448);
            levelImgList.add(2131558447);
            levelImgList.add(2131558446);
            levelImgList.add(2131558443);
            levelImgList.add(2131558412);
            levelImgList.add(2131558423);
            levelImgList.add(2131558434);
            levelImgList.add(2131558437);
            levelImgList.add(2131558438);
            levelImgList.add(2131558439);
            levelImgList.add(2131558440);
            levelImgList.add(2131558441);
            levelImgList.add(2131558442);
            levelImgList.add(2131558413);
            levelImgList.add(2131558414);
            levelImgList.add(2131558415);
            levelImgList.add(2131558416);
            levelImgList.add(2131558417);
            levelImgList.add(2131558418);
            levelImgList.add(2131558419);
            levelImgList.add(2131558420);
            levelImgList.add(2131558421);
            levelImgList.add(2131558422);
            levelImgList.add(2131558424);
            levelImgList.add(2131558425);
            levelImgList.add(2131558426);
            levelImgList.add(2131558427);
            levelImgList.add(2131558428);
            levelImgList.add(2131558429);
            levelImgList.add(2131558430);
            levelImgList.add(2131558431);
            levelImgList.add(2131558432);
            levelImgList.add(2131558433);
            levelImgList.add(2131558435);
            levelImgList.add(2131558436);
        }
        return levelImgList;
    }

    /**
     * Returns 39 looked-up strings, the same count as getLevelImgList and getLevelNumList, cached
     * after the first call.
     */
    public List<String> getLevelNameList() {
        // The first eight identifiers descend by one, from 2131756944 to 2131756937, and the rest
        // follow the order written here. The list order comes only from these lines, so editing
        // one line moves every later index.
        if (levelNameList.size() == 0) {
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756944));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756943));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756942));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756941));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756940));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756939));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756938));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756937));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756904));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756915));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756926));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756929));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756930));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756931));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756932));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756933));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756934));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756905));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756906));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756907));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756908));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756909));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756910));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756911));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756912));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756913));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756914));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756916));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756917));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756918));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756919));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756920));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756921));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756922));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756923));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756924));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756925));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756927));
            levelNameList.add(SelsatoApplication.getAppInstance().getString(2131756928));
        }
        return levelNameList;
    }

    /**
     * Returns 39 looked-up strings in the order written, matching the other two level lists in
     * count, cached after the first call.
     */
    public List<String> getLevelNumList() {
        // The identifiers here come from scattered ranges, so no numeric rule reproduces this
        // order. Keep the lines in place when editing, or later indexes change.
        if (levelNumList.size() == 0) {
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756061));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756060));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756059));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756058));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756057));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756056));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756055));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756054));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756998));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756255));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755561));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756823));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756862));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755762));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755778));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131757015));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131757063));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756307));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756509));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756309));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756513));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131757064));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756512));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131757016));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756507));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755779));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756506));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755763));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756511));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756863));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756510));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756824));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756505));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755562));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756508));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131756256));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755829));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755831));
            levelNumList.add(SelsatoApplication.getAppInstance().getString(2131755830));
        }
        return levelNumList;
    }

    /**
     * Returns 32 ascending integers starting at 0; for example, index 1 gives 300, index 5 gives
     * 620 and the last index, 31, gives 3300. This is fewer entries than the 39 in each level
     * list.
     */
    public int[] getLevelScoreList() {
        // Built once on the first call; later calls return the same array object, so changes made
        // by a caller persist.
        if (levelScoreList == null) {
            levelScoreList = new int[]{0, 300, 380, 460, 540, 620, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100, 2200, 2300, 2400, 2500, 2600, 2800, 2900, 3000, 3100, 3200, 3300};
        }
        return levelScoreList;
    }

    /**
     * Returns seven looked-up strings: one identifier of its own, followed by the same six
     * identifiers that fill the last six places of getObserverText.
     */
    public List<String> getLiveObserverText() {
        if (liveObserverTextList.size() == 0) {
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756083));
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756299));
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756300));
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756301));
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756302));
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756303));
            liveObserverTextList.add(SelsatoApplication.getAppInstance().getString(2131756304));
        }
        return liveObserverTextList;
    }

    /**
     * Returns eight looked-up strings. Its first two entries differ from getLiveObserverText's
     * first entry, so each shared entry sits one index later here. For example, the text for
     * 2131756299 is at index 2 here and at index 1 there.
     */
    public List<String> getObserverText() {
        if (observerTextList.size() == 0) {
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756297));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756298));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756299));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756300));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756301));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756302));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756303));
            observerTextList.add(SelsatoApplication.getAppInstance().getString(2131756304));
        }
        return observerTextList;
    }

    /**
     * Returns five looked-up strings, starting with the app name resource, cached after the first
     * call.
     */
    public List<String> getTitleList() {
        if (titleList.size() == 0) {
            titleList.add(SelsatoApplication.getAppInstance().getString(R.string.app_name));
            titleList.add(SelsatoApplication.getAppInstance().getString(2131755487));
            titleList.add(SelsatoApplication.getAppInstance().getString(2131756958));
            titleList.add(SelsatoApplication.getAppInstance().getString(2131755407));
            titleList.add(SelsatoApplication.getAppInstance().getString(2131756151));
        }
        return titleList;
    }

    /**
     * Returns 55 image location strings whose file names carry the numbers 0 to 54 in insertion
     * order, so index i refers to the file numbered i. Only the strings are stored here; nothing
     * is fetched.
     */
    public List<String> getUserPhotoImgList() {
        // Filled only when empty. The blank lines group the entries in eights, and the last group
        // holds seven.
        if (userPhotoImgList.size() == 0) {
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_0.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_1.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_2.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_3.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_4.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_5.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_6.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_7.png");

            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_8.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_9.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_10.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_11.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_12.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_13.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_14.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_15.png");

            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_16.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_17.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_18.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_19.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_20.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_21.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_22.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_23.png");

            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_24.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_25.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_26.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_27.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_28.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_29.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_30.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_31.png");

            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_32.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_33.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_34.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_35.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_36.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_37.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_38.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_39.png");

            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_40.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_41.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_42.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_43.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_44.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_45.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_46.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_47.png");

            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_48.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_49.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_50.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_51.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_52.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_53.png");
            userPhotoImgList.add("https://avatars.example/user/photo/upload/sys_54.png");


        }
        return userPhotoImgList;
    }
}

/*
 * Turns server responses into the section, part and segment tree used for course display, and
 * turns segment exercises into practice questions. getConvertData walks the flat rows in order: it
 * opens a new section when chapter or section changes and a new part when partNo changes.
 * getConvertMergedData then adds star counts by matching chapter and section.
 * getQuestionFromSegments parses each segment's first exercise through getParsedData and labels
 * its game tree with viewTree, and convertQuestionEntityToSegments writes answers from those
 * questions back onto the same segments by index. All methods are static and share no state.
 */
package com.selsato.group_course.course_child.m;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import go.logic.SgfParser;

public class DataConvertUtils
{
    /**
     * 将答案Entity映射到Section的Segments集合
     */
    public static void convertQuestionEntityToSegments(List<RegularCourseEntity.SegmentBean> segmentBeans, List<QuestionEntity> questionEntities)
    {
        // If CollectionUtils.isEmpty holds for either list, nothing is changed.
        if (CollectionUtils.isEmpty(segmentBeans) || CollectionUtils.isEmpty(questionEntities))
            return;

        // Lists are paired by position, so a size mismatch leaves every segment untouched. Lists
        // built by getQuestionFromSegments from the same segments always match, because it makes
        // one question per segment.
        if (segmentBeans.size() != questionEntities.size())
            return;

        for (int i = 0; i < segmentBeans.size(); i++)
        {
            // A segment without exercises is skipped, but its index still counts, so later
            // segments stay paired with their own questions.
            if (CollectionUtils.isEmpty(segmentBeans.get(i).exercises))
                continue;

            // Only the first exercise receives the answers, the same one getQuestionFromSegments
            // read them from. The exercises list is the same object as the response row's list, so
            // the row sees these writes too.
            segmentBeans.get(i).exercises.get(0).actualAnswer = questionEntities.get(i).actualAnswer;
            segmentBeans.get(i).exercises.get(0).correctAnswer = questionEntities.get(i).correctAnswer;
        }

        Log.i("video_player_play", "segmentBean:" + new Gson().toJson(segmentBeans));
    }

    /**
     * 从服务器获取数据拼装获取标题
     */
    public static String getTitle(RegularCourseEntity.SectionBean sectionBean)
    {
        String tmp = "";
        // A null section or an empty chapter name gives an empty string instead of a partial
        // title.
        if (sectionBean == null || TextUtils.isEmpty(sectionBean.chapterName))
            return tmp;

        // Example: chapter 3 named Openings gives 第3章 Openings.
        String chapter = "第" + sectionBean.chapter + "章";
        tmp = chapter + " " + sectionBean.chapterName;
        return tmp;
    }

    /**
     * 从服务器获取数据拼装获取内容
     */
    public static String getContent(RegularCourseEntity.SectionBean sectionBean)
    {
        String tmp = "";
        // Same pattern as getTitle, using the section number and name; section 2 named Ladders
        // gives 第2节 Ladders.
        if (sectionBean == null || TextUtils.isEmpty(sectionBean.sectionName))
            return tmp;

        String section = "第" + sectionBean.section + "节";
        tmp = section + " " + sectionBean.sectionName;
        return tmp;
    }

    /**
     * 从服务器获取数据拼装媒体内容
     */
    public static String getMediaTitle(RegularCourseEntity.SectionBean sectionBean)
    {
        String tmp = "";
        // Only sectionName is checked, so an empty chapterName still yields a title; chapter 3,
        // section 2, named Ladders gives 第3章 第2节 Ladders.
        if (sectionBean == null || TextUtils.isEmpty(sectionBean.sectionName))
            return tmp;

        String chapter = "第" + sectionBean.chapter + "章";
        String section = "第" + sectionBean.section + "节";
        tmp = chapter + " " + section + " " + sectionBean.sectionName;
        return tmp;
    }

    /**
     * 解析棋局中的题目数据,包括题目，答案，棋谱
     */
    public static PrasedEntity getParsedData(String data)
    {
        // Empty or null data gives null, which getQuestionFromSegments checks before reading any
        // field.
        if (TextUtils.isEmpty(data))
            return null;

        // Removes every newline, carriage return, backslash and space from the whole text,
        // including comment values, so parsed values never contain spaces.
        String mData = data.replaceAll("[\n\\\\ \r]", "");

        // The parser is kept on the result so that callers can reach its game tree later.
        SgfParser sgfParser = new SgfParser(mData, false);
        PrasedEntity prasedEntity = new PrasedEntity();
        prasedEntity.sgfParser = sgfParser;

        // The root comment is a list of entries separated by '-', each a key followed by a braced
        // value. Splitting an entry on either brace gives key and value, so CA{B} yields CA and B.
        // A '-' inside a value splits that value apart.
        String listtmp0[] = sgfParser.getComment().split("-");
        for (String str : listtmp0)
        {
            String[] listtmp1 = str.split("[}{]");
            // Entries with no braces are skipped, and so are entries with an empty value, because
            // String.split drops trailing empty pieces and X{} becomes just X.
            if (listtmp1.length == 1)
                continue;

            // Unknown keys are ignored, and when a key repeats, the last entry's value is the one
            // kept.
            switch (listtmp1[0])
            {
                case "S":
                    prasedEntity.answerStr = listtmp1[1];
                    break;
                case "CA":
                    prasedEntity.correctAnswer = listtmp1[1];
                    break;
                case "SQ":
                    prasedEntity.SQStr = listtmp1[1];
                    break;
                case "TYPE":
                    // Only the exact value 1 marks a choice question; any other value leaves the
                    // default false.
                    prasedEntity.isSelectType = "1".equals(listtmp1[1]) ? true : false;
                    break;
                case "Q":
                    prasedEntity.questionStr = listtmp1[1];
                    break;
                case "EL":
                    prasedEntity.parentEL = listtmp1[1];
                    // A four-character EL value is cut to its first two characters, lowercased and
                    // turned into a board index for a 19-line board; values of other lengths are
                    // kept as written.
                    if (prasedEntity.parentEL.length() == 4){
                        int temp = SgfParser.coordToIndex(prasedEntity.parentEL.substring(0, 2).toLowerCase(), 19);
                        prasedEntity.parentEL =Integer.toString(temp);
                    }
                    break;
                case "LT":
                    // Only lt is lowercased; TR and AL values keep their original case.
                    prasedEntity.lt = listtmp1[1].toLowerCase();
                    break;
                case "TR":
                    prasedEntity.TRStr = listtmp1[1];
                    break;
                case "AL":
                    prasedEntity.ALStr = listtmp1[1];
                    break;
            }

        }
        return prasedEntity;
    }

    /**
     * 将服务器返回的数据转化到SectionEntity数据源
     */
    public static List<RegularCourseEntity.SectionBean> getConvertData(List<CourseChildEntity.DataBean> dataBeanList, String videoCover)
    {
        // Empty or null input returns a fresh empty list, never null.
        List<RegularCourseEntity.SectionBean> tmpList = new ArrayList<>();
        if (CollectionUtils.isEmpty(dataBeanList))
            return tmpList;

        // With these -1 starting values, the first row opens a section unless it also carries
        // chapter -1 and section -1; such leading rows fall into the else branch and are dropped.
        int curChapter = -1;
        int curSection = -1;
        int curPartNo = -1;
        RegularCourseEntity.SectionBean sectionBean = null;
        for (int i = 0; i < dataBeanList.size(); i++)
        {
            CourseChildEntity.DataBean dataBean = dataBeanList.get(i);

            //不同章节新建一个SectionBean
            if (curChapter != dataBean.chapter || curSection != dataBean.section)
            {
                //新建一个
                sectionBean = new RegularCourseEntity.SectionBean();
                // A section takes its id and section-level fields from its first row; the same
                // fields on its later rows are never read.
                sectionBean.id = dataBean.id;
                sectionBean.chapter = dataBean.chapter;
                sectionBean.section = dataBean.section;
                sectionBean.type = dataBean.type;
                sectionBean.courseId = dataBean.courseId;
                sectionBean.chapterName = dataBean.chapterName;
                sectionBean.sectionName = dataBean.sectionName;
                sectionBean.sectionIntro = dataBean.sectionIntro;
                sectionBean.assPath = dataBean.assPath;
                sectionBean.sectionCover = dataBean.sectionCover;
                sectionBean.visibleTime = dataBean.visibleTime;
                sectionBean.visibleFlag = dataBean.visibleFlag;
                sectionBean.newCourseFlag = dataBean.newCourseFlag;
                sectionBean.todayUpdateFlag = dataBean.todayUpdateFlag;
                sectionBean.partBeans = new ArrayList<>();

                RegularCourseEntity.PartBean partBean = new RegularCourseEntity.PartBean();
                partBean.partNo = dataBean.partNo;
                partBean.segmentBeans = new ArrayList<>();

                RegularCourseEntity.SegmentBean segmentBean = new RegularCourseEntity.SegmentBean();
                segmentBean.segmentNo = dataBean.segmentNo;
                segmentBean.mediaPath = dataBean.mediaPath;
                segmentBean.voicePath = dataBean.voicePath;
                segmentBean.exercises = dataBean.exercises;
                // videoId is the row's own id, so each segment keeps its row id while the section
                // keeps only the id of its first row.
                segmentBean.videoId = dataBean.id;
                segmentBean.videoCover = videoCover;
                // The title comes from the section's chapter, section and name, so all segments of
                // a section share one mediaTitle.
                segmentBean.mediaTitle = getMediaTitle(sectionBean);
                segmentBean.videoProgress = dataBean.videoProgress;

                // Tracking the part number lets the next rows of the same section join this part
                // while their partNo stays the same.
                curPartNo = dataBean.partNo;
                curChapter = sectionBean.chapter;
                curSection = sectionBean.section;
                partBean.segmentBeans.add(segmentBean);
                sectionBean.partBeans.add(partBean);
                tmpList.add(sectionBean);

            } else
            {
                //不需要新建，直接初始化赋值
                if (sectionBean == null || CollectionUtils.isEmpty(sectionBean.partBeans))
                    continue;

                // Read before any new part is added; it is used only in the same-part branch,
                // where it points at the part still being filled.
                int lastPartIndex = sectionBean.partBeans.size() - 1;
                // Parts are also grouped by adjacency: parts numbered 1, 2, 1 in a row inside one
                // section give three parts, and the third is again numbered 1.
                if (dataBean.partNo != curPartNo)
                {
                    RegularCourseEntity.PartBean partBean = new RegularCourseEntity.PartBean();
                    partBean.partNo = dataBean.partNo;
                    partBean.segmentBeans = new ArrayList<>();

                    RegularCourseEntity.SegmentBean segmentBean = new RegularCourseEntity.SegmentBean();
                    segmentBean.segmentNo = dataBean.segmentNo;
                    segmentBean.mediaPath = dataBean.mediaPath;
                    segmentBean.voicePath = dataBean.voicePath;
                    segmentBean.exercises = dataBean.exercises;
                    segmentBean.videoId = dataBean.id;
                    segmentBean.videoCover = videoCover;
                    segmentBean.mediaTitle = getMediaTitle(sectionBean);
                    segmentBean.videoProgress = dataBean.videoProgress;

                    curPartNo = dataBean.partNo;
                    partBean.segmentBeans.add(segmentBean);
                    sectionBean.partBeans.add(partBean);

                } else
                {
                    RegularCourseEntity.SegmentBean segmentBean = new RegularCourseEntity.SegmentBean();
                    segmentBean.segmentNo = dataBean.segmentNo;
                    segmentBean.mediaPath = dataBean.mediaPath;
                    segmentBean.voicePath = dataBean.voicePath;
                    segmentBean.exercises = dataBean.exercises;
                    segmentBean.videoId = dataBean.id;
                    segmentBean.videoCover = videoCover;
                    segmentBean.mediaTitle = getMediaTitle(sectionBean);
                    segmentBean.videoProgress = dataBean.videoProgress;

                    // Same partNo as the previous row, so the segment joins the section's last
                    // part.
                    sectionBean.partBeans.get(lastPartIndex).segmentBeans.add(segmentBean);

                }
            }
        }

        return tmpList;
    }

    /**
     * 合成一个新的Section Entity ,包括媒体数据和星星数
     */
    public static List<RegularCourseEntity.SectionBean> getConvertMergedData(List<CourseChildEntity.DataBean> childDataBeanList,
                                                                             List<StarNumsEntity.DataBean> starNumDataBeanList,
                                                                             String videoCover)
    {
        List<RegularCourseEntity.SectionBean> tmpList = new ArrayList<>();

        // If CollectionUtils.isEmpty holds for either list, the result is empty, even when section
        // data is present.
        if (CollectionUtils.isEmpty(childDataBeanList) || CollectionUtils.isEmpty(starNumDataBeanList))
            return tmpList;

        // The whole structure comes from getConvertData; the star data only fills starNum.
        List<RegularCourseEntity.SectionBean> sectionBeans = getConvertData(childDataBeanList, videoCover);

        //将星星数塞入到SectionEntity的集合中
        for (RegularCourseEntity.SectionBean sectionBean : sectionBeans)
        {
            // For each section the star rows are scanned in order, the first row with matching
            // chapterNo and sectionNo wins, and later duplicates are ignored.
            for (StarNumsEntity.DataBean dataBean : starNumDataBeanList)
            {
                if (sectionBean.chapter == dataBean.chapterNo && sectionBean.section == dataBean.sectionNo)
                {
                    // A section with no matching star row keeps starNum 0, the int default.
                    sectionBean.starNum = dataBean.starNum;
                    break;
                }
            }
        }

        return sectionBeans;
    }

    /**
     * 将解析棋谱的Entity,转化到QuestionEntity
     */
    public static List<QuestionEntity> getQuestionFromSegments(List<RegularCourseEntity.SegmentBean> segmentBeans)
    {
        // One question is produced per segment, in segment order, including segments without
        // exercises, so indexes line up with convertQuestionEntityToSegments.
        List<QuestionEntity> questionEntities = new ArrayList<>();
        if (CollectionUtils.isEmpty(segmentBeans))
            return questionEntities;

       int questionSize = segmentBeans.size();
        for (int i = 0; i < questionSize; i++)
        {
            QuestionEntity questionEntity = new QuestionEntity();
            // Numbering starts at 1: with 5 segments the third question gets number 3 and title
            // 第3/5题.
            questionEntity.questionNum = i + 1;
            questionEntity.clickable = false;
            questionEntity.title = "第" + (questionEntity.questionNum) + "/" + questionSize + "题";

            // A segment without exercises gives a question that has only its number, title and
            // clickable flag.
            if (!CollectionUtils.isEmpty(segmentBeans.get(i).exercises)){
                questionEntity.actualAnswer = segmentBeans.get(i).exercises.get(0).actualAnswer;
                questionEntity.correctAnswer = segmentBeans.get(i).exercises.get(0).correctAnswer;
                questionEntity.questionId = segmentBeans.get(i).exercises.get(0).id;
                questionEntity.questionVoice = segmentBeans.get(i).voicePath;
                // Only the first exercise's data is parsed; a segment's other exercises are not
                // read.
                PrasedEntity prasedEntity = getParsedData(segmentBeans.get(i).exercises.get(0).data);
                // A null parse result, from empty data, leaves the text, options and parser of the
                // question unset.
                if (prasedEntity != null) {
                    questionEntity.questionText = prasedEntity.questionStr;
                    if (!TextUtils.isEmpty(prasedEntity.answerStr)) {
                        try {
                            // The S value is split on commas into a mutable list, so A,B,C gives
                            // three options, and trailing empty pieces are dropped by
                            // String.split.
                            String[] strArray = prasedEntity.answerStr.split(",");
                            questionEntity.answerStr = new ArrayList<>(Arrays.asList(strArray));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //选择题答案
                    questionEntity.choiceCorrectAnswer = prasedEntity.correctAnswer;

                    questionEntity.isChoice = prasedEntity.isSelectType;
                    questionEntity.SQStr = prasedEntity.SQStr;
                    questionEntity.TRStr = prasedEntity.TRStr;
                    questionEntity.ALStr = prasedEntity.ALStr;
                    questionEntity.lt = prasedEntity.lt;
                    questionEntity.parentEL = prasedEntity.parentEL;
                    questionEntity.sgfParser = prasedEntity.sgfParser;

                    // Labels every node of the parsed game tree in place before the question is
                    // added.
                    viewTree(questionEntity.sgfParser.getTree());
                }
            }
            questionEntities.add(questionEntity);
        }

        return questionEntities;
    }

    /**
     * 遍历树，假如树或其子树有"T"评论则返回true，否则返回假，并据此设置标签
     */
    public static boolean viewTree(SgfParser.TreeNode tree)
    {
        // The walk is post-order: children are labelled first, then this node's own stones are
        // checked.
        boolean browsePlay = false;
        boolean tmp;
        // Each child is visited even after one has returned true. The recursive call is what sets
        // each child's label, so skipping it would leave later subtrees unlabelled.
        for (Iterator<SgfParser.TreeNode> it = tree.getChildren().iterator(); it.hasNext(); )
        {
            tmp = viewTree(it.next());
            if (browsePlay || tmp)
            {
                browsePlay = true;
            }
        }
        SgfParser.Stone2 stone = null;
        List<SgfParser.Stone2> stoneList = tree.getStones();
        for (Iterator<SgfParser.Stone2> it = stoneList.iterator(); it.hasNext(); )
        {
            stone = it.next();
            if (stone.getComment() != null)
            {
                String comment = stone.getComment();

                //将坐标转换成数字
                if (comment.length() > 1){
                    // The length check before this keeps substring(0, 2) from throwing on
                    // one-character comments. A nine-character comment starting with EL has its
                    // fourth and fifth characters lowercased and replaced by a 19-line board
                    // index. The stone's stored comment is overwritten, while the local copy keeps
                    // the old text for the check below.
                    if (("EL").equals(comment.substring(0, 2)) && comment.length() == 9){
                        int temp = SgfParser.coordToIndex(comment.substring(3, 5).toLowerCase(), 19);
                        stone.setComment(Integer.toString(temp));
                    }
                }

                // Only a comment that is exactly T marks this node; a node whose own stones lack T
                // but whose descendants have one is still marked, through the children loop.
                if (comment.length() == 1 && "T".equals(comment))
                {
                    browsePlay = true;
                }
            }
        }
        // Every node gets the label T or F, and it reads T exactly when it or some descendant has
        // a stone commented T.
        tree.setLabel(browsePlay ? "T" : "F");
        return browsePlay;
    }
}

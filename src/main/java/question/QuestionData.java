/*
 * Builds fresh in-memory FAQ lists on each call. titles returns five category entries, only the
 * first marked selected. Each numbered tab method returns its category's question-and-answer
 * entries, which list builds from alternating title and content strings.
 */
package question;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题的内容(本地数据,五个分类)
 */
public class QuestionData {

    public static List<QuestionTitleEntity> titles() {
        // A new list on each call, so selected flags changed by a caller do not carry into later
        // calls.
        List<QuestionTitleEntity> list = new ArrayList<>();
        // Only this entry starts selected, so the first tab is active at first.
        list.add(new QuestionTitleEntity("账号", true));
        list.add(new QuestionTitleEntity("对弈", false));
        list.add(new QuestionTitleEntity("学习", false));
        list.add(new QuestionTitleEntity("会员", false));
        list.add(new QuestionTitleEntity("其他", false));
        return list;
    }

    public static List<QuestionContentEntity> firstTabQuestions() {
        return list("如何修改昵称和头像?", "在“我的”页点击头像进入个人资料,即可修改昵称、头像、性别、地区和签名。",
                "忘记密码怎么办?", "在登录页选择验证码登录,登录后可在账号安全中重新设置密码。");
    }

    public static List<QuestionContentEntity> secondTabQuestions() {
        return list("对局中掉线了怎么办?", "重新进入应用后,未结束的对局会自动恢复,计时在掉线期间继续进行。",
                "如何申请数子或认输?", "对局中点击右上角菜单,选择数子或认输。");
    }

    public static List<QuestionContentEntity> thirdTabQuestions() {
        return list("课程在哪里观看?", "在“学习”页选择已购买的课程即可观看,进度会自动保存。",
                "做题记录在哪里查看?", "在“我的”页进入学习记录,可以查看做过的题目和正确率。");
    }

    public static List<QuestionContentEntity> fourthTabQuestions() {
        return list("会员有哪些权益?", "会员可使用更多次数的AI分析和复盘报告,具体以会员页面说明为准。",
                "购买后没有到账怎么办?", "请稍后刷新“我的”页;仍未到账时,请通过帮助与说明中的联系我们反馈。");
    }

    public static List<QuestionContentEntity> fifthTabQuestions() {
        return list("如何切换深色主题?", "在设置的个性化设置中选择主题,切换后应用会重新打开首页。",
                "如何关闭音效?", "在设置的个性化设置中进入声音设置,关闭对应的开关即可。");
    }

    private static List<QuestionContentEntity> list(String... pairs) {
        List<QuestionContentEntity> list = new ArrayList<>();
        // i + 1 < length stops before an unpaired last string: 5 strings give 2 entries.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            list.add(new QuestionContentEntity(pairs[i], pairs[i + 1]));
        }
        return list;
    }
}

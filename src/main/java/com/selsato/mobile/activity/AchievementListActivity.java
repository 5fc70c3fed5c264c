/*
 * Builds the achievement grid from three independent presenter requests: achievement definitions,
 * the user's completed achievements and the image list for the user name. Each reply arrives in
 * its own callback, is turned into a map or list and handed to the shared adapter, which combines
 * them. The image list gets title-only header items inserted wherever the group title changes. The
 * grid has four columns and asks the adapter for each position's span, so header rows can be laid
 * out differently from achievement items.
 */
package com.selsato.mobile.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.mobile.adapter.AchievementAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AchievementCompleteBean;
import com.selsato.mobile.bean.AchievementDefineBean;
import com.selsato.mobile.bean.AchievementImgPathBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.StandardBean;
import com.selsato.mobile.databinding.ActivityAchievementListBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.AchievementListPresenter;

import app.callback2.CourseUserDispatcher;

public class AchievementListActivity extends BaseVActivity<AchievementListPresenter, ActivityAchievementListBinding> {

    /**
     * Created in initView and written to by every success callback, so it must exist before any
     * reply arrives.
     */
    private AchievementAdapter adapter;

    @Override
    public void initData() {
        //获取成就定义
        presenter.loadAchievementDefine();
        //获取用户达成的成就
        presenter.loadAchievementComplete();
        //获取成就图片路径
        String userName = SharedPreferencesUtil.getStringSp(AchievementListActivity.this, "USER_NAME", "");
        presenter.loadAchievementImage(userName);

    }

    @Override
    public void initView() {

        // Starts with no items; content comes later through setContents, setDateTimes and
        // setDefineMap.
        adapter = new AchievementAdapter(null, this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

        // Span per position comes from the adapter, since only it knows which items are headers.
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(adapter));

        dataBinding.recyclerView.setLayoutManager(gridLayoutManager);
        dataBinding.recyclerView.setAdapter(adapter);

        activityVBaseBinding.titleText.setText(2131755071);

    }

    @Override
    public AchievementListPresenter getPresenter() {
        return new AchievementListPresenter(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {

        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String errCode) {

        CourseUserDispatcher.notifyCheckUserFailed(this, errCode);
    }

    @Override
    public void onPresenterDestroy() {

    }

    /**
     * Maps achievement id to its completion time; with duplicate ids the last entry wins.
     */
    public void onGetAchievementCompleteSuccess(AchievementCompleteBean achievementCompleteBean) {

        List<AchievementCompleteBean.Data> data = achievementCompleteBean.getData();

        Map<String, String> dateTimes = new HashMap<>();
        for (AchievementCompleteBean.Data d : data) {
            dateTimes.put(d.getAchievementId(), d.getCreateTime());
        }

        adapter.setDateTimes(dateTimes);
    }

    public void onGetAchievementCompleteFail(String err) {

    }

    /**
     * Indexes definitions by id for lookup by the adapter; a duplicate id keeps the last
     * definition.
     */
    public void onGetAchievementDefineSuccess(StandardBean<List<AchievementDefineBean>> standardBean) {

        List<AchievementDefineBean> data = standardBean.getData();

        Map<String, AchievementDefineBean> defineMap = new HashMap<>();

        for (AchievementDefineBean achievementDefine : data) {
            defineMap.put(achievementDefine.getId(), achievementDefine);
        }

        adapter.setDefineMap(defineMap);
    }

    public void onGetAchievementDefineFail(String err) {

    }

    public void onGetAchievementImgSuccess(AchievementImgPathBean achievementImgPathBean) {

        List<AchievementImgPathBean.Content> contents = achievementImgPathBean.getContent();

        //在每组标题变化处插入只带标题的分组项
        if (!contents.isEmpty()) {
            // A header holding only the first title always goes in front.
            AchievementImgPathBean.Content content1 = new AchievementImgPathBean.Content();
            content1.setTitle(contents.get(0).getTitle());
            contents.add(0, content1);

            // The size grows as headers are added. A new header is placed at i, so the next step
            // compares the original item with its own header and adds nothing. Example: titles
            // A,A,B become hA,A,A,B; at i=3 B differs from A, giving hA,A,A,hB,B.
            for (int i = 1; i < contents.size(); i++) {
                if (!contents.get(i).getTitle().equals(contents.get(i - 1).getTitle())) {
                    AchievementImgPathBean.Content c = new AchievementImgPathBean.Content();
                    c.setTitle(contents.get(i).getTitle());
                    contents.add(i, c);
                }
            }
        }

        // The adapter receives the mixed list of headers and achievement items.
        adapter.setContents(contents);
    }

    /**
     * Failures are ignored; the grid keeps whatever the adapter already holds.
     */
    public void onGetAchievementImgFail(String err) {

    }

    /**
     * 网格布局每项所占列数
     */
    public static class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        /**
         * Holds the adapter so each span query reflects the adapter's current items.
         */
        private AchievementAdapter adapter;

        public SpanSizeLookup(AchievementAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {

            return adapter.getSpanSize(position);
        }
    }
}

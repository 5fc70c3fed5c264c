/*
 * Binds each view field of SettingsFragment to the view with the matching id inside the given
 * root, and clears all of them again on unbind. Every lookup is required, so a layout lacking one
 * of these ids, or holding a view of another class, makes the constructor throw with the quoted
 * field description in the message. The field list here has to stay in step with the BindView
 * annotations in SettingsFragment, and unbind may run only once per binding.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are set; unbind nulls it, and that null doubles as the already-unbound
     * flag.
     */
    private SettingsFragment target;

    /**
     * source is the inflated root to search; fields are assigned in place on target, so the
     * fragment can use them as soon as this returns.
     */
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        // The quoted text only feeds the exception message; the class argument casts the found
        // view, so a type mismatch fails here rather than at first use.
        target.alreadyLogin = Utils.findRequiredViewAsType(source, R.id.alreadyLogin, "field 'alreadyLogin'", LinearLayout.class);
        target.notLogin = Utils.findRequiredViewAsType(source, R.id.notLogin, "field 'notLogin'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userLevel = Utils.findRequiredViewAsType(source, R.id.userLevel, "field 'userLevel'", TextView.class);
        target.userBalances = Utils.findRequiredViewAsType(source, R.id.userBalances, "field 'userBalances'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.myEngineCard = Utils.findRequiredViewAsType(source, R.id.myEngineCard, "field 'myEngineCard'", TextView.class);
        target.myReportTickets = Utils.findRequiredViewAsType(source, R.id.myReportTickets, "field 'myReportTickets'", TextView.class);
        // Field MyTools maps to id myTools; the two differ in case and both are used as written.
        target.MyTools = Utils.findRequiredViewAsType(source, R.id.myTools, "field 'MyTools'", TextView.class);
        target.myAchievement = Utils.findRequiredViewAsType(source, R.id.myAchievement, "field 'myAchievement'", TextView.class);
        target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", TextView.class);
        target.settingStr = Utils.findRequiredViewAsType(source, R.id.settingStr, "field 'settingStr'", TextView.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
        target.userRightImg = Utils.findRequiredViewAsType(source, R.id.userRightImg, "field 'userRightImg'", ImageView.class);
        target.balanceRightImg = Utils.findRequiredViewAsType(source, R.id.balanceRightImg, "field 'balanceRightImg'", ImageView.class);
        target.myEngineCardRightImg = Utils.findRequiredViewAsType(source, R.id.myEngineCardRightImg, "field 'myEngineCardRightImg'", ImageView.class);
        target.myReportTicketsRightImg = Utils.findRequiredViewAsType(source, R.id.myReportTicketsRightImg, "field 'myReportTicketsRightImg'", ImageView.class);
        target.myToolsRightImg = Utils.findRequiredViewAsType(source, R.id.myToolsRightImg, "field 'myToolsRightImg'", ImageView.class);
        target.myAchievementRightImg = Utils.findRequiredViewAsType(source, R.id.myAchievementRightImg, "field 'myAchievementRightImg'", ImageView.class);
        target.helpRightImg = Utils.findRequiredViewAsType(source, R.id.helpRightImg, "field 'helpRightImg'", ImageView.class);
        target.settingRightImg = Utils.findRequiredViewAsType(source, R.id.settingRightImg, "field 'settingRightImg'", ImageView.class);
        // info and settingBalance are the two containers the fragment hides for logged-out users.
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
        target.settingOther = Utils.findRequiredViewAsType(source, R.id.settingOther, "field 'settingOther'", LinearLayout.class);
        target.settingBalance = Utils.findRequiredViewAsType(source, R.id.settingBalance, "field 'settingBalance'", LinearLayout.class);
        target.settingEngineCard = Utils.findRequiredViewAsType(source, R.id.settingEngineCard, "field 'settingEngineCard'", LinearLayout.class);
        target.settingReportTickets = Utils.findRequiredViewAsType(source, R.id.settingReportTickets, "field 'settingReportTickets'", LinearLayout.class);
        target.settingTool = Utils.findRequiredViewAsType(source, R.id.settingTool, "field 'settingTool'", LinearLayout.class);
        target.settingAchievement = Utils.findRequiredViewAsType(source, R.id.settingAchievement, "field 'settingAchievement'", LinearLayout.class);
        target.settingHelp = Utils.findRequiredViewAsType(source, R.id.settingHelp, "field 'settingHelp'", LinearLayout.class);
        target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
        // userInfo and userImg both get the fragment as click listener after binding, so both must
        // resolve here.
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", LinearLayout.class);
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", LinearLayout.class);
        target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", LinearLayout.class);
        // Divider lines are plain View fields, so they are looked up without a type check or cast.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
        target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
        target.balanceImg = Utils.findRequiredViewAsType(source, R.id.balanceImg, "field 'balanceImg'", ImageView.class);
        target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
        target.reportImg = Utils.findRequiredViewAsType(source, R.id.reportImg, "field 'reportImg'", ImageView.class);
        target.toolImg = Utils.findRequiredViewAsType(source, R.id.toolImg, "field 'toolImg'", ImageView.class);
        target.achievementImg = Utils.findRequiredViewAsType(source, R.id.achievementImg, "field 'achievementImg'", ImageView.class);
        target.helpImg = Utils.findRequiredViewAsType(source, R.id.helpImg, "field 'helpImg'", ImageView.class);
        target.settingImg = Utils.findRequiredViewAsType(source, R.id.settingImg, "field 'settingImg'", ImageView.class);
        // userCardImg is the badge the fragment shows or hides after the engine-card load.
        target.userCardImg = Utils.findRequiredViewAsType(source, R.id.userCardImg, "field 'userCardImg'", ImageView.class);
        target.versionInfo = Utils.findRequiredViewAsType(source, R.id.versionInfo, "field 'versionInfo'", TextView.class);
        target.settingAbout = Utils.findRequiredViewAsType(source, R.id.settingAbout, "field 'settingAbout'", LinearLayout.class);
        target.ivAbout = Utils.findRequiredViewAsType(source, R.id.ivAbout, "field 'ivAbout'", ImageView.class);
    }

    /**
     * Meant to run once when the fragment's view goes away; a second call throws.
     */
    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a repeat call hits the check above.
        this.target = null;

        // Dropping each reference lets the old view tree be collected while the fragment object
        // lives on; the fragment must not touch these fields until a new binding sets them.
        target.alreadyLogin = null;
        target.notLogin = null;
        target.userName = null;
        target.userLevel = null;
        target.userBalances = null;
        target.balance = null;
        target.myEngineCard = null;
        target.myReportTickets = null;
        target.MyTools = null;
        target.myAchievement = null;
        target.help = null;
        target.settingStr = null;
        target.userImg = null;
        target.userRightImg = null;
        target.balanceRightImg = null;
        target.myEngineCardRightImg = null;
        target.myReportTicketsRightImg = null;
        target.myToolsRightImg = null;
        target.myAchievementRightImg = null;
        target.helpRightImg = null;
        target.settingRightImg = null;
        target.info = null;
        target.settingOther = null;
        target.settingBalance = null;
        target.settingEngineCard = null;
        target.settingReportTickets = null;
        target.settingTool = null;
        target.settingAchievement = null;
        target.settingHelp = null;
        target.setting = null;
        target.userInfo = null;
        target.bgColor = null;
        target.settingLayout = null;
        // Every field set in the constructor is nulled here, dividers included; a field added to
        // one list needs adding to the other.
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.line4 = null;
        target.balanceImg = null;
        target.starImg = null;
        target.reportImg = null;
        target.toolImg = null;
        target.achievementImg = null;
        target.helpImg = null;
        target.settingImg = null;
        target.userCardImg = null;
        target.versionInfo = null;
        target.settingAbout = null;
        target.ivAbout = null;
    }
}

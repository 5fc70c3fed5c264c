/*
 * Connects the home fragment to the views of its inflated layout and later lets them go. The
 * constructor finds each view by resource id under the root and stores it in the matching field of
 * HomeFragment, which uses them in initView and its callbacks; unbind sets the same fields back to
 * null. Binding needs the layout to be inflated, and unbind works only once per instance.
 */
package com.selsato.mobile.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.ms.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Kept only for unbind; it becomes null there, and that null is how a second unbind call is
     * caught.
     */
    private HomeFragment target;

    /**
     * Every lookup is required: a layout without one of these ids, or with a view of another type
     * under it, throws here, so HomeFragment can use its fields without null checks.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The quoted field name goes into the error message if this lookup fails.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rankPlay = Utils.findRequiredViewAsType(source, R.id.rankPlay, "field 'rankPlay'", LinearLayout.class);
        target.casualPlay = Utils.findRequiredViewAsType(source, R.id.casualPlay, "field 'casualPlay'", LinearLayout.class);
        target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", LinearLayout.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", LinearLayout.class);
        target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", LinearLayout.class);
        target.subjectPlay = Utils.findRequiredViewAsType(source, R.id.subjectPlay, "field 'subjectPlay'", LinearLayout.class);
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", LinearLayout.class);
        target.kifuLibrary = Utils.findRequiredViewAsType(source, R.id.kifuLibrary, "field 'kifuLibrary'", LinearLayout.class);
        target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", LinearLayout.class);
        target.puzzle_play = Utils.findRequiredViewAsType(source, R.id.puzzle_play, "field 'puzzle_play'", LinearLayout.class);
        target.homeRank = Utils.findRequiredViewAsType(source, R.id.homeRank, "field 'homeRank'", ImageView.class);
        target.homeCasual = Utils.findRequiredViewAsType(source, R.id.homeCasual, "field 'homeCasual'", ImageView.class);
        target.homeSubject = Utils.findRequiredViewAsType(source, R.id.homeSubject, "field 'homeSubject'", ImageView.class);
        target.homeReport = Utils.findRequiredViewAsType(source, R.id.homeReport, "field 'homeReport'", ImageView.class);
        target.homeKifuLib = Utils.findRequiredViewAsType(source, R.id.homeKifuLib, "field 'homeKifuLib'", ImageView.class);
        target.homeAnalysis = Utils.findRequiredViewAsType(source, R.id.homeAnalysis, "field 'homeAnalysis'", ImageView.class);
        target.homeLive = Utils.findRequiredViewAsType(source, R.id.homeLive, "field 'homeLive'", ImageView.class);
        target.homeCamera = Utils.findRequiredViewAsType(source, R.id.homeCamera, "field 'homeCamera'", ImageView.class);
        target.homeRecharge = Utils.findRequiredViewAsType(source, R.id.homeRecharge, "field 'homeRecharge'", ImageView.class);
        target.homeHelp = Utils.findRequiredViewAsType(source, R.id.homeHelp, "field 'homeHelp'", ImageView.class);
        target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // refreshLayout is filled from the id refresh, not from an id with the field's name, so
        // renaming either side means changing this line.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        // HomeFragment declares twenty-six @BindView fields, and each has a lookup here and a
        // matching reset in unbind; a field added there needs both lines here.
        target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", GifImageView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call fails the check above and throws.
        this.target = null;

        // Nulling every view reference keeps the fragment from holding the old view tree once its
        // layout is gone.
        target.logo = null;
        target.banner = null;
        target.rankPlay = null;
        target.casualPlay = null;
        target.analysis = null;
        target.report = null;
        target.live = null;
        target.subjectPlay = null;
        target.camera = null;
        target.kifuLibrary = null;
        target.recharge = null;
        target.puzzle_play = null;
        target.homeRank = null;
        target.homeCasual = null;
        target.homeSubject = null;
        target.homeReport = null;
        target.homeKifuLib = null;
        target.homeAnalysis = null;
        target.homeLive = null;
        target.homeCamera = null;
        target.homeRecharge = null;
        target.homeHelp = null;
        target.guide = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.gifView = null;
    }
}

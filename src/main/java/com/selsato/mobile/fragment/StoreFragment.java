/*
 * Store menu with three entries, each opening its own screen. One click listener handles all of
 * them. It first checks the stored login flag and sends a signed-out user to the login screen
 * instead, whichever entry was tapped.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.EngineCardActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.ReportTicketsActivity;
import com.selsato.mobile.activity.ToolsActivity;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.utils.SpUtils;

public class StoreFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.engineCard)
    LinearLayout engineCard;
    @BindView(R.id.reportTickets)
    LinearLayout reportTickets;
    @BindView(R.id.tool)
    LinearLayout tool;

    @BindView(R.id.engineCardImg)
    ImageView engineCardImg;
    @BindView(R.id.reportTicketsImg)
    ImageView reportTicketsImg;
    @BindView(R.id.toolImg)
    ImageView toolImg;

    @BindView(R.id.engineCardTitle)
    TextView engineCardTitle;
    @BindView(R.id.engineCardExplain)
    TextView engineCardExplain;

    @BindView(R.id.reportTicketsTitle)
    TextView reportTicketsTitle;
    @BindView(R.id.reportTicketsExplain)
    TextView reportTicketsExplain;

    @BindView(R.id.toolTitle)
    TextView toolTitle;
    @BindView(R.id.toolExplain)
    TextView toolExplain;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView(View view) {
        engineCard.setOnClickListener(this);
        reportTickets.setOnClickListener(this);
        tool.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * Returns no presenter, because this screen only starts activities.
     */
    @Override
    protected Object getPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Defaults to false when the flag was never stored, so a fresh install always sees the
        // login screen first.
        boolean isLogin = SpUtils.get(getContext(),"ALREADY_LOGIN",false);
        if (!isLogin){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        int id = v.getId();
        // Any other view id falls through the switch and does nothing.
        switch (id) {
            case R.id.engineCard:
                startActivity(new Intent(getActivity(), EngineCardActivity.class));
                break;
            case R.id.reportTickets:
                startActivity(new Intent(getActivity(), ReportTicketsActivity.class));
                break;
            case R.id.tool:
                startActivity(new Intent(getActivity(), ToolsActivity.class));
                break;
        }
    }
}

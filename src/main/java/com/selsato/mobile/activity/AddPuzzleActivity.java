/*
 * Collects a puzzle's title, category, level and first player, rewrites the SGF record when the
 * chosen first player differs from the one it was opened with, and sends everything to the
 * presenter for upload. initData reads the starting side and record from the launching intent, and
 * submit builds the request map. The presenter then reports back through onUploadSuccess or
 * onUploadFailure, and both close the loading dialog that submit opened. firstHand and sgf are
 * shared by initData and submit and are kept in step with each other.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.view.AddPuzzleView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AddPuzzleBean;
import com.selsato.mobile.custom.NiceSpinner.NiceSpinner;
import com.selsato.mobile.presenter.AddPuzzlePresenter;
import com.selsato.mobile.sgf.SgfConverter;
import com.selsato.mobile.utils.AlertUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.LoadingUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加题目
 */
public class AddPuzzleActivity extends BaseActivity implements View.OnClickListener, AddPuzzleView {

    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.type)
    EditText type;
    @BindView(R.id.level)
    EditText level;
    @BindView(R.id.sente)
    NiceSpinner sente;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * 1 means black moves first and -1 means white; after each conversion it matches the side
     * recorded in sgf.
     */
    private int firstHand;
    /**
     * Game record from the intent, replaced by the converted text whenever submit changes the
     * first player.
     */
    private String sgf;

    @Override
    protected Object getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_puzzle;
    }

    @Override
    protected void initView() {
        // Index 0 is black first and index 1 is white first; initData and submit both rely on this
        // order.
        List<String> selectTypes = Arrays.asList("黑先", "白先");
        sente.a(selectTypes);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra gives 1, so black first is the default; any value other than -1 leaves
        // index 0 selected.
        firstHand = intent.getIntExtra("FIRST_HAND", 1);
        sgf = intent.getStringExtra("SGF");

        // 白方先手时默认选中“白先”
        if (firstHand == -1) {
            sente.setSelectedIndex(1);
        }
    }

    protected AddPuzzlePresenter createPresenter() {
        return new AddPuzzlePresenter(this);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                submit();
                break;
        }
    }

    private void submit() {
        Map<String, Object> param = new HashMap<>();
        param.put("title", title.getText().toString());
        // Example: opened with FIRST_HAND -1 and the user picks index 0, so sgf is converted with
        // changeFirstHand(1) and firstHand becomes 1; a second tap finds firstHand already 1 and
        // sends the record unchanged.
        if (sente.getSelectedIndex() == 0 && firstHand != 1) { // 修改先后手
            sgf = new SgfConverter(sgf).changeFirstHand(1);
            firstHand = 1;
        } else if (sente.getSelectedIndex() == 1 && firstHand != -1) {
            sgf = new SgfConverter(sgf).changeFirstHand(-1);
            firstHand = -1;
        }
        param.put("sgf", sgf);
        // Sent as 1 or -1, matching the side in the record sent with it.
        param.put("sente", firstHand);
        param.put("level", level.getText().toString());
        param.put("category", type.getText().toString());
        ((AddPuzzlePresenter) presenter).addPuzzle(param);
        // Both callbacks dismiss this dialog.
        LoadingUtils.showLoading(this,false);
    }

    @Override
    public void onUploadSuccess(AddPuzzleBean bean) {
        // The alert shows the code from the response, or the error text on failure.
        AlertUtils.show(this, bean.getCode());
        LoadingUtils.dismissLoading(this);
        ToastUtils.show(this, "上传成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void onUploadFailure(String errorStr) {
        AlertUtils.show(this, errorStr);
        LoadingUtils.dismissLoading(this);
        ToastUtils.show(this, "上传失败", Toast.LENGTH_SHORT);
    }
}

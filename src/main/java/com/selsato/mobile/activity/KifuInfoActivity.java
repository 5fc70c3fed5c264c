/*
 * Lets the user enter or edit a game's record name, date, player names and levels, handicap, komi
 * and result, then hands them back to the calling screen as result extras. initView builds the
 * date format, both spinners and the listeners. initData then prefills the form from the starting
 * intent's extras, so initView must run first: initData reads dateFormat and komiValues. The
 * confirm button packs the form into a result intent with code 2021 and finishes. Results travel
 * as short codes such as "B+3.5" or "W+R", which buildMatchResult writes and restoreMatchResult
 * reads back.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.custom.NiceSpinner.NiceSpinner;

import view.KifuView;

import presenter.KifuInfoPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import utils.ComputerInfoHelper;
import utils.ErrorTipUtil;
import utils.LoadingDialogUtil;
import utils.NumberUtil;
import utils.ToastUtil;

/**
 * 棋谱信息
 */
public class KifuInfoActivity extends BaseActivity<KifuInfoPresenter> implements KifuView, View.OnClickListener {
    @BindView(R.id.handicap)
    public EditText handicap;
    @BindView(R.id.kifu_name)
    public EditText kifuName;
    @BindView(R.id.kifu_date)
    public EditText kifuDate;
    @BindView(R.id.Bplayer_name)
    public EditText BPlayerName;
    @BindView(R.id.black_level)
    public EditText blackLevel;
    @BindView(R.id.Wplayer_name)
    public EditText WPlayerName;
    @BindView(R.id.white_level)
    public EditText whiteLevel;
    /**
     * Result spinner. Its indexes 0 to 6 follow the label order set in initSpinners and the codes
     * used in buildMatchResult.
     */
    @BindView(R.id.match_result)
    public NiceSpinner matchResult;
    @BindView(R.id.win_num)
    public EditText winNum;
    /**
     * Suffix label next to the win margin. updateWinNumTip switches it as the margin is typed.
     */
    @BindView(R.id.win_num_tip)
    public TextView winNnmTip;
    @BindView(R.id.win_num_lin)
    public LinearLayout winNumLin;
    /**
     * Komi spinner. Its selected index also indexes komiValues.
     */
    @BindView(R.id.komi)
    public NiceSpinner komi;
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm;
    @BindView(R.id.title_text)
    public TextView titleText;
    /**
     * Created in initView. It is non-lenient, so an out-of-range field such as month 13 fails to
     * parse instead of rolling over.
     */
    public DateFormat dateFormat;
    /**
     * Raw komi strings that are passed in extras, in the same order as the spinner's display
     * labels. Index 9 holds "7.5" and is the default selection.
     */
    public String[] komiValues;

    public ComputerInfoHelper kifuData;
    public String whiteLevelText, komiText, handicapText, blackLevelText, timeOver;
    public String analysisSituation;
    public int moveNum;

    public String kifuTitle, blackName, whiteName, gameResult;

    @Override
    public KifuInfoPresenter createPresenter() {
        return new KifuInfoPresenter(this);
    }

    /**
     * Shows a tip for any response code, but leaves the screen only on code "0". The loading
     * dialog is dismissed in both cases, and "0".equals keeps a null code from throwing.
     */
    @Override
    public void onUploadResult(UploadGamesBean uploadGamesBean) {
        ErrorTipUtil.showErrorTip(KifuInfoActivity.this, uploadGamesBean.getCode());

        if ("0".equals(uploadGamesBean.getCode())) {//上传成功
            ToastUtil.showToast(KifuInfoActivity.this, getString(R.string.UPLOAD_GAME_SUCCESS), Toast.LENGTH_SHORT);
            finish();
        }
        LoadingDialogUtil.dismiss(KifuInfoActivity.this);
    }

    /**
     * Shows the message as an error tip plus a generic failure toast, and dismisses the loading
     * dialog.
     */
    @Override
    public void onUploadFailed(String msg) {
        ErrorTipUtil.showErrorTip(KifuInfoActivity.this, msg);
        ToastUtil.showToast(KifuInfoActivity.this, getString(R.string.UPLOAD_GAME_FAIL), Toast.LENGTH_SHORT);
        LoadingDialogUtil.dismiss(KifuInfoActivity.this);
    }

    @Override
    public void initView() {
        titleText.setText(R.string.go_KIFU_INFO);
        btnConfirm.setOnClickListener(this);

        // Must exist before initData, which formats today's date with it.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setLenient(false);

        // Also fills komiValues, which initData needs to match the komi extra.
        initSpinners();

        winNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the suffix after every edit, including text set by
                // restoreMatchResult.
                updateWinNumTip(s.toString());
            }
        });

        kifuDate.setOnFocusChangeListener((v, hasFocus) -> validateKifuDate(v, hasFocus));
    }

    /**
     * When the field loses focus, text that does not parse as yyyy-MM-dd is replaced with today's
     * date, so an empty field also becomes today. DateFormat.parse(String) stops after a valid
     * leading date, so a valid date followed by extra characters is kept as typed.
     */
    public final void validateKifuDate(View view, boolean hasFocus) {
        if (!hasFocus) {
            EditText editText = (EditText) view;
            String dateStr = editText.getText().toString();
            try {
                dateFormat.parse(dateStr);
            } catch (ParseException e) {
                editText.setText(dateFormat.format(new Date()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Runs the date check now, because the date field may still have focus and hold
                // unchecked text.
                validateKifuDate(kifuDate, false);

                Intent intent = new Intent();

                String kifuTitle = this.kifuName.getText().toString();
                // A blank name falls back to a localized default label. Levels and the date are
                // passed exactly as typed, even when empty.
                intent.putExtra("TITLE_TEXT", "".equals(kifuTitle) ? KifuInfoActivity.this.getString(R.string.SGF_TITLE) : kifuTitle);

                String strBlack = this.BPlayerName.getText().toString();
                intent.putExtra("BLACK_NAME", "".equals(strBlack) ? KifuInfoActivity.this.getString(R.string.BLACK_PLAYER) : strBlack);

                String strWhite = this.WPlayerName.getText().toString();
                intent.putExtra("WHITE_NAME", "".equals(strWhite) ? KifuInfoActivity.this.getString(R.string.WHITE_PLAYER) : strWhite);

                intent.putExtra("GAME_RESULT", buildMatchResult());
                intent.putExtra("TIME_OVER", kifuDate.getText().toString());

                intent.putExtra("WHITE_LEVEL", whiteLevel.getText().toString());
                intent.putExtra("BLACK_LEVEL", blackLevel.getText().toString());

                // A negative selection index falls back to entry 9, "7.5", the same default that
                // initSpinners selects.
                if (komi.getSelectedIndex() < 0 || komi.getSelectedIndex() > 12) {
                    intent.putExtra("KIFU_KOMI", komiValues[9]);
                } else {
                    intent.putExtra("KIFU_KOMI", komiValues[komi.getSelectedIndex()]);
                }

                // Empty or non-integer text leaves the handicap at 0, and so does text with
                // surrounding spaces, because parseInt does not trim. For example, "abc" is sent
                // as "0".
                int handicapNum = 0;
                try {
                    handicapNum = Integer.parseInt(handicap.getText().toString());
                } catch (NumberFormatException ex) {
                }

                intent.putExtra("HANDICAP", Integer.toString(handicapNum));

                // The tip depends on the caller's IS_SAVE_KIFU extra, which counts as true when
                // absent.
                boolean isSaveKifu = getIntent().getBooleanExtra("IS_SAVE_KIFU", true);
                String tip = isSaveKifu ? getString(R.string.UPLOAD_GAME_SUCCESS) : getString(R.string.SAVE_KIFU_BACK);
                ToastUtil.showToast(KifuInfoActivity.this, tip, Toast.LENGTH_SHORT);

                // The caller must match result code 2021 to read these extras. finish then returns
                // control to it.
                setResult(2021, intent);
                finish();
                break;
        }
    }

    /**
     * Encodes the spinner choice as a result code. Score wins append the margin text as typed:
     * index 0 with margin "3.5" gives "B+3.5", and an empty margin gives just "B+". Index -1 gives
     * "N+R", and any index outside -1 to 6 gives an empty string.
     */
    public final String buildMatchResult() {
        String result = "";

        switch (matchResult.getSelectedIndex()) {
            case -1:
                result = "N+R";
                break;
            case 0:
                result = "B+" + winNum.getText().toString();
                break;
            case 1:
                result = "W+" + winNum.getText().toString();
                break;
            case 2:
                result = "B+R";
                break;
            case 3:
                result = "W+R";
                break;
            case 4:
                result = "B+T";
                break;
            case 5:
                result = "W+T";
                break;
            case 6:
                result = "R+R";
                break;
        }
        return result;
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kifu_info;
    }

    @Override
    public void initData() {
        Date date = new Date();
        kifuDate.setText(dateFormat.format(date));

        kifuData = new ComputerInfoHelper();
        Intent intent = getIntent();

        kifuTitle = intent.getStringExtra("TITLE_TEXT");
        blackName = intent.getStringExtra("BLACK_NAME");
        whiteName = intent.getStringExtra("WHITE_NAME");
        gameResult = intent.getStringExtra("GAME_RESULT");

        timeOver = intent.getStringExtra("TIME_OVER");

        whiteLevelText = intent.getStringExtra("WHITE_LEVEL");
        blackLevelText = intent.getStringExtra("BLACK_LEVEL");
        komiText = intent.getStringExtra("KIFU_KOMI");

        handicapText = intent.getStringExtra("HANDICAP");

        moveNum = intent.getIntExtra("MOVE_NUM", 0);
        analysisSituation = intent.getStringExtra("ANALYSIS_SITUATION");


        // Each extra overrides the form only when present, so a missing extra keeps the value set
        // earlier.
        if (handicapText != null) {
            handicap.setText(handicapText);
        }
        // Matches the raw komi string against komiValues. A value not in the list, such as "6",
        // keeps the default index 9.
        if (komiText != null) {
            for (int i = 0; i < komiValues.length; i++) {
                if (komiValues[i].equals(komiText)) {
                    komi.setSelectedIndex(i);
                    break;
                }
            }
        }

        if (blackLevelText != null) {
            blackLevel.setText(blackLevelText);

        }

        if (whiteLevelText != null) {
            whiteLevel.setText(whiteLevelText);
        }

        if (timeOver != null) {
            kifuDate.setText(timeOver);
        }

        // Receives the raw extra, so a null result leaves the spinner untouched.
        restoreMatchResult(gameResult);

        if (kifuTitle != null) {
            kifuName.setText(kifuTitle);
        }
        if (blackName != null) {
            BPlayerName.setText(blackName);
        }
        if (WPlayerName != null) {
            WPlayerName.setText(whiteName);
        }

    }

    /**
     * Decodes a result code, or a localized result label, back into the spinner and the margin
     * field. Strings shorter than two characters are ignored, which also keeps the substring(0, 2)
     * calls in range. Exact codes are tested before the "B+" and "W+" prefixes, so "B+R" selects
     * resignation rather than a score win with margin "R". For "W+12.5" the spinner moves to index
     * 1 and the margin field gets "12.5". "N+R" matches no branch and leaves the spinner as it
     * was.
     */
    public final void restoreMatchResult(String gameResult) {
        if (gameResult != null) {
            if (gameResult.length() < 2) {
                return;
            }

            if ("B+R".equals(gameResult) || gameResult.equals(getString(R.string.b_win_by_resign))) {
                matchResult.setSelectedIndex(2);
            } else if ("W+R".equals(gameResult) || gameResult.equals(getString(R.string.w_win_by_resign))) {
                matchResult.setSelectedIndex(3);
            } else if ("B+T".equals(gameResult) || gameResult.equals(getString(R.string.b_win_by_time))) {
                matchResult.setSelectedIndex(4);
            } else if ("W+T".equals(gameResult) || gameResult.equals(getString(R.string.w_win_by_time))) {
                matchResult.setSelectedIndex(5);
            } else if ("R+R".equals(gameResult) || gameResult.equals(getString(R.string.no_result))) {
                matchResult.setSelectedIndex(6);
            } else if ("B+".equals(gameResult.substring(0, 2)) || gameResult.equals(getString(R.string.b_win_by_score))) {
                matchResult.setSelectedIndex(0);
                String winNumText = gameResult.substring(2);
                winNum.setText(winNumText);

            } else if ("W+".equals(gameResult.substring(0, 2)) || gameResult.equals(getString(R.string.w_win_by_score))) {
                matchResult.setSelectedIndex(1);
                String winNumText = gameResult.substring(2);
                winNum.setText(winNumText);
            }
        }
    }

    /**
     * Builds the labels for both spinners and the matching raw komi values, selects komi index 9,
     * and wires the result listener. The seven result labels must stay in the index order that
     * buildMatchResult and restoreMatchResult rely on.
     */
    public final void initSpinners() {

        String[] matchResultValues = {getString(R.string.b_win_by_score), getString(R.string.w_win_by_score),
                getString(R.string.b_win_by_resign), getString(R.string.w_win_by_resign), getString(R.string.b_win_by_time),
                getString(R.string.w_win_by_time), getString(R.string.unfinished)};

        String komiPrex = getString(R.string.game_komi);
        // Labels shown in the komi spinner. Each position must line up with the same position in
        // komiValues.
        String[] komiValue = {"0" + komiPrex, "0.5" + komiPrex, "1.5" + komiPrex,
                "2.5" + komiPrex, "3.5" + komiPrex, "4.5" + komiPrex,
                "5.5" + komiPrex, "6.5" + komiPrex, "7" + komiPrex,
                "3" + getString(R.string.decimal_point) + "3/4" + getString(R.string.ten_thousand),
                "8.5" + komiPrex, "9.5" + komiPrex};
        komiValues = new String[]{"0", "0.5", "1.5", "2.5", "3.5", "4.5", "5.5", "6.5", "7", "7.5", "8.5", "9.5"};

        List<String> results = Arrays.asList(matchResultValues);
        List<String> komiDataset = Arrays.asList(komiValue);

        matchResult.setShowHint(true);
        matchResult.setItems(results);
        komi.setItems(komiDataset);
        komi.setSelectedIndex(9);

        matchResult.setOnSpinnerItemSelectedListener((parent, view, position, id) -> onMatchResultSelected(parent, view, position, id));
    }

    /**
     * Positions 0 and 1 show the margin row and give the spinner weight 4. Every other position
     * hides the row with GONE and widens the spinner to weight 8 to fill the freed space. The cast
     * requires the spinner's parent to be a LinearLayout.
     */
    private void onMatchResultSelected(NiceSpinner parent, View view, int position, long id) {
        if (position == 0 || position == 1) {
            winNumLin.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) matchResult.getLayoutParams();
            params.weight = 4;
            matchResult.setLayoutParams(params);
        } else {
            winNumLin.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) matchResult.getLayoutParams();
            params.weight = 8;
            matchResult.setLayoutParams(params);
        }

    }

    /**
     * Chooses the suffix from the margin text. Empty text, or text with neither '.' nor '/', gets
     * ten_thousand. For text that NumberUtil.isNumeric accepts, game_komi is chosen only when the
     * fractional part is exactly 0.5: "3.5" gives 3.5 - 3 = 0.5, while "3.25" gives ten_thousand.
     * For text it rejects, game_komi is chosen only if the last character is '2', so text ending
     * in "1/2" gets game_komi and text ending in "1/4" gets ten_thousand.
     */
    public final void updateWinNumTip(String winNum) {
        if (winNum == null || "".equals(winNum) || (!winNum.contains(".") && !winNum.contains("/"))) {
            winNnmTip.setText(R.string.ten_thousand);
        } else {
            if (NumberUtil.isNumeric(winNum)) {
                try {
                    double num = Double.parseDouble(winNum);
                    if (num - (int) num == 0.5) {
                        winNnmTip.setText(R.string.game_komi);
                    } else {
                        winNnmTip.setText(R.string.ten_thousand);
                    }
                } catch (Exception ex) {
                    winNnmTip.setText(R.string.ten_thousand);
                }
            } else {
                if (winNum.charAt(winNum.length() - 1) == '2') {
                    winNnmTip.setText(R.string.game_komi);
                } else {
                    winNnmTip.setText(R.string.ten_thousand);
                }
            }
        }
    }
}

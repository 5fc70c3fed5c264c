/*
 * Shows a Go game-record recovery screen. Recognition entities stored under "recover-data" become
 * adapter items through RecoverUtil and appear in a horizontal list. The list ends with an add
 * item while it holds fewer than 10 entries. When the items are valid, initData asks the view
 * model to rebuild a game from their OCR list. The observer writes the result into initSituation
 * and situation and draws it on the board. The click handlers, initData and the observer all share
 * preEntities, adapterEntities and the two situation builders. The right button forwards both
 * strings to a next screen chosen by the stored "FROM_TYPE" value.
 */
package com.selsato.photograph.recognition.v;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.album.models.album.entity.Photo;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.group_home.kifu_record.v.KifuRecordActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityRecoverBinding;
import com.selsato.mobile.report.ReportFromCameraActivity;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.photograph.recognition.m.RecFinalBean;
import com.selsato.photograph.recognition.m.RecognitionEntity;
import com.selsato.photograph.recognition.vm.RecognitionViewModel;
import com.selsato.rank.v.view.SuperBoardView;

import album.AlbumPicker;
import albumcallback.ResultCallback;
import albumconfig.AlbumConfig;
import app.theme.DefaultBoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import storage.KvStore;
import com.selsato.mobile.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RecoverActivity extends BaseMvvmActivity<ActivityRecoverBinding, RecognitionViewModel> {

    private final String TAG = RecoverActivity.class.getSimpleName();

    /**
     * Only a default: the right button reloads it from KvStore on every click.
     */
    private String formType = "FROM_CAMERA"; //FROM_CAMERA、FROM_REPORT、FROM_MEMORY
    /**
     * Comma-separated move list from the last successful rebuild, or empty until one arrives; item
     * selection checks its length to decide how to draw the board.
     */
    private final StringBuilder situation = new StringBuilder();

    /**
     * Fixed placements from the rebuild result, joined with ",-1,": placements {72, 288} give
     * "72,-1,288".
     */
    private final StringBuilder initSituation = new StringBuilder();

    //preEntities 第一次进入时是原始数据，后面再回到该页时，是上一次返回 + 新的识别返回数据
    List<RecognitionEntity> preEntities;
    //adapterEntities 属于adapter
    private List<RecFinalBean> adapterEntities;

    private BoardRecoverAdapter boardRecoverAdapter;

    /**
     * Progress key from the last drag release, compared with the next key to choose the back or
     * next sound; initData resets it to the maximum count.
     */
    private int lastPlaceCount;

    /**
     * Chooses white instead of dark text for the enabled buttons in confidence states 3, 5 and 6.
     */
    private boolean isBlack = false;

    private final int color_fff = Color.parseColor("#ffffff");
    private final int color_999 = Color.parseColor("#999999");
    private final int color_222 = Color.parseColor("#222222");

    /**
     * KvStore key whose value, camera or album, decides which picker selectPhotos opens; album is
     * assumed when it is unset.
     */
    public static final String PHOTO_FROM = "PHOTO_FROM";
    public static final String PHOTO_FROM_ALBUM = "PHOTO_FROM_ALBUM";
    public static final String PHOTO_FROM_CAMERA = "PHOTO_FROM_CAMERA";
    @Override
    public int getContentView() {
        return R.layout.activity_recover;
    }

    @Override
    public void initViewData() {
        setTitle("棋谱复原");
        boardRecoverAdapter = new BoardRecoverAdapter();

        // 设置棋盘主题
        dataBinding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(this,
                ((int) Runtime.getRuntime().maxMemory() / 16))));
        dataBinding.boardView.setShowCoordLabel(false);
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // Initial entities; onNewIntent appends to this same list, and initData replaces it with
        // RecoverUtil's changed data.
        preEntities = KvStore.getList("recover-data", RecognitionEntity.class);
        boardRecoverAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                //点击加号操作
                if (position == adapter.getItemCount() - 1) {

                    if (((RecFinalBean) adapter.getItem(position)).isAdd) {
                        selectPhotos();
                        return;
                    }
                }
                //删除操作
                if (view.getId() == R.id.rime_del) {

                    // Removes only the first stored entity whose index equals the clicked item's
                    // index, then rebuilds the list from what is left.
                    Iterator<RecognitionEntity> iterator = preEntities.iterator();
                    while (iterator.hasNext()) {
                        RecognitionEntity entity = iterator.next();
                        if (adapterEntities.get(position).index == entity.index) {
                            iterator.remove();
                            break;

                        }
                    }
                    //删除操作不需要展示棋
                    initData(false);
                    RecFinalBean recFinalBean = boardRecoverAdapter.getSelectItem();

                    //删除过程可能会删除选择的项，当旧的对象不为null时，展示旧的对象
                    if (recFinalBean != null) {
                        placeStone(dataBinding.boardView, recFinalBean);
                    } else {
                        dataBinding.boardView.reset();
                        dataBinding.confidenceProgress.setVisibility(View.GONE);
                    }


                } else if (view.getId() == R.id.root_layout) {
                    //选择操作
                    if (boardRecoverAdapter.getSelectPos() == position) {
                        return;
                    }
                    boardRecoverAdapter.setSelect(position);
                    RecFinalBean recFinalBean = (RecFinalBean) adapter.getItem(position);
                    // With a rebuilt move list on the board, selection only moves the review to
                    // the item's num; without one, that item's own numbered stones are drawn
                    // instead.
                    if (situation.length() > 0) {
                        dataBinding.progressBar.setCurrentIndex(recFinalBean.num);
                        dataBinding.boardView.showReviewStones(recFinalBean.num, true);
                    } else {
                        placeStone(dataBinding.boardView, recFinalBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        dataBinding.btnLeft.setOnClickListener(view -> selectPhotos());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerView.setAdapter(boardRecoverAdapter);


        dataBinding.btnRight.setOnClickListener(v -> {
            // Both strings are sent in every branch; any value other than the three known ones
            // does nothing, and only FROM_MEMORY closes this screen.
            formType = KvStore.getString("FROM_TYPE", "FROM_CAMERA");
            if (formType.equals("FROM_CAMERA")) {
                Intent intent = new Intent().setClassName(RecoverActivity.this, "com.selsato.photograph.recognition.v.RecoverResultActivity");
                intent.putExtra("initSituation", initSituation.toString());
                intent.putExtra("situation", situation.toString());
                startActivity(intent);

            } else if (formType.equals("FROM_REPORT")) {
                Intent intent = new Intent(RecoverActivity.this, ReportFromCameraActivity.class);
                intent.putExtra("initSituation", initSituation.toString());
                intent.putExtra("situation", situation.toString());
                startActivity(intent);

            } else if (formType.equals("FROM_MEMORY")) {
                Intent intent = new Intent(RecoverActivity.this, KifuRecordActivity.class);
                LogUtil.warn("ssssssssss", "i:  letSituation: " + initSituation);
                LogUtil.info("ssssssssss", "i:  situation: " + situation);
                intent.putExtra("initSituation", initSituation.toString());
                intent.putExtra("situation", situation.toString());
                startActivity(intent);
                finish();
            }
        });

        // Each type sets both buttons at once through setTextViewInfo; any other type leaves them
        // unchanged.
        dataBinding.confidenceProgress.setOnProgressListener(type -> {
            switch (type) {
                case 2:
                    setTextViewInfo(true, true, color_fff, false, false, color_999);
                    break;
                case 3:
                    setTextViewInfo(true, true, color_fff, false, true, isBlack ? color_fff : color_222);
                    break;
                case 4:
                    setTextViewInfo(true, true, color_fff, true, true, color_fff);
                    break;
                case 5:
                case 6:
                    setTextViewInfo(false, true, isBlack ? color_fff : color_222, true, true, color_fff);
                    break;
            }
        });
        // A null result or an empty moves array shows an error text. An unsuccessful result shows
        // only its confidence and next move. Only a successful result with moves redraws the
        // board.
        viewModel.getRebuildResult().observe(this, responseBean -> {
            LogUtil.debug("RecoverUtil", "observe 4-1  - getRebuildLiveData start");

            if (responseBean == null) {
                LogUtil.error("RecoverUtil", "observe 4-1-1  - entity is null break");
                dataBinding.confidenceProgress.shoOnlyDest("ai识别借口返回数据异常");
                return;
            } else if (!responseBean.success) {

                LogUtil.debug("RecoverUtil", "observe 4-1-1  - entity.success is false ");
                // Confidence is scaled by 100 for display, so 0.87 becomes 87.
                dataBinding.confidenceProgress.setConfidentProgress(responseBean.confidence * 100, responseBean.next_move);
                return;
            }
            if (responseBean.moves == null || responseBean.moves.length <= 0) {
                LogUtil.error("RecoverUtil", "observe 4-4  - entity.moves is null break");
                dataBinding.confidenceProgress.shoOnlyDest("ai识别借口返回数据异常");
                return;
            }

            LogUtil.debug("RecoverUtil", "observe 4-2  - entity.moves:" + Arrays.toString(responseBean.moves));
            LogUtil.debug("RecoverUtil", "observe 4-2  - entity.length:" + responseBean.moves.length);


            // 1.初始帖，可能为空
            dataBinding.boardView.reset();
            initSituation.setLength(0);
            for (int i = 0; i < responseBean.placements.length; i++) {
                initSituation.append(responseBean.placements[i]);
                if (i != responseBean.placements.length - 1) {
                    initSituation.append(",-1,");
                }
            }

            LogUtil.debug("RecoverUtil", "observe 4-2  - getRebuildLiveData initSituation:" + initSituation);

            dataBinding.boardView.initBoard();
            dataBinding.boardView.placeFixedStoneList(initSituation.toString());

            // 2.复盘
            situation.setLength(0);
            for (int i = 0; i < responseBean.moves.length; i++) {
                // Moves are kept only in the range 0 to 360, the 361 point indices; anything else
                // becomes -1. For example, moves {3, 400, 72} give "3,-1,72".
                if (responseBean.moves[i] >= 0 && responseBean.moves[i] <= 360) {
                    situation.append(responseBean.moves[i]);
                    if (i != responseBean.moves.length - 1) {
                        situation.append(",");
                    }
                } else {
                    situation.append("-1");
                    if (i != responseBean.moves.length - 1) {
                        situation.append(",");
                    }
                }
            }
            // 显示数字
            dataBinding.boardView.setShowNumber(true);
            LogUtil.debug("RecoverUtil", "observe 4-3  - getRebuildLiveData situation:" + situation);
            dataBinding.boardView.placeStoneList(this, situation.toString());

            // After the whole list is drawn, the review jumps to the selected item's num so the
            // board matches the selection.
            RecFinalBean selectItem = boardRecoverAdapter.getSelectItem();
            if (selectItem != null) {
                dataBinding.progressBar.setCurrentIndex(selectItem.num);
                dataBinding.boardView.showReviewStones(selectItem.num, true);
            }
            // Runs after the observer is registered and the listeners are set, so the rebuild it
            // may request goes to the code above.
            dataBinding.confidenceProgress.setConfidentProgress(responseBean.confidence * 100, responseBean.next_move);

        });

        initData(true);
        // Posting defers the fold adjustment until this method has returned, rather than reading
        // the root's width and height at once.
        dataBinding.boardView.postDelayed(() -> ImgAdaptationUtil.
                adjustFoldView(dataBinding.boardView, dataBinding.getRoot().getWidth(),
                        1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 260), 1), 0);

    }

    /**
     * Entities stored under "recover-data" before this screen is reopened are appended to the
     * current ones, not swapped in, and the list is rebuilt with the first item drawn.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        List<RecognitionEntity> newEntities = KvStore.getList("recover-data", RecognitionEntity.class);
        preEntities.addAll(newEntities);
        initData(true);
    }

    /**
     * Ignores null. Always clears the board, then places numMoves unless CollectionUtils.isEmpty
     * reports them.
     */
    private void placeStone(SuperBoardView boardView, RecFinalBean recFinalBean) {
        if (recFinalBean == null) {
            return;
        }
        boardView.reset();
        if (!CollectionUtils.isEmpty(recFinalBean.numMoves)) {
            boardView.placeFixedNumStoneList(recFinalBean.numMoves);
        }


    }


    /*************************************************adapter数据操作************************************************************/
    private void initData(boolean isPlaceStone) {
        LogUtil.info("RecoverUtil", "initData 1");
        situation.setLength(0);
        initSituation.setLength(0);

        //数据变换，获取 adapterEntities
        adapterEntities = RecoverUtil.verifyAndConvertData(this, preEntities);

        // preEntities is reassigned here, so a later delete or onNewIntent works on the list
        // returned by RecoverUtil.getChangedDatas.
        preEntities = RecoverUtil.getChangedDatas(adapterEntities, preEntities);
        //已知错误，配置 page 状态
        if (RecoverUtil.isContainError(adapterEntities)) {
            LogUtil.error("RecoverUtil", "initData 1 - error");
            setTextViewInfo(false, false, Color.parseColor("#777777"), false, false, Color.parseColor("#777777"));
        } else {
            LogUtil.info("RecoverUtil", "initData 1 - success");
            //当匹配数据集合少于 10 时，添加一个增加按钮数据，否则就不需要增加项
            if (adapterEntities.size() < 10) {
                LogUtil.info("RecoverUtil", "initData 1 - adapterEntities.size < 10");
                if (adapterEntities.size() == 0) {
                    setTextViewInfo(true, true, color_fff, false, false, Color.parseColor("#777777"));
                }
                //加号实体
                RecFinalBean entity = new RecFinalBean();
                entity.isAdd = true;
                adapterEntities.add(entity);

                dataBinding.btnLeft.setSelected(true);
                dataBinding.btnLeft.setClickable(true);
            } else {
                LogUtil.info("RecoverUtil", "initData 1 - adapterEntities.size > 10");
                dataBinding.btnLeft.setSelected(false);
                dataBinding.btnLeft.setClickable(false);
            }
        }

        boardRecoverAdapter.setList(adapterEntities);
        if (isPlaceStone) {
            LogUtil.info("RecoverUtil", "initData 1 - isPlaceStone:" + isPlaceStone);
            // Draws the first entry, not the selected one.
            placeStone(dataBinding.boardView, adapterEntities.get(0));
        }
        //无错误数据，并且最小长度是 1，如果长度是 1 那集合第一个就不能是加号实体
        if (RecoverUtil.isContainError(adapterEntities)
                || (adapterEntities.size() < 1)
                || (adapterEntities.size() == 1 && adapterEntities.get(0).isAdd)) {
            LogUtil.error("RecoverUtil", "initData 2 - error:");
            dataBinding.progressBar.setVisibility(View.GONE);

            dataBinding.confidenceProgress.shoOnlyDest(RecoverUtil.getError(adapterEntities));
            dataBinding.btnRight.setSelected(false);
            dataBinding.btnRight.setClickable(false);
        } else {
            LogUtil.info("RecoverUtil", "initData 2 - no error");
            dataBinding.progressBar.setVisibility(View.VISIBLE);
            dataBinding.progressBar.setCurrentCount(RecoverUtil.getMaxCount(adapterEntities));
            dataBinding.progressBar.setStartPos(0);
            dataBinding.progressBar.setCurrentIndex(RecoverUtil.getSelectNum(adapterEntities));
            dataBinding.progressBar.setProgressAndTextClickable(true);

            // Starts at the maximum count so the first drag release to a lower key plays the back
            // sound.
            lastPlaceCount = RecoverUtil.getMaxCount(adapterEntities);
            // A new listener replaces the previous one on every initData call.
            dataBinding.progressBar.setOnProgressActionListener(new OnBoardButtonListener() {
                @Override
                public void onRightBtnClick(int key, int count) {
                    LogUtil.info("RecoverUtil", "initData 3 - progress right");
                    VoiceUtil.setSoundSource(RecoverActivity.this, R.raw.next);
                    dataBinding.progressBar.setCurrentIndex(key);
                    dataBinding.boardView.showReviewStones(key, true);
                }

                @Override
                public void onLeftBtnClick(int key, int count, boolean left) {
                    LogUtil.info("RecoverUtil", "initData 3 - progress left");
                    VoiceUtil.setSoundSource(RecoverActivity.this, R.raw.back);
                    dataBinding.progressBar.setCurrentIndex(key);
                    dataBinding.boardView.showReviewStones(key, true);
                }

                @Override
                public void onProgressUp(int key, int count) {
                    LogUtil.info("RecoverUtil", "initData 3 - progress up");
                    // Sound follows the drag direction: from 12 down to 8 plays back, from 8 up to
                    // 12 plays next.
                    VoiceUtil.setSoundSource(RecoverActivity.this, lastPlaceCount > key ? R.raw.back : R.raw.next);
                    lastPlaceCount = key;
                    dataBinding.progressBar.setCurrentIndex(key);
                    dataBinding.boardView.showReviewStones(key, true);
                }
            });

            // Sends the OCR text of the current items as "pics"; the answer reaches the observer
            // registered in initViewData.
            List<String> ocrList = RecoverUtil.getOcrList(adapterEntities);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pics", ocrList);
            LogUtil.info("RecoverUtil", "initData 2 - rebuild");
            viewModel.rebuild(jsonObject);
        }

    }

    /**
     * The first three arguments set the left button and the last three set the right one.
     */
    private void setTextViewInfo(boolean selected, boolean clickable, int color, boolean selected2, boolean clickable2, int color2) {
        dataBinding.btnLeft.setSelected(selected);
        dataBinding.btnLeft.setClickable(clickable);
        dataBinding.btnLeft.setTextColor(color);

        dataBinding.btnRight.setSelected(selected2);
        dataBinding.btnRight.setClickable(clickable2);
        dataBinding.btnRight.setTextColor(color2);
    }

    /*************************************************照片选择************************************************************/
    private void selectPhotos() {
        // Without a stored source this takes the album branch.
        if (KvStore.getString(PHOTO_FROM, PHOTO_FROM_ALBUM).equals(PHOTO_FROM_CAMERA)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android M and above this only asks for camera permission with request code 2;
                // below M it opens the camera screen directly.
                BaseUtils.getPermission(this,new String[]{Manifest.permission.CAMERA},2,false);
            } else {
                startActivity(new Intent().setClassName(this, "com.selsato.photograph.recognition.v.CameraRecoverActivity"));
            }


        } else {

            ArrayList<Photo> selectedPhotos = new ArrayList<>();

            // Allows up to 10 photos, matching the list cap, and passes a RecoverImpl as the
            // picker's config.
            AlbumPicker.openAlbum(this, true, false, AlbumConfig.getInstance())
                    .setCount(10)
                    .setSelectedPhotos(selectedPhotos)
                    .setMenuVisible(false)
                    .setConfig(new RecoverImpl())
                    .start(new ResultCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            selectedPhotos.clear();
                            selectedPhotos.addAll(photos);

                            // 保存选中图片路径，交给识别页处理
                            Set<String> photoList = new HashSet<>();
                            for (Photo photo : photos) {
                                photoList.add(photo.path);
                            }
                            KvStore.put("photos", photoList);
                            // Records the album as the source, so the next selectPhotos call opens
                            // the album again.
                            KvStore.put(PHOTO_FROM, PHOTO_FROM_ALBUM);
                            startActivity(new Intent(RecoverActivity.this, RecognitionActivity.class));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }

    }

}

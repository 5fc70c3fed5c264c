/*
 * Keeps a GameRecord rules model and a BoardView in step for a Go board: moves are checked or
 * played in boardLogic first, and a Stone is drawn and kept in one of the per-layer lists only
 * when boardLogic accepts it. The viewed position is getCurrentMoveIndex, which follows
 * previewMoveIndex when it is set and the stored move count otherwise; the side to move comes from
 * move parity. After most changes refreshMarks redraws last-move marks and numbers, then removes
 * each overlay layer whose show flag is off. Variation mode numbers new stones from
 * variationOffset and restores the main line from a VariationStore.
 */
package app.push;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.GoTheme.StoneThemeName;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.StoneView;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;

import com.selsato.mobile.utils.LogUtil;
import probe.VariationStore;

import app.sound.SoundPlayer;

import go.logic.GameRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 棋盘数据控制中心
 * 职责：统一管理棋盘 UI (BoardView) 与 落子逻辑 (GameRecord) 之间的交互
 * 包含：落子校验、提子同步、复盘跳转、提示显示状态管理等
 */
public class GoBoardController {

    // 被提掉的棋子
    public ArrayList<Stone> capturedStones;

    /**
     * Created the first time any play method hits the 722-move cap, then reused. The dialog text
     * is two string resources placed around the number 722.
     */
    public AlertDialogUtil alertDialog;

    // 最后一次落子的手数记录（用于播放恰当的落子音效）
    public int lastMoveCount;

    // 预落子：当前正在预览（未最终确认）的落子对象
    public Stone pendingStone = null;
    // 标记当前棋盘上是否存在预览落子
    public boolean hasPreviewStone = false;
    // 是否隐藏最后一手标记并改为显示手数
    public boolean markHidden = false;
    // 最后一手标记的样式
    public int markStyle = 0;
    // 是否显示形势判断（地盘）遮罩
    public boolean showInfluence = false;
    // 是否显示绿色推荐点
    public boolean showGreenMarks = false;
    // 是否正在显示带编号的走法序列
    public boolean isLabelMode = false;
    // 是否强制显示棋子手数
    public boolean showNumbers = false;
    // 是否显示点目/区域方块标记
    public boolean showTriangles = false;
    // 是否保留变化路径棋子
    public boolean interactive = true;
    // 是否显示文字/符号标记 (A, B, C...)
    public boolean showSymbolMarks = false;
    // 是否显示拆解（拆子演示）模式
    public boolean showDismantleMarks = false;
    // 存储所有已在棋盘上显示的普通棋子对象列表
    public ArrayList<Stone> stones = new ArrayList<>();
    // 存储形势判断模式下显示的淡色意向子
    public ArrayList<Stone> influenceStones = new ArrayList<>();
    // 存储带标记的棋子
    public ArrayList<Stone> markStones = new ArrayList<>();
    // 存储绿色推荐点
    public ArrayList<Stone> greenStones = new ArrayList<>();
    // 存储带手数编号的棋子列表（用于复盘）
    public ArrayList<Stone> numberedStones = new ArrayList<>();
    // 存储点目/区域方块标记
    public ArrayList<Stone> areaStones = new ArrayList<>();
    // 存储变化路径的临时棋子
    public ArrayList<Stone> variationStones = new ArrayList<>();
    // 存储文字符号标记
    public ArrayList<Stone> symbolStones = new ArrayList<>();
    // 专门管理“拆解动画”过程中的淡入/淡出棋子对象
    public ArrayList<Stone> dismantleStones = new ArrayList<>();

    // 核心指针：管理整盘棋的逻辑数据
    public GameRecord boardLogic = new GameRecord();

    // ==================== 特殊模式管理（Variation System） ====================
    public boolean isVariationMode = false; // 是否进入了“变化图”浏览模式
    /**
     * resetBoard replaces this with a fresh store. saveVariation writes the markHidden flag and
     * the current move string into it; restoreVariation reads both back and then empties the saved
     * string.
     */
    public VariationStore variationStore = null; // 变化路径的存储对象
    /**
     * Holds -1 outside variation mode and is set to 0 by enterVariation. placeStone adds one for
     * each stone played in variation mode, passTurn adds one for each pass, and rollbackTo
     * subtracts the number of moves it undoes. During a variation it is therefore the number of
     * variation moves on top of the main line.
     */
    public int variationOffset = -1; // 变化图中已下的手数
    // 记录预览的手数索引（用于在复盘时显示某一步）
    public int previewMoveIndex = -1;
    // 当前显示的走法序列
    public String moveSequence = null;
    // 当前生效的棋盘尺寸
    public int boardSize = 19;
    // 手数编号的偏移
    public int reviewBase = 0;

    /**
     * Returns the sequence last drawn by showSequence or showNumberedSequence, with zt and zr
     * already replaced by -1. It is null after resetBoard or setLabelMode(false).
     */
    public String getMoveSequence() {
        return moveSequence;
    }

    /**
     * goToMove plays a capture sound only when its target index is above this value, so setting it
     * decides whether the next forward jump makes a sound.
     */
    public void setLastMoveCount(int count) {
        lastMoveCount = count;
    }

    /*  ◆◆◆ 核心逻辑：落子控制 ◆◆◆ */

    /**
     * 放置可见的预览棋子
     */
    public boolean playMove(Context ctx, BoardView board, String coordStr) {
        return placePreviewStone(ctx, board, coordStr, false);
    }

    /**
     * 在棋盘上放置预览棋子
     * @param invisible 为 true 时预览子完全透明且不画标记
     * @return 是否合法落子
     */
    public boolean placePreviewStone(Context ctx, BoardView board, String coordStr, boolean invisible) {
        // The pass code -1 can never be previewed, so it is rejected before any Stone is built.
        // Any other non-numeric text, pass included, makes Integer.parseInt throw.
        if (coordStr.compareToIgnoreCase("-1") == 0) return false;

        // pendingStone is replaced even when the move turns out to be illegal. The next time
        // refreshMarks runs with hasPreviewStone false, clearPreviewStone removes whatever this
        // field holds.
        pendingStone = new Stone();
        List<Integer> pos = toCoord(Integer.parseInt(coordStr));
        StoneCoord sc = new StoneCoord(pos.get(0), pos.get(1), boardSize);
        pendingStone.mStoneX = sc.x;
        pendingStone.mStoneY = sc.y;

        // The colour comes from move parity at the viewed index, not from the colour of the last
        // stone on the board.
        int moveColor = getNextColor();
        // 黑方为 1，白方为 -1
        pendingStone.mStoneColor = (moveColor == 1) ? 1 : -1;

        // The move is validated against the viewed position. While previewMoveIndex points into
        // history, the point is tested at that earlier index rather than at the end of the game.
        int moveIndex = getCurrentMoveIndex();
        // 调用逻辑引擎进行规则校验
        boolean isValid = boardLogic.isValidMove(sc.x, sc.y, moveColor, moveIndex);

        if (isValid) {
            // 更新该对象的主题皮肤
            if (moveColor == 1) {
                pendingStone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
            } else {
                pendingStone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
            }

            // getMoveCoordCount is read without adding one. The preview is never recorded in
            // stones, so the last-move loops in refreshNumbers and refreshNumberLabels never see
            // it.
            pendingStone.mStoneNumber = boardLogic.getMoveCoordCount();
            // 同步至 UI 界面
            StoneView stv = board.addStone(pendingStone);
            // A Z of 50 places this layer among the others drawn here: numbered sequences use 60,
            // influence squares 70, and area, symbol and dismantle marks 100.
            stv.setZ(50.0f);
            if (invisible) {
                stv.setDrawMark(false);
                stv.setmStoneOpacity(0);
            } else {
                // 预演样式：半透明显示并带标记
                stv.setDrawMark(true);
                stv.setStoneMark(3);
                // 黑白透明度微调
                if (moveColor == 1) {
                    // Black previews are drawn at opacity 40 and white at 70. replaceStone uses
                    // the same pair, and so does the fading of captured stones in the sequence
                    // views.
                    stv.setmStoneOpacity(40);
                } else {
                    stv.setmStoneOpacity(70);
                }
            }

            // 激活高亮坐标文本
            board.setHighlightLabelCoord(sc);

            // The flag must be set before refreshMarks runs; otherwise refreshMarks would call
            // clearPreviewStone and remove the stone that was just added.
            hasPreviewStone = true;
            refreshMarks(board);
        }

        // Only the rule check is returned. On an illegal point nothing is drawn and
        // hasPreviewStone keeps its old value.
        return isValid;
    }

    /**
     * [落子并播放声音] 不处理变化图编号
     */
    public boolean placeStoneAndPlay(Context ctx, BoardView board, String coordStr) {
        // 安全拦截：若步数达到 722 手上限
        if (getMoveCount() >= 722) {
            // The cap is tested against the stored move count, not the viewed index, so it still
            // applies while looking back through history. ctx must be an Activity here, or the
            // cast throws.
            if (alertDialog == null) alertDialog = new AlertDialogUtil((Activity) ctx);
            alertDialog.showDialogOneButton(ctx.getString(2131755849) + "722" + ctx.getString(2131756144));
            return false;
        }
        // 处理 "Pass" (停着) 信号
        if (coordStr.compareToIgnoreCase("-1") == 0 || "pass".equals(coordStr)) {
            // Only -1 and the literal pass count as passes here. zt and zr reach placeStoneSimple
            // as positions.
            return passTurn(board);
        }
        // placeStoneSimple plays with sound but sets no stone number and leaves variationOffset
        // alone, so this path takes no part in variation numbering.
        return placeStoneSimple(ctx, board, coordStr, true);
    }

    /**
     * 获取下一手颜色
     * 由已有走法数与当前手数之和的奇偶决定：偶数为黑，奇数为白
     */
    public int getNextColor() {
        // Counts the entries of boardLogic's move string and adds the viewed index: an even sum
        // means black (1), an odd sum white (-1). A three-entry move string viewed at index 2
        // gives 5, so white moves next. The length check makes an empty string count as zero
        // entries, because splitting "" yields one empty element.
        int calculatedMoveCount = 0;
        if (boardLogic.getMoveString().length() > 0) {
            calculatedMoveCount = boardLogic.getMoveString().split(",").length;
        }
        return ((getCurrentMoveIndex() + calculatedMoveCount) % 2 == 0) ? 1 : -1;
    }

    /**
     * Uses the same parity rule as getNextColor, with a caller-supplied index in place of the
     * viewed one. showInfluenceMap uses it to colour ownership from a chosen move.
     */
    public int getColorForIndex(int moveIdx) {
        int calculatedMoveCount = 0;
        if (boardLogic.getMoveString().length() > 0) {
            calculatedMoveCount = boardLogic.getMoveString().split(",").length;
        }
        return ((moveIdx + calculatedMoveCount) % 2 == 0) ? 1 : -1;
    }

    /**
     * 是否为不可落子的点
     */
    public boolean isSuicideMove(String pos, int index) {
        // -1 and pass are never reported as unplayable. The index argument goes to isValidMove,
        // but the colour still comes from getNextColor and so from the viewed index; the result is
        // the negation of isValidMove.
        if (!"-1".equals(pos) && !"pass".equals(pos)) {
            List<Integer> xyCoord = toCoord(Integer.parseInt(pos));
            StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
            int color = getNextColor();
            return !boardLogic.isValidMove(tmpSC.x, tmpSC.y, color, index);
        }
        return false;
    }

    /**
     * 前 limit 手中是否有位于该位置的棋子
     */
    public boolean hasStoneInFirst(String hands, int limit) {
        // Only the first limit entries of stones are scanned, in recording order. That is play
        // order after placeStone calls but board-scan order after goToMove rebuilds the list.
        // hands is compared as text with the output of xyToHandsNumber.
        ArrayList<Stone> stoneArray = getStones();
        if (!CollectionUtils.isEmpty(stoneArray)) {
            for (int i = 0; i < stoneArray.size() && i < limit; i++) {
                if (hands.equals(AlgorithmUtil.xyToHandsNumber(stoneArray.get(i).mStoneX,
                        stoneArray.get(i).mStoneY, boardSize))) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setCoordLabelVisible(BoardView board, boolean show) {
        board.setShowCoordLabel(show);
    }

    /*  ◆◆◆ 核心逻辑：表现层刷新 ◆◆◆ */

    /**
     * [全量标记刷新] 每次数据变更或跳转后必须运行
     * 确保 UI 上的高亮点、编号、预览子等时刻保持与逻辑数据一致
     */
    public void refreshMarks(BoardView board) {
        // Labels are set before last-move marks because refreshNumbers runs second and overrides
        // drawMark on main-line stones. Each later line removes one overlay layer only when its
        // flag is off, so a show method must set its flag before calling this or its stones are
        // removed at once.
        refreshNumberLabels(board);
        refreshNumbers(board);
        if (!hasPreviewStone) clearPreviewStone(board);
        if (!showInfluence) clearInfluenceStones(board);
        if (!showGreenMarks) clearGreenStones(board);
        // With label mode off, resetStoneOpacity deletes the numbered sequence stones and gives
        // played stones full opacity and visibility again.
        if (!isLabelMode) resetStoneOpacity(board);
        if (!showTriangles) clearTriangleStones(board);
        // With interactive false, the path stones drawn by setStonesFromCoords and showLevelStones
        // are removed. resetBoard sets interactive to false, so those paths stay only after
        // setInteractive(true).
        if (!interactive) clearVariationStones(board);
        if (!showSymbolMarks) clearSymbolStones(board);
        // Outside variation mode, any tracked stone in state 1 is taken off the view but stays in
        // stones.
        if (!isVariationMode) removeVariationStones(board);
        if (!showDismantleMarks) clearDismantleStones(board);
    }

    /**
     * 刷新最后一手标记
     */
    public void refreshNumbers(BoardView board) {
        // In variation mode the last-move mark goes on the main-line stone numbered
        // getCurrentMoveIndex() minus variationOffset. With 45 main moves and 3 variation moves
        // that is 48 minus 3, stone 45. Variation stones (state 1) are left to
        // refreshNumberLabels.
        if (isVariationMode) {
            // 【变化图模式】
            ArrayList<Stone> stonesTmp = getStones();
            if (stonesTmp.size() > 0) {
                for (Stone st : stonesTmp) {
                    StoneView stv = board.getStoneView(st);
                    int lastNumber = getCurrentMoveIndex() - variationOffset;
                    if (stv != null) {
                        if (st.mStoneState == 1) {
                            // 变化图中的棋子在此不处理
                        } else {
                            if (st.mStoneNumber != lastNumber) {
                                stv.setDrawMark(false);
                            } else {
                                // Only the style is set here. Drawing was already switched on for
                                // main-line stones by refreshNumberLabels when label mode is off.
                                stv.setStoneMark(markStyle);
                            }
                        }
                    }
                }
            }
        } else {
            // 【常规复盘模式】
            boolean isHiddenMark = markHidden;
            ArrayList<Stone> stones = getStones();
            if (!isHiddenMark) {
                if (stones.size() > 0) {
                    for (Stone st : stones) {
                        StoneView stv = board.getStoneView(st);
                        // 处理复盘基准点差异
                        int curMoveCnt = getCurrentMoveIndex() - reviewBase;
                        if (stv != null) {
                            if (st.mStoneNumber != curMoveCnt) {
                                stv.setDrawMark(false);
                            } else {
                                stv.setStoneMark(markStyle);
                                stv.setDrawMark(true);
                            }
                        }
                    }
                }
            } else {
                // 隐藏所有标记
                if (stones.size() > 0) {
                    // With markHidden on, every stone loses its mark, and refreshNumberLabels
                    // shows move numbers instead.
                    for (Stone st : stones) {
                        StoneView stv = board.getStoneView(st);
                        if (stv != null) {
                            stv.setDrawMark(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新棋子手数编号及其高亮
     */
    public void refreshNumberLabels(BoardView board) {
        ArrayList<Stone> stones = getStones();
        if (isVariationMode) {
            if (stones.size() > 0) {
                for (Stone st : stones) {

                    StoneView stv = board.getStoneView(st);
                    if (stv != null) {
                        // 变化图中落下的棋子
                        if (st.mStoneState == 1) {
                            // For variation stones, variationOffset equals the number of the
                            // latest variation move, because placeStone numbers them with
                            // ++variationOffset.
                            int lastNumber = variationOffset;
                            if (isLabelMode) {
                                // Label mode with showNumbers shows plain numbers on variation
                                // stones. Label mode without it marks only the latest variation
                                // stone and hides the numbers.
                                if (showNumbers) {
                                    stv.setDrawNumber(true);
                                    stv.setDrawMark(false);
                                    stv.setHighlightNumber(false);
                                } else {
                                    if (st.mStoneNumber == lastNumber) {
                                        stv.setStoneMark(markStyle);
                                        stv.setDrawMark(true);
                                    }
                                    stv.setDrawNumber(false);
                                }
                            } else {
                                stv.setDrawNumber(true);
                                stv.setDrawMark(false);
                                // 仅对最后一个变化手高亮编号
                                if (st.mStoneNumber == lastNumber) {
                                    stv.setHighlightNumber(true);
                                } else {
                                    stv.setHighlightNumber(false);
                                }
                            }
                        } else {
                            // 主谱中的棋子
                            if (isLabelMode) {
                                // In label mode only the main-line stone numbered getMoveCount()
                                // minus variationOffset has its mark switched off here;
                                // refreshNumbers, run next, decides the rest.
                                int lastNumber = getMoveCount() - variationOffset;
                                if (st.mStoneNumber == lastNumber) {
                                    stv.setDrawMark(false);
                                }
                            } else {
                                // Outside label mode every main-line stone gets a drawn mark here.
                                // refreshNumbers, which runs next, turns it off on all but the
                                // last main-line move.
                                stv.setStoneMark(markStyle);
                                stv.setDrawMark(true);
                                stv.setDrawNumber(false);
                                stv.setHighlightNumber(false);
                            }
                        }
                    }
                }
            }
        } else {
            ArrayList<Stone> stones1 = stones;
            if (markHidden) {
                if (stones1.size() > 0) {
                    // When marks are hidden, every stone shows its number, and the one equal to
                    // the viewed index minus reviewBase is highlighted in place of the last-move
                    // mark.
                    int lastNumber = getCurrentMoveIndex() - reviewBase;
                    for (Stone st : stones1) {
                        StoneView stv = board.getStoneView(st);
                        if (stv != null) {
                            stv.setDrawNumber(true);
                            if (st.mStoneNumber != lastNumber) {
                                stv.setHighlightNumber(false);
                            } else {
                                stv.setHighlightNumber(true);
                            }
                        }
                    }
                }
            } else {
                if (stones1.size() > 0) {
                    for (Stone st : stones1) {
                        StoneView stv = board.getStoneView(st);
                        if (stv != null) {
                            // With marks shown, numbers and number highlights are switched off on
                            // all tracked stones.
                            stv.setDrawNumber(false);
                            stv.setHighlightNumber(false);
                        }
                    }
                }
            }
        }
    }

    /*  ◆◆◆ 历史跳转 (Go To Move) ◆◆◆ */

    /**
     * [跳转到指定手数]
     * 复刻指定手数的盘面状态
     */
    public boolean goToMove(BoardView view, int targetIdx, boolean isForward) {
        // A target beyond the stored move count is clamped to it. A negative target is passed
        // unchanged to getBoardAt.
        if (targetIdx > getMoveCount()) targetIdx = getMoveCount();
        // The stone count before the rebuild is kept so that the net change can pick a sound
        // afterwards.
        int originCount = stones.size();
        // 清理当前盘面
        for (Stone st : stones) view.removeStone(st);
        stones.clear();
        // The whole position is rebuilt from boardLogic's array for the target instead of being
        // patched. If that call returns null, the method returns false with the board already
        // emptied.
        int[][] initialBoard = boardLogic.getBoardAt(targetIdx);

        if (initialBoard == null) return false;
        for (int i = 0; i < boardSize; ++i) {
            for (int j = 0; j < boardSize; ++j) {
                // Each non-zero cell becomes a stone whose colour is the cell value: 1 gets the
                // black theme and any other value the white theme. Cells are scanned with x in the
                // outer loop and y in the inner loop.
                if (initialBoard[i][j] != 0) {

                    Stone s = new Stone();
                    s.mStoneX = i;
                    s.mStoneY = j;
                    s.mStoneColor = initialBoard[i][j];
                    if (s.mStoneColor == 1) {
                        s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    } else {
                        s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    }

                    // Each stone's number is looked up from boardLogic for the target, so
                    // last-move marks and labels still line up after the jump.
                    s.mStoneNumber = boardLogic.findMoveIndex(i, j, targetIdx);

                    view.addStone(s);
                    recordStone(s);
                }
            }
        }


        // Reaching the final move clears previewMoveIndex, so getCurrentMoveIndex follows new
        // moves again. Any earlier target pins the view to that index.
        if (targetIdx >= getMoveCount()) {
            previewMoveIndex = -1;
        } else {
            previewMoveIndex = targetIdx;
        }
        // Marks are refreshed before the sound block. lastMoveCount is updated only after that
        // block, so the sound test compares against the previous target.
        refreshMarks(view);

        // 步进时的音效
        if (isForward && !"-1".equals(getLastMoveHands()) && targetIdx > lastMoveCount) {
            SelsatoApplication selsatoApp = SelsatoApplication.getAppInstance();
            if (stones.size() == originCount) {
                SoundPlayer.getInstance().playSoundWithPath(selsatoApp, view.getGoTheme().colors.soundDir, view.getGoTheme().colors.singleCaptureSound);
            } else if (originCount - stones.size() == 1 || originCount - stones.size() == 2) {
                SoundPlayer.getInstance().playSoundWithPath(selsatoApp, view.getGoTheme().colors.soundDir, view.getGoTheme().colors.fewCaptureSound);
            } else if (originCount - stones.size() == 3) {
                SoundPlayer.getInstance().playSoundWithPath(selsatoApp, view.getGoTheme().colors.soundDir, view.getGoTheme().colors.severalCaptureSound);
            } else if (originCount - stones.size() >= 4) {
                SoundPlayer.getInstance().playSoundWithPath(selsatoApp, view.getGoTheme().colors.soundDir, view.getGoTheme().colors.manyCaptureSound);
            }
        }
        lastMoveCount = targetIdx;

        return true;
    }

    /*  ◆◆◆ 辅助功能：分析与展示 ◆◆◆ */

    /**
     * 展示地盘归属热力图
     * 根据数值动态生成意向子
     */
    public void showInfluenceMap(BoardView board, List<Double> territoryVal, int lastMove) {
        // territoryVal holds boardSize*boardSize ownership values followed by neutral-point
        // values. On a 19 board, indexes 0 to 360 fill darkMap and the rest fill lightHint.
        List<Double> darkMap = new ArrayList<Double>();
        List<Double> lightHint = new ArrayList<Double>();
        // 前 boardSize*boardSize 个为归属值，其余为中立值
        for (int i = 0; i < territoryVal.size(); ++i) {
            if (i < boardSize * boardSize) {
                darkMap.add(territoryVal.get(i));
            } else {
                lightHint.add(territoryVal.get(i));
            }
        }

        // 中立点不显示归属
        for (int i = 0; i < lightHint.size(); ++i) {
            if (lightHint.get(i) > 0.1 && Math.abs(darkMap.get(i)) > 0.1) {
                darkMap.set(i, (double) 0);
            }
        }

        // 渲染意向子
        for (int z = 0; z < darkMap.size(); ++z) {
            // The colour starts as the side given by the parity of lastMove and is flipped for
            // non-positive values. Positive values therefore belong to that side and negative ones
            // to the other.
            int int_color = getColorForIndex(lastMove);
            double tvv = darkMap.get(z);
            //基于根式计算意向子大小
            int stvv = (int) (100 * Math.pow(Math.abs(tvv), 0.5) * 0.5);

            if (Math.abs(tvv) > 0.1) {

                // z is the flat board index; converting it to String and back with parseInt leaves
                // the value unchanged.
                List<Integer> xyCoord = toCoord(Integer.parseInt(String.valueOf(z)));
                StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
                if (!(tvv > 0)) int_color *= -1;
                // No square is drawn where a stone of the owning colour already stands in the
                // position given by the viewed index and moveSequence.
                if (getColorAt(tmpSC.x, tmpSC.y, moveSequence) != int_color) {

                    Stone s = new Stone();
                    s.mStoneX = tmpSC.x;
                    s.mStoneY = tmpSC.y;


                    if (int_color == -1) {
                        s.mStoneColor = -1;
                        s.mStoneThemeCode = StoneThemeName.WHITE_RECT_STONE_THEME_CODE;
                    } else {
                        s.mStoneColor = 1;
                        s.mStoneThemeCode = StoneThemeName.BLACK_RECT_STONE_THEME_CODE;
                    }

                    StoneView tStone = board.addStone(s);
                    tStone.sizePercent = stvv;
                    tStone.setZ(70.0f);

                    influenceStones.add(s);
                }
            }
        }

        // Neutral squares use the two-tone theme, get no colour and get no Z, unlike the owned
        // squares, which use 70.
        for (int z = 0; z < lightHint.size(); ++z) {
            double tvv = lightHint.get(z);
            int stvv = (int) (100 * Math.pow(Math.abs(tvv), 0.5) * 0.5);
            if (tvv > 0.1) {
                List<Integer> xyCoord = toCoord(Integer.parseInt(String.valueOf(z)));
                StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
                Stone s = new Stone();
                s.mStoneX = tmpSC.x;
                s.mStoneY = tmpSC.y;
                s.mStoneThemeCode = StoneThemeName.BW_RECT_STONE_THEME_CODE;
                // --------中立点显示逻辑--------------
                StoneView tStone = board.addStone(s);
                tStone.sizePercent = stvv;
                influenceStones.add(s);
            }
        }
        // showInfluence and showInfluenceWithIndex set showInfluence before calling this. A direct
        // call with the flag off lets refreshMarks remove the squares just added.
        refreshMarks(board);
    }

    /**
     * 显示点目方块标记
     */
    public void showAreaMarks(BoardView board, String[] steps, String rules) {
        // Steps are read as flat indexes with x = z % boardSize and y = z / boardSize, so index 20
        // on a 19 board is (1,1). At most 361 entries are read whatever the board size.
        for (int z = 0; z < steps.length; ++z) {
            if (z >= 361) break;
            String st = steps[z];
            // B 黑方、W 白方、E 中立点（日本规则不显示）、U 红色标记
            if (st.compareToIgnoreCase("B") == 0) {
                // B and W squares are skipped on points that already hold a stone of the same
                // colour at the viewed index.
                if (getStoneColor(z % boardSize, z / boardSize) != 1) {
                    Stone s = new Stone();
                    s.mStoneX = z % boardSize;
                    s.mStoneY = z / boardSize;
                    s.mStoneThemeCode = StoneThemeName.BLACK_RECT_STONE_THEME_CODE;
                    StoneView tStone = board.addStone(s);
                    tStone.sizePercent = 37;
                    tStone.setZ(100.0f);
                    areaStones.add(s);
                }
            } else if (st.compareToIgnoreCase("W") == 0) {
                if (getStoneColor(z % boardSize, z / boardSize) != -1) {
                    Stone s = new Stone();
                    s.mStoneX = z % boardSize;
                    s.mStoneY = z / boardSize;
                    s.mStoneThemeCode = StoneThemeName.WHITE_RECT_STONE_THEME_CODE;

                    StoneView tStone = board.addStone(s);
                    tStone.sizePercent = 37;
                    tStone.setZ(100.0f);
                    areaStones.add(s);
                }
            } else if (st.compareToIgnoreCase("E") == 0) {
                // E squares are skipped when rules is exactly japanese. That comparison is
                // case-sensitive, unlike the tests on the step codes.
                if (rules.equals("japanese")) {

                } else {
                    Stone s = new Stone();
                    s.mStoneX = z % boardSize;
                    s.mStoneY = z / boardSize;
                    s.mStoneThemeCode = StoneThemeName.BW_RECT_STONE_THEME_CODE;
                    StoneView tStone = board.addStone(s);
                    tStone.sizePercent = 37;
                    tStone.setZ(100.0f);
                    areaStones.add(s);
                }
            } else if (st.compareToIgnoreCase("U") == 0) {
                // U squares are drawn on every point where they appear, whatever stone stands
                // there.
                Stone s = new Stone();
                s.mStoneX = z % boardSize;
                s.mStoneY = z / boardSize;
                s.mStoneThemeCode = StoneThemeName.RED_RECT_STONE_THEME_CODE;
                StoneView tStone = board.addStone(s);
                tStone.sizePercent = 37;
                tStone.setZ(100.0f);
                areaStones.add(s);
            }
        }
        // This method does not set showTriangles; showTriangles and showRedMarks do. Without the
        // flag, refreshMarks clears these squares at once.
        refreshMarks(board);
    }

    /**
     * 展示点目方块标记
     */
    public void showTriangles(BoardView board, String[] steps, String rules) {
        showTriangles = true;
        showAreaMarks(board, steps, rules);
    }

    /**
     * 展示地盘归属方块标记
     */
    public void showTerritoryMap(BoardView board, List<Double> territoryVal, String[] bPoints) {
        String[] blackPointArr = bPoints;
        for (int z = 0; z < blackPointArr.length; ++z) {
            // Each black point is converted by AlgorithmUtil and split at &. x is the first number
            // minus one and y is boardSize minus the second, so a converted 3&4 on a 19 board
            // lands on (2,15).
            String[] b_xy = AlgorithmUtil.englishNumberToDoubleNumber(blackPointArr[z]).split("&");
            Stone s = new Stone();

            s.mStoneX = Integer.parseInt(b_xy[0]) - 1;
            s.mStoneY = boardSize - Integer.parseInt(b_xy[1]);

            s.mStoneThemeCode = StoneThemeName.BW_RECT_STONE_THEME_CODE;
            // --------灰色正方形标记显示逻辑--------------
            StoneView tStone = board.addStone(s);
            tStone.sizePercent = 37;

            // These grey squares go into influenceStones first, so the ownership pass below skips
            // their points.
            influenceStones.add(s);
        }

        List<Double> territorySub = new ArrayList<Double>();
        for (int i = 0; i < territoryVal.size(); ++i) {
            // Only the first boardSize*boardSize values are read as ownership.
            if (i < boardSize * boardSize) {
                territorySub.add(territoryVal.get(i));
            }
        }
        for (int z = 0; z < territorySub.size(); ++z) {
            // The colour is the side to move, flipped when moveSequence has an odd number of
            // entries, then flipped again below for non-positive values. It is recomputed for
            // every point but does not change between points.
            int int_color = getNextColor();
            if (moveSequence != null && moveSequence.length() > 0) {
                final boolean isImbalanced = (moveSequence.split(",").length % 2) == 1;
                if (isImbalanced) {
                    int_color *= -1;
                }
            }


            double tvv = territorySub.get(z);

            // -------------判断辅助点颜色------------------
            if (Math.abs(tvv) > 0.1) {
                List<Integer> xyCoord = toCoord(Integer.parseInt(String.valueOf(z)));
                StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);

                if (!(tvv > 0)) int_color *= -1;

                // Points that already hold a stone of the owning colour, judged with moveSequence
                // included, get no square.
                if (getColorAt(tmpSC.x, tmpSC.y, moveSequence) != int_color) {
                    Stone s = new Stone();
                    s.mStoneX = tmpSC.x;
                    s.mStoneY = tmpSC.y;
                    boolean hasBlackPoint = false; //判断该点是否已有标记
                    // The scan stops at the first influence stone on the same point. An empty list
                    // leaves hasBlackPoint false, so the square is drawn.
                    for (int i = 0; i < influenceStones.size(); i++) {
                        if (s.mStoneX == influenceStones.get(i).mStoneX
                                && s.mStoneY == influenceStones.get(i).mStoneY) {
                            hasBlackPoint = true;
                        } else {
                            hasBlackPoint = false;
                        }
                        if (hasBlackPoint) {
                            break;
                        }
                    }
                    if (!hasBlackPoint) {

                        if (int_color == -1) {
                            s.mStoneColor = -1;
                            s.mStoneThemeCode = StoneThemeName.WHITE_RECT_STONE_THEME_CODE;
                        } else {
                            s.mStoneColor = 1;
                            s.mStoneThemeCode = StoneThemeName.BLACK_RECT_STONE_THEME_CODE;
                        }

                        // 基于tvv的值计算根式，并得出%位
                        StoneView tStone = board.addStone(s);
                        // Size follows the same square-root rule as showInfluenceMap: a value of
                        // 0.25 gives 25 percent.
                        tStone.sizePercent = (int) (100 * Math.pow(Math.abs(tvv), 0.5) * 0.5);
                        tStone.setZ(70.0f);
                        //将当前点添加为形势标识点
                        influenceStones.add(s);

                    }
                }
            }
        }
        refreshMarks(board);
    }

    /**
     * 显示绿色推荐点
     */
    public void showGreenStones(BoardView board, String[] nodes) {

        // Each node is a flat board index, and opacity fades with its position, so four nodes get
        // 100, 75, 50 and 25.
        for (int i = 0; i < nodes.length; ++i) {
            try {
                List<Integer> xyCoord = toCoord(Integer.parseInt(String.valueOf(nodes[i])));
                StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
                // A node that maps to -1 ends the whole method: later nodes are not drawn and
                // refreshMarks is not called.
                if (tmpSC.x == -1 || tmpSC.y == -1) return;
                // Only points that are empty at the viewed index get a hint. Numbers stay tied to
                // node position, so skipped nodes leave gaps in the numbering.
                if (getStoneColor(tmpSC.x, tmpSC.y) == 0) {

                    Stone s = new Stone();

                    s.mStoneX = tmpSC.x;
                    s.mStoneY = tmpSC.y;
                    s.mStoneNumber = i + 1;

                    // The colour recorded is the side to move, but both colours use the green
                    // theme.
                    if (getNextColor() == -1) {
                        s.mStoneColor = -1;
                        s.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                    } else {
                        s.mStoneColor = 1;
                        s.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                    }

                    StoneView tStone = board.addStone(s);

                    // 首个推荐点加标记
                    if (i == 0) {
                        tStone.setDrawMark(true);
                        tStone.setStoneMark(1);
                    }
                    //根据序列位置，显示透明度
                    tStone.setmStoneOpacity(100 * (nodes.length - i) / nodes.length);

                    greenStones.add(s);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        refreshMarks(board);
    }

    /**
     * 在棋盘上显示符号，并按类型设置标记
     */
    public void showSymbols(BoardView board, String[] nodesList, String[] symbolPos, String[] symbolList) {
        // nodesList supplies the text and symbolList the mark type for the same index, so both
        // must be at least as long as symbolPos. A short symbolList is caught below; a short
        // nodesList throws out of the method.
        for (int i = 0; i < symbolPos.length; ++i) {
            int posVal = Integer.parseInt(symbolPos[i]);
            Stone s = new Stone();
            s.mStoneX = posVal % boardSize;
            s.mStoneY = posVal / boardSize;

            s.mStoneThemeCode = StoneThemeName.SYMBOL_STONE_THEME_CODE;
            s.mStoneSymbol = nodesList[i];

            StoneView tStone = board.addStone(s);


            tStone.setmStoneOpacity(80);
            tStone.setDrawMark(true);
            // 按符号类型设置标记
            try {
                String symbol = symbolList[i];

                // G maps to mark 14, R to 15 and N to 6. Any other code gets no setStoneMark call.
                switch (symbol) {
                    case "G":
                        tStone.setStoneMark(14);
                        break;
                    case "R":
                        tStone.setStoneMark(15);
                        break;
                    case "N":
                        tStone.setStoneMark(6);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            tStone.setZ(100.0f);
            symbolStones.add(s);
        }
        refreshMarks(board);
    }

    /**
     * 显示统一标记样式的符号
     */
    public void showSymbolsNoColor(BoardView board, String[] nodesList, String[] symbolPos) {
        for (int i = 0; i < symbolPos.length; ++i) {
            int posVal = Integer.parseInt(symbolPos[i]);
            Stone s = new Stone();
            s.mStoneX = posVal % boardSize;
            s.mStoneY = posVal / boardSize;

            s.mStoneThemeCode = StoneThemeName.SYMBOL_STONE_THEME_CODE;
            s.mStoneSymbol = nodesList[i];

            StoneView tStone = board.addStone(s);


            tStone.setmStoneOpacity(80);
            tStone.setDrawMark(true);

            // Every symbol here gets mark 6, the same style showSymbols uses for N.
            tStone.setStoneMark(6);

            tStone.setZ(100.0f);
            symbolStones.add(s);
        }
        refreshMarks(board);
    }

    /**
     * 展示地盘归属热力图 (按指定手数决定颜色)
     */
    public void showInfluenceWithIndex(BoardView board, List<Double> territoryVal, int num) {
        // Works like showInfluence but colours ownership from the parity of num instead of the
        // viewed index.
        this.showInfluence = true;
        showInfluenceMap(board, territoryVal, num);
    }

    /*  ◆◆◆ 游戏动作控制 ◆◆◆ */

    /**
     * 显示形势判断（地盘遮罩）
     */
    public void showInfluence(BoardView board, List<Double> territoryVal) {
        this.showInfluence = true;
        showInfluenceMap(board, territoryVal, getCurrentMoveIndex());
    }

    /**
     * 展示文字符号标记（统一标记样式）
     */
    public void showSymbolsWithMarks(BoardView board, String[] nodes, String[] symbolPos) {
        this.showSymbolMarks = true;
        showSymbolsNoColor(board, nodes, symbolPos);
    }

    /**
     * 展示文字符号标记
     */
    public void showSymbolsFull(BoardView board, String[] nodes, String[] symbolPos, String[] symbolList) {
        this.showSymbolMarks = true;
        showSymbols(board, nodes, symbolPos, symbolList);
    }

    public void showSymbolMark(BoardView board, String text, String pos, int type) {
        this.showSymbolMarks = true;
        // Font size index 5 is passed as the default; showMarkAt uses it only for mark type 0.
        showMarkAt(board, text, pos, type, 5);
    }

    public void showSymbolMarkWithSize(BoardView board, String text, String pos, int type, int fontSizeIdx) {
        this.showSymbolMarks = true;
        showMarkAt(board, text, pos, type, fontSizeIdx);
    }

    /**
     * 展示地盘归属标识
     */
    public void showTerritory(BoardView board, List<Double> territoryVal, String[] bPoints) {
        this.showInfluence = true;
        showTerritoryMap(board, territoryVal, bPoints);
    }

    /**
     * 显示绿色推荐点
     */
    public void showGreenSequence(BoardView board, String[] nodes) {
        this.showGreenMarks = true;
        showGreenStones(board, nodes);
    }

    /**
     * 显示红色方块标记
     */
    public void showRedMarks(BoardView board, List<Integer> idx) {
        // The flag is set first so the refreshMarks at the end keeps these squares. At most 361
        // indexes are drawn.
        this.showTriangles = true;
        for (int i = 0; i < idx.size(); ++i) {
            if (i >= 361) break;

            Stone s = new Stone();

            s.mStoneX = idx.get(i) % boardSize;
            s.mStoneY = idx.get(i) / boardSize;

            s.mStoneThemeCode = StoneThemeName.RED_RECT_STONE_THEME_CODE;

            StoneView tStone = board.addStone(s);
            tStone.sizePercent = 37;

            tStone.setZ(100.0f);
            areaStones.add(s);
        }
        refreshMarks(board);
    }

    /**
     * 显示绿色变化路径，保留已显示且仍在路径中的棋子
     */
    public void setStonesFromCoords(BoardView board, int[] xCoord, int[] yCoord) {
        // Null or empty arrays change nothing, so an empty path cannot be used to clear the old
        // one. yCoord is read at every index of xCoord and must be at least as long.
        if (xCoord == null || yCoord == null || xCoord.length == 0 || yCoord.length == 0)
            return;
        List<Stone> stoneArray = new ArrayList<Stone>();
        // Path stones that are not on the new path are collected first and removed afterwards, so
        // variationStones is not changed while it is being iterated.
        for (int i = 0; i < variationStones.size(); i++) {
            int tmpxCoord = variationStones.get(i).mStoneX;
            int tmpyCoord = variationStones.get(i).mStoneY;
            boolean hasFlag = false;

            for (int j = 0; j < xCoord.length; j++) {
                if (tmpxCoord == xCoord[j] && tmpyCoord == yCoord[j]) {
                    hasFlag = true;
                    break;
                }
            }

            if (!hasFlag) {
                stoneArray.add(variationStones.get(i));
            }
        }
        for (Stone st : stoneArray) {
            board.removeStone(st);
            variationStones.remove(st);
        }

        for (int j = 0; j < xCoord.length; j++) {
            StoneCoord tmpSC = new StoneCoord(xCoord[j], yCoord[j], boardSize);

            // Entries whose converted coordinates are both -1 are skipped but still use up an
            // index, so numbering and fading follow array position.
            if (tmpSC.x == -1 && tmpSC.y == -1) continue;
            Stone s = new Stone();

            boolean isExit = false;
            // 判断有无已经显示的绿色棋子
            for (Stone st : variationStones) {
                if ((st.mStoneX == tmpSC.x) && (st.mStoneY == tmpSC.y)) {
                    s = st;
                    isExit = true;
                }
            }

            s.mStoneX = tmpSC.x;
            s.mStoneY = tmpSC.y;
            s.mStoneNumber = j + 1;

            if (getNextColor() == 1) {
                s.mStoneColor = 1;
            } else {
                s.mStoneColor = -1;
            }
            s.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
            // addStone is also called for reused stones, after they get their new number, colour
            // and theme.
            StoneView tStone = board.addStone(s);

            // 首个棋子加标记
            if (j == 0) {
                tStone.setDrawMark(true);
                tStone.setStoneMark(1);
            } else {
                tStone.setDrawMark(false);
            }
            //根据序列位置，显示透明度
            tStone.setmStoneOpacity(100 * (xCoord.length - j) / xCoord.length);
            if (!isExit) {
                variationStones.add(s);
            }
        }
        refreshMarks(board);
    }

    /**
     * 局部图编号序列展示
     */
    public void showNumberedMarks(BoardView board, String moves, int eNameIdx) {
        // Both flags are set before drawing, so the refreshMarks inside showNumberedSequence keeps
        // the numbered stones.
        isLabelMode = true;
        showNumbers = true;
        showNumberedSequence(board, moves, eNameIdx);
    }

    /**
     * 绘制变化路径
     * @param board     视图
     * @param xCoord    X坐标
     * @param yCoord    Y坐标
     * @param level     指定棋子的主题等级
     * @param curIndex  使用等级主题的棋子序号
     */
    public void showLevelStones(BoardView board, int[] xCoord, int[] yCoord, int level, int curIndex) {
        // Null or empty input returns before any clearing, leaving an earlier path on the board.
        if (xCoord == null || yCoord == null || xCoord.length == 0 || yCoord.length == 0)
            return;

        //清除原来的变化图
        clearVariationStones(board);

        for (int j = 0; j < xCoord.length; j++) {
            StoneCoord tmpSC = new StoneCoord(xCoord[j], yCoord[j], boardSize);

            if (tmpSC.x == -1 && tmpSC.y == -1) continue;
            Stone s = new Stone();

            s.mStoneX = tmpSC.x;
            s.mStoneY = tmpSC.y;
            s.mStoneNumber = j + 1;

            // Every stone in the path is coloured for the side to move. Only the stone at curIndex
            // gets a level theme, and a level with no case of its own falls back to green.
            boolean isBlack = getNextColor() == 1;
            s.mStoneColor = isBlack ? 1 : -1;

            if (j == curIndex) {
                switch (level) {
                    case 0:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE;
                        break;
                    case 1:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE;
                        break;
                    case 2:
                    case 3:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE;
                        break;
                    case 5:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE;
                        break;
                    case 6:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE;
                        break;
                    case 4:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE;
                        break;
                    case 11:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_11_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_11_WHITE;
                        break;
                    case 12:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_12_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_12_WHITE;
                        break;
                    case 13:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_13_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_13_WHITE;
                        break;
                    case 14:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_14_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_14_WHITE;
                        break;
                    case 15:
                        s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_15_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_15_WHITE;
                        break;
                    default:
                        s.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
                        break;
                }
            } else {
                s.mStoneThemeCode = StoneThemeName.GREEN_STONE_THEME_CODE;
            }
            StoneView tStone = board.addStone(s);

            // 首个棋子加标记
            if (j == 0) {
                tStone.setDrawMark(true);
                tStone.setStoneMark(1);
            } else {
                tStone.setDrawMark(false);
            }
            //根据序列位置，显示透明度
            if (s.mStoneThemeCode == StoneThemeName.GREEN_STONE_THEME_CODE || level == 0 || level == 1) {
                tStone.setmStoneOpacity(100 * (xCoord.length - j) / xCoord.length);
            }
            // refreshMarks keeps these stones only while interactive is true.
            variationStones.add(s);
        }
        refreshMarks(board);
    }

    /**
     * 变化图棋盘展示 (走法路径)
     */
    public void showSequenceMarks(BoardView board, String moves) {
        this.isLabelMode = true;
        showSequence(board, moves);
    }

    /**
     * 绘制带编号的手数序列，编号从 startLabel + 1 开始
     */
    public void showNumberedSequence(BoardView board, String moves, int startLabel) {
        if (StringUtils.isEmpty(moves)) {
            return;
        }

        // zt and zr are turned into -1 before splitting. replaceAll treats them as regular
        // expressions, and for these plain letters they match literally.
        moves = moves.replaceAll("zt", "-1");
        moves = moves.replaceAll("zr", "-1");
        // The normalised string is stored so that getColorAt, called from showTerritoryMap and
        // showInfluenceMap, later judges the position with this sequence included.
        moveSequence = moves;
        String[] moveArray = moves.split(",");

        String subMoveStr = "";

        for (int z = 0; z < moveArray.length; ++z) {

            Stone s = new Stone();
            String move = String.valueOf(moveArray[z]);

            // Empty and pass entries draw nothing and reset previewMoveIndex. They still go
            // through the hiding and capture steps below, with a Stone whose coordinates were
            // never set.
            if (TextUtils.isEmpty(move) || "pass".equals(move) || "-1".equals(move)) {
                previewMoveIndex = -1;
            } else {
                List<Integer> xyCoord = toCoord(Integer.parseInt(move));
                StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);

                s.mStoneX = tmpSC.x;
                s.mStoneY = tmpSC.y;
                // Numbers continue from startLabel: with startLabel 10 the first move is labelled
                // 11.
                s.mStoneNumber = z + 1 + startLabel;


                // The first move belongs to the side to move, and colours then alternate by
                // position with pass entries included. If black starts and position 1 is a pass,
                // position 2 is black again.
                int int_color = getNextColor();
                final boolean isImbalanced = (z % 2) == 1;
                if (isImbalanced) {
                    int_color *= -1;
                }

                if (int_color == -1) {
                    s.mStoneColor = -1;
                    s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                } else {
                    s.mStoneColor = 1;
                    s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                }

                StoneView tStone = board.addStone(s);
                tStone.setZ(60.0f);
                tStone.setDrawNumber(true);


                if (z == moveArray.length - 1) {
                    // 最后一手高亮编号
                    tStone.setHighlightNumber(true);
                }

            }
            // 隐藏同一位置上已有的棋子
            for (Stone existinStone : numberedStones) {
                if (existinStone.mStoneX == s.mStoneX && existinStone.mStoneY == s.mStoneY) {
                    View noMark = board.getStoneView(existinStone);
                    if (noMark != null) {
                        noMark.setVisibility(View.INVISIBLE);
                    }
                }
            }
            for (Stone exist : stones) {
                if (exist.mStoneX == s.mStoneX && exist.mStoneY == s.mStoneY) {
                    View noMark = board.getStoneView(exist);
                    if (noMark != null) {
                        noMark.setVisibility(View.INVISIBLE);
                    }
                }
            }

            numberedStones.add(s);

            if (moveSequence != null) {
                // subMoveStr grows to the prefix ending at this move, for example 72 and then
                // 72,73. The whole prefix is replayed each time, so the work grows with the square
                // of the sequence length.
                if (z == 0 || subMoveStr.equals("")) subMoveStr += moveArray[z];
                else subMoveStr += "," + moveArray[z];
                ArrayList<int[][]> tmp = boardLogic.replayCaptures(subMoveStr, getCurrentMoveIndex());

                // 被提掉的棋子半透明显示
                if (tmp.size() > 0) {
                    // Only the last array from replayCaptures is read. A 1 there marks a captured
                    // point, and stones on such points fade to 40 (black) or 70 (white) instead of
                    // disappearing; -1 coordinates are skipped before indexing.
                    int[][] cc = tmp.get(tmp.size() - 1);
                    for (Stone exist : numberedStones) {
                        if (-1 != exist.mStoneX && -1 != exist.mStoneY && (cc[exist.mStoneX][exist.mStoneY] == 1)) {
                            StoneView noMark = board.getStoneView(exist);
                            if (noMark != null) {
                                if (exist.mStoneColor == 1) {
                                    noMark.setmStoneOpacity(40);
                                } else {
                                    noMark.setmStoneOpacity(70);
                                }
                            }
                        }
                    }
                    for (Stone exist : stones) {
                        if (-1 != exist.mStoneX && -1 != exist.mStoneY && (cc[exist.mStoneX][exist.mStoneY] == 1)) {
                            StoneView noMark = board.getStoneView(exist);
                            if (noMark != null) {
                                if (exist.mStoneColor == 1) {
                                    noMark.setmStoneOpacity(40);
                                } else {
                                    noMark.setmStoneOpacity(70);
                                }
                            }
                        }
                    }
                }

            }


        }
        //清除坐标高亮
        board.setHighlightLabelCoord(null);
        // The coordinate highlight was cleared just before this, so no preview coordinate stays
        // lit over the sequence.
        refreshMarks(board);
    }

    /**
     * 绘制带编号的走法序列
     */
    public void showSequence(BoardView board, String moves) {
        // Draws like showNumberedSequence but numbers from 1, catches and skips each unparsable
        // move, and leaves the coordinate highlight as it is.
        if (StringUtils.isEmpty(moves)) return;
        // 处理统一的 Pass 标记
        moveSequence = moves.replaceAll("zt", "-1").replaceAll("zr", "-1");
        String[] moveArray = moveSequence.split(",");

        String subMoveStr = "";

        for (int z = 0; z < moveArray.length; ++z) {

            Stone s = new Stone();
            String move = String.valueOf(moveArray[z]);

            if ("-1".equals(move) || "pass".equals(move) || "zt".equals(move) || "zr".equals(move)) {
                previewMoveIndex = -1;
            } else {

                try {
                    List<Integer> xyCoord = toCoord(Integer.parseInt(move));
                    StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);

                    s.mStoneX = tmpSC.x;
                    s.mStoneY = tmpSC.y;
                    s.mStoneNumber = z + 1;


                    int int_color = getNextColor();
                    // Colour alternates from the side to move by sequence position, so position 1
                    // always has the opposite colour of position 0.
                    final boolean robbedMove = (z % 2) == 1;
                    if (robbedMove) {
                        int_color *= -1;
                    }

                    if (int_color == -1) {
                        s.mStoneColor = -1;
                        s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    } else {
                        s.mStoneColor = 1;
                        s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    }

                    StoneView tStone = board.addStone(s);
                    tStone.setZ(60.0f);
                    tStone.setDrawNumber(true);


                    if (z == moveArray.length - 1) {
                        // 最后一手高亮编号
                        tStone.setHighlightNumber(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // 隐藏同一位置上已有的棋子
            for (Stone existinStone : numberedStones) {
                if (existinStone.mStoneX == s.mStoneX && existinStone.mStoneY == s.mStoneY) {
                    View noMark = board.getStoneView(existinStone);
                    if (noMark != null) {
                        noMark.setVisibility(View.INVISIBLE);
                    }
                }
            }
            for (Stone exist : stones) {
                if (exist.mStoneX == s.mStoneX && exist.mStoneY == s.mStoneY) {
                    View noMark = board.getStoneView(exist);
                    if (noMark != null) {
                        noMark.setVisibility(View.INVISIBLE);
                    }
                }
            }

            numberedStones.add(s);

            if (moveSequence != null) {
                if (z == 0 || subMoveStr.equals("")) subMoveStr += moveArray[z];
                else subMoveStr += "," + moveArray[z];
                // Captures are replayed from the viewed index for every prefix, as in
                // showNumberedSequence.
                ArrayList<int[][]> tmp = boardLogic.replayCaptures(subMoveStr, getCurrentMoveIndex());

                // 被提掉的棋子半透明显示
                if (tmp.size() > 0) {
                    int[][] cc = tmp.get(tmp.size() - 1);
                    for (Stone exist : numberedStones) {
                        if (-1 != exist.mStoneX && -1 != exist.mStoneY && (cc[exist.mStoneX][exist.mStoneY] == 1)) {
                            StoneView noMark = board.getStoneView(exist);
                            if (noMark != null) {
                                if (exist.mStoneColor == 1) {
                                    noMark.setmStoneOpacity(40);
                                } else {
                                    noMark.setmStoneOpacity(70);
                                }
                            }
                        }
                    }
                    for (Stone exist : stones) {
                        if (-1 != exist.mStoneX && -1 != exist.mStoneY && (cc[exist.mStoneX][exist.mStoneY] == 1)) {
                            StoneView noMark = board.getStoneView(exist);
                            if (noMark != null) {
                                if (exist.mStoneColor == 1) {
                                    noMark.setmStoneOpacity(40);
                                } else {
                                    noMark.setmStoneOpacity(70);
                                }
                            }
                        }
                    }
                }

            }

        }
        refreshMarks(board);
    }

    /**
     * 拆解演示：按序列位置以不同透明度显示推荐点，
     * 玩家落子点使用对应等级的主题
     */
    public void showFadedStones(BoardView board, List stoneCnt, List<String> suggestPointList, int type, String playerMoves) {
        // The flag is set and the old dismantle stones are cleared before the null check, so a
        // null list still wipes the previous display.
        showDismantleMarks = true;
        clearDismantleStones(board);

        if (suggestPointList == null) {
            return;
        }

        for (int z = 0; z < suggestPointList.size(); ++z) {
            // At most 361 suggestions are read. -1 entries get no stone but still count in the
            // fading below.
            if (z >= 361) break;
            // 跳过 -1
            if ("-1".equals(suggestPointList.get(z))) {
            } else {
                int posVal = Integer.parseInt(suggestPointList.get(z));
                Stone s = new Stone();
                s.mStoneX = posVal % boardSize;
                s.mStoneY = posVal / boardSize;

                //判断黑白
                boolean isBlack = (getNextColor() == 1);

                boolean isPlayerMove = playerMoves.equals(suggestPointList.get(z));
                StoneView tStone;
                if (isPlayerMove) {
                    // 玩家的落子点按等级选择主题
                    switch (type) {
                        case 0:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_00_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_00_WHITE;
                            break;
                        case 1:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_01_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_01_WHITE;
                            break;
                        case 2:
                        case 3:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_23_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_23_WHITE;
                            break;
                        case 5:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_5_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_5_WHITE;
                            break;

                        case 4:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_4_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_4_WHITE;
                            break;
                        case 6:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.LEVEL_STONE_THEME_CODE_6_BLACK : StoneThemeName.LEVEL_STONE_THEME_CODE_6_WHITE;
                            break;
                        default:
                            s.mStoneThemeCode = isBlack ? StoneThemeName.DISMANTLE_STONE_THEME_CODE_BLACK : StoneThemeName.DISMANTLE_STONE_THEME_CODE_WHITE;
                            break;
                    }
                    //根据序列位置，显示透明度
                    tStone = board.addStone(s);
                    // The player's point is fully opaque for types up to 6 and fades with its
                    // position for higher types.
                    tStone.setmStoneOpacity(type > 6 ? 100 * (suggestPointList.size() - z) / suggestPointList.size() : 100);
                } else {
                    //根据序列位置，显示透明度
                    s.mStoneThemeCode = isBlack ? StoneThemeName.DISMANTLE_STONE_THEME_CODE_BLACK : StoneThemeName.DISMANTLE_STONE_THEME_CODE_WHITE;
                    tStone = board.addStone(s);
                    // Other points fade by position: with four suggestions they get 100, 75, 50
                    // and 25.
                    tStone.setmStoneOpacity(100 * (suggestPointList.size() - z) / suggestPointList.size());
                }
                Log.d("TAG_DIS_COLOR", " ----i " + z);
                // 只有第一个点画标记
                tStone.setDrawMark(z == 0);
                tStone.setStoneMark(12);
                tStone.setZ(100.0f);
                dismantleStones.add(s);
            }
        }
        refreshMarks(board);
    }

    /**
     * 按位置串填充棋盘数组
     */
    public void fillBoardArray(int[][] boardArray, String str, int value) {
        // Each entry is a flat index written to [index % boardSize][index / boardSize], so on a 19
        // board "20,40" sets [1][1] and [2][2]. Entries must be numeric, so pass codes are not
        // accepted.
        String[] array = str.split(",");
        for (String t : array) {
            int tmp = Integer.parseInt(t);
            boardArray[tmp % boardSize][tmp / boardSize] = value;
        }
    }

    /**
     * 是否显示拆解标记
     */
    public void setDismantleMarksShown(boolean shown) {
        if (showDismantleMarks != shown) {
            showDismantleMarks = shown;
        }
    }

    /**
     * 清除拆解演示棋子
     */
    public void clearDismantleStones(BoardView board) {
        // Views are removed before the list is cleared, so no drawn stone is left without a
        // reference; the other clear methods follow the same order.
        if (dismantleStones.size() > 0) {
            for (Stone st : dismantleStones) {
                board.removeStone(st);
            }
        }
        dismantleStones.clear();
    }

    /**
     * 清除预落子的残余显示
     */
    public void clearPreviewStone(BoardView board) {
        // Does nothing while pendingStone is null. Otherwise it removes the preview and its
        // coordinate highlight and resets both preview fields together.
        if (pendingStone != null) {
            board.removeStone(pendingStone);
            board.setHighlightLabelCoord(null);
            hasPreviewStone = false;
            pendingStone = null;
        }
    }

    /**
     * 刷新预落子的状态
     */
    public void setHasPreviewStone(boolean previewed) {
        if (hasPreviewStone != previewed) {
            hasPreviewStone = previewed;
        }
    }

    /**
     * 根据坐标获取该位置的颜色
     */
    public final int getStoneColor(int targetX, int targetY) {
        // Reads the position at the viewed index, so during a history preview the result reflects
        // that earlier move, not the latest. Callers compare it with 1 for black, -1 for white and
        // 0 for empty.
        int index = getCurrentMoveIndex();
        return boardLogic.getStone(targetX, targetY, index);
    }

    /**
     * 根据坐标获取该位置的颜色 (带走法序列)
     */
    public final int getColorAt(int targetX, int targetY, String moves) {
        // Uses the same viewed index, but boardLogic also receives a move sequence; callers pass
        // moveSequence, which may be null.
        int index = getCurrentMoveIndex();
        return boardLogic.getStoneAt(targetX, targetY, index, moves);
    }


    /**
     * 清除所有普通棋子
     */
    public void clearStones(BoardView board) {
        if (stones.size() > 0) {
            for (Stone st : stones) board.removeStone(st);
        }
        stones.clear();
    }

    /**
     * 清除地盘意向子
     */
    public void clearInfluenceStones(BoardView board) {
        if (influenceStones.size() > 0) {
            for (Stone st : influenceStones) board.removeStone(st);
        }
        influenceStones.clear();
    }

    /**
     * 清除绿色推荐点
     */
    public void clearGreenStones(BoardView board) {
        if (greenStones.size() > 0) {
            for (Stone st : greenStones) board.removeStone(st);
        }
        greenStones.clear();
    }

    /**
     * 展示落点 Mark (文字/符号)
     */
    public void showMarkAt(BoardView board, String markString, String boardCoded, int markType, int fontSizeIdx) {
        //字符   落子点   类型
        int moveIdx = Integer.parseInt(boardCoded);
        // boardCoded is a flat index, split into x = index % boardSize and y = index / boardSize.
        Stone tmpStone = new Stone();
        tmpStone.mStoneX = moveIdx % boardSize;
        tmpStone.mStoneY = moveIdx / boardSize;

        tmpStone.mStoneSymbol = markString;

        // If a played stone stands on the point, the mark takes the opposite colour so it
        // contrasts. On an empty point the colour is left unset.
        for (int z = 0; z < stones.size(); ++z) {
            //设置逆色，在已经有子的位置显示mark
            Stone st = stones.get(z);
            if (tmpStone.mStoneX == st.mStoneX && tmpStone.mStoneY == st.mStoneY) {
                tmpStone.mStoneColor = -st.mStoneColor;
            }
        }

        // Type 1 gives red, 2 green, 3 yellow, 0 transparent, and any other value the symbol
        // theme.
        switch (markType) {
            case 1:
                tmpStone.mStoneThemeCode = StoneThemeName.RED_ERR_STONE_THEME_CODE;
                break;
            case 2:
                tmpStone.mStoneThemeCode = StoneThemeName.GREEN_CORRECT_STONE_THEME_CODE;
                break;
            case 3:
                tmpStone.mStoneThemeCode = StoneThemeName.YELLOW_STONE_THEME_CODE;
                break;
            case 0:
                tmpStone.mStoneThemeCode = StoneThemeName.TRANSPARENT_STONE_THEME_CODE;
                break;
            default:
                tmpStone.mStoneThemeCode = StoneThemeName.SYMBOL_STONE_THEME_CODE;
                break;
        }
        StoneView tStone = board.addStone(tmpStone);
        tStone.setDrawMark(true);
        // Mark 7 is the default. Only transparent marks (type 0) use fontSizeIdx as the mark value
        // instead.
        tStone.setStoneMark(7);
        if (markType == 0) {
            tStone.setStoneMark(fontSizeIdx);
        }
        tStone.setZ(100.0f);

        symbolStones.add(tmpStone);
        refreshMarks(board);
    }

    /**
     * 在指定位置显示带标记的棋子
     */
    public void showMarkedStones(BoardView board, String moves, boolean isBlack) {
        // Unlike the show methods, this does not call refreshMarks, and nothing in refreshMarks
        // clears markStones. clearMarkStones at the start replaces the previous set.
        if (moves == null) {
            return;
        }
        clearMarkStones(board);
        String[] moveArray = moves.split(",");
        for (String move : moveArray) {
            List<Integer> xyCoord = toCoord(Integer.parseInt(move));
            StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
            Stone s = new Stone();
            s.mStoneX = tmpSC.x;
            s.mStoneY = tmpSC.y;
            if (isBlack) {
                s.mStoneColor = 1;
                s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
            } else {
                s.mStoneColor = -1;
                s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
            }
            StoneView tStone = board.addStone(s);
            tStone.setDrawMark(true);
            tStone.setStoneMark(9);
            markStones.add(s);
        }
    }

    /**
     * 清除文字符号标记
     */
    public void clearSymbolStones(BoardView board) {
        if (symbolStones.size() > 0) {
            for (Stone st : symbolStones) board.removeStone(st);
        }
        symbolStones.clear();
    }

    public int[][] getBoardArray() {
        // Returns the position after all stored moves, ignoring any history preview.
        return boardLogic.getBoardAt(getMoveCount());
    }

    public void setBoardArray(int[][] arr) {
        boardLogic.setCurrentBoard(arr);
    }

    public int getMoveCount() {
        return boardLogic.getMoveCoordCount();
    }

    /**
     * 设置黑白双方的初始计数
     *
     * @param lw 黑方的值
     * @param lb 白方的值
     */
    public void setHandicap(int lw, int lb) {
        // Following the doc comment, lw is the black value and lb the white value.
        // setupFinalPosition passes the counts from a replayed game in that order.
        boardLogic.setBaseScores(lw, lb);
    }

    public int getLibertyCount(int color) {
        // Returns boardLogic.countScore for the given colour at the viewed index;
        // setupFinalPosition reads it for 1 and -1.
        return boardLogic.countScore(color, getCurrentMoveIndex());
    }

    public void setLabelMode(boolean labelMode) {
        if (isLabelMode != labelMode) {
            isLabelMode = labelMode;
        }
        // Leaving label mode also drops moveSequence, so later getColorAt calls from
        // showTerritoryMap and showInfluenceMap judge the position without it.
        if(!labelMode){
            moveSequence = null;
        }
    }

    public void setMarkHidden(boolean hidden) {
        if (markHidden != hidden) {
            markHidden = hidden;
        }
    }

    public void setMarkStyle(int markStyle) {
        if (this.markStyle != markStyle) {
            this.markStyle = markStyle;
        }
    }

    /**
     * 设置标记样式，并为最后两手设置读秒编号
     */
    public void applyMarkStyle(BoardView board, int markStyle, int readNumber) {
        if (this.markStyle != markStyle) {
            this.markStyle = markStyle;
        }
        ArrayList<Stone> stoneArray = getStones();
        if (stoneArray.size() > 0) {
            for (Stone st : stoneArray) {
                StoneView stv = board.getStoneView(st);
                // Every stone gets the new style. The stone numbered the viewed index shows
                // readNumber, and the one before it shows its own number: at index 40, stone 40
                // shows readNumber and stone 39 shows 39.
                int moveIndex = getCurrentMoveIndex();
                if (stv != null) {
                    stv.setStoneMark(this.markStyle);
                    int number = st.mStoneNumber;
                    if (number == moveIndex) {
                        stv.setDrawReadNumber(readNumber);
                        continue;
                    }
                    if (number == moveIndex - 1) {
                        stv.setDrawReadNumber(number);
                    }
                }
            }
        }
    }

    public void setShowInfluence(boolean showInfluence) {
        if (this.showInfluence != showInfluence) {
            this.showInfluence = showInfluence;
        }
    }

    public void setShowGreenMarks(boolean showGreenMarks) {
        if (this.showGreenMarks != showGreenMarks) {
            this.showGreenMarks = showGreenMarks;
        }
    }

    public void setShowNumbers(boolean showNumbers) {
        if (this.showNumbers != showNumbers) {
            this.showNumbers = showNumbers;
        }
    }

    public void setInteractive(boolean interactive) {
        if (this.interactive != interactive) {
            this.interactive = interactive;
        }
    }

    public void setShowSymbolMarks(boolean showSymbolMarks) {
        if (this.showSymbolMarks != showSymbolMarks) {
            this.showSymbolMarks = showSymbolMarks;
        }
    }


    // ==================== 数据访问接口 ====================
    public int getTotalMoves() {
        // Returns boardLogic.getMoveCount. This is separate from getMoveCount in this class, which
        // reads getMoveCoordCount.
        return boardLogic.getMoveCount();
    }

    public String getMovesString() {
        return boardLogic.getMoveString();
    }

    public void setMovesString(String moveStr) {
        // Replacing the stored move string changes the entry count that getNextColor adds, so it
        // can change the side to move.
        boardLogic.setMoveString(moveStr);
    }

    public int getCurrentMoveIndex() {
        // The single source of the viewed index. A previewMoveIndex of 0 or more pins it, and -1
        // makes it track the stored move count.
        return previewMoveIndex >= 0 ? previewMoveIndex : getMoveCount();
    }

    /**
     * 将数字索引转换为二维棋盘坐标
     */
    public List<Integer> toCoord(int num) {
        return boardLogic.toCoordinates(num);
    }

    /**
     * 将二维棋盘坐标转换为位置串
     */
    public String toHandsNumber(int x, int y) {
        return boardLogic.toPositionString(x, y);
    }

    /**
     * 获取最后一手的位置
     */
    public String getLastMoveHands() {
        // At index 0 there is no previous move, so an empty string is returned. Otherwise it
        // returns the entry before the viewed index, which goToMove compares with -1 to detect a
        // pass.
        if (getCurrentMoveIndex() == 0) return "";
        return boardLogic.getMoveAt(getCurrentMoveIndex() - 1);
    }

    /**
     * 获取白棋位置串
     */
    public String getWhiteCoordString() {
        StringBuilder whiteC = new StringBuilder();
        for (Stone s : stones) {
            // Every stone whose colour is not 1 is listed, in recording order.
            if (s.mStoneColor == 1) continue;
            if (whiteC.length() == 0) whiteC.append(toHandsNumber(s.mStoneX, s.mStoneY));
            else whiteC.append(",").append(toHandsNumber(s.mStoneX, s.mStoneY));
        }
        return whiteC.toString();
    }

    /**
     * 获取黑棋位置串
     */
    public String getBlackCoordString() {
        StringBuilder blackC = new StringBuilder();
        // The log line only reports sizes; the result comes from the loop over stones.
        LogUtil.d("TAG_", "size: " + getStones().size() + " " + BaseUtils.getSituationStrLength(getCurrentMoveString()));
        for (Stone s : stones) {
            if (s.mStoneColor == -1) continue;
            if (blackC.length() == 0) blackC.append(toHandsNumber(s.mStoneX, s.mStoneY));
            else blackC.append(",").append(toHandsNumber(s.mStoneX, s.mStoneY));
        }
        return blackC.toString();
    }

    /**
     * 将棋盘数组转换为走法串，颜色不符处插入停着 (-1)
     */
    public String boardToMoveString(int[][] boardArray, int nextColor) {
        // Builds a move list from a position. Cells are scanned with x outer and y inner and
        // written as boardSize*y + x. Colours are expected to alternate from black; a stone of the
        // unexpected colour gets a -1 before it, and the expected colour stays the same. On a 19
        // board with black stones at (0,0) and (0,1) this gives 0,-1,19.
        StringBuilder builder = new StringBuilder();
        int expectedColor = 1;
        for (int x = 0; x < boardSize; x++) {
            for (int y = 0; y < boardSize; y++) {
                int color = boardArray[x][y];
                if (color != 0) {
                    if (color != expectedColor) {
                        if (builder.length() == 0) {
                            builder.append("-1,");
                            builder.append(boardSize * y + x);
                        } else {
                            builder.append(",-1,");
                            builder.append(boardSize * y + x);
                        }
                    } else {
                        if (builder.length() == 0) {
                            builder.append(boardSize * y + x);
                        } else {
                            builder.append(",");
                            builder.append(boardSize * y + x);
                        }
                        expectedColor *= -1;
                    }
                }
            }
        }
        // If the side expected next differs from nextColor, a pass is added: a lone -1 for an
        // empty board, or ,-1, at the end otherwise. In the example above, a nextColor of -1
        // already matches and nothing is added.
        if (expectedColor != nextColor) {
            if (builder.length() >= 3 && builder.charAt(builder.length() - 2) == '-') {
                builder.delete(builder.length() - 3, builder.length());
            } else if (builder.length() == 0) {
                builder.append("-1");
            } else {
                builder.append(",-1,");
            }
        }
        return builder.toString();
    }

    public void setShowTriangles(boolean aTrue) {
        if (showTriangles != aTrue) {
            showTriangles = aTrue;
        }
    }

    public void clearMarkStones(BoardView board) {
        if (markStones.size() > 0) {
            for (Stone s : markStones) board.removeStone(s);
        }
        markStones.clear();
    }

    // ==================== 变化模式管理 ====================
    public void enterVariation(Context ct, BoardView board) {
        // The mode flag is set before saveVariation because saveVariation writes only while in
        // variation mode. variationOffset then starts counting from 0.
        if (!isVariationMode) {
            this.isVariationMode = true;
            saveVariation(ct, board);
            this.variationOffset = 0;
        }
    }

    public void exitVariation(Context ct, BoardView board) {
        if (isVariationMode) {
            // The flag is cleared first because restoreVariation acts only outside variation mode.
            // variationOffset is reset to -1 only afterwards, because restoreVariation passes it
            // to rollbackTo as the number of moves to undo.
            isVariationMode = false;
            restoreVariation(ct, board);
            this.variationOffset = -1;
        }
    }

    public void removeVariationStones(BoardView board) {

        // Only the views are removed; the Stone objects stay in stones, so later loops over stones
        // still see them.
        for (Stone s : stones) {
            if (s.mStoneState == 1) {
                board.removeStone(s);
            }
        }
    }

    public void saveVariation(Context ct, BoardView board) {
        if (isVariationMode && variationStore != null) {
            // Saves markHidden and the moves up to the viewed index; restoreVariation reads both
            // back later.
            variationStore.setShowNumber(this.markHidden);

            variationStore.setSituation(getCurrentMoveString());
        }
    }

    /**
     * 撤回变化图中的走法并恢复保存的主谱
     */
    public void restoreVariation(Context ct, BoardView board) {
        if (!isVariationMode) {
            VariationStore store = this.variationStore;
            if (store != null) {
                String moves = store.getSituation();
                // All variationOffset moves are undone first. The saved string is then played
                // through playMoves, without sound, if it is not empty, and the store is emptied.
                rollbackTo(board, variationOffset);
                if (!"".equals(moves)) {
                    playMoves(ct, board, moves);
                }
                this.variationStore.setSituation("");
                // markHidden gets back the value saved when the variation was entered.
                markHidden = this.variationStore.isShowNumber();
            }
        }
    }


    public void clearVariationStones(BoardView board) {
        if (variationStones.size() > 0) {
            for (Stone s : variationStones) board.removeStone(s);
        }
        variationStones.clear();
    }

    public List<Object> getLegalMoves(String moves, int inflation) {
        // Keeps each entry for which boardLogic.wouldBeSuicide returns false, converted to an
        // Integer position by xyToHandsNumber. -1 and pass entries are dropped, every entry is
        // tested for the same colour (the side to move), and inflation is passed through
        // unchanged.
        List<Object> mArr = new ArrayList<Object>();
        String[] nodes = moves.split(",");
        for (int i = 0; i < nodes.length; i++) {
            String move = nodes[i];
            if (!"-1".equals(move) && !"pass".equals(move)) {
                List<Integer> xyCoord = toCoord(Integer.parseInt(move));
                StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);

                int calculatedMoveCount = getNextColor();

                boolean isSuicide = boardLogic.wouldBeSuicide(tmpSC.x, tmpSC.y, calculatedMoveCount, inflation);
                if (!isSuicide) {
                    int mHands = Integer.parseInt(AlgorithmUtil.xyToHandsNumber(tmpSC.x, tmpSC.y, boardSize));
                    mArr.add(mHands);
                }
            }
        }
        return mArr;
    }

    public String getCurrentMoveString() {
        // Returns the moves up to the viewed index; getAllMovesString ignores the preview and uses
        // the stored count.
        return boardLogic.movesString(getCurrentMoveIndex());
    }

    public String getAllMovesString() {
        return boardLogic.movesString(getMoveCount());
    }

    /**
     * 获取预览的棋子
     */
    public Stone getPreviewStone() {
        return pendingStone;
    }


    // ==================== 复盘支持 ====================

    /**
     * 撤回 n 手
     */
    public boolean rollbackTo(BoardView board, int n) {
        // Fails when n exceeds the stored move count. The rollback starts from the stored count,
        // not the viewed index.
        if (getMoveCount() < n) return false;

        boolean[][] changes = new boolean[boardSize][boardSize];
        int[][] newBoard = new int[boardSize][boardSize];

        int moveCount = getMoveCount();
        int[][] curBoard = boardLogic.getBoardAt(moveCount);
        int[][] targetBoard = boardLogic.getBoardAt(moveCount - n);

        for (int i = 0; i < boardSize; ++i) {
            for (int j = 0; j < boardSize; ++j) {
                // 仅处理“有变”的位置，避免逐点无差别刷新 UI
                if (curBoard[i][j] != targetBoard[i][j]) {
                    // Only cells that differ are touched. A stone that stays keeps its view, a
                    // stone that goes is flagged in changes, and a stone present only in the
                    // earlier position, one that had been captured, goes into newBoard.
                    if (curBoard[i][j] != 0)
                        changes[i][j] = true;
                    if (targetBoard[i][j] != 0)
                        newBoard[i][j] = targetBoard[i][j];
                }
            }
        }

        List<Stone> delList = new ArrayList<Stone>();
        ArrayList<Stone> stoneArray = getStones();
        for (int i = 0; i < stoneArray.size(); ++i) {
            int x = stoneArray.get(i).mStoneX;
            int y = stoneArray.get(i).mStoneY;
            // Tracked stones on changed cells are collected first and removed afterwards, so the
            // list is not modified during the scan.
            if (changes[x][y])
                delList.add(stoneArray.get(i));
        }

        for (Stone s : delList) {
            board.removeStone(s);
            stones.remove(s);
        }

        for (int i = 0; i < boardSize; ++i) {
            for (int j = 0; j < boardSize; ++j) {
                if (newBoard[i][j] != 0) {

                    Stone s = new Stone();
                    s.mStoneX = i;
                    s.mStoneY = j;
                    s.mStoneColor = newBoard[i][j];
                    if (s.mStoneColor == 1) {
                        s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    } else {
                        s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    }
                    // In variation mode, a restored stone whose move index lies past the main line
                    // (moveCount minus variationOffset) is a variation stone, renumbered from the
                    // variation start. With 50 moves, an offset of 5 and n of 2, a stone from move
                    // 47 becomes variation stone 2.
                    if (isVariationMode && boardLogic.findMoveIndex(i, j, moveCount - n) > moveCount - variationOffset) {
                        s.mStoneState = 1;
                        s.mStoneNumber = boardLogic.findMoveIndex(i, j, moveCount - n)
                                - moveCount + variationOffset;
                    } else {
                        s.mStoneState = 0;
                        s.mStoneNumber = boardLogic.findMoveIndex(i, j, moveCount - n);
                    }


                    board.addStone(s);
                    recordStone(s);
                }
            }
        }

        ArrayList<Stone> stones = getStones();
        for (Stone s : stones) {
            // Stones numbered past the target stay drawn but take the index that boardLogic
            // reports for their point at the target.
            if (s.mStoneNumber > (moveCount - n)) {
                s.mStoneNumber = boardLogic.findMoveIndex(s.mStoneX, s.mStoneY, moveCount - n);
            }
        }
        // variationOffset is reduced before undoMoves, and refreshMarks runs last so the marks
        // reflect the shortened record.
        if (isVariationMode) variationOffset -= n;
        boardLogic.undoMoves(n);
        refreshMarks(board);
        return true;
    }

    /**
     * Pass 操作
     */
    public boolean passTurn(BoardView board) {
        int moveColor = getNextColor();
        // The pass is recorded at the viewed index, which also becomes lastMoveCount.
        int index = lastMoveCount = getCurrentMoveIndex();

        // A pass inside a variation counts toward variationOffset just as a variation stone does.
        if (isVariationMode) variationOffset++;
        boolean ok = boardLogic.pass(moveColor, index);
        // 回到最新手
        this.previewMoveIndex = -1;
        refreshMarks(board);
        return ok;
    }

    /**
     * 落子或停着（带音效）
     */
    public boolean playMoveOrPass(Context ctx, BoardView board, String pos) {
        String moveStr = pos;
        if (getMoveCount() >= 722) {
            if (alertDialog == null) alertDialog = new AlertDialogUtil(ctx);
            alertDialog.showDialogOneButton(ctx.getString(2131755849) + "722" + ctx.getString(2131756144));
            return false;
        }
        // zt and zr count as passes here, as do -1 and pass. This variant builds the dialog from
        // ctx without the Activity cast used elsewhere.
        if (moveStr.compareToIgnoreCase("-1") != 0 && !"pass".equals(moveStr) && !"zt".equals(moveStr) && !"zr".equals(moveStr)) {
            return placeStone(ctx, board, moveStr, true, false);
        }
        return passTurn(board);
    }

    /**
     * 落子或停着（带音效），并清除同一位置的意向子
     */
    public boolean playMoveSilently(Context ctx, BoardView board, String pos) {
        String mv = pos;
        if (getMoveCount() >= 722) {
            if (alertDialog == null) alertDialog = new AlertDialogUtil((Activity) ctx);
            alertDialog.showDialogOneButton(ctx.getString(2131755849) + "722" + ctx.getString(2131756144));
            return false;
        }

        if (mv.compareToIgnoreCase("-1") != 0 && !"pass".equals(mv) && !"zt".equals(mv) && !"zr".equals(mv)) {
            // isLoading true removes influence squares on the played point, and sound plays.
            return placeStone(ctx, board, mv, true, true);
        }
        return passTurn(board);
    }

    /**
     * 落子或停着（无音效）
     */
    public boolean playMoveWithoutSound(Context ctx, BoardView board, String pos) {
        if (getMoveCount() >= 722) {
            if (alertDialog == null) alertDialog = new AlertDialogUtil((Activity) ctx);
            alertDialog.showDialogOneButton(ctx.getString(2131755849) + "722" + ctx.getString(2131756144));
            return false;
        }
        if (pos.compareToIgnoreCase("-1") != 0 && !"pass".equals(pos) && !"zt".equals(pos) && !"zr".equals(pos)) {
            return placeStone(ctx, board, pos, false, false);
        }
        return passTurn(board);
    }

    /**
     * 依次落下逗号分隔的走法（无音效）
     */
    public boolean playMoves(Context ctx, BoardView board, String moves) {
        // Stops at the first rejected move and returns false; moves already played stay in the
        // record. The cap is tested before each move.
        if (StringUtils.isEmpty(moves)) {
            return false;
        }
        for (String move : moves.split(",")) {
            if (getMoveCount() >= 722) {
                if (alertDialog == null) alertDialog = new AlertDialogUtil((Activity) ctx);
                alertDialog.showDialogOneButton(ctx.getString(2131755849) + "722" + ctx.getString(2131756144));
                return false;
            }
            boolean ok;
            if (move.compareToIgnoreCase("-1") != 0 && !"pass".equals(move) && !"zt".equals(move) && !"zr".equals(move)) {
                ok = placeStone(ctx, board, move, false, false);
            } else {
                ok = passTurn(board);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /**
     * 依次落下逗号分隔的走法，不处理变化图编号
     */
    public boolean playMovesSimple(Context ctx, BoardView board, String moves) {
        if (StringUtils.isEmpty(moves)) {
            return false;
        }
        String[] moveArray = moves.split(",");
        boolean ok = true;
        for (String move : moveArray) {
            // Only -1 and pass count as passes here. Every other entry goes to playMoveSimple,
            // which tests the cap itself.
            if (move.compareToIgnoreCase("-1") != 0 && !"pass".equals(move)) {
                ok = playMoveSimple(ctx, board, move);
            } else {
                ok = passTurn(board);
            }
            if (!ok) {
                return ok;
            }
        }
        return ok;
    }

    /**
     * 依次放置逗号分隔的棋子，不处理提子
     */
    public boolean placeStones(BoardView board, String moves) {
        // An empty string splits into one empty entry, which addStoneWithoutCapture rejects, so
        // the method returns false.
        String[] moveArray = moves.split(",");
        boolean ok = true;
        for (String move : moveArray) {
            if (move.compareToIgnoreCase("-1") != 0 && !"pass".equals(move)) {
                ok = addStoneWithoutCapture(board, move);
            } else {
                ok = passTurn(board);
            }
            if (!ok) {
                return ok;
            }
        }
        return ok;
    }

    /**
     * 落子或停着（无音效），不处理变化图编号
     */
    public boolean playMoveSimple(Context ctx, BoardView board, String pos) {
        if (getMoveCount() >= 722) {
            if (alertDialog == null) alertDialog = new AlertDialogUtil((Activity) ctx);
            alertDialog.showDialogOneButton(ctx.getString(2131755849) + "722" + ctx.getString(2131756144));
            return false;
        }
        if (pos.compareToIgnoreCase("-1") != 0 && !"pass".equals(pos)) {
            return placeStoneSimple(ctx, board, pos, false);
        }
        return passTurn(board);
    }

    /**
     * [核心逻辑：真实落子/提子处理]
     * @param isManual  是否播放落子与提子音效
     * @param isLoading 是否清除同一位置的意向子
     */
    public boolean placeStone(Context ctx, BoardView board,
                              String pos, boolean isManual, boolean isLoading) {

        // An empty position is rejected before parsing. A non-numeric position throws
        // NumberFormatException, which is caught below, so the method returns false.
        boolean isBuffer = StringUtils.isEmpty(pos);
        boolean isEffected = false;
        if (isBuffer) return false;

        Stone stone = new Stone();
        try {
            List<Integer> coord = toCoord(Integer.parseInt(pos));
            StoneCoord sc = new StoneCoord(coord.get(0), coord.get(1), boardSize);
            stone.mStoneX = sc.x;
            stone.mStoneY = sc.y;

            int color = getNextColor();
            stone.mStoneColor = color;

            int index = getCurrentMoveIndex();
            // boardLogic is updated first, and the view changes only if it accepts the move at the
            // viewed index; an illegal point leaves everything unchanged.
            boolean played = boardLogic.playMove(sc.x, sc.y, color, index);

            if (played) {
                if (color == 1)
                    stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                else
                    stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;

                // In variation mode the stone is numbered from the variation start by
                // pre-incrementing variationOffset, so the first variation stone is 1. Otherwise
                // it takes boardLogic's stored move count.
                if (isVariationMode) {
                    stone.mStoneState = 1;
                    stone.mStoneNumber = ++variationOffset;
                } else {
                    stone.mStoneState = 0;
                    stone.mStoneNumber = boardLogic.getMoveCoordCount();
                }

                // 清除同一位置的意向子
                if (isLoading) {
                    for (int i = 0; i < influenceStones.size(); ++i) {
                        if ((influenceStones.get(i)).mStoneX == sc.x
                                && (influenceStones.get(i)).mStoneY == sc.y) {
                            board.removeStone(influenceStones.get(i));
                            influenceStones.remove(influenceStones.get(i));
                        }
                    }
                }

                // lastMoveCount is read before previewMoveIndex is reset below, so after a move
                // played from a history preview it holds the preview index.
                lastMoveCount = getCurrentMoveIndex();
                board.addStone(stone);
                recordStone(stone);

                ArrayList<Stone> captured = new ArrayList<>();
                int cnt = getMoveCount();
                // The capture array for the newest move marks captured cells with 1. Tracked
                // stones on those cells are removed from the view, appended to capturedStones, and
                // dropped from stones after the scan.
                int[][] cc = boardLogic.getCaptureBoard(cnt);

                ArrayList<Stone> stoneArray = getStones();
                if (stoneArray.size() > 0) {
                    for (int i = 0; i < boardSize; ++i) {
                        for (int j = 0; j < boardSize; ++j) {
                            if (cc[i][j] == 1) {
                                for (Stone st : stoneArray) {
                                    if (st.mStoneX == i && st.mStoneY == j) {
                                        board.removeStone(st);
                                        captured.add(st);
                                    }
                                }
                            }
                        }
                    }
                }
                addCapturedStones(captured);

                for (Stone st : captured) stones.remove(st);
                board.setHighlightLabelCoord(null);

                if (isManual) {
                    // The placing sound plays on every move. One capture adds the single sound,
                    // two or three the few sound, four the several sound, and five or more the
                    // many sound.
                    int lb = captured.size();

                    SoundPlayer.getInstance().playSound(ctx, board.getGoTheme().colors.soundDir);

                    if (lb == 0) {
                    } else if (lb == 1) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.singleCaptureSound);
                    } else if (lb == 2) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.fewCaptureSound);
                    } else if (lb == 3) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.fewCaptureSound);
                    } else if (lb == 4) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.severalCaptureSound);
                    } else {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.manyCaptureSound);
                    }
                }

                // Playing a move ends any history preview, so the view follows the new last move.
                previewMoveIndex = -1;
                refreshMarks(board);
            }
            isEffected = played;
        } catch (NumberFormatException e) {
        }

        return isEffected;
    }

    /**
     * 落子并处理提子，不处理变化图编号
     * @param playSound 是否播放落子与提子音效
     */
    public boolean placeStoneSimple(Context ctx, BoardView board, String pos, boolean playSound) {
        // Follows the same flow as placeStone, with differences: it sets no stone number or state,
        // leaves lastMoveCount and variationOffset alone, and lets a non-numeric position throw
        // instead of returning false.
        if (pos != null && !"".equals(pos)) {
            Stone stone = new Stone();
            List<Integer> coord = toCoord(Integer.parseInt(pos));
            StoneCoord sc = new StoneCoord(coord.get(0), coord.get(1), boardSize);
            stone.mStoneX = sc.x;
            stone.mStoneY = sc.y;

            int color = getNextColor();
            stone.mStoneColor = color;

            int index = getCurrentMoveIndex();
            boolean isEffected = boardLogic.playMove(sc.x, sc.y, color, index);

            if (isEffected) {
                if (color == 1)
                    stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                else
                    stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;

                board.addStone(stone);
                recordStone(stone);

                ArrayList<Stone> captured = new ArrayList<>();
                int cnt = getMoveCount();
                int[][] cc = boardLogic.getCaptureBoard(cnt);

                ArrayList<Stone> stoneArray = getStones();
                if (stoneArray.size() > 0) {
                    for (int i = 0; i < boardSize; ++i) {
                        for (int j = 0; j < boardSize; ++j) {
                            if (cc[i][j] == 1) {
                                for (Stone st : stoneArray) {
                                    if (st.mStoneX == i && st.mStoneY == j) {
                                        board.removeStone(st);
                                        captured.add(st);
                                    }
                                }
                            }
                        }
                    }
                }
                addCapturedStones(captured);

                for (Stone st : captured) stones.remove(st);
                board.setHighlightLabelCoord(null);

                if (playSound) {
                    int lb = captured.size();

                    SoundPlayer.getInstance().playSound(ctx, board.getGoTheme().colors.soundDir);

                    if (lb == 0) {
                    } else if (lb == 1) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.singleCaptureSound);
                    } else if (lb == 2) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.fewCaptureSound);
                    } else if (lb == 3) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.fewCaptureSound);
                    } else if (lb == 4) {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.severalCaptureSound);
                    } else {
                        SoundPlayer.getInstance().playSoundWithPath(ctx, board.getGoTheme().colors.soundDir, board.getGoTheme().colors.manyCaptureSound);
                    }
                }

                previewMoveIndex = -1;
                refreshMarks(board);
            }
            return isEffected;
        }
        return false;
    }

    /**
     * 放置一颗棋子，不处理提子
     */
    public boolean addStoneWithoutCapture(BoardView board, String pos) {
        boolean isValid = false;
        if (pos != null && !"".equals(pos)) {
            Stone stone = new Stone();
            List<Integer> coord = toCoord(Integer.parseInt(pos));
            StoneCoord sc = new StoneCoord(coord.get(0), coord.get(1), boardSize);
            stone.mStoneX = sc.x;
            stone.mStoneY = sc.y;

            int color = getNextColor();
            stone.mStoneColor = color;

            int index = getCurrentMoveIndex();
            // forcePlay records the move at the viewed index. No capture array is read here, so no
            // tracked stone is removed.
            isValid = boardLogic.forcePlay(sc.x, sc.y, color, index);
            if (isValid) {
                if (color == 1)
                    stone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                else
                    stone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                board.addStone(stone);
                recordStone(stone);
                previewMoveIndex = -1;
                refreshMarks(board);
            }
        }
        return isValid;
    }

    /**
     * 将该位置的棋子换成半透明的新棋子
     */
    public boolean replaceStone(BoardView board, String pos) {
        // -1 is rejected. The existing view on the point is removed using a fresh Stone that
        // carries only coordinates, so the removal depends on how BoardView and the list match
        // stones.
        if (pos.compareToIgnoreCase("-1") == 0) return false;

        Stone oldStone = new Stone();
        List<Integer> coord = toCoord(Integer.parseInt(pos));
        StoneCoord sc = new StoneCoord(coord.get(0), coord.get(1), boardSize);
        oldStone.mStoneX = sc.x;
        oldStone.mStoneY = sc.y;
        board.removeStone(oldStone);
        stones.remove(oldStone);

        Stone newStone = new Stone();
        newStone.mStoneX = sc.x;
        newStone.mStoneY = sc.y;
        int moveColor = getNextColor();
        newStone.mStoneColor = (moveColor == 1) ? 1 : -1;
        int moveIndex = getCurrentMoveIndex();
        // The replacement is forced into boardLogic at the viewed index. If forcePlay refuses, the
        // old stone stays removed and nothing is drawn in its place.
        boolean isValid = boardLogic.forcePlay(sc.x, sc.y, moveColor, moveIndex);
        if (isValid) {
            if (moveColor == 1) {
                newStone.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
            } else {
                newStone.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
            }
            newStone.mStoneNumber = boardLogic.getMoveCoordCount();
            StoneView stv = board.addStone(newStone);
            if (moveColor == 1) {
                stv.setmStoneOpacity(40);
            } else {
                stv.setmStoneOpacity(70);
            }
            recordStone(newStone);
        }
        refreshMarks(board);
        return isValid;
    }

    /**
     * 按走法串摆出黑白交替的棋子，不处理提子
     */
    public boolean setupPosition(Context ctx, BoardView board, String moves) {
        if (StringUtils.isEmpty(moves)) {
            return false;
        }
        // The previous played stones are cleared first, and the position is then built without any
        // rule checks.
        clearStones(board);
        int[][] boardArray = new int[boardSize][boardSize];
        String[] moveArray = new String[0];
        if (moves.length() != 0) {
            moveArray = moves.split(",");
        }
        for (int i = 0; i < moveArray.length; i++) {
            if (moveArray[i].compareToIgnoreCase("-1") != 0) {
                try {
                    List<Integer> xyCoord = toCoord(Integer.parseInt(moveArray[i]));
                    StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
                    Stone s = new Stone();
                    s.mStoneX = tmpSC.x;
                    s.mStoneY = tmpSC.y;
                    // Colour follows the entry's position in the string, pass entries included:
                    // for 72,-1,74 both 72 and 74 are black.
                    int color = (i % 2 == 0) ? 1 : -1;
                    s.mStoneColor = color;
                    if (color == 1) {
                        s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                    } else {
                        s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                    }
                    s.mStoneNumber = -1;
                    boardArray[s.mStoneX][s.mStoneY] = color;
                    board.addStone(s);
                    recordStone(s);
                    board.setHighlightLabelCoord(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The rules model then receives the drawn array and the raw move string, so later moves
        // continue from this position.
        setBoardArray(boardArray);
        setMovesString(moves);
        refreshMarks(board);
        return true;
    }

    /**
     * 按走法串摆出提子后仍留在棋盘上的棋子
     */
    public boolean setupFinalPosition(Context ctx, BoardView board, String moves) {
        if (StringUtils.isEmpty(moves)) {
            return false;
        }
        clearStones(board);
        int[][] boardArray = new int[boardSize][boardSize];
        String[] moveArray = new String[0];
        if (moves.length() != 0) {
            moveArray = moves.split(",");
        }
        // 在临时棋盘上走一遍，得到最终留下的棋子
        GoBoardController tempController = new GoBoardController();
        BoardView tempBoard = new BoardView(ctx);
        tempBoard.setBoardSize(boardSize);
        tempController.resetBoard(tempBoard);
        tempController.playMoves(ctx, tempBoard, moves);
        List<Stone> remaining = tempController.getStones();
        Set<StoneCoord> remainingCoords = new HashSet<>();
        for (int i = 0; i < remaining.size(); i++) {
            Stone st = remaining.get(i);
            remainingCoords.add(new StoneCoord(st.mStoneX, st.mStoneY, boardSize));
        }
        for (int i = 0; i < moveArray.length; i++) {
            if (moveArray[i].compareToIgnoreCase("-1") != 0) {
                try {
                    List<Integer> xyCoord = toCoord(Integer.parseInt(moveArray[i]));
                    StoneCoord tmpSC = new StoneCoord(xyCoord.get(0), xyCoord.get(1), boardSize);
                    Stone s = new Stone();
                    s.mStoneX = tmpSC.x;
                    s.mStoneY = tmpSC.y;
                    // Membership depends on StoneCoord equality and hashing in the HashSet.
                    if (remainingCoords.contains(tmpSC)) {
                        int color = (i % 2 == 0) ? 1 : -1;
                        s.mStoneColor = color;
                        if (color == 1) {
                            s.mStoneThemeCode = StoneThemeName.BLACK_STONE_THEME_CODE;
                        } else {
                            s.mStoneThemeCode = StoneThemeName.WHITE_STONE_THEME_CODE;
                        }
                        s.mStoneNumber = -1;
                        boardArray[s.mStoneX][s.mStoneY] = color;
                        board.addStone(s);
                        recordStone(s);
                        board.setHighlightLabelCoord(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The countScore results of the replayed game, black first and white second, become the
        // base scores of this record.
        setHandicap(tempController.getLibertyCount(1), tempController.getLibertyCount(-1));
        setBoardArray(boardArray);
        setMovesString(moves);
        refreshMarks(board);
        return true;
    }

    /**
     * 记录落子数组
     */
    public final void recordStone(Stone st) {
        stones.add(st);
    }

    public final ArrayList<Stone> getStones() {
        // Returns the live list, so a caller that changes it changes this controller's state.
        return stones;
    }

    // ==================== 静态分析功能 ====================

    public int countStones() {
        int cnt = 0;
        // Counts the non-empty cells after all stored moves, ignoring any history preview.
        int[][] ocp = boardLogic.getBoardAt(getMoveCount());
        for (int[] row : ocp) {
            for (int i : row)
                if (i != 0) cnt++;
        }
        return cnt;
    }

    // ==================== 局面状态获取 ====================

    public String getCapturedString() {
        // Null or empty gives an empty string. Otherwise the positions are joined with commas in
        // capture order.
        if (capturedStones == null || capturedStones.size() == 0) return "";
        StringBuilder tmpStr = null;
        for (int z = 0; z < capturedStones.size(); ++z) {
            Stone tmpSt = capturedStones.get(z);
            String mCode = AlgorithmUtil.xyToHandsNumber(tmpSt.mStoneX, tmpSt.mStoneY, boardSize);
            if (tmpStr == null) tmpStr = new StringBuilder(mCode);
            else tmpStr.append(",").append(mCode);
        }
        return tmpStr.toString();
    }

    /**
     * 获取第 moveIdx 手的位置，失败时返回当前手
     */
    public String getMoveAt(int moveIdx) {
        // At viewed index 0 the result is empty whatever moveIdx is. Any failure while reading
        // moveIdx - 1 falls back to the move before the viewed index.
        if (getCurrentMoveIndex() == 0) return "";
        try {
            return boardLogic.getMoveAt(moveIdx - 1);
        } catch (Throwable t) {
        }
        return boardLogic.getMoveAt(getCurrentMoveIndex() - 1);
    }

    public String getBoardState() {
        return boardLogic.movesUpTo(getMoveCount());
    }

    public final void addCapturedStones(ArrayList<Stone> captured) {
        // The first call adopts the passed list itself as capturedStones, and later calls append
        // to it. The callers in this class pass a fresh list each time.
        if (capturedStones == null || capturedStones.size() == 0) {
            capturedStones = captured;
        } else capturedStones.addAll(captured);
    }

    public void resetBoardState(BoardView board) {
        // Order matters: resetAllMarks removes views through the current lists, and resetBoard
        // then replaces those lists. Calling them the other way round would leave the old stones
        // drawn.
        resetAllMarks(board);
        resetBoard(board);
    }

    public void resetBoard(BoardView board) {
        // boardSize comes from the view, and the rules model, the variation store and every list
        // are replaced; views already on the board are not removed here. interactive ends false,
        // unlike its field initialiser.
        boardSize = board.getBoardSize();
        pendingStone = null;
        stones = new ArrayList<>();
        influenceStones = new ArrayList<>();
        markStones = new ArrayList<>();
        greenStones = new ArrayList<>();
        numberedStones = new ArrayList<>();
        areaStones = new ArrayList<>();
        variationStones = new ArrayList<>();
        symbolStones = new ArrayList<>();
        capturedStones = new ArrayList<>();
        dismantleStones = new ArrayList<>();
        hasPreviewStone = false;
        markHidden = false;
        showInfluence = false;
        showGreenMarks = false;
        isLabelMode = false;
        showNumbers = false;
        showTriangles = false;
        interactive = false;
        showSymbolMarks = false;
        showDismantleMarks = false;
        boardLogic = new GameRecord(boardSize);
        isVariationMode = false;
        variationStore = new VariationStore();
        variationOffset = -1;
        previewMoveIndex = -1;
        moveSequence = null;
    }

    public final void resetAllMarks(BoardView board) {
        // Covers the preview, played, influence, green, numbered, area, variation and symbol
        // layers.
        clearPreviewStone(board);
        clearStones(board);
        clearInfluenceStones(board);
        clearGreenStones(board);
        resetStoneOpacity(board);
        clearTriangleStones(board);
        clearVariationStones(board);
        clearSymbolStones(board);
    }

    public void resetStoneOpacity(BoardView board) {
        if (numberedStones.size() > 0) {
            // Numbered sequence stones are removed, then played stones get full opacity and
            // visibility back. This undoes the fading and hiding done by showSequence and
            // showNumberedSequence.
            for (Stone st : numberedStones) board.removeStone(st);
        }
        numberedStones.clear();
        for (Stone s : stones) {
            StoneView v = board.getStoneView(s);
            if (v != null) {
                if (v.getmStoneOpacity() != 100) {
                    v.setmStoneOpacity(100);
                }
                // 恢复被隐藏的棋子
                if (v.getVisibility() == View.INVISIBLE) {
                    v.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void clearTriangleStones(BoardView board) {
        if (areaStones.size() > 0) {
            for (Stone s : areaStones) board.removeStone(s);
        }
        areaStones.clear();
    }

    /**
     * 给指定位置的棋子加标记
     */
    public boolean markStone(BoardView board, int coordX, int coordY, int machineId) {
        // Marks the first tracked stone on the given point with the given mark. Returns false when
        // the list is empty or no stone matches.
        ArrayList<Stone> stoneArray = getStones();
        int stoneCnt = stoneArray.size();
        for (int z = 0; z < stoneCnt; ++z) {
            Stone s = stoneArray.get(z);
            if ((coordX == s.mStoneX) && (coordY == s.mStoneY)) {
                StoneView v = board.getStoneView(s);
                v.setDrawMark(true);
                v.setStoneMark(machineId);
                return true;
            } else if (z == stoneCnt - 1) {
                return false;
            }
        }
        return false;
    }
}

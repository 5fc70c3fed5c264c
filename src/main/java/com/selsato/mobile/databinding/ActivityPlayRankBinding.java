/*
 * An abstract data-binding base that keeps eleven view references and one bindable PlayRankEntity
 * variable. A concrete subclass builds the views from the inflated layout and passes them to the
 * constructor, which only stores them. The subclass also supplies the variable setter and the
 * binding logic.
 */
package com.selsato.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selsato.defineview.GxyProgress;
import com.selsato.rank.m.PlayRankEntity;
import com.selsato.rank.v.view.ChessAreaResultView;
import com.selsato.rank.v.view.ChessBottomView;
import com.selsato.rank.v.view.ChessGameResultView;
import com.selsato.rank.v.view.ChessPlaceModelView;
import com.selsato.rank.v.view.ChessTipsView;
import com.selsato.rank.v.view.ChessTopView;
import com.selsato.rank.v.view.SuperBoardView;

public abstract class ActivityPlayRankBinding extends ViewDataBinding {
    @NonNull
    public final SuperBoardView superBoard;
    @NonNull
    public final ChessBottomView chessBottom;
    @NonNull
    public final ChessAreaResultView areaResult;
    @NonNull
    public final ChessGameResultView gameResult;
    @NonNull
    public final ChessPlaceModelView placeModel;
    @NonNull
    public final ChessTipsView tips;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GxyProgress progress;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ChessTopView chessTop;

    @Bindable
    public PlayRankEntity mRankEntity;

    /**
     * Passes the binding component, root and local field count up to ViewDataBinding, then stores
     * each view in its final field. The subclass casts its bindings array entries in exactly this
     * parameter order, so the two must change together.
     */
    public ActivityPlayRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperBoardView superBoard, ChessBottomView chessBottom, ChessAreaResultView areaResult,
        ChessGameResultView gameResult, ChessPlaceModelView placeModel, ChessTipsView tips,
        FrameLayout container, GxyProgress progress, AppCompatImageView imageView,
        TextView textView, ChessTopView chessTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.superBoard = superBoard;
        this.chessBottom = chessBottom;
        this.areaResult = areaResult;
        this.gameResult = gameResult;
        this.placeModel = placeModel;
        this.tips = tips;
        this.container = container;
        this.progress = progress;
        this.imageView = imageView;
        this.textView = textView;
        this.chessTop = chessTop;
    }
}

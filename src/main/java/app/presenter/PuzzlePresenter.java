package app.presenter;

import app.callback2.PuzzleCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;

import java.util.Map;

/**
 * Requests puzzle areas, options, lists and scores through its own ApiRequests, with itself as the
 * callback, and passes each result or failure message to the view. The view is final and there is
 * no detach step. All four request methods skip sending when the view is null, and all callbacks
 * skip delivery. These checks only matter when the presenter was built with a null view, and in
 * that case no request is ever sent.
 */
public class PuzzlePresenter implements PuzzleCallback {
    /**
     * Final and set only in the constructor, so the view cannot be detached and stays referenced
     * for as long as the presenter lives.
     */
    public final PuzzleCallback view;
    public ApiRequests model;

    public PuzzlePresenter(PuzzleCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void getAreaPuzzle(String size) {
        if (view != null) {
            model.getAreaPuzzle(size, this);
        }
    }

    public void getOptionsPuzzle(String temp) {
        if (view != null) {
            model.getOptionsPuzzle(temp, this);
        }
    }

    /**
     * The level and map are forwarded to the model request named getPuzzleScore. It is the
     * int-taking getPuzzleScore below that calls the model's getPuzzleList.
     */
    public void getPuzzleList(String level, Map map) {
        if (view != null) {
            model.getPuzzleScore(level, map, this);
        }
    }

    /**
     * The user id is passed as a plain int into the model's getPuzzleList request.
     */
    public void getPuzzleScore(int userId) {
        if (view != null) {
            model.getPuzzleList(userId, this);
        }
    }

    @Override
    public void onGetAreaPuzzleSuccess(PuzzleAreaBean object) {
        if (view != null) {
            view.onGetAreaPuzzleSuccess(object);
        }
    }

    @Override
    public void onGetAreaPuzzleFailed(String message) {
        if (view != null) {
            view.onGetAreaPuzzleFailed(message);
        }
    }

    @Override
    public void onGetOptionsPuzzleFailed(String message) {
        if (view != null) {
            view.onGetOptionsPuzzleFailed(message);
        }
    }

    @Override
    public void onGetOptionsPuzzleSuccess(PuzzleOptionsBean object) {
        if (view != null) {
            view.onGetOptionsPuzzleSuccess(object);
        }
    }

    @Override
    public void onGetPuzzleScoreFailed(String message) {
        if (view != null) {
            view.onGetPuzzleScoreFailed(message);
        }
    }

    @Override
    public void onGetPuzzleScoreSuccess(PuzzleScoreBean object) {
        if (view != null) {
            view.onGetPuzzleScoreSuccess(object);
        }
    }

    @Override
    public void onGetPuzzleListFailed(String message) {
        if (view != null) {
            view.onGetPuzzleListFailed(message);
        }
    }

    @Override
    public void onGetPuzzleListSuccess(PuzzleListBean object) {
        if (view != null) {
            view.onGetPuzzleListSuccess(object);
        }
    }
}

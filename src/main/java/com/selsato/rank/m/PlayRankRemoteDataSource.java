/*
 * Implements the ranking calls as network requests. Each method builds a new RequestBuilder on
 * PlayRankService and forwards its arguments to one service method. Success is routed to the
 * TaskCallback's onTaskLoaded and errors to onDataNotAvailable. No state is kept between calls, so
 * the methods may be called in any order and repeated freely.
 */
package com.selsato.rank.m;

import com.synera.t_network.callback.ISuccess;

import callback.TaskCallback;
import network.RequestBuilder;

/**
 * Ranking requests against PlayRankService; each builds a fresh request and hands its entity to the callback.
 */
public class PlayRankRemoteDataSource implements PlayRankDataSource {

    @Override
    public void getLevel(String showUsername, TaskCallback callback) {
        // The lambda receives the service proxy and the builder's params and passes the username
        // along with them. The cast gives the success handler the type ISuccess<Object>, so the
        // callback's method reference fits.
        RequestBuilder.create().service(PlayRankService.class)
                .request((api, params) -> api.getLevel(showUsername, params))
                .success((ISuccess<Object>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getUserBalances(String showUsername, TaskCallback callback) {
        RequestBuilder.create().service(PlayRankService.class)
                .request((api, params) -> api.getUserBalances(showUsername, params))
                .success((ISuccess<Object>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getMyReportTicketsAndTools(String showUsername, TaskCallback callback) {
        RequestBuilder.create().service(PlayRankService.class)
                .request((api, params) -> api.getMyReportTicketsAndTools(showUsername, params))
                .success((ISuccess<Object>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getBuyReportTicketsAndTools(String id, TaskCallback callback) {
        RequestBuilder.create().service(PlayRankService.class)
                .request((api, params) -> api.getBuyReportTicketsAndTools(id, params))
                .success((ISuccess<Object>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void uploadChallengeLevel(String userCode, Integer level, TaskCallback callback) {
        // A null level is sent as 0. Unlike the other calls, this one hands no builder params to
        // the service method.
        RequestBuilder.create().service(PlayRankService.class)
                .request((api, params) -> api.uploadChallengeLevel(userCode, level == null ? 0 : level))
                .success((ISuccess<Object>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }

    @Override
    public void getKifuInfo(String userCode, String gameCode, TaskCallback callback) {
        // The kifu lookup needs both the user code and the game code, and these are passed with
        // the builder's params.
        RequestBuilder.create().service(PlayRankService.class)
                .request((api, params) -> api.getKifuInfo(userCode, gameCode, params))
                .success((ISuccess<Object>) callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
}

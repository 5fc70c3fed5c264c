/*
 * Single entry point for AI solution data: it builds a remote source bound to the given lifecycle
 * provider and forwards requests to it unchanged.
 */
package com.selsato.subject.ai.m;

import com.trello.rxlifecycle4.LifecycleProvider;

import callback.TaskCallback;

public class AiSolutionRepository implements AiSolutionDataSource {

    private AiSolutionDataSource remoteDataSource;


    public AiSolutionRepository(LifecycleProvider lifecycleProvider) {
        remoteDataSource = new AiSolutionRemoteDataSource(lifecycleProvider);
    }

    @Override
    public void getAiSolution(TaskCallback taskCallback) {
        remoteDataSource.getAiSolution(taskCallback);
    }
}

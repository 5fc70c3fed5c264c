/*
 * Contract for fetching an AI solution and reporting the result through a TaskCallback.
 */
package com.selsato.subject.ai.m;

import callback.TaskCallback;

interface AiSolutionDataSource {
    void getAiSolution(TaskCallback taskCallback);
}

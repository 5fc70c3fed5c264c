package com.selsato.subject.test.m;

import callback.TaskCallback;

/**
 * Contract for the test screens, implemented by both TestRepository and TestRemoteDataSource.
 * Results arrive only through the TaskCallback.
 */
interface TestDataSource {
    /**
     * 获取测试的数据
     * @param userCode userCode
     * @param callback task
     */
    void getTest(String userCode, TaskCallback callback);

    /**
     * 获取排行榜数据
     * @param userCode userCode
     * @param exerciseLevelName 练习标签
     * @param page 页号
     * @param size 页条数
     * @param callback task
     */
    void getTestRank(String userCode, String exerciseLevelName, int page, int size, TaskCallback callback);

    /**
     * 获取当前挑战的结果
     */
    void getTestResult(int skillId, TaskCallback callback);

    /**
     * 获取当前环节问题数据
     */
    void getSkillTestList(String userCode, int skillId, String exerciseLevelName, TaskCallback callback);
}

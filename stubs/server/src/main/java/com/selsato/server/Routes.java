// Stand-in for the game server: the list of route classes, one line each (each area of the app keeps its endpoints in its own XxxRoutes class).
package com.selsato.server;

final class Routes {
    private Routes() {
    }

    static void registerAll(Router r) {
        AuthRoutes.register(r);
        UserRoutes.register(r);
        EngineInfoRoutes.register(r);
        SocialRoutes.register(r);
        AccountRoutes.register(r);
        HomeRoutes.register(r);
        MessageRoutes.register(r);
        PlayAiRoutes.register(r);
        TrainingRoutes.register(r);
        AnalysisRoutes.register(r);
        LiveAndReportRoutes.register(r);
        StartRoutes.register(r);
        ProfileRoutes.register(r);
        OnlinePlayRoutes.register(r);
        StoreRoutes.register(r);
        KifuRoutes.register(r);
        CourseRoutes.register(r);
        RecognitionRoutes.register(r);
        PuzzleRoutes.register(r);
        FileRoutes.register(r);
    }
}

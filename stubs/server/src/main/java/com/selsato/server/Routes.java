// Stand-in for the game server: the list of route classes, one line each (each part keeps its endpoints in its own XxxRoutes class).
package com.selsato.server;

final class Routes {
    private Routes() {
    }

    static void registerAll(Router r) {
        AuthRoutes.register(r);
        UserRoutes.register(r);
        EngineInfoRoutes.register(r);
        SocialRoutes.register(r);
        PartARoutes.register(r);
        PartBRoutes.register(r);
        PartMRoutes.register(r);
        PartCRoutes.register(r);
        PartJRoutes.register(r);
        PartERoutes.register(r);
        PartGHRoutes.register(r);
        StartRoutes.register(r);
        PartORoutes.register(r);
        PartDRoutes.register(r);
        PartLRoutes.register(r);
        PartFRoutes.register(r);
        PartKRoutes.register(r);
        PartNRoutes.register(r);
        PartIRoutes.register(r);
        FileRoutes.register(r);
    }
}

package app.api;

import api.ApiService;

/**
 * The server's REST paths as app.network2.ApiRequests calls them: the paths of api.ApiService.
 */
public interface SelsatoApi extends ApiService {
}

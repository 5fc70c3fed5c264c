/*
 * Declares the Retrofit calls that read and update a user's birthday; both use one path keyed by
 * username and answer as RxJava Observables.
 */
package api;

import com.selsato.mobile.settings.DateTimeEntity;
import com.synera.b_applib.BaseEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The user's birthday (SettingUserInfoActivity), beside the other infos/* of the user service.
 */
public interface UserApi {

    /**
     * Each params entry becomes a query parameter of the GET.
     */
    @GET("api/user/infos/birthday/{username}")
    Observable<DateTimeEntity> getUserInfo(@Path("username") String username, @QueryMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/user/infos/birthday/{username}")
    Observable<BaseEntity> updateUserInfo(@Path("username") String username, @FieldMap WeakHashMap<String, Object> params);
}

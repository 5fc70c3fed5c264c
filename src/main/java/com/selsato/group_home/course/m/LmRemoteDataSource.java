/*
 * Performs the lesson-exercise network calls. Seven of the eight methods build a request on
 * LmService through RequestBuilder, tied to the lifecycleProvider inherited from LifeDataSource.
 * They route the typed response to onTaskLoaded and errors to onDataNotAvailable. downloadExercise
 * instead enqueues a raw Retrofit call and streams the body into a timestamped PDF under the app's
 * files directory. It reports the File, or null on any failure, through onTaskLoaded alone, and
 * closeQuietly backs its cleanup.
 */
package com.selsato.group_home.course.m;

import app.api.ApiUrls;
import app.api.RetrofitClients;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.network.entity.BooleanEntity;
import com.selsato.network.entity.IntegerEntity;
import com.synera.b_applib.coreui.mvvm.LifeDataSource;
import com.synera.t_network.callback.ISuccess;
import com.trello.rxlifecycle4.LifecycleProvider;

import com.selsato.mobile.utils.LogUtil;

import network.RequestBuilder;

import callback.TaskCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LmRemoteDataSource extends LifeDataSource implements LmDataSource {

    /**
     * lifecycleProvider is kept by LifeDataSource and handed to each RequestBuilder so those
     * requests are bound to that lifecycle.
     */
    public LmRemoteDataSource(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

    @Override
    public void getLmList(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.getLmList(params))
                .success((ISuccess<LmListEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void getLmExerciseList(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.getLmExerciseList(params))
                .success((ISuccess<LmExerciseEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void submitAnswer(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.submitAnswer(params))
                .success((ISuccess<IntegerEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void completeMedia(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.completeMedia(params))
                .success((ISuccess<BooleanEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void getErrorNoteList(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.getErrorNoteList(params))
                .success((ISuccess<ErrorNoteEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void getErrorExercise(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.getErrorExercise(params))
                .success((ISuccess<ErrorExerciseEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void markExerciseCorrect(WeakHashMap<String, Object> params, TaskCallback callback) {
        RequestBuilder.create()
                .service(LmService.class)
                .params(params)
                .lifecycle(lifecycleProvider)
                .request((service, requestParams) -> service.markExerciseCorrect(params))
                .success((ISuccess<BooleanEntity>) callback::onTaskLoaded)
                .error((errorCode, msg) -> callback.onDataNotAvailable(errorCode, msg))
                .build()
                .execute();
    }

    @Override
    public void downloadExercise(WeakHashMap<String, Object> params, TaskCallback callback) {

        // Creates a new service against ApiUrls.host on every call, outside RequestBuilder and
        // not tied to lifecycleProvider.
        LmService apiInterface = RetrofitClients.getInstance().createService(ApiUrls.host, LmService.class);
        // The params map becomes URL query parameters through the @QueryMap on
        // LmService.downloadExercise.
        Call<ResponseBody> call = apiInterface.downloadExercise(params);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful means an HTTP 2xx status; any other status takes the else branch
                // and reports null.
                if (response.isSuccessful()) {
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    File outputFile = null;
                    try {
                        inputStream = response.body().byteStream();
                        // 创建一个PDF文件对象
                        outputFile = new File(SelsatoApplication.getAppInstance().getFilesDir(), System.currentTimeMillis() + ".pdf");
                        // 将下载的内容写入文件
                        outputStream = new FileOutputStream(outputFile);
                        // Copies in 4096-byte chunks until read returns -1, writing only bytesRead
                        // bytes each time; a 10000-byte body writes 4096, 4096, then 1808.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        // 关闭流
                        outputStream.close();
                        inputStream.close();
                        // 下载完成
                        callback.onTaskLoaded(outputFile);
                        LogUtil.info("TAG", "File downloaded successfully");
                    } catch (IOException e) {
                        // Handle IO exception
                        LogUtil.info("TAG", "Download exception");
                        // Either stream may still be open if the failure came mid-copy, or still
                        // null if it came earlier; closeQuietly handles both cases.
                        closeQuietly(outputStream);
                        closeQuietly(inputStream);
                        // Removes the partial file so a truncated PDF is not left in the files
                        // directory.
                        if (outputFile != null) {
                            outputFile.delete();
                        }
                        // Failure is reported as onTaskLoaded(null), not onDataNotAvailable, so
                        // callers must null-check the result.
                        callback.onTaskLoaded(null);
                    }
                } else {
                    // Releases the error body before reporting null, since nothing else reads it.
                    closeQuietly(response.errorBody());
                    callback.onTaskLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or call failures also end in onTaskLoaded(null); the message is only
                // logged.
                callback.onTaskLoaded(null);
                LogUtil.error("TAG", "Download failed: " + t.getMessage());
            }
        });
    }

    /**
     * Swallows IOException from close so cleanup inside the catch block cannot throw and skip the
     * null result sent afterwards.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

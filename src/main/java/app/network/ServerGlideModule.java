/*
 * registerComponents swaps Glide's GlideUrl-to-InputStream loader for one that builds the
 * rewritten URL on each load and fetches it through HttpUrlFetcher; applyOptions changes nothing.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * The server setting for Glide's image loads: a URL the code names is moved to the server of
 * "selsato.server" (see ServerRedirect) before Glide fetches it. Declared in the manifest.
 */
public class ServerGlideModule implements GlideModule {
    /**
     * Timeout in milliseconds that HttpUrlFetcher uses for each image fetch.
     */
    private static final int TIMEOUT_MS = 2500;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops the loaders registered earlier for this model and data pair, so this
        // loader alone serves GlideUrl loads.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
                        // The property is read on each load, so a change applies to later loads;
                        // without the setting the URL text stays the same.
                        GlideUrl url = new GlideUrl(ServerRedirect.rewrite(model.toStringUrl()));
                        // The cache key is the original model, so cached images are keyed by the
                        // named URL, not the rewritten one.
                        return new LoadData<>(model, new HttpUrlFetcher(url, TIMEOUT_MS));
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl model) {
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}

/*
 * Resolves configuration strings in a fixed order: a non-null entry in options, then a key present
 * in the JSON parsed from the input stream, then the ConfigRegistry resolver for that key, which
 * is given this source. The constructor reads the stream to its end and decodes it as UTF-8. An
 * I/O or JSON error leaves json null, so lookups skip that step.
 */
package source;

import android.content.Context;

import config.ConfigRegistry;
import config.ConfigSource;
import config.Mode;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * The ConfigSource that ConfigBuilder builds: a value comes from the builder's options, else from the
 * JSON object read from its input stream, else from the resolver registered for its key.
 */
public final class ConfigSourceImpl implements ConfigSource {

  private final Context context;
  private final String identifier;
  private final Mode mode;
  /**
   * Must be non-null, because getString reads it without a check.
   */
  private final Map options;
  private JSONObject json;

  public ConfigSourceImpl(Context context, String identifier, Mode mode, InputStream inputStream,
      Map options, List entries, Object extra) {
    this.context = context;
    this.identifier = identifier;
    this.mode = mode;
    this.options = options;
    if (inputStream != null) {
      try {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Stops once read returns -1 at the end of the stream.
        for (int n; (n = inputStream.read(buffer)) > 0; ) {
          out.write(buffer, 0, n);
        }
        json = new JSONObject(out.toString("UTF-8"));
      } catch (IOException | org.json.JSONException e) {
        json = null;
      }
    }
  }

  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public String getString(String key) {
    Object value = options.get(key);
    if (value != null) {
      // Non-string options are turned into text: Integer 3 becomes "3".
      return String.valueOf(value);
    }
    if (json != null && json.has(key)) {
      return json.optString(key);
    }
    ConfigRegistry.Resolver resolver = (ConfigRegistry.Resolver) ConfigRegistry.getResolvers().get(key);
    // The resolver gets this source, so it can look up other keys; the result is null when no
    // resolver is registered.
    return resolver == null ? null : resolver.resolve(this);
  }

  @Override
  public Mode getConfig() {
    return mode;
  }

  @Override
  public Context getContext() {
    return context;
  }
}

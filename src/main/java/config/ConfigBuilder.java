/*
 * Collects settings for a configuration source. Only the input stream has a chained setter, and
 * build passes every field plus a trailing null to source.ConfigSourceImpl.
 */
package config;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigBuilder {

  public String identifier;
  public InputStream inputStream;
  public Mode mode = Mode.DEFAULT;
  public final Map options = new HashMap<>();
  public final List entries = new ArrayList<>();

  public ConfigBuilder() {}

  public ConfigBuilder setInputStream(InputStream inputStream) {
    this.inputStream = inputStream;
    return this;
  }

  /**
   * Each call creates a new source from the fields' current values.
   */
  public ConfigSource build(Context context) {
    return new source.ConfigSourceImpl(context,
        identifier,
        mode,
        inputStream,
        options,
        entries,
        null);
  }
}

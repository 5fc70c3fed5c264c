package config;

import android.content.Context;

/**
 * ConfigSource is representing a configuration.
 */
public interface ConfigSource {

  /**
   * Returns an identifier for this config source.
   */
  String getIdentifier();

  /**
   * Fetch a string from this configuration source.
   */
  String getString(String key);

  /** Returns the configuration mode */
  Mode getConfig();

  /**
   * Android context tied to this configuration source.
   */
  Context getContext();
}

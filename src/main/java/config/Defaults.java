package config;

/**
 * Default singleton instance.
 */
public abstract class Defaults {
  /**
   * Built once when the class loads; every caller shares this one instance.
   */
  public static final Defaults DEFAULT = new defaults.DefaultsImpl();
}

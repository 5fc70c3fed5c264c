package config;

/** How a configuration source is used; ConfigBuilder starts with DEFAULT. */
public enum Mode {
  DEFAULT
}

/*
 * Keeps one static map from string keys to Resolver instances, shared by all callers. register
 * replaces any resolver already stored under the same key, and getResolvers returns that same map
 * rather than a copy.
 */
package config;

import java.util.HashMap;
import java.util.Map;

public abstract class ConfigRegistry {

  public static final Map RESOLVERS = new HashMap<>();

  public static Map getResolvers() {
    return RESOLVERS;
  }

  public static void register(String key, Resolver resolver) {
    RESOLVERS.put(key, resolver);
  }

  /** Resolver of values. */
  public interface Resolver {

    /**
     * Resolve a value.
     */
    String resolve(ConfigSource source);
  }
}

package defaults;

import config.Defaults;

/** The one Defaults instance (Defaults.DEFAULT). */
public final class DefaultsImpl extends Defaults {
}

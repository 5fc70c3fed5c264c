/*
 * Holds shared boxed Boolean constants for false and true.
 */
package app.sound;

public abstract class BooleanValues {

    public static final Boolean falseValue = false;

    public static final Boolean trueValue = true;
}

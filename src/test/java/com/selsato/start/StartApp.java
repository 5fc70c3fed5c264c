package com.selsato.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start command (README, "Start the app"). Robolectric is the host: this runs StartSession,
 * which starts the stand-in server, launches the start screen (or the activity named as the first
 * argument) through the app's own Application and hands the screen to the user on stdin.
 */
public class StartApp {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty(StartSession.ACTIVITY, args[0]);
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartSession.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

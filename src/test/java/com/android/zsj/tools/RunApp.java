package com.android.zsj.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The README's start: runs the app under Robolectric, its host here (StartApp), and exits.
 * It is a start, not a test: it asserts nothing.
 */
public class RunApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

// Part of the stand-in for Fabric Loader: the java agent through which Loader hands the game's classes to Mixin.
package net.fabricmc.loader;

import java.lang.instrument.Instrumentation;

public final class Agent {
    static Instrumentation instrumentation;

    public static void premain(String args, Instrumentation instrumentation) {
        Agent.instrumentation = instrumentation;
    }
}

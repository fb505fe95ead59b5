// Stand-in for the game's AbstractBlock (class_4970) and its Settings (class_2251); the settings
// feed the game's lighting and breaking, which are not here.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public static class class_2251 {
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9632(float strength) { return this; }
    }

    protected class_4970(class_2251 settings) {}

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean moved) {}
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {}
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
}

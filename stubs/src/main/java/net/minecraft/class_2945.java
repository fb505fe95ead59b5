// Stand-in for the game's DataTracker (class_2945) and its Builder (class_9222): tracked values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data, value);
            return this;
        }

        public class_2945 build() { return new class_2945(values); }
    }

    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) { this.values = values; }

    /**
     * This ignores the owner and the handler and gives a fresh key; the game numbers keys per
     * entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, Class<T> handler) { return new class_2940<>(); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) values.get(data); }

    public <T> void method_12778(class_2940<T> data, T value) { values.put(data, value); }
}

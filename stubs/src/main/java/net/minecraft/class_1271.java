// Stand-in for the game's TypedActionResult (class_1271): a result with the value it hands back.
package net.minecraft;

public class class_1271<T> {
    public final class_1269 result;
    public final T value;

    private class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_29237(T value, boolean swingHand) { return new class_1271<>(class_1269.field_5812, value); }
    public static <T> class_1271<T> pass(T value) { return new class_1271<>(class_1269.field_5811, value); }
}

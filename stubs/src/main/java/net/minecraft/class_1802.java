// Stand-in for the game's Items (class_1802): field_8884 is flint and steel.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8884 = new class_1786(new class_1792.class_1793().method_7889(1));
}

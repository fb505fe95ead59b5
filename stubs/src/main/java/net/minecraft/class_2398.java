// Stand-in for the game's ParticleTypes (class_2398), each named by an identifier.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11251 = class_2960.method_60655("minecraft", "smoke");
    public static final class_2960 field_11240 = class_2960.method_60655("minecraft", "flame");
    public static final class_2960 field_27783 = class_2960.method_60655("minecraft", "small_flame");
}

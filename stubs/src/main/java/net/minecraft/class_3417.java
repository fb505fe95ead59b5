// Stand-in for the game's SoundEvents (class_3417), each named by an identifier.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14737 = class_2960.method_60655("minecraft", "field_14737");
    public static final class_2960 field_14993 = class_2960.method_60655("minecraft", "field_14993");
    public static final class_2960 field_14810 = class_2960.method_60655("minecraft", "field_14810");
    public static final class_2960 field_15145 = class_2960.method_60655("minecraft", "item.flintandsteel.use");
}

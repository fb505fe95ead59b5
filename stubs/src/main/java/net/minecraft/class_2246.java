// Stand-in for the game's Blocks (class_2246): air, water (field_10382) and the lily pad (field_10588).
package net.minecraft;

public class class_2246 {
    public static final class_2248 AIR = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10382 = new class_2248(new class_4970.class_2251());
    public static final class_2248 field_10588 = new class_2553(new class_4970.class_2251());
}

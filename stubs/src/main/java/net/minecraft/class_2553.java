// Stand-in for the game's LilyPadBlock (class_2553).
package net.minecraft;

public class class_2553 extends class_2248 {
    public class_2553(class_4970.class_2251 settings) { super(settings); }
}

// Stand-in for the game's TrackedDataHandlerRegistry (class_2943): a handler is the value's class here.
package net.minecraft;

public class class_2943 {
    public static final Class<Boolean> field_13323 = Boolean.class;
}

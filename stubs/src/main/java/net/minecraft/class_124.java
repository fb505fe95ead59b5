// Stand-in for the game's Formatting (class_124): the one colour the mod names.
package net.minecraft;

public enum class_124 { field_1076 }

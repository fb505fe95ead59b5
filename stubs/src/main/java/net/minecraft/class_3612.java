// Stand-in for the game's Fluids (class_3612), whose fields are the fluids themselves here.
package net.minecraft;

public enum class_3612 { EMPTY, field_15910 }

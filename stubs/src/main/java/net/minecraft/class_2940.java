// Stand-in for the game's TrackedData (class_2940): a key of its own.
package net.minecraft;

public final class class_2940<T> {}

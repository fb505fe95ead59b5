// Stand-in for the game's BlockState (class_2680).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) { this.block = block; }

    public class_2248 getBlock() { return block; }
    /**
     * Only the AIR block counts as air here; the game also counts cave air and void air.
     */
    public boolean method_26215() { return block == class_2246.AIR; }
    public boolean method_27852(class_2248 block) { return this.block == block; }
}

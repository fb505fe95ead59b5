// Stand-in for the game's PlaceableOnWaterItem (class_1841): places its block on the water the player aims at.
package net.minecraft;

public class class_1841 extends class_1792 {
    private final class_2248 block;

    public class_1841(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    /** Places the block on the top face of the water at waterPos: the block's method_9558 decides. */
    public class_1269 placeOn(class_1937 world, class_1657 player, class_1268 hand, class_2338 waterPos) {
        class_2338 pos = waterPos.method_10084();
        class_2680 state = block.getDefaultState();
        if (!block.method_9558(state, world, pos)) return class_1269.field_5811;
        world.setBlockState(pos, state);
        player.method_5998(hand).method_7934(1);
        return class_1269.field_5812;
    }
}

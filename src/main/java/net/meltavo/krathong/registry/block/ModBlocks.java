/*
 * Holds the krathong block, which is registered under the mod namespace when the class loads. Its
 * properties are copied from class_2246.field_10588, then given a light value of 12, method_22488
 * and a strength of 0.25. registerBlocks only logs; calling it is what loads the class.
 */
package net.meltavo.krathong.registry.block;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.meltavo.krathong.LoyKrathong;

public class ModBlocks {

    public static final class_2248 KRATHONG_BLOCK = register("krathong_block",
        new KrathongBlock(
            class_4970.class_2251.method_9630(class_2246.field_10588)
                .method_9631(state -> 12)
                .method_22488()
                .method_9632(0.25f)
        ));

    /**
     * Returns what method_10230 returns, so the field holds the object that was passed to the
     * registry.
     */
    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(LoyKrathong.MOD_ID, name), block);
    }

    enum SLOT {WATER};

    public static void registerBlocks() {
        LoyKrathong.LOGGER.info("Registering Mod Blocks for " + LoyKrathong.MOD_ID);
    }
}

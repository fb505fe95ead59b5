/*
 * Handles using the sky lantern item: only when world.field_9236 is false does it spawn a
 * SkyLanternEntity at the player's x and z, one block above the player's y, and shrink the held
 * stack by one. On both paths the same stack object is returned in the result.
 */
package net.meltavo.krathong.registry.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.meltavo.krathong.registry.entity.SkyLanternEntity;

public class SkyLanternItem extends class_1792 {

    public SkyLanternItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Released unlit, a little above the player. It only rises once lit (SkyLanternEntity.method_5688).
        if (!world.field_9236) {
            world.method_8649(new SkyLanternEntity(world, player.method_23317(), player.method_23318() + 1.0, player.method_23321()));
            stack.method_7934(1);
        }

        return class_1271.method_29237(stack, world.field_9236);
    }
}

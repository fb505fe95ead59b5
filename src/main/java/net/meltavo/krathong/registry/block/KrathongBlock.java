/*
 * A placeable block that turns itself into a floating krathong entity. When it is added on the
 * server, it works out the water surface in the block below, spawns a KrathongEntity there, plays
 * two sounds and removes itself. method_9558 allows it only above class_3612.field_15910 fluid for
 * which method_15771 holds. A random tick hook occasionally emits two particles at the block.
 */
package net.meltavo.krathong.registry.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2553;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.meltavo.krathong.registry.entity.KrathongEntity;

public class KrathongBlock extends class_2553 {

    public KrathongBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        // Spawning, the sounds and the removal happen only when field_9236 is false; the super
        // call at the end runs on both sides.
        if (!level.field_9236) {
            // Spawn entity
            double waterSurfaceY = pos.method_10264() + level.method_8316(pos.method_10074()).method_15763(level, pos.method_10074());
            // The surface is found by adding the fluid height to the block's Y. For a block at
            // y=62 and a height of 0.9, the surface is 62.9 and the spawn Y is 61.55. The entity's
            // own tick then re-snaps its height to the water it finds.
            double spawnY = waterSurfaceY - 1.35;
            
            // Adding 0.5 to X and Z centers the entity in the block column.
            KrathongEntity entity = new KrathongEntity(level, pos.method_10263() + 0.5, spawnY, pos.method_10260() + 0.5);
            level.method_8649(entity);
            
            // Sound effects
            level.method_8396(null, pos, class_3417.field_14737, class_3419.field_15245, 0.6f, 1.0f);
            level.method_8396(null, pos, class_3417.field_14993, class_3419.field_15245, 0.4f, 1.3f);
            
            // Remove the block
            level.method_8650(pos, false);
        }
        
        super.method_9615(state, level, pos, oldState, movedByPiston);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.1;
        double z = pos.method_10260() + 0.5;
        
        // Subtle particles on water surface
        if (random.method_43048(80) == 0) {
            level.method_8406(class_2398.field_11251, x, y, z, 0, 0.01, 0);
            level.method_8406(class_2398.field_11240, x, y, z, 0, 0.01, 0);
        }
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // Only place on water
        class_3610 fluid = level.method_8316(pos.method_10074());
        // Both checks must pass. Water fluid that fails method_15771, or any other fluid, makes
        // this return false.
        return fluid.method_15772() == class_3612.field_15910 && fluid.method_15771();
    }
}

/*
 * Registers the two mod entity types under the mod namespace when the class loads. The krathong is
 * a flat 0.75 by 0.15 box and the sky lantern a 1 by 1 box. Both use class_1311.field_17715, a
 * 64-block tracking range and an update rate of 1. registerEntities only logs; calling it is what
 * forces these fields to initialize.
 */
package net.meltavo.krathong.registry.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.meltavo.krathong.LoyKrathong;

public class ModEntities {
    
    public static final class_1299<KrathongEntity> KRATHONG_ENTITY = register("krathong_entity", 
        FabricEntityTypeBuilder.create(class_1311.field_17715, KrathongEntity::new)
            .dimensions(class_4048.method_18384(0.75f, 0.15f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(1)
            .build()
    );
    
    public static final class_1299<SkyLanternEntity> SKY_LANTERN_ENTITY = register("sky_lantern_entity", 
        FabricEntityTypeBuilder.create(class_1311.field_17715, SkyLanternEntity::new)
            .dimensions(class_4048.method_18384(1.0f, 1.0f))
            .trackRangeBlocks(64)
            .trackedUpdateRate(1)
            .build()
    );

    public static void registerEntities() {
        LoyKrathong.LOGGER.info("Registering Mod Entities for " + LoyKrathong.MOD_ID);
    }

    /**
     * Returns the registry's result typed as class_1299<T>, so each field keeps its own entity
     * class as the type parameter.
     */
    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(LoyKrathong.MOD_ID, id), type);
    }
}

/*
 * Entry point for the mod's common setup: it logs a banner, then calls into each registry holder
 * class. Referencing a class runs its static fields, and those fields do the registering.
 */
package net.meltavo.krathong;

import net.fabricmc.api.ModInitializer;
import net.meltavo.krathong.creative.ModCreativeTabs;
import net.meltavo.krathong.registry.block.ModBlocks;
import net.meltavo.krathong.registry.entity.ModEntities;
import net.meltavo.krathong.registry.item.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoyKrathong implements ModInitializer {
    /**
     * The same string is the namespace in every registry identifier built in these files, so
     * changing it renames every registered block, entity and tab.
     */
    public static final String MOD_ID = "meltavo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("🌕 Loy Krathong Mod Loaded!");

        // Register mod content
        ModBlocks.registerBlocks();
        ModItems.registerItems();
        ModEntities.registerEntities();
        // registerBlocks, registerEntities and init only log; calling them loads their classes so
        // the static registration fields run before the content is needed.
        ModCreativeTabs.init();
    }
}

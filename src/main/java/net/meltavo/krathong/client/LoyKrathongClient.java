/*
 * Client-only setup that ties each mod entity type to its renderer. It also puts the krathong
 * block into the render layer returned by class_1921.method_23581 instead of the block's default
 * layer.
 */
package net.meltavo.krathong.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.meltavo.krathong.LoyKrathong;
import net.meltavo.krathong.client.render.KrathongRenderer;
import net.meltavo.krathong.client.render.SkyLanternRenderer;
import net.meltavo.krathong.registry.block.ModBlocks;
import net.meltavo.krathong.registry.entity.ModEntities;

public class LoyKrathongClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        LoyKrathong.LOGGER.info("🌕 Initializing Loy Krathong Client");

        // Register entity renderers
        EntityRendererRegistry.register(ModEntities.KRATHONG_ENTITY, KrathongRenderer::new);
        // The renderers are given as constructor references, so each renderer is built from a
        // context and looks up the item renderer at that point.
        EntityRendererRegistry.register(ModEntities.SKY_LANTERN_ENTITY, SkyLanternRenderer::new);


        // Without this entry the block is drawn in the default layer rather than the one named
        // here.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.KRATHONG_BLOCK, class_1921.method_23581());

    }
}

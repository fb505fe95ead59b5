/*
 * Checks what the two entrypoints register once Loader.start() has run: the block, the items, the
 * entity types and the creative tab, then the renderers and the block's render layer, and last the
 * packed light each renderer draws with.
 */
package net.meltavo.krathong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Loader;
import net.meltavo.krathong.client.render.KrathongRenderer;
import net.meltavo.krathong.client.render.SkyLanternRenderer;
import net.meltavo.krathong.registry.block.KrathongBlock;
import net.meltavo.krathong.registry.entity.KrathongEntity;
import net.meltavo.krathong.registry.entity.SkyLanternEntity;
import net.meltavo.krathong.registry.item.SkyLanternItem;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    private static final class_1937 WORLD = new class_1937(false);
    private static class_2248 BLOCK;

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
        // Looked up only after Loader.start(), which runs the entrypoints that register the block.
        BLOCK = class_7923.field_41175.get(class_2960.method_60655("meltavo", "krathong_block"));
    }

    /**
     * Items are looked up under the examplemod namespace, while the block, the entity types and
     * the tab use meltavo.
     */
    private static class_1792 item(String path) {
        return class_7923.field_41178.get(class_2960.method_60655("examplemod", path));
    }

    private static class_1299<?> type(String path) {
        return class_7923.field_41177.get(class_2960.method_60655("meltavo", path));
    }

    @Test
    void theMainEntrypointRegistersTheContentAndItsTab() {
        assertInstanceOf(KrathongBlock.class, BLOCK);
        assertInstanceOf(class_1841.class, item("krathong_item"));
        assertInstanceOf(SkyLanternItem.class, item("sky_lantern"));
        assertInstanceOf(class_1786.class, item("lighter"));
        assertInstanceOf(KrathongEntity.class, type("krathong_entity").create(WORLD));
        assertInstanceOf(SkyLanternEntity.class, type("sky_lantern_entity").create(WORLD));

        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("meltavo", "item_group"));
        assertEquals("Loy Krathong", tab.getDisplayName().getString());
        assertSame(item("krathong_item"), tab.getIcon().getItem());
        // The tab must list the three items in exactly this order.
        assertEquals(List.of(item("krathong_item"), item("sky_lantern"), item("lighter")),
                tab.getDisplayStacks().stream().map(stack -> stack.getItem()).toList());
    }

    @Test
    void theClientEntrypointRegistersRenderersAndTheBlockLayer() {
        assertInstanceOf(KrathongRenderer.class, EntityRendererRegistry.create(type("krathong_entity")));
        assertInstanceOf(SkyLanternRenderer.class, EntityRendererRegistry.create(type("sky_lantern_entity")));
        // assertSame: the block must map to the very object that class_1921.method_23581()
        // returns.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(BLOCK));
    }

    @Test
    void krathongsAndLitLanternsRenderFullBrightWithTheirModels() {
        WORLD.blockLight = 2;
        WORLD.skyLight = 9;
        SkyLanternEntity lit = new SkyLanternEntity(WORLD, 0, 70, 0);
        lit.setLit(true);
        List<class_1297> entities = List.of(lit, new KrathongEntity(WORLD, 0, 62, 0), new SkyLanternEntity(WORLD, 0, 70, 0));
        class_4597 drawn = new class_4597();
        for (class_1297 entity : entities) {
            EntityRendererRegistry.create(entity.getType()).render(entity, 0, new class_4587(), drawn);
        }

        // Light packs as block << 4 | sky << 20: 0xF000F0 is 15 for both, and the unlit lantern
        // gets the world's 2 and 9, that is 32 + 9437184 = 9437216.
        assertEquals(List.of(0xF000F0, 0xF000F0, 2 << 4 | 9 << 20), drawn.draws.stream().map(class_4597.Draw::light).toList());
        // Fails, naming the item, if any draw's model is the string "missing model".
        drawn.draws.forEach(draw -> assertNotEquals("missing model", draw.model(), draw.item().toString()));
    }
}

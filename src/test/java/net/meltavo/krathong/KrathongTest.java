/*
 * Exercises the krathong in the test world: placing it on still water and refusing dry ground or
 * flowing water, floating and drifting with the flow, a lifetime that survives a save, pushes by
 * right-click and touch, and client-side particles. Each test sets fluid states, then advances
 * time with world.tick().
 */
package net.meltavo.krathong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.meltavo.krathong.registry.entity.KrathongEntity;
import net.meltavo.krathong.registry.entity.ModEntities;
import net.meltavo.krathong.registry.entity.SkyLanternEntity;
import net.meltavo.krathong.registry.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KrathongTest {
    /**
     * The water block most tests use; with the 8/9 fluid height from water(), its surface is at 62
     * + 8/9, about 62.889.
     */
    private static final class_2338 WATER = new class_2338(0, 62, 0);
    /**
     * JUnit 5 builds a new test instance for each method by default, so every test starts with an
     * empty world and no recorded sounds.
     */
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
    }

    private static class_3610 water(boolean still, class_243 flow) {
        return new class_3610(class_3612.field_15910, still, 8 / 9f, flow);
    }

    /**
     * A separate player holding one krathong item does the placing, so the test's own player is
     * untouched; the result is placeOn's action result.
     */
    private static class_1269 place(class_1937 world, class_2338 water) {
        class_1657 player = new class_1657(world);
        player.setStackInHand(class_1268.field_5808, new class_1799(ModItems.KRATHONG_ITEM));
        return ((class_1841) ModItems.KRATHONG_ITEM).placeOn(world, player, class_1268.field_5808, water);
    }

    @Test
    void placedOnStillWaterTheBlockBecomesAFloatingKrathong() {
        world.setFluidState(WATER, water(true, class_243.field_1353));
        assertEquals(class_1269.field_5812, place(world, WATER));

        KrathongEntity krathong = (KrathongEntity) world.entities.get(0);
        assertEquals(1, world.entities.size());
        // 63 + 8/9 - 1.35 comes to about 62.539; the 8/9 is the fluid height that water() sets.
        assertEquals(63 + 8 / 9f - 1.35, krathong.method_23318(), 1e-6);
        assertTrue(world.method_8320(WATER.method_10084()).method_26215());
        assertEquals(List.of(class_3417.field_14737, class_3417.field_14993), world.sounds.stream().map(class_1937.Sound::sound).toList());
    }

    @Test
    void placementIsRefusedOnDryGroundAndFlowingWater() {
        // Flowing water exists only at (5, 62, 5), so WATER itself has no fluid here, and both
        // positions must give field_5811 with nothing spawned.
        world.setFluidState(new class_2338(5, 62, 5), water(false, new class_243(1, 0, 0)));
        assertEquals(class_1269.field_5811, place(world, WATER));
        assertEquals(class_1269.field_5811, place(world, new class_2338(5, 62, 5)));
        assertTrue(world.entities.isEmpty());
        assertTrue(world.method_8320(WATER.method_10084()).method_26215());
    }

    @Test
    void onWaterItFloatsAtTheSurfaceAndFollowsTheFlowOnDryLandItStays() {
        world.setFluidState(WATER, water(true, new class_243(1, 0, 0)));
        KrathongEntity floating = new KrathongEntity(world, 0.5, 62.5, 0.5);
        KrathongEntity stranded = new KrathongEntity(world, 9.5, 70, 9.5);
        stranded.method_18800(0.1, 0, 0);
        world.method_8649(floating);
        world.method_8649(stranded);
        world.tick();

        // After one tick with flow (1, 0, 0), x has moved 0.05 to 0.55 and x velocity is 0.05 ×
        // 0.98 = 0.049; height lies within 0.01 of 62 + 8/9 - 0.12, about 62.769.
        assertEquals(62 + 8 / 9f - 0.12, floating.method_23318(), 0.01);
        assertEquals(0.55, floating.method_23317(), 1e-9);
        assertEquals(0.05 * 0.98, floating.method_18798().field_1352, 1e-9);
        assertEquals(List.of(9.5, 70.0, 9.5), List.of(stranded.method_23317(), stranded.method_23318(), stranded.method_23321()));
    }

    @Test
    void itIsDiscardedAfterItsLifetimeWhichASaveKeeps() {
        KrathongEntity krathong = new KrathongEntity(world, 0.5, 80, 0.5);
        world.method_8649(krathong);
        // The original runs 100 ticks, is saved into a fresh entity and discarded; the copy
        // survives 143899 more ticks and goes on the next, 144000 in all, which holds only if the
        // save carries the ticks already spent.
        for (int i = 0; i < 100; i++) world.tick();
        KrathongEntity loaded = ModEntities.KRATHONG_ENTITY.create(world);
        loaded.loadNbt(krathong.saveNbt());
        krathong.method_31472();
        world.method_8649(loaded);

        for (int i = 0; i < 143899; i++) world.tick();
        assertFalse(loaded.isRemoved());
        world.tick();
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void aRightClickPushesItAwayWithASoundAndATouchNudgesIt() {
        KrathongEntity krathong = new KrathongEntity(world, 3, 62, 4);
        // The expected values assume a push along the horizontal line from x, z = 0 to the
        // krathong at (3, 4), a 3-4-5 triangle with unit vector (0.6, 0.8): 0.2 along it gives x
        // 3.12 and z 4.16.
        assertEquals(class_1269.field_5812, player.rightClick(krathong, class_1268.field_5808));
        assertEquals(3 + 0.2 * 0.6, krathong.method_23317(), 1e-9);
        assertEquals(4 + 0.2 * 0.8, krathong.method_23321(), 1e-9);
        assertEquals(class_3417.field_14810, world.sounds.get(0).sound());

        krathong.method_5694(player);
        // The touch adds 0.05 more along the same line, so z goes from 4.16 to 4 + 0.25 × 0.8 =
        // 4.2.
        assertEquals(4 + 0.25 * 0.8, krathong.method_23321(), 1e-9);
    }

    @Test
    void aClientWorldSpawnsNothingButShowsParticles() {
        class_1937 client = new class_1937(true);
        client.setFluidState(WATER, water(true, class_243.field_1353));
        place(client, WATER);
        assertTrue(client.entities.isEmpty());

        KrathongEntity krathong = new KrathongEntity(client, 0.5, 62.5, 0.5);
        SkyLanternEntity lantern = new SkyLanternEntity(client, 7.5, 70, 7.5);
        lantern.setLit(true);
        client.method_8649(krathong);
        client.method_8649(lantern);
        for (int i = 0; i < 200; i++) client.tick();

        assertTrue(client.particles.stream().anyMatch(p -> p.x() == 0.5 && p.y() == 63.1), "the block's display tick");
        assertTrue(client.particles.stream().anyMatch(p -> p.y() > 63.5 && p.y() < 63.7), "the krathong");
        assertTrue(client.particles.stream().anyMatch(p -> p.y() < 70.1 && p.x() == 7.5), "the lantern");
    }
}

/*
 * Exercises the sky lantern: the item spawning one unlit lantern only in a world built with false,
 * lighting by flint and steel or the lighter, a rise whose speed climbs to a cap, being held under
 * a block, stuck time kept through a save, and removal high up. Heights are measured with rise(),
 * which ticks the test's world.
 */
package net.meltavo.krathong;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.Loader;
import net.meltavo.krathong.registry.entity.ModEntities;
import net.meltavo.krathong.registry.entity.SkyLanternEntity;
import net.meltavo.krathong.registry.item.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkyLanternTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);

    @BeforeAll
    static void start() throws Exception {
        Loader.start();
    }

    /**
     * Returns how far the lantern's y changed over the given number of world ticks.
     */
    private double rise(SkyLanternEntity lantern, int ticks) {
        double y = lantern.method_23318();
        for (int i = 0; i < ticks; i++) world.tick();
        return lantern.method_23318() - y;
    }

    @Test
    void theItemReleasesOneUnlitLanternOnTheServerOnly() {
        class_1799 stack = new class_1799(ModItems.SKY_LANTERN, 2);
        player.setStackInHand(class_1268.field_5808, stack);
        // With the player at y 64 the lantern should appear at 65, inside the asserted 64 to 66
        // band, and the stack of 2 drops to 1.
        player.method_5814(3, 64, 5);
        class_1271<class_1799> result = ModItems.SKY_LANTERN.method_7836(world, player, class_1268.field_5808);

        SkyLanternEntity lantern = (SkyLanternEntity) world.entities.get(0);
        assertEquals(1, world.entities.size());
        assertFalse(lantern.isLit());
        assertEquals(List.of(3.0, 5.0), List.of(lantern.method_23317(), lantern.method_23321()));
        assertTrue(lantern.method_23318() > 64 && lantern.method_23318() < 66);
        assertEquals(1, stack.getCount());
        assertEquals(class_1269.field_5812, result.result);
        assertSame(stack, result.value);

        class_1937 client = new class_1937(true);
        assertEquals(class_1269.field_5812, ModItems.SKY_LANTERN.method_7836(client, new class_1657(client), class_1268.field_5808).result);
        assertTrue(client.entities.isEmpty());
    }

    @Test
    void flintAndSteelOrTheLighterLightsOnlyAnUnlitLantern() {
        SkyLanternEntity lantern = new SkyLanternEntity(world, 0, 64, 0);
        class_1799 flint = new class_1799(class_1802.field_8884);
        player.setStackInHand(class_1268.OFF_HAND, flint);
        assertEquals(class_1269.field_5812, lantern.method_5688(player, class_1268.OFF_HAND));
        assertTrue(lantern.isLit());
        // Lighting costs the flint one point of damage; a second try on the now lit lantern passes
        // and costs nothing.
        assertEquals(1, flint.getDamage());
        assertEquals(class_1269.field_5811, lantern.method_5688(player, class_1268.OFF_HAND));
        assertEquals(1, flint.getDamage());

        class_1799 lighter = new class_1799(ModItems.LIGHTER);
        player.setStackInHand(class_1268.field_5808, lighter);
        // The lighter also passes on the lantern that is already lit, so only the fresh one lights
        // and damages it.
        assertEquals(class_1269.field_5811, lantern.method_5688(player, class_1268.field_5808));
        SkyLanternEntity other = new SkyLanternEntity(world, 0, 64, 0);
        assertEquals(class_1269.field_5812, other.method_5688(player, class_1268.field_5808));
        assertEquals(1, lighter.getDamage());

        other = new SkyLanternEntity(world, 0, 64, 0);
        player.setStackInHand(class_1268.field_5808, new class_1799(ModItems.SKY_LANTERN));
        // A held sky lantern item does not light anything: the use passes and the lantern stays
        // unlit.
        assertEquals(class_1269.field_5811, other.method_5688(player, class_1268.field_5808));
        assertFalse(other.isLit());
    }

    @Test
    void aLitLanternRisesUntilABlockStopsItAndGoesOnceCleared() {
        SkyLanternEntity lantern = new SkyLanternEntity(world, 0.5, 100, 0.5);
        world.method_8649(lantern);
        assertEquals(0, rise(lantern, 5));
        lantern.setLit(true);
        double last = 0;
        for (int i = 0; i < 50; i++) {
            world.tick();
            double speed = lantern.method_18798().field_1351;
            // Upward speed must grow each tick until it is exactly 0.05 and may then only stay
            // there; 50 ticks are enough to reach that cap.
            assertTrue(speed > last || speed == 0.05, "tick " + i + ": " + speed);
            last = speed;
        }
        assertEquals(0.05, last);

        lantern.method_5814(0.5, 110, 0.5);
        class_2338 above = new class_2338(0, 111, 0);
        world.setBlockState(above, class_2246.field_10382.getDefaultState());
        // The first block state placed above lets it keep rising; the second holds it, so after 3
        // ticks to settle, 3 more give no rise.
        assertTrue(rise(lantern, 3) > 0);
        lantern.method_5814(0.5, 110, 0.5);
        world.setBlockState(above, class_2246.field_10588.getDefaultState());
        rise(lantern, 3);
        assertEquals(0, rise(lantern, 3));

        class_2487 nbt = lantern.saveNbt();
        SkyLanternEntity loaded = ModEntities.SKY_LANTERN_ENTITY.create(world);
        loaded.loadNbt(nbt);
        assertTrue(loaded.isLit());
        // A held lantern has counted up StuckTime, and a load followed by a save must keep that
        // count unchanged.
        assertTrue(nbt.method_10550("StuckTime") > 0);
        assertEquals(nbt.method_10550("StuckTime"), loaded.saveNbt().method_10550("StuckTime"));

        world.method_8650(above, false);
        assertTrue(rise(lantern, 3) > 0);
        // After method_8650 on that position it rises again, and at y 320 a single tick removes it
        // from the world.
        lantern.method_5814(0.5, 320, 0.5);
        world.tick();
        assertTrue(world.entities.isEmpty());
    }
}

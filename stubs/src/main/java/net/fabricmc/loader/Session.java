// Stand-in for the game's part in one short session: starts the mod through the Loader, floats two
// krathongs, releases and lights a sky lantern, and renders each entity once, printing what it sees.
package net.fabricmc.loader;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1841;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7923;

public final class Session {
    public static void main(String[] args) throws Exception {
        Loader.start();
        class_1761 tab = class_7923.field_44687.get(class_2960.method_60655("meltavo", "item_group"));
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\": "
                + tab.getDisplayStacks().stream().map(stack -> class_7923.field_41178.getId(stack.getItem())).toList());

        class_1937 world = new class_1937(false);
        world.skyLight = 10;
        class_1657 player = new class_1657(world);
        player.method_5814(0, 63, 0);
        class_1841 krathong = (class_1841) item("krathong_item");
        player.setStackInHand(class_1268.field_5808, new class_1799(krathong, 2));
        for (int x = 0; x < 3; x++) {
            world.setFluidState(new class_2338(x, 62, x), new class_3610(class_3612.field_15910, true, 8 / 9f, class_243.field_1353));
            if (x > 0) krathong.placeOn(world, player, class_1268.field_5808, new class_2338(x, 62, x));
        }
        for (int i = 0; i < 40; i++) world.tick();
        for (class_1297 entity : world.entities) {
            System.out.printf("Krathong floats at %.2f %.2f %.2f%n", entity.method_23317(), entity.method_23318(), entity.method_23321());
        }
        System.out.println("Pushing a krathong: " + player.rightClick(world.entities.get(0), class_1268.field_5808));

        class_1792 lantern = item("sky_lantern");
        player.setStackInHand(class_1268.field_5808, new class_1799(lantern));
        // Only the world built with false is used, whereas the game calls an item's use on both
        // the client and the server world, so the client path of use never runs here.
        lantern.method_7836(world, player, class_1268.field_5808);
        class_1297 released = world.entities.get(world.entities.size() - 1);
        player.setStackInHand(class_1268.field_5808, new class_1799(item("lighter")));
        System.out.println("Lighting the sky lantern: " + player.rightClick(released, class_1268.field_5808));
        for (int i = 0; i < 100; i++) world.tick();
        System.out.printf("Sky lantern after 100 ticks at height %.2f%n", released.method_23318());

        for (class_1297 entity : world.entities) {
            class_4597 drawn = new class_4597();
            EntityRendererRegistry.create(entity.getType()).render(entity, 0, new class_4587(), drawn);
            drawn.draws.forEach(draw -> System.out.printf("Rendered %s as %s, lifted %.2f, scale %.2f, light 0x%X%n",
                    draw.item(), draw.model(), draw.y(), draw.scale(), draw.light()));
        }
    }

    private static class_1792 item(String path) {
        return class_7923.field_41178.get(class_2960.method_60655("examplemod", path));
    }
}

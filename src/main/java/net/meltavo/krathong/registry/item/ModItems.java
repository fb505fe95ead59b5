/*
 * Registers the mod's three items into class_7923.field_41178 under the "examplemod" namespace as
 * the static fields are initialized. Each registered result is collected in ITEMS in declaration
 * order: KRATHONG_ITEM, SKY_LANTERN, LIGHTER. registerItems only logs, but calling it loads the
 * class, which runs those registrations.
 */
package net.meltavo.krathong.registry.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1786;
import net.minecraft.class_1792;
import net.minecraft.class_1841;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.meltavo.krathong.LoyKrathong;
import net.meltavo.krathong.registry.block.ModBlocks;

public class ModItems {
    /**
     * Filled by register during class initialization, so it holds entries only after the class has
     * loaded.
     */
    public static final List<class_1792> ITEMS = new ArrayList<>();

    public static final class_1792 KRATHONG_ITEM = register(
            "krathong_item",
            new class_1841(
                    ModBlocks.KRATHONG_BLOCK,
                    new class_1792.class_1793().method_7889(16)
            )
    );

    public static final class_1792 SKY_LANTERN = register(
            "sky_lantern",
            new SkyLanternItem(
                new class_1792.class_1793().method_7889(16)
            )
    );

    public static final class_1792 LIGHTER = register(
            "lighter",
            new class_1786(
                    new class_1792.class_1793().method_7889(16)
            )
    );

    /**
     * The value returned by class_2378.method_10230 is what gets stored and returned, so each
     * field and its ITEMS entry hold that same reference.
     */
    private static class_1792 register(String name, class_1792 item) {
        class_1792 register = class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("examplemod", name),
                item
        );
        ITEMS.add(register);
        return register;
    }

    public static void registerItems() {
        LoyKrathong.LOGGER.info("Registering Mod Items for examplemod");
    }
}

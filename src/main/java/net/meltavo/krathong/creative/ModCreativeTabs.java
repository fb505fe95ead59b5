/*
 * Builds and registers one creative tab while the class loads. Its icon is a krathong item stack,
 * and its title is the literal "Loy Krathong" with a color style. Its entries are every element of
 * ModItems.ITEMS, added in list order. init only logs, and calling it is what forces this
 * registration.
 */
package net.meltavo.krathong.creative;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_124;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.meltavo.krathong.LoyKrathong;
import net.meltavo.krathong.registry.item.ModItems;

public class ModCreativeTabs {

    /**
     * The icon supplier and the entries lambda are deferred, so they read ModItems when the tab is
     * built for display, not when this field is created.
     */
    public static final class_1761 ITEM_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(LoyKrathong.MOD_ID, "item_group"), FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.KRATHONG_ITEM))
                    .method_47321(class_2561.method_43470("Loy Krathong").method_10862(class_2583.field_24360.method_10977(class_124.field_1076)))
                    .method_47317((itemDisplayParameters, output) -> {
                        ModItems.ITEMS.forEach(output::method_45421);
                    }).method_47324());

    public static void init() {
        LoyKrathong.LOGGER.info("Register group item type!");
    }
}

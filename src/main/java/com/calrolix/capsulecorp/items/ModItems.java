/*
 * Registers sixteen colour variants of CapsuleItem in the "capsulecorp" namespace and lists them
 * in one creative tab. The variants differ only by registry name, because each one is built by the
 * same constructor and so behaves the same. The entries are created only after register has
 * attached ITEMS to an event bus, and addToTab then hands the RegistryObject handles to the tab
 * event. A new capsule needs both a register line and an accept line, or it exists without showing
 * up in the tab.
 */
package com.calrolix.capsulecorp.items;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry below takes this namespace as its id prefix, so "black_capsule" becomes
     * capsulecorp:black_capsule.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "capsulecorp");

    /**
     * Each field is a RegistryObject handle that resolves only after registration has run, so it
     * must not be dereferenced while the class is loading.
     */
    public static final RegistryObject<CapsuleItem> BLACK_CAPSULE = ITEMS.register("black_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> RED_CAPSULE = ITEMS.register("red_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> GREEN_CAPSULE = ITEMS.register("green_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> BROWN_CAPSULE = ITEMS.register("brown_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> BLUE_CAPSULE = ITEMS.register("blue_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> PURPLE_CAPSULE = ITEMS.register("purple_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> CYAN_CAPSULE = ITEMS.register("cyan_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> LIGHT_GRAY_CAPSULE = ITEMS.register("light_gray_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> GRAY_CAPSULE = ITEMS.register("gray_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> PINK_CAPSULE = ITEMS.register("pink_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> LIME_CAPSULE = ITEMS.register("lime_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> YELLOW_CAPSULE = ITEMS.register("yellow_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> LIGHT_BLUE_CAPSULE = ITEMS.register("light_blue_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> MAGENTA_CAPSULE = ITEMS.register("magenta_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> ORANGE_CAPSULE = ITEMS.register("orange_capsule", CapsuleItem::new);
    public static final RegistryObject<CapsuleItem> WHITE_CAPSULE = ITEMS.register("white_capsule", CapsuleItem::new);


    /**
     * The items are registered only if this method is called with the bus that fires registry
     * events.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    public static void addToTab(CreativeModeTabEvent.BuildContents event) {
        // Any other tab is left untouched, so the capsules appear only in
        // CreativeModeTabs.f_256869_, in the order of the calls below.
        if (event.getTab() == CreativeModeTabs.f_256869_) {
            event.accept(BLACK_CAPSULE);
            event.accept(RED_CAPSULE);
            event.accept(GREEN_CAPSULE);
            event.accept(BROWN_CAPSULE);
            event.accept(BLUE_CAPSULE);
            event.accept(PURPLE_CAPSULE);
            event.accept(CYAN_CAPSULE);
            event.accept(LIGHT_GRAY_CAPSULE);
            event.accept(GRAY_CAPSULE);
            event.accept(PINK_CAPSULE);
            event.accept(LIME_CAPSULE);
            event.accept(YELLOW_CAPSULE);
            event.accept(LIGHT_BLUE_CAPSULE);
            event.accept(MAGENTA_CAPSULE);
            event.accept(ORANGE_CAPSULE);
            event.accept(WHITE_CAPSULE);
        }
    }
}

/*
 * Sets the mod up when it is constructed: gives the mod event bus to ModItems.register, adds
 * ModItems.addToTab as a listener on that bus, and registers ConfigHandler.spec as the common
 * config.
 */
package com.calrolix.capsulecorp;

import com.calrolix.capsulecorp.items.ModItems;
import com.calrolix.capsulecorp.util.ConfigHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("capsulecorp")
public class CapsuleCorp {

    public CapsuleCorp() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(eventBus);
        eventBus.addListener(ModItems::addToTab);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.spec);
    }
}

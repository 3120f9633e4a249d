/*
 * Forge entry point that the loader constructs for this mod ID. It hands Forge's mod event bus to
 * Architectury, sets up the config screen hook on the client only, and then runs the shared mod
 * initialization.
 */
package com.pelvolio.quality_of_game_life.forge;

import com.pelvolio.quality_of_game_life.ExampleMod;
import com.pelvolio.quality_of_game_life.forge.client.QoglForgeConfigScreen;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ExampleMod.MOD_ID)
public final class ExampleModForge {
    public ExampleModForge() {
        // Registered before ExampleMod.init so that shared code using Architectury finds a bus for
        // this mod ID.
        EventBuses.registerModEventBus(ExampleMod.MOD_ID, FMLJavaModLoadingContext.get().getModEventBus());
        // Runs only on the client; the supplier keeps client-only classes from loading on a
        // dedicated server.
        DistExecutor.safeRunWhenOn(Dist.CLIENT,
                () -> QoglForgeConfigScreen::init);
        ExampleMod.init();
    }
}

/*
 * Serves as the NeoForge entry point: it registers the config screen factory on the client, then
 * runs the shared mod initialization.
 */
package com.pelvolio.quality_of_game_life.neoforge;

import com.pelvolio.quality_of_game_life.ExampleMod;
import com.pelvolio.quality_of_game_life.neoforge.client.QoglNeoForgeConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(ExampleMod.MOD_ID)
public final class ExampleModNeoForge {
    public ExampleModNeoForge() {
        // Only the client registers a config screen; a dedicated server skips this step.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            QoglNeoForgeConfigScreen.init();
        }
        ExampleMod.init();
    }
}

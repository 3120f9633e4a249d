/*
 * Registers with the mod loading context a config screen factory that builds the HUD config screen
 * over the parent screen it is given.
 */
package com.pelvolio.quality_of_game_life.forge.client;

import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

public final class QoglForgeConfigScreen {
    private QoglForgeConfigScreen() {}
    public static void init() {
        // The Minecraft argument is unused; only the parent is passed on.
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new HudConfigScreen(parent))
        );
    }
}

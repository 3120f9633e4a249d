/*
 * Registers a config screen factory with NeoForge so the mod's config entry opens the HUD config
 * screen, with the current screen passed as its parent.
 */
package com.pelvolio.quality_of_game_life.neoforge.client;

import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;

import net.neoforged.fml.ModLoadingContext;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class QoglNeoForgeConfigScreen {
    private QoglNeoForgeConfigScreen() {}
    public static void init() {
        ModLoadingContext.get().registerExtensionPoint(
                IConfigScreenFactory.class,
                () -> (mc, parent) -> new HudConfigScreen(parent)
        );
    }
}

/*
 * Connects the HUD features to the Fabric client by loading the saved config and then registering
 * three callbacks. A per-tick handler advances session playtime only while both a player and a
 * level exist. A HUD render callback draws the overlay each frame. A screen-init hook adds a
 * Config button to the options screen, and that button opens the config screen with the options
 * screen as its parent.
 */
package com.pelvolio.quality_of_game_life.fabric.client;

import com.pelvolio.quality_of_game_life.hud.client.HudOverlay;
import com.pelvolio.quality_of_game_life.hud.client.SessionPlaytime;
import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;
import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

public final class QoglHudFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Runs before any callback is registered, so the settings are loaded before a tick, render
        // or screen hook can fire.
        ConfigManager.load();

        // Tick playtime only while in a world
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player != null && client.level != null) {
                SessionPlaytime.tick();
            }
        });

        // HUD overlay
        HudRenderCallback.EVENT.register((gfx, tickDelta) -> HudOverlay.render(gfx));

        // "Config" button on the options screen
        ScreenEvents.AFTER_INIT.register((client, screen, sw, sh) -> {
            // AFTER_INIT fires for every screen, so the button is only added to OptionsScreen screens.
            if (!(screen instanceof OptionsScreen)) return;

            // Puts the button just right of centre and one 24-pixel row below height/6 - 12; for
            // example, a 480x270 screen gives x = 245 and y = 57.
            int x = screen.width / 2 + 5;
            int y = screen.height / 6 - 12 + 24;
            Button btn = Button.builder(
                            Component.translatable("qogl_quality_of_game_life.button.config"),
                            b -> Minecraft.getInstance().setScreen(new HudConfigScreen(screen))
                    ).bounds(x, y, 150, 20)
                    .build();

            Screens.getButtons(screen).add(btn);
        });
    }
}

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
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_429;

public final class QoglHudFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Config loads before any callback is registered, so the first tick, render or screen init
        // already sees the stored settings.
        ConfigManager.load();

        // Tick playtime only while in a world
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null && client.field_1687 != null) {
                SessionPlaytime.tick();
            }
        });

        // HUD overlay
        HudRenderCallback.EVENT.register((gfx, tickDelta) -> HudOverlay.render(gfx));

        // "Config" button on the options screen
        ScreenEvents.AFTER_INIT.register((client, screen, sw, sh) -> {
            // AFTER_INIT fires for every screen, so the button is only added to class_429 screens.
            if (!(screen instanceof class_429)) return;

            // With a width of 320, x = 165, so the 150-wide button starts 5 px right of centre.
            // With a height of 240, y = 40 - 12 + 24 = 52.
            int x = screen.field_22789 / 2 + 5;
            int y = screen.field_22790 / 6 - 12 + 24;
            class_4185 btn = class_4185.method_46430(
                            class_2561.method_43471("qogl_quality_of_game_life.button.config"),
                            b -> class_310.method_1551().method_1507(new HudConfigScreen(screen))
                    ).method_46434(x, y, 150, 20)
                    .method_46431();

            Screens.getButtons(screen).add(btn);
        });
    }
}

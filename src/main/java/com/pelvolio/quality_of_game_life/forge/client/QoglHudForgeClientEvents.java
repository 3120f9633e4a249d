/*
 * Client-only Forge event handlers for the HUD, in two nested subscribers split by bus. On the mod
 * bus, client setup loads the HUD config, and an overlay is registered that draws the HUD above
 * every other GUI layer. On the game bus, each end of tick with a live player and level advances
 * the session playtime. The Options screen also gets a button that opens the HUD config screen,
 * passing that Options screen in.
 */
package com.pelvolio.quality_of_game_life.forge.client;

import com.pelvolio.quality_of_game_life.ExampleMod;
import com.pelvolio.quality_of_game_life.hud.client.HudOverlay;
import com.pelvolio.quality_of_game_life.hud.client.SessionPlaytime;
import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;
import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class QoglHudForgeClientEvents {

    @Mod.EventBusSubscriber(modid = ExampleMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModBus {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent e) {
            ConfigManager.load();
        }

        @SubscribeEvent
        public static void registerOverlays(RegisterGuiOverlaysEvent e) {
            e.registerAboveAll("qogl_hud",
                    (gui, gfx, partialTick, w, h) -> {
                        // Only the graphics context is used; the partial tick and the screen size
                        // are ignored.
                        HudOverlay.render(gfx);
                    });
        }
    }

    @Mod.EventBusSubscriber(modid = ExampleMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static final class ForgeBus {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent e) {
            // Client ticks fire in both the START and END phases, so filtering to END makes
            // playtime advance once per tick, not twice.
            if (e.phase != TickEvent.Phase.END) return;
            Minecraft mc = Minecraft.getInstance();
            // Playtime advances only while mc.player and mc.level are both set.
            if (mc.player == null || mc.level == null) return;
            SessionPlaytime.tick();
        }

        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post e) {
            if (!(e.getScreen() instanceof OptionsScreen)) return;

            // Places the button in the right column of the Options layout. For example, width 854
            // gives x = 427 + 5 = 432, and height 480 gives baseY = 80 - 12 = 68, so y = 92.
            int x = (e.getScreen().width / 2) + 5;
            int baseY = (e.getScreen().height / 6) - 12;
            int y = baseY + 24;

            e.addListener(Button
                    .builder(Component.translatable("qogl_quality_of_game_life.button.config"),
                            btn -> Minecraft.getInstance().setScreen(new HudConfigScreen(e.getScreen())))
                    .bounds(x, y, 150, 20)
                    .build());
        }
    }
}

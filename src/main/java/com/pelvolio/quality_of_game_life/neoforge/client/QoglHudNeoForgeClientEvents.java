/*
 * Wires the HUD into NeoForge client events. On the mod bus, it loads the saved config at client
 * setup and registers a GUI layer that draws the HUD above all other layers. On the game bus, it
 * advances session play time on each client tick while a world is loaded. It also adds a button to
 * the options screen that opens the HUD config screen.
 */
package com.pelvolio.quality_of_game_life.neoforge.client;

import com.pelvolio.quality_of_game_life.ExampleMod;
import com.pelvolio.quality_of_game_life.hud.client.HudOverlay;
import com.pelvolio.quality_of_game_life.hud.client.SessionPlaytime;
import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;
import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

public final class QoglHudNeoForgeClientEvents {
    @EventBusSubscriber(modid = ExampleMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD,
            value = Dist.CLIENT)
    public static final class ModBus {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent e) {
            ConfigManager.load();
        }

        @SubscribeEvent
        public static void registerGuiLayers(RegisterGuiLayersEvent e) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ExampleMod.MOD_ID, "hud");
            e.registerAboveAll(id, (guiGraphics, partialTick) -> HudOverlay.render(guiGraphics));
        }
    }

    @EventBusSubscriber(modid = ExampleMod.MOD_ID, bus = EventBusSubscriber.Bus.GAME,
            value = Dist.CLIENT)
    public static final class GameBus {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post e) {
            Minecraft mc = Minecraft.getInstance();
            // Ticks are skipped in menus or while disconnected, so the session counter advances
            // only while a player is in a level.
            if (mc.player == null || mc.level == null) return;
            SessionPlaytime.tick();
        }

        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post e) {
            // This event fires on every screen's init, but only the options screen gets the
            // button.
            if (!(e.getScreen() instanceof OptionsScreen)) return;

            // Places the button in the right-hand column, one 24-pixel row below a base at a sixth
            // of the screen height; on a 480x270 screen, x = 240+5 = 245 and y = 45-12+24 = 57.
            int x = e.getScreen().width / 2 + 5;
            int baseY = e.getScreen().height / 6 - 12;
            int y = baseY + 24;

            e.addListener(Button.builder(
                            Component.translatable("qogl_quality_of_game_life.button.config"),
                            btn -> Minecraft.getInstance().setScreen(new HudConfigScreen(e.getScreen())))
                    .bounds(x, y, 150, 20)
                    .build());
        }
    }
}

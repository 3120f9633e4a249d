/*
 * Calls HudOverlay.render with the printing GuiGraphics and compares the printed lines. Before
 * each test, language strings are loaded and a fresh default config is installed through c. The
 * client also gets a player at 10.5 / 64 / -3, a level, 60 FPS and a visible GUI, so each test
 * only switches off what it checks.
 */
package com.pelvolio.quality_of_game_life.hud.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelvolio.quality_of_game_life.ExampleMod;
import com.pelvolio.quality_of_game_life.Printout;
import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;
import com.pelvolio.quality_of_game_life.hud.config.HudConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudOverlayTest {
    private final Minecraft mc = Minecraft.getInstance();
    private HudConfig c;

    @BeforeEach
    void joinWorld() {
        Component.loadLanguage(ExampleMod.MOD_ID);
        // c and ConfigManager.CONFIG name the same new object, so edits through c change the
        // installed settings.
        c = ConfigManager.CONFIG = new HudConfig();
        mc.player = new LocalPlayer(10.5, 64, -3);
        mc.level = new ClientLevel(50000);
        mc.fps = 60;
        mc.options.hideGui = false;
    }

    private List<String> frame() throws Throwable {
        return Printout.of(() -> HudOverlay.render(new GuiGraphics()));
    }

    @Test
    void placesTheBlockAtItsAnchorCorner() throws Throwable {
        // Only the coordinates and FPS lines stay on, giving a two-line block.
        c.showDays = c.showPlayTime = c.showRealTime = false;
        c.offsetX = 5;
        c.offsetY = 7;
        c.color = 0xFF0000;
        c.shadow = false;
        // The 427 x 240 window; the widest line has 23 characters of 6 px; lines are 11 px apart.
        c.anchor = HudConfig.Anchor.BOTTOM_RIGHT;
        // Right edge: x = 427 - 5 - 23 * 6 = 284. Bottom edge: two lines of 11 px give y = 240 - 7
        // - 22 = 211, and the FPS line sits 11 lower at 222.
        assertEquals(List.of("text 284,211 #ff0000 \"XYZ: 10.5 / 64.0 / -3.0\"", "text 284,222 #ff0000 \"FPS: 60\""), frame());
        c.anchor = HudConfig.Anchor.TOP_RIGHT;
        assertEquals("text 284,7 #ff0000 \"XYZ: 10.5 / 64.0 / -3.0\"", frame().get(0));
        c.anchor = HudConfig.Anchor.BOTTOM_LEFT;
        assertEquals("text 5,211 #ff0000 \"XYZ: 10.5 / 64.0 / -3.0\"", frame().get(0));
    }

    @Test
    void drawsNothingWhenDisabledHiddenOrWithEveryLineOff() throws Throwable {
        c.enabled = false;
        assertEquals(List.of(), frame());
        // Each case resets through joinWorld first, so only one condition differs from a frame
        // that would draw.
        joinWorld();
        mc.options.hideGui = true;
        assertEquals(List.of(), frame());
        joinWorld();
        c.showDays = c.showPlayTime = c.showRealTime = c.showCoords = c.showFps = false;
        assertEquals(List.of(), frame());
    }

    @Test
    void showsPlaytimeAtTwentyTicksASecond() throws Throwable {
        c.showDays = c.showRealTime = c.showCoords = c.showFps = false;
        // 3661 seconds' worth of ticks plus 19 more, which integer division by 20 drops, so the
        // clock reads 01:01:01 and not 01:01:02.
        for (int i = 0; i < (3600 + 60 + 1) * 20 + 19; i++) SessionPlaytime.tick();
        assertEquals(List.of("text 4,4 #ffffff shadow \"Playtime: 01:01:01\""), frame());
    }
}

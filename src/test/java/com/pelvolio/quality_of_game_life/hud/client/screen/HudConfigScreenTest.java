/*
 * Before each test, opens the HUD settings screen over an options screen with a fresh default
 * config, shift released and a temporary game directory. Each test then presses widgets by label
 * and checks labels, active flags, titles and the saved file. Cancel leaves ConfigManager.CONFIG
 * untouched, and Done writes the edits so load reads them back.
 */
package com.pelvolio.quality_of_game_life.hud.client.screen;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvolio.quality_of_game_life.ExampleMod;
import com.pelvolio.quality_of_game_life.Printout;
import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;
import com.pelvolio.quality_of_game_life.hud.config.HudConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudConfigScreenTest {
    private final Minecraft mc = Minecraft.getInstance();
    private final Screen parent = new OptionsScreen();

    @BeforeEach
    void open(@TempDir Path gameDirectory) {
        Component.loadLanguage(ExampleMod.MOD_ID);
        // Points the config file into the temporary directory for Done's save and for load.
        mc.gameDirectory = gameDirectory.toFile();
        ConfigManager.CONFIG = new HudConfig();
        Screen.shiftDown = false;
        mc.setScreen(new HudConfigScreen(parent));
    }

    private List<String> labels() {
        return mc.screen.renderables.stream().map(widget -> widget.getMessage().getString()).toList();
    }

    // Presses, in turn, the first widget whose label starts with each text.
    private void press(String... labels) {
        for (String label : labels) {
            // Prefix matching lets "Days" hit "Days: ON"; a label with no match throws from
            // orElseThrow and fails the test.
            mc.screen.renderables.stream().filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElseThrow().onPress();
        }
    }

    private String title() throws Throwable {
        List<String> frame = Printout.of(() -> mc.screen.render(new GuiGraphics(), 0, 0, 0f));
        return frame.get(frame.size() - 1);
    }

    @Test
    void pagesKeepUnsavedEditsAndCancelDropsThem() throws Throwable {
        press("Days");
        assertEquals(List.of("Prev", "Next", "Done", "Cancel", "HUD: ON", "Days: OFF", "Playtime: ON", "Real time: ON",
                "Coordinates: ON", "FPS: ON", "Text shadow: ON"), labels());
        assertFalse(mc.screen.renderables.get(0).active);
        // Centred on 427 / 2 = 213: 19 characters are 114 px wide, so x = 213 - 57 = 156.
        assertEquals("text 156,12 #ffffff shadow \"HUD Settings (Info)\"", title());

        press("Next");
        assertFalse(mc.screen.renderables.get(1).active);
        // 23 characters are 138 px wide, so x = 213 - 69 = 144.
        assertEquals("text 144,12 #ffffff shadow \"HUD Settings (Position)\"", title());
        for (String anchor : List.of("Top left", "Top right", "Bottom left", "Bottom right")) {
            assertEquals("Anchor: " + anchor, labels().get(4));
            press("Anchor");
        }

        press("Prev");
        // The unsaved Days edit survived the page switch; Cancel then returns to parent and leaves
        // showDays true.
        assertEquals("Days: OFF", labels().get(5));
        press("Cancel");
        assertSame(parent, mc.screen);
        assertTrue(ConfigManager.CONFIG.showDays);
    }

    @Test
    void offsetsStepByOneOrByTenWithShiftWithinTheirBounds() {
        press("Next", "+");
        assertEquals("Offset X: 5", labels().get(6));
        Screen.shiftDown = true;
        // The (x10) suffix needs a tick to pick up the new shift state.
        mc.screen.tick();
        assertEquals("Offset X: 5 (x10)", labels().get(6));
        // From 5, 1001 steps of 10 would reach -10005; the label stops at -9999, and Offset Y
        // still reads 4.
        for (int i = 0; i < 1001; i++) press("-");
        assertEquals(List.of("Offset X: -9999 (x10)", "Offset Y: 4 (x10)"), List.of(labels().get(6), labels().get(9)));
    }

    @Test
    void doneSavesEditsThatLoadBackAndABadFileLeavesTheDefaults() throws Exception {
        // Turns Days off, moves the anchor to top right, raises Offset X from 4 to 5, then saves
        // and closes.
        press("Days", "Next", "Anchor", "+", "Done");
        assertSame(parent, mc.screen);
        ConfigManager.CONFIG = new HudConfig();
        ConfigManager.load();
        assertFalse(ConfigManager.CONFIG.showDays);
        assertEquals(HudConfig.Anchor.TOP_RIGHT, ConfigManager.CONFIG.anchor);
        assertEquals(5, ConfigManager.CONFIG.offsetX);

        // An empty file parses to null and a cut-off object fails to parse; both leave the default
        // Offset X of 4.
        for (String text : new String[] {"", "{ \"offsetX\": "}) {
            Files.writeString(mc.gameDirectory.toPath().resolve("config/qogl_quality_of_game_life.json"), text);
            ConfigManager.CONFIG = new HudConfig();
            ConfigManager.load();
            assertEquals(4, ConfigManager.CONFIG.offsetX);
        }
    }
}

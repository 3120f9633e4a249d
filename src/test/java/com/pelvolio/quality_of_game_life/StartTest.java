/*
 * Each loader subclass runs one scenario through Main in a temporary game directory. It checks
 * that start-up prints only the load line. It then reaches the HUD settings screen from the
 * options screen's Config button and again from the mod list, and each Cancel returns to the same
 * options screen. Last, it joins a world and compares the drawn HUD lines.
 */
package com.pelvolio.quality_of_game_life;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Starts the mod once through the launcher, with a settings file, and plays it as a user would.
abstract class StartTest {
    private final String loader;

    StartTest(String loader) {
        this.loader = loader;
    }

    @Test
    void startsAndRuns(@TempDir Path gameDirectory) throws Throwable {
        Files.createDirectories(gameDirectory.resolve("config"));
        // Written before Main is built; with showRealTime off, the final frame expects four lines
        // and none for real time.
        Files.writeString(gameDirectory.resolve("config/qogl_quality_of_game_life.json"), "{\"showRealTime\": false}");
        // A one-slot array lets the lambda given to Printout hand the built Main back out.
        Main[] game = new Main[1];
        assertEquals(List.of("loaded qogl_quality_of_game_life on " + loader), Printout.of(() -> game[0] = new Main(loader, gameDirectory.toFile())));
        Minecraft mc = Minecraft.getInstance();

        game[0].run("options");
        OptionsScreen options = assertInstanceOf(OptionsScreen.class, mc.screen);
        // Outside a world no HUD; the 150 x 20 button at (427 / 2 + 5, 240 / 6 + 12) = (218, 52).
        assertEquals(List.of("background", "text 275,58 #ffffff shadow \"Config\""), Printout.of(() -> game[0].run("render")));
        game[0].run("click Config");
        assertInstanceOf(HudConfigScreen.class, mc.screen);
        // The HUD screen has no widget labelled Config, so the second click only reports that and
        // leaves the screen open.
        assertEquals(List.of("no widget: Config"), Printout.of(() -> game[0].run("click Config")));
        game[0].run("click Cancel");
        assertSame(options, mc.screen);
        game[0].run("mods");
        assertInstanceOf(HudConfigScreen.class, mc.screen);
        game[0].run("click Cancel");
        assertSame(options, mc.screen);

        // 21 ticks in a world show 00:00:01; counting both of Forge's phases would show 00:00:02.
        for (String command : List.of("esc", "tick 40", "join 10.5 64 -3 50000", "fps 60", "tick 21")) game[0].run(command);
        assertEquals(List.of("text 4,4 #ffffff shadow \"Day 2\"", "text 4,15 #ffffff shadow \"Playtime: 00:00:01\"",
                "text 4,26 #ffffff shadow \"XYZ: 10.5 / 64.0 / -3.0\"", "text 4,37 #ffffff shadow \"FPS: 60\""),
                Printout.of(() -> game[0].run("render")));
    }
}

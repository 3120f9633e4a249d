/*
 * Holds the live HUD settings in CONFIG and moves them to and from a pretty-printed JSON file in
 * the game directory's config folder. load swaps in a new object only when the file parses to one.
 * save writes the current object, creating the folder first.
 */
package com.pelvolio.quality_of_game_life.hud.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.pelvolio.quality_of_game_life.ExampleMod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

public final class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * load replaces this reference, so anything still holding the previous object keeps stale
     * settings.
     */
    public static HudConfig CONFIG = new HudConfig();

    private ConfigManager() {}

    private static Path file() {
        // Built from the client's gameDirectory on each call, so changing that directory moves the
        // file.
        return Minecraft.getInstance().gameDirectory.toPath().resolve("config/" + ExampleMod.MOD_ID + ".json");
    }

    public static void load() {
        try {
            // An empty file reads as null; fields missing from the file keep their defaults.
            HudConfig loaded = GSON.fromJson(Files.readString(file()), HudConfig.class);
            if (loaded != null) CONFIG = loaded;
        } catch (IOException | JsonParseException e) {
            // A missing, unreadable or malformed file leaves the defaults in place.
        }
    }

    public static void save() {
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(CONFIG));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

package com.pelvolio.quality_of_game_life.hud.client;

import java.util.Locale;

/**
 * Counts the client ticks of this session; the loaders call tick only while in a world.
 */
public final class SessionPlaytime {

    private static long ticks;

    private SessionPlaytime() {}

    public static void tick() {
        ticks++;
    }

    public static String formatHms() {
        // 20 ticks a second.
        long seconds = ticks / 20;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}

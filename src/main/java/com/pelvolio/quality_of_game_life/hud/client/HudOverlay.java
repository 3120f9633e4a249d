/*
 * Draws a block of HUD text lines (day count, session play time, wall-clock time, coordinates,
 * FPS) at a screen position set by the shared ConfigManager.CONFIG. render returns early when
 * there is nothing to draw. Otherwise it asks buildLines for the enabled lines, measures the
 * widest one, places the block from the anchor and offsets, and draws each line one step below the
 * last.
 */
package com.pelvolio.quality_of_game_life.hud.client;

import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;
import com.pelvolio.quality_of_game_life.hud.config.HudConfig;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public final class HudOverlay {

    /**
     * Uses a 24-hour clock with seconds, so 7:05:03 PM shows as 19:05:03.
     */
    private static final DateTimeFormatter TIME_FMT = DateTimeFormatter.ofPattern("HH:mm:ss");

    private HudOverlay() {}

    public static void render(GuiGraphics gfx) {
        HudConfig c = ConfigManager.CONFIG;
        if (!c.enabled) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        // если интерфейс скрыт (F1) — скрываем
        if (mc.options.hideGui) return;

        // Returning on an empty list avoids placing a block of zero lines when every show flag is
        // off.
        List<Component> lines = buildLines(mc, c);
        if (lines.isEmpty()) return;

        int screenW = mc.getWindow().getGuiScaledWidth();
        int screenH = mc.getWindow().getGuiScaledHeight();
        // Two extra pixels of spacing per line. The BOTTOM_* cases multiply this by the line count
        // to find the block height.
        int lineH = mc.font.lineHeight + 2;

        // считаем ширину блока, чтобы адекватно ставить правые/нижние угла
        int maxW = 0;
        for (Component cline : lines) maxW = Math.max(maxW, mc.font.width(cline));

        int x = c.offsetX;
        int y = c.offsetY;

        switch (c.anchor) {
            // The right edge is measured from the widest line. For example, screen width 320,
            // offsetX 5 and maxW 100 give x = 215, so the longest line ends 5 pixels from the
            // edge.
            case TOP_RIGHT -> x = screenW - c.offsetX - maxW;
            // With 5 lines, lineH 11 (font lineHeight 9), screen height 240 and offsetY 4, y = 240
            // - 4 - 55 = 181.
            case BOTTOM_LEFT -> y = screenH - c.offsetY - (lines.size() * lineH);
            case BOTTOM_RIGHT -> {
                x = screenW - c.offsetX - maxW;
                y = screenH - c.offsetY - (lines.size() * lineH);
            }
            // Any other anchor keeps the raw offsets measured from the top-left corner.
            default -> {}
        }

        for (Component line : lines) {
            gfx.drawString(mc.font, line, x, y, c.color, c.shadow);
            y += lineH;
        }
    }

    /**
     * Adds lines in a fixed order (days, play time, real time, coords, FPS) and skips each one
     * whose flag is off. render has already checked that player and level are non-null.
     */
    private static List<Component> buildLines(Minecraft mc, HudConfig c) {
        LocalPlayer p = mc.player;
        ClientLevel level = mc.level;

        List<Component> out = new ArrayList<>();

        // Days - всегда первая строка
        if (c.showDays) {
            // Integer division by the ticks in one day gives the number of whole days. A day time
            // of 50000 shows day 2.
            long day = level.getDayTime() / 24000L;
            out.add(Component.translatable("qogl_quality_of_game_life.hud.days", day));
        }

        if (c.showPlayTime) {
            out.add(Component.translatable("qogl_quality_of_game_life.hud.playtime", SessionPlaytime.formatHms()));
        }

        if (c.showRealTime) {
            out.add(Component.translatable("qogl_quality_of_game_life.hud.realtime", LocalTime.now().format(TIME_FMT)));
        }

        if (c.showCoords) {
            // Locale.ROOT keeps a dot as the decimal mark in every client language, and each axis
            // is rounded to one decimal.
            String xyz = String.format(Locale.ROOT, "%.1f / %.1f / %.1f", p.getX(), p.getY(), p.getZ());
            out.add(Component.translatable("qogl_quality_of_game_life.hud.coords", xyz));
        }

        if (c.showFps) {
            out.add(Component.translatable("qogl_quality_of_game_life.hud.fps", mc.getFps()));
        }

        return out;
    }
}

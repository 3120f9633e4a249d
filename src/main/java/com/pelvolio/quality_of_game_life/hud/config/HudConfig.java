/*
 * Holds the HUD's mutable settings and their defaults: a master enable flag, a toggle for each
 * displayed line, a screen anchor with offsets, text shadow and color.
 */
package com.pelvolio.quality_of_game_life.hud.config;

public class HudConfig {
    public boolean enabled = true;

    public boolean showDays = true;
    public boolean showPlayTime = true;
    public boolean showRealTime = true;
    public boolean showCoords = true;
    public boolean showFps = true;

    public enum Anchor {TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT}

    public Anchor anchor = Anchor.TOP_LEFT;
    public int offsetX = 4;
    public int offsetY = 4;

    public boolean shadow = true;
    public int color = 0xFFFFFF;
}

// Stand-in for Minecraft 1.21.1's renderer: each draw prints one line to standard output, such as
// `text 4,4 #ffffff shadow "Day 2"`.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        System.out.printf("text %d,%d #%06x %s\"%s\"%n", x, y, color & 0xFFFFFF, shadow ? "shadow " : "", text.getString());
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color, true);
    }
}

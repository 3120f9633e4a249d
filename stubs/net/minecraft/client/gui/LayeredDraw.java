// Stand-in for Minecraft 1.21.1's HUD layers, as NeoForge registers them.
package net.minecraft.client.gui;

public class LayeredDraw {
    public interface Layer {
        void render(GuiGraphics guiGraphics, float partialTick);
    }
}

// Stand-in for Forge's HUD overlay registration, with its IGuiOverlay; the launcher draws each overlay.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;

public class RegisterGuiOverlaysEvent {
    private final Map<String, IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(Map<String, IGuiOverlay> overlays) {
        this.overlays = overlays;
    }

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        overlays.put(id, overlay);
    }

    public interface IGuiOverlay {
        void render(Object gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight);
    }
}

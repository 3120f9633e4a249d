// Stand-in for Fabric API's HUD render callback, fired once a frame.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.GuiGraphics;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (gfx, tickDelta) -> listeners.forEach(l -> l.onHudRender(gfx, tickDelta)));

    void onHudRender(GuiGraphics gfx, float tickDelta);
}

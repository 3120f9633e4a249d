// Stand-in for NeoForge's screen events: only the one after a screen's init.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public class ScreenEvent {
    public static class Init {
        public static class Post extends Event {
            private final Screen screen;

            public Post(Screen screen) {
                this.screen = screen;
            }

            public Screen getScreen() {
                return screen;
            }

            public void addListener(AbstractWidget widget) {
                // Draws only; NeoForge also adds it to the screen's children.
                screen.renderables.add(widget);
            }
        }
    }
}

// Stand-in for Forge's screen events: only the one after a screen's init, the same as NeoForge's.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    public static class Init {
        public static class Post extends net.neoforged.neoforge.client.event.ScreenEvent.Init.Post {
            public Post(Screen screen) {
                super(screen);
            }
        }
    }
}

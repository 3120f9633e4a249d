// Stand-in for Minecraft 1.21.1's game options: only the F1 state.
package net.minecraft.client;

public class Options {
    public boolean hideGui;
}

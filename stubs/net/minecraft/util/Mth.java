// Stand-in for Minecraft 1.21.1's maths helpers: only the int clamp.
package net.minecraft.util;

public class Mth {
    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }
}

// Stand-in for Minecraft 1.21.1's client world: only its day time, read by getDayTime().
package net.minecraft.client.multiplayer;

public record ClientLevel(long getDayTime) {
}

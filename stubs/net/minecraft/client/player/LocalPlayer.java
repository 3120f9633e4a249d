// Stand-in for Minecraft 1.21.1's client player: only its position, read by getX(), getY() and getZ().
package net.minecraft.client.player;

public record LocalPlayer(double getX, double getY, double getZ) {
}

/*
 * Fabric client entry point whose client initialization hook performs no work.
 */
package com.pelvolio.quality_of_game_life.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class ExampleModFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}

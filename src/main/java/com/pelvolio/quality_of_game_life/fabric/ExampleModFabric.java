/*
 * Fabric's common entry point, which passes mod initialization straight to the shared
 * ExampleMod.init routine.
 */
package com.pelvolio.quality_of_game_life.fabric;

import com.pelvolio.quality_of_game_life.ExampleMod;

import net.fabricmc.api.ModInitializer;

public final class ExampleModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ExampleMod.init();
    }
}

/*
 * Runs StartTest's whole scenario with the NeoForge loader.
 */
package com.pelvolio.quality_of_game_life;

class NeoForgeStartTest extends StartTest {
    NeoForgeStartTest() {
        super("neoforge");
    }
}

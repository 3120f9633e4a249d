/*
 * Runs StartTest's whole scenario with the Forge loader.
 */
package com.pelvolio.quality_of_game_life;

class ForgeStartTest extends StartTest {
    ForgeStartTest() {
        super("forge");
    }
}

/*
 * Runs StartTest's whole scenario with the Fabric loader.
 */
package com.pelvolio.quality_of_game_life;

class FabricStartTest extends StartTest {
    FabricStartTest() {
        super("fabric");
    }
}

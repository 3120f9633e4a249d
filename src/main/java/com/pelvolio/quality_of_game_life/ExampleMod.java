/*
 * Holds the mod id string and an init hook whose body is empty.
 */
package com.pelvolio.quality_of_game_life;

public final class ExampleMod {
    public static final String MOD_ID = "qogl_quality_of_game_life";
    public static void init() {
    }
}

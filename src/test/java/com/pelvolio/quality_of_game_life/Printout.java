package com.pelvolio.quality_of_game_life;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.function.Executable;

// What the stand-ins print while an action runs: the screen, a line a text.
public final class Printout {
    public static List<String> of(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return buffer.toString().lines().toList();
    }
}

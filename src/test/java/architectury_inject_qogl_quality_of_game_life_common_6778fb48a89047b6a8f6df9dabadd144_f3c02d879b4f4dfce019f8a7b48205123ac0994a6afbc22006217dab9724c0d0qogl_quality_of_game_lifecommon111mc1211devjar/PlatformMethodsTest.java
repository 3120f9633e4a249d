/*
 * Checks that PlatformMethods.getCurrentTarget reports neoforge in this test setup.
 */
package architectury_inject_qogl_quality_of_game_life_common_6778fb48a89047b6a8f6df9dabadd144_f3c02d879b4f4dfce019f8a7b48205123ac0994a6afbc22006217dab9724c0d0qogl_quality_of_game_lifecommon111mc1211devjar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PlatformMethodsTest {
    @Test
    void answersNeoforge() {
        assertEquals("neoforge", PlatformMethods.getCurrentTarget());
    }
}

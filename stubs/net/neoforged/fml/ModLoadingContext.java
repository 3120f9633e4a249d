// Stand-in for NeoForge's mod loading context, which keeps the loaded mod's extension points as Forge's does.
package net.neoforged.fml;

public class ModLoadingContext extends net.minecraftforge.fml.ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }
}

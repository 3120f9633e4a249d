// Stand-in for the game's client start and its mod loader: `Main <fabric|forge|neoforge> [game dir]` loads
// the mod for that loader, then plays the game's part from the commands that the README lists.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public final class Main {
    private final Minecraft mc = Minecraft.getInstance();
    private final GuiGraphics gfx = new GuiGraphics();
    // The loader's part in the game's loop.
    private Runnable tick;
    private Consumer<GuiGraphics> frame;
    private UnaryOperator<Screen> modListConfig;

    /**
     * Takes a loader name, an optional game directory and then commands from standard input. The
     * game's Main instead parses launch options such as --gameDir and starts the client.
     */
    public static void main(String[] args) throws Exception {
        Main main = new Main(args[0], new File(args.length > 1 ? args[1] : "."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) main.run(line.trim());
        }
    }

    public Main(String loader, File gameDirectory) throws Exception {
        mc.gameDirectory = gameDirectory;
        String modId = switch (loader) {
            case "fabric" -> loadFabric();
            case "forge" -> loadForge();
            case "neoforge" -> loadNeoForge();
            default -> throw new IllegalArgumentException("no loader " + loader);
        };
        System.out.println("loaded " + modId + " on " + loader);
    }

    private String loadFabric() throws Exception {
        JsonObject meta = new Gson().fromJson(read("fabric.mod.json"), JsonObject.class);
        String modId = meta.get("id").getAsString();
        Component.loadLanguage(modId);
        JsonObject entrypoints = meta.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        ModMenuApi modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));
        Screen.afterInit = screen -> ScreenEvents.AFTER_INIT.invoker().afterInit(mc, screen, screen.width, screen.height);
        // Fires only END_CLIENT_TICK each tick; Fabric API also has START_CLIENT_TICK, which
        // nothing here fires.
        tick = () -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        frame = g -> HudRenderCallback.EVENT.invoker().onHudRender(g, 0f);
        modListConfig = parent -> modMenu.getModConfigScreenFactory().create(parent);
        return modId;
    }

    private String loadForge() throws Exception {
        var modBus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = new IEventBus();
        String modId = loadFml("META-INF/mods.toml", Mod.class, Mod.EventBusSubscriber.class, modBus::register, forgeBus::register);
        Map<String, RegisterGuiOverlaysEvent.IGuiOverlay> overlays = new LinkedHashMap<>();
        modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
        modBus.post(new RegisterGuiOverlaysEvent(overlays));
        Screen.afterInit = screen -> forgeBus.post(new net.minecraftforge.client.event.ScreenEvent.Init.Post(screen));
        tick = () -> {
            forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        };
        frame = g -> overlays.values().forEach(o -> o.render(null, g, 0f, mc.getWindow().getGuiScaledWidth(), mc.getWindow().getGuiScaledHeight()));
        modListConfig = parent -> net.minecraftforge.fml.ModLoadingContext.get()
                .getCustomExtension(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(mc, parent);
        return modId;
    }

    private String loadNeoForge() throws Exception {
        // The bus logs through Log4j, whose backend the game ships: here the API's simple one.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        var modBus = BusBuilder.builder().build();
        var gameBus = BusBuilder.builder().build();
        String modId = loadFml("META-INF/neoforge.mods.toml", net.neoforged.fml.common.Mod.class, EventBusSubscriber.class,
                modBus::register, gameBus::register);
        Map<Object, LayeredDraw.Layer> layers = new LinkedHashMap<>();
        modBus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
        modBus.post(new RegisterGuiLayersEvent(layers));
        Screen.afterInit = screen -> gameBus.post(new net.neoforged.neoforge.client.event.ScreenEvent.Init.Post(screen));
        // Posts only ClientTickEvent.Post; NeoForge also posts ClientTickEvent.Pre at the start of
        // each client tick.
        tick = () -> gameBus.post(new ClientTickEvent.Post());
        frame = g -> layers.values().forEach(layer -> layer.render(g, 0f));
        modListConfig = parent -> net.neoforged.fml.ModLoadingContext.get()
                .getCustomExtension(IConfigScreenFactory.class).createScreen(mc, parent);
        return modId;
    }

    // Constructs the @Mod class of the toml's modId, found beside the toml, and registers its client subscribers.
    private static String loadFml(String toml, Class<? extends Annotation> modType, Class<? extends Annotation> subscriberType,
                                  Consumer<Class<?>> modBus, Consumer<Class<?>> gameBus) throws Exception {
        String modId = read(toml).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        Component.loadLanguage(modId);
        Path root = Path.of(Main.class.getClassLoader().getResource(toml).toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(modType) && modId.equals(value(type, modType, "value"))) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(subscriberType) && modId.equals(value(type, subscriberType, "modid"))
                    && Arrays.toString((Object[]) value(type, subscriberType, "value")).contains("CLIENT")) {
                (value(type, subscriberType, "bus").toString().equals("MOD") ? modBus : gameBus).accept(type);
            }
        }
        return modId;
    }

    private static Object value(Class<?> type, Class<? extends Annotation> annotation, String name) throws Exception {
        return annotation.getMethod(name).invoke(type.getAnnotation(annotation));
    }

    private static String read(String resource) throws Exception {
        return new String(Main.class.getClassLoader().getResourceAsStream(resource).readAllBytes());
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    /** Runs one command, as the player would. */
    public void run(String line) {
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "join" -> {
                mc.player = new LocalPlayer(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                mc.level = new ClientLevel(Long.parseLong(words[4]));
            }
            case "leave" -> {
                mc.player = null;
                mc.level = null;
            }
            case "fps" -> mc.fps = Integer.parseInt(rest);
            case "tick" -> {
                for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) {
                    tick.run();
                    if (mc.screen != null) mc.screen.tick();
                }
            }
            case "render" -> {
                frame.accept(gfx);
                if (mc.screen != null) mc.screen.render(gfx, 0, 0, 0f);
            }
            case "f1" -> mc.options.hideGui = !mc.options.hideGui;
            case "shift" -> Screen.shiftDown = !Screen.shiftDown;
            case "options" -> mc.setScreen(new OptionsScreen());
            case "mods" -> mc.setScreen(modListConfig.apply(mc.screen));
            case "click" -> click(rest);
            case "esc" -> mc.setScreen(null);
            default -> System.out.println("unknown command: " + line);
        }
    }

    private void click(String label) {
        for (AbstractWidget widget : mc.screen == null ? List.<AbstractWidget>of() : List.copyOf(mc.screen.renderables)) {
            if (!widget.getMessage().getString().startsWith(label)) continue;
            if (widget.active) widget.onPress();
            else System.out.println("inactive: " + widget.getMessage().getString());
            return;
        }
        System.out.println("no widget: " + label);
    }
}

// The stand-in's launcher: it does Forge's part of loading the program's mods (construction, mod
// buses, @EventBusSubscriber classes, registry events, @ObjectHolder fields, setup events), then
// makes a world and lets a player join. Modes: server, client, data. Not Forge's code.
package net.minecraftforge.fml.loading;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;
import net.minecraftforge.registries.*;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class Launcher {
    private static final Logger LOGGER = LogManager.getLogger();

    /** A loaded mod: its id, class, instance, mod event bus and registered configs. */
    public static final class ModEntry {
        private final String id;
        private final Class<?> modClass;
        private final EventBus bus = new EventBus();
        private final List<ModConfig> configs = new ArrayList<>();
        private Object instance;

        ModEntry(String id, Class<?> modClass) {
            this.id = id;
            this.modClass = modClass;
        }

        public String id() {
            return id;
        }

        public EventBus bus() {
            return bus;
        }

        public List<ModConfig> configs() {
            return configs;
        }

        public Object instance() {
            return instance;
        }
    }

    private static final Map<String, ModEntry> MODS = new LinkedHashMap<>();
    private static ModEntry active;
    private static Dist dist;
    private static boolean onClient;

    private Launcher() {
    }

    public static ModEntry activeMod() {
        if (active == null) throw new IllegalStateException("No mod is being loaded");
        return active;
    }

    public static String activeModId() {
        return active == null ? "minecraft" : active.id;
    }

    /** The side the code runs on: the client's while onClient runs work there. */
    public static Dist dist() {
        return onClient ? Dist.CLIENT : dist;
    }

    /** Runs work on the players' client (as a message arriving there is handled), whatever side was loaded. */
    public static void onClient(Runnable work) {
        boolean previous = onClient;
        onClient = true;
        try {
            work.run();
        } finally {
            onClient = previous;
        }
    }

    public static Map<String, ModEntry> mods() {
        return Collections.unmodifiableMap(MODS);
    }

    public static ModEntry mod(String id) {
        ModEntry mod = MODS.get(id);
        if (mod == null) throw new IllegalArgumentException("No mod " + id + " is loaded");
        return mod;
    }

    /** Posts an event on every mod bus, each with its mod active. */
    public static void postOnModBuses(Event event) {
        for (ModEntry mod : MODS.values()) {
            runAs(mod, () -> mod.bus.post(event));
        }
    }

    private static void runAs(ModEntry mod, Runnable work) {
        ModEntry previous = active;
        active = mod;
        try {
            work.run();
        } finally {
            active = previous;
        }
    }

    /**
     * Loads the program's mods once for this JVM, as Forge does when the game starts. A second call
     * returns at once; a call for the client after a server load is refused.
     */
    public static synchronized void load(Dist side) {
        if (dist != null) {
            if (dist != side) throw new IllegalStateException("Already loaded for " + dist);
            return;
        }
        dist = side;
        Attributes.bootstrap();
        Blocks.bootstrap();
        Items.bootstrap();
        MobEffects.bootstrap();
        Enchantments.bootstrap();
        RecipeSerializer.bootstrap();
        ProgramClasses classes = ProgramClasses.scan();

        for (Class<?> modClass : classes.mods) {
            String id = modClass.getAnnotation(Mod.class).value();
            MODS.put(id, new ModEntry(id, modClass));
        }
        for (ModEntry mod : MODS.values()) {
            runAs(mod, () -> mod.instance = construct(mod.modClass));
        }
        for (Class<?> subscriber : classes.subscribers) {
            Mod.EventBusSubscriber sub = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(sub.value()).contains(side)) continue;
            if (sub.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(subscriber);
            else modOf(subscriber, sub.modid()).bus.register(subscriber);
        }

        fireRegistryEvents(classes.holders);

        postOnModBuses(new RegisterCapabilitiesEvent());
        postOnModBuses(new EntityAttributeCreationEvent());
        postOnModBuses(new EntityAttributeModificationEvent());
        // Forge dispatches the setup and inter-mod events to mods in parallel; in this stub, each
        // mod's handlers run in turn on the loading thread, and work they enqueue runs at once.
        postOnModBuses(new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) postOnModBuses(new FMLClientSetupEvent());
        postOnModBuses(new InterModEnqueueEvent());
        postOnModBuses(new InterModProcessEvent());
        // Forge posts this event when a server starts. In this stub, it comes at the end of mod
        // loading, before newWorld has made any level.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        LOGGER.info("Loaded {} mods: {}", MODS.size(), MODS.keySet());
    }

    private static Object construct(Class<?> modClass) {
        try {
            return modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
        }
    }

    /** The mod a subscriber names, or else the mod whose class shares the longest package prefix with it. */
    private static ModEntry modOf(Class<?> subscriber, String modid) {
        if (!modid.isEmpty()) return mod(modid);
        String name = subscriber.getName();
        return MODS.values().stream().max(Comparator.comparingInt(m -> commonPrefix(m.modClass.getName(), name)))
                .orElseThrow(() -> new IllegalStateException("No mod for " + name));
    }

    private static int commonPrefix(String a, String b) {
        int i = 0;
        while (i < Math.min(a.length(), b.length()) && a.charAt(i) == b.charAt(i)) i++;
        return i;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void fireRegistryEvents(List<Class<?>> holders) {
        List<ForgeRegistry<?>> order = new ArrayList<>(ForgeRegistry.ALL.values());
        Function<String, Integer> rank = name -> name.equals("minecraft:block") ? 0 : name.equals("minecraft:item") ? 1 : 2;
        order.sort(Comparator.comparing(r -> rank.apply(r.getRegistryName().toString())));
        for (ForgeRegistry<?> registry : order) {
            postOnModBuses(new RegistryEvent.Register(registry));
            for (Class<?> holder : holders) fillHolders(holder, registry);
        }
    }

    /** Fills the @ObjectHolder fields of a class whose type is held by this registry. */
    private static void fillHolders(Class<?> holder, ForgeRegistry<?> registry) {
        ObjectHolder classHolder = holder.getAnnotation(ObjectHolder.class);
        for (Field field : holder.getDeclaredFields()) {
            int mods = field.getModifiers();
            ObjectHolder fieldHolder = field.getAnnotation(ObjectHolder.class);
            if (!Modifier.isStatic(mods) || (fieldHolder == null && (classHolder == null || !Modifier.isPublic(mods) || !Modifier.isFinal(mods))))
                continue;
            if (!registry.getRegistrySuperType().isAssignableFrom(field.getType())) continue;
            String name = fieldHolder != null ? fieldHolder.value() : field.getName().toLowerCase(Locale.ROOT);
            ResourceLocation id = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(classHolder.value(), name);
            Object value = registry.getValue(id);
            if (value != null) StaticFields.set(field, value);
            else LOGGER.warn("Unable to lookup {} for {} in {}", id, field, registry.getRegistryName());
        }
    }

    /** The program's classes: every class under a classpath root holding META-INF/mods.toml. */
    private record ProgramClasses(List<Class<?>> mods, List<Class<?>> subscribers, List<Class<?>> holders) {
        static ProgramClasses scan() {
            ProgramClasses found = new ProgramClasses(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            ClassLoader loader = Launcher.class.getClassLoader();
            try {
                for (Path root : DataFiles.roots("META-INF/mods.toml")) {
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                            String rel = root.relativize(file).toString().replace('\\', '/');
                            Class<?> c = Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, loader);
                            if (c.isAnnotationPresent(Mod.class)) found.mods.add(c);
                            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) found.subscribers.add(c);
                            if (c.isAnnotationPresent(ObjectHolder.class)
                                    || Arrays.stream(c.getDeclaredFields()).anyMatch(f -> f.isAnnotationPresent(ObjectHolder.class)))
                                found.holders.add(c);
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            found.mods.sort(Comparator.comparing(c -> c.getAnnotation(Mod.class).value()));
            return found;
        }
    }

    /** Makes a server world, as a new game does, with the tags and recipes of the data on the classpath. */
    public static ServerLevel newWorld() {
        ServerLevel level = new ServerLevel();
        level.m_7465_().m_44024_(DataFiles.recipes());
        return level;
    }

    /** A player joins the world and logs in; the client gets its local player unless it has one. */
    public static ServerPlayer joinPlayer(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        onClient(() -> {
            if (Minecraft.m_91087_().f_91074_ == null) Minecraft.m_91087_().f_91074_ = new LocalPlayer(new ClientLevel());
        });
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** A dead player respawns: a new player object is made from the old one and joins the world. */
    public static ServerPlayer respawn(ServerPlayer old) {
        ServerLevel level = (ServerLevel) old.m_183503_();
        ServerPlayer player = new ServerPlayer(level);
        player.m_9015_(old, false);
        old.invalidateCaps(); // the dead player was removed, which invalidates its capabilities
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
        level.removeEntity(old);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
        return player;
    }

    /** A player goes to another dimension: it leaves its level, joins a level of that dimension and Forge's event follows. */
    public static ServerLevel changeDimension(ServerPlayer player, ResourceKey<Level> to) {
        Level from = player.m_183503_();
        ServerLevel level = new ServerLevel(to);
        from.removeEntity(player);
        player.f_19853_ = level;
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.dimension(), to));
        return level;
    }

    public static void main(String[] args) {
        String mode = args.length == 0 ? "server" : args[0];
        switch (mode) {
            case "server" -> server();
            case "client" -> client(Paths.get(args.length > 1 ? args[1] : "frames"));
            case "data" -> data(Paths.get(args.length > 1 ? args[1] : "generated"));
            default -> {
                System.err.println("usage: Launcher server | client <folder> | data <folder>");
                System.exit(2);
            }
        }
    }

    private static void server() {
        load(Dist.DEDICATED_SERVER);
        ServerLevel level = newWorld();
        ServerPlayer player = joinPlayer(level);
        printSummary(player);
    }

    private static void client(Path folder) {
        load(Dist.CLIENT);
        ServerPlayer player = joinPlayer(newWorld());
        saveFrame(hudFrame(player), folder, "hud");
        for (MenuType<?> type : ForgeRegistries.CONTAINERS) {
            String name = type.getRegistryName().m_135815_();
            if (MenuScreens.getConstructor(type) != null) saveFrame(screenFrame(openScreen(type, new TextComponent(name))), folder, name);
        }
        printSummary(player);
    }

    /** The data start: the mods' data providers (server and client) write the generated data under the folder. */
    public static void data(Path folder) {
        load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(folder);
        postOnModBuses(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        try {
            generator.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Wrote the generated data into " + folder);
    }

    /** The client draws one HUD frame, with this player as the camera, into a new image. */
    public static BufferedImage hudFrame(Player player) {
        Minecraft mc = Minecraft.m_91087_();
        mc.setCameraEntity(player);
        RenderSystem.setTarget(new BufferedImage(mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), BufferedImage.TYPE_INT_ARGB));
        GuiComponent.BLITS.clear();
        ((ForgeIngameGui) mc.f_91065_).render(new PoseStack(), 0);
        return RenderSystem.target();
    }

    /**
     * The client opens the screen bound to a menu type, as when the server's open-menu message
     * arrives: a new menu of the type for the local player, its screen laid out on the window.
     */
    public static <M extends AbstractContainerMenu> Screen openScreen(MenuType<M> type, Component title) {
        Minecraft mc = Minecraft.m_91087_();
        Inventory inventory = mc.f_91074_.m_150109_();
        Screen screen = MenuScreens.getConstructor(type).create(type.create(1, inventory, null), inventory, title);
        screen.m_6575_(mc, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_());
        return screen;
    }

    /** The client draws one frame of an open screen into a new image. */
    public static BufferedImage screenFrame(Screen screen) {
        Minecraft mc = Minecraft.m_91087_();
        RenderSystem.setTarget(new BufferedImage(mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), BufferedImage.TYPE_INT_ARGB));
        GuiComponent.BLITS.clear();
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        return RenderSystem.target();
    }

    /** Saves a frame as name.png in the folder. */
    public static void saveFrame(BufferedImage frame, Path folder, String name) {
        try {
            Files.createDirectories(folder);
            ImageIO.write(frame, "png", folder.resolve(name + ".png").toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("Saved " + folder.resolve(name + ".png"));
    }

    private static void printSummary(ServerPlayer player) {
        System.out.println("Mods: " + String.join(", ", MODS.keySet()));
        for (ForgeRegistry<?> registry : ForgeRegistry.ALL.values()) {
            Map<String, List<String>> perMod = new TreeMap<>();
            registry.getKeys().forEach(k -> perMod.computeIfAbsent(k.getNamespace(), n -> new ArrayList<>()).add(k.getPath()));
            System.out.println("Registry " + registry.getRegistryName() + ":");
            perMod.forEach((mod, paths) -> System.out.println("  " + mod + " (" + paths.size() + "): " + String.join(", ", paths)));
        }
        System.out.println("Player attributes:");
        for (Map.Entry<Attribute, AttributeInstance> e : player.getAttributeInstances().entrySet()) {
            System.out.printf("  %s base %s value %s%n", e.getKey().getRegistryName(), e.getValue().m_22115_(), e.getValue().m_22135_());
        }
        System.out.println("Player health: " + player.m_21223_() + " / " + player.m_21233_());
        System.out.println("Player food: " + player.m_36324_().m_38702_() + ", saturation " + player.m_36324_().m_38722_());
    }
}

// Stand-in for Fabric Loader: it starts the mod and weaves its mixins into the game.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.function.Consumer;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private static IMixinTransformer transformer;

	public static FabricLoader getInstance() { return INSTANCE; }

	/** The game directory is the working directory. */
	public Path getConfigDir() { return Path.of("config"); }

	/** Starts the mod for a launch of the given kind: server, client or datagen. */
	public static void launch(String kind) throws Exception {
		Files.createDirectories(INSTANCE.getConfigDir());
		JsonObject mod;
		// Only the one fabric.mod.json visible to this class's loader is read, whereas Fabric
		// Loader gathers the metadata of every loaded mod.
		try (Reader reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"))) {
			mod = new JsonParser().parse(reader).getAsJsonObject();
		}
		if (transformer == null) {
			System.setProperty("mixin.service", Service.class.getName());
			MixinBootstrap.init();
			for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			transformer = ((Service) MixinService.getService()).createTransformer();
			ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
				public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
					name = name.replace('/', '.');
					// Mixins reach only classes under net.minecraft. here, whereas under Fabric
					// Loader they may also target other classes that the game loads.
					return name.startsWith("net.minecraft.") ? transformer.transformClassBytes(name, name, bytes) : null;
				}
			});
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		call(entrypoints, "main", ModInitializer.class, ModInitializer::onInitialize);
		if (!kind.equals("server")) call(entrypoints, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		if (kind.equals("datagen")) call(entrypoints, "fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(new FabricDataGenerator()));
	}

	private static <T> void call(JsonObject entrypoints, String key, Class<T> type, Consumer<T> call) throws Exception {
		// Each entry must be a plain class name with a no-argument constructor, whereas Fabric
		// Loader also accepts entries with an adapter or a ::member reference. A key with no array
		// gives null here and fails, while Fabric Loader simply calls nothing for it.
		for (JsonElement name : entrypoints.getAsJsonArray(key)) call.accept(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
	}

	/** Launches the kind given, then a creeper at (0, 64, 0) explodes in a world of that side. */
	public static void main(String[] args) throws Exception {
		launch(args[0]);
		class_1937 world = new class_1937(args[0].equals("client"));
		new class_1548(world, 0, 64, 0).method_7006();
		System.out.println(world.explosions);
	}

	/** Mixin's service: classes, their bytes and resources come from this class's own loader. */
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		static final Map<IPropertyKey, Object> properties = new HashMap<>();
		static final ClassLoader loader = Service.class.getClassLoader();

		record Key(String name) implements IPropertyKey {}

		IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
		public String getName() { return "FabricLoaderStandIn"; }
		public boolean isValid() { return true; }
		public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
		public IClassProvider getClassProvider() { return this; }
		public IClassBytecodeProvider getBytecodeProvider() { return this; }
		public ITransformerProvider getTransformerProvider() { return null; }
		public IClassTracker getClassTracker() { return null; }
		public IMixinAuditTrail getAuditTrail() { return null; }
		public Collection<String> getPlatformAgents() { return List.of(); }
		public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
		public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }
		public URL[] getClassPath() { return new URL[0]; }
		public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
		public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
		public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
		public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

		public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) throw new ClassNotFoundException(name);
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, flags);
				return node;
			}
		}

		public IPropertyKey resolveKey(String name) { return new Key(name); }
		public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
		public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T value) { return (T) properties.getOrDefault(key, value); }
		public String getPropertyString(IPropertyKey key, String value) { return properties.containsKey(key) ? properties.get(key).toString() : value; }
	}
}

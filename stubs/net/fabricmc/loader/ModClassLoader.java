// Stand-in for Fabric Loader: the system class loader, which weaves game and mod classes with the real Mixin
// transformer, and its Mixin service.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends ClassLoader {
	// One class in both loaders for each of these.
	private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "com.sun.",
			"org.spongepowered.", "org.objectweb.", "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
			"net.fabricmc.loader.", "net.fabricmc.api.");

	static class Mod {
		Map<String, List<String>> entrypoints;
		List<String> mixins;
	}

	static IMixinTransformer transformer;
	// The mods on the class path; emptied once their entrypoints have run.
	private List<Mod> mods;

	public ModClassLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			InputStream in = c != null || PARENT_FIRST.stream().anyMatch(name::startsWith) ? null
					: getParent().getResourceAsStream(name.replace('.', '/') + ".class");
			if (in == null) {
				return c != null ? c : super.loadClass(name, resolve);
			}
			try (in) {
				if (mods == null) {
					startMixin();
				}
				byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException | ReflectiveOperationException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	}

	private void startMixin() throws IOException, ReflectiveOperationException {
		mods = new ArrayList<>();
		MixinBootstrap.init();
		for (URL url : Collections.list(getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream())) {
				mods.add(new Gson().fromJson(reader, Mod.class));
			}
		}
		// Each mixins entry must be a plain config name here; Fabric Loader also accepts objects
		// that carry a config and an environment.
		mods.forEach(mod -> mod.mixins.forEach(Mixins::addConfiguration));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
	}

	public synchronized void callMainEntrypoints() throws ReflectiveOperationException {
		for (Mod mod : mods) {
			// Entries must be plain class names here; Fabric Loader also accepts objects that name
			// an adapter and a value.
			for (String entrypoint : mod.entrypoints.get("main")) {
				((ModInitializer) loadClass(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
			}
		}
		mods = List.of();
	}

	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
			super.offer(internal);
		}

		public String getName() {
			return "ModClassLoader";
		}

		public boolean isValid() {
			return true;
		}

		public IClassProvider getClassProvider() {
			return this;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return ClassLoader.getSystemResourceAsStream(name);
		}

		public URL[] getClassPath() {
			return new URL[0];
		}

		public Class<?> findClass(String name) throws ClassNotFoundException {
			return findClass(name, true);
		}

		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
		}

		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return findClass(name, initialize);
		}

		public ClassNode getClassNode(String name) throws IOException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, flags);
				return node;
			}
		}
	}
}

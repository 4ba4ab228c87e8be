// Stand-in for ModLauncher's mixin transformer: a java agent applying the configs it is given (-javaagent:stubs.jar=renverel.mixins.json) with the real Mixin library.
package standin;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent implements ClassFileTransformer {
  static final Set<String> LOADED = ConcurrentHashMap.newKeySet();
  private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/",
	  "org/objectweb/asm/", "com/google/", "org/junit/", "org/apache/maven/", "org/slf4j/", "it/unimi/", "standin/"};
  private final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);
  private final IMixinTransformer transformer;

  private MixinAgent(IMixinTransformer transformer) { this.transformer = transformer; }

  public static void premain(String args, Instrumentation inst) {
	try { start(args, inst); } catch (Throwable t) { halt("Mixin agent could not start", t); }
  }

  private static void start(String args, Instrumentation inst) throws Exception {
	List<String> configs = split(args == null ? "" : args);
	MixinBootstrap.init();
	if (MixinService.factory == null) throw new IllegalStateException("Mixin did not offer a transformer factory to " + MixinService.class.getName());
	IMixinTransformer transformer = MixinService.factory.createTransformer();
	MixinExtrasBootstrap.init();
	for (String config : configs) Mixins.addConfiguration(config);
	List<String> added = Mixins.getConfigs().stream().map(Config::getName).toList();
	for (String config : configs) if (!added.contains(config)) throw new IllegalStateException("Mixin config " + config + " could not be read from the class path");
	Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
	gotoPhase.setAccessible(true);
	// Mixin is moved straight through INIT to DEFAULT at start-up, whereas under ModLauncher the
	// phase advances only as the game launches.
	gotoPhase.invoke(null, Phase.INIT);
	gotoPhase.invoke(null, Phase.DEFAULT);
	inst.addTransformer(new MixinAgent(transformer));
  }

  private static List<String> split(String list) {
	List<String> out = new ArrayList<>();
	for (String s : list.split(",")) if (!s.isBlank()) out.add(s.trim());
	return out;
  }

  @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
	if (name == null || loader == null || redefined != null) return null;
	LOADED.add(name);
	if (busy.get()) return null;
	for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
	busy.set(true);
	try {
	  String binary = name.replace('/', '.');
	  byte[] out = transformer.transformClassBytes(binary, binary, bytes);
	  return out == bytes ? null : out;
	} catch (Throwable t) {
	  return halt("Mixin failed to transform " + name, t);
	} finally {
	  busy.set(false);
	}
  }

  private static byte[] halt(String message, Throwable t) {
	PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
	err.println(message + "; halting the JVM.");
	t.printStackTrace(err);
	err.flush();
	Runtime.getRuntime().halt(1);
	return null;
  }
}

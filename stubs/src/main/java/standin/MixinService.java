// Stand-in for ModLauncher's mixin service: hands the real Mixin library class bytes, resources and a stderr logger from the system class loader.
package standin;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.CompatibilityLevel;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

public class MixinService implements IMixinService, IClassProvider, IClassBytecodeProvider, IClassTracker {
  static volatile IMixinTransformerFactory factory;
  private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
  private final ReEntranceLock lock = new ReEntranceLock(1);
  private final IContainerHandle container = new ContainerHandleVirtual("standin");
  private final Map<String, ILogger> loggers = new ConcurrentHashMap<>();

  @Override public String getName() { return "StandIn"; }
  @Override public boolean isValid() { return true; }
  @Override public void prepare() {}
  @Override public Phase getInitialPhase() { return Phase.PREINIT; }
  @Override public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
  @Override public void init() {}
  @Override public void beginPhase() {}
  @Override public void checkEnv(Object bootSource) {}
  @Override public ReEntranceLock getReEntranceLock() { return lock; }
  @Override public IClassProvider getClassProvider() { return this; }
  @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
  /**
   * Returns null, so Mixin sees no launcher transformers, unlike the ModLauncher service.
   */
  @Override public ITransformerProvider getTransformerProvider() { return null; }
  @Override public IClassTracker getClassTracker() { return this; }
  @Override public IMixinAuditTrail getAuditTrail() { return null; }
  @Override public Collection<String> getPlatformAgents() { return List.of(); }
  @Override public IContainerHandle getPrimaryContainer() { return container; }
  @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
  @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
  /**
   * The side comes from the standin.mixin.side system property, defaulting to CLIENT, instead of
   * from the launcher.
   */
  @Override public String getSideName() { return System.getProperty("standin.mixin.side", "CLIENT"); }
  @Override public CompatibilityLevel getMinCompatibilityLevel() { return CompatibilityLevel.JAVA_8; }
  @Override public CompatibilityLevel getMaxCompatibilityLevel() { return CompatibilityLevel.JAVA_17; }
  @Override public ILogger getLogger(String name) { return loggers.computeIfAbsent(name, Logger::new); }

  @Override public URL[] getClassPath() { return new URL[0]; }
  @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
  @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
  @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

  @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
  @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
  /**
   * Raw bytes come straight from the system class loader, so runTransformers is ignored and the
   * node is the class as stored on disk.
   */
  @Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
	try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
	  if (in == null) throw new ClassNotFoundException(name);
	  ClassNode node = new ClassNode();
	  new ClassReader(in.readAllBytes()).accept(node, flags);
	  return node;
	}
  }

  /**
   * Invalid classes are not tracked, and every class gets an empty restriction string.
   */
  @Override public void registerInvalidClass(String name) {}
  @Override public boolean isClassLoaded(String name) { return MixinAgent.LOADED.contains(name.replace('.', '/')); }
  @Override public String getClassRestrictions(String name) { return ""; }

  public static class Bootstrap implements IMixinServiceBootstrap {
	@Override public String getName() { return "StandIn"; }
	@Override public String getServiceClassName() { return MixinService.class.getName(); }
	@Override public void bootstrap() {}
  }

  public static class Properties implements IGlobalPropertyService {
	private final Map<String, Object> values = new ConcurrentHashMap<>();
	private record Key(String name) implements IPropertyKey { @Override public String toString() { return name; } }
	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) values.get(key.toString()); }
	/**
	 * Keys match by name alone, so two keys resolved from the same name share one value; storing
	 * null removes the entry.
	 */
	@Override public void setProperty(IPropertyKey key, Object value) { if (value == null) values.remove(key.toString()); else values.put(key.toString(), value); }
	@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(key.toString(), def); }
	@Override public String getPropertyString(IPropertyKey key, String def) { Object v = values.get(key.toString()); return v == null ? def : v.toString(); }
  }

  static class Logger extends LoggerAdapterAbstract {
	Logger(String id) { super(id); }
	@Override public String getType() { return "stderr"; }
	@Override public void catching(Level level, Throwable t) { log(level, "Catching", t); }
	@Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing", t); return t; }
	/**
	 * Only INFO and more severe levels reach stderr; DEBUG and TRACE are dropped, and any
	 * throwable's stack trace follows the message.
	 */
	@Override public void log(Level level, String message, Throwable t) { if (level.compareTo(Level.INFO) <= 0) { System.err.println("[" + getId() + "/" + level + "] " + message); if (t != null) t.printStackTrace(); } }
	/**
	 * Each {} placeholder becomes %s for String.format, and the arguments are never scanned for a
	 * trailing throwable.
	 */
	@Override public void log(Level level, String message, Object... args) { log(level, String.format(message.replace("{}", "%s"), args), (Throwable) null); }
  }
}

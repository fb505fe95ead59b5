// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, applies the mixin configs it
// lists to the game's classes as they load, then runs the "main" entrypoints and then the "client" ones.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
    private static boolean started;

    /** Starts the mods once; the JVM must run with this project's agent jar (-javaagent). */
    public static synchronized void start() throws Exception {
        if (started) return;
        if (Agent.instrumentation == null) throw new IllegalStateException("start the JVM with -javaagent:<the agent jar>");
        started = true;
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Loader.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        List<String> configs = new ArrayList<>();
        mods.forEach(mod -> configs.addAll(strings(mod, "mixins")));
        IMixinTransformer transformer = MixinService.start(configs);
        Agent.instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only classes under net/minecraft/ reach Mixin, whereas Fabric Loader can apply
                // mixins to any class it loads, mods included.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    throw t;
                }
            }
        });
        for (JsonObject mod : mods) {
            for (String name : strings(mod.getAsJsonObject("entrypoints"), "main")) ((ModInitializer) instance(name)).onInitialize();
        }
        for (JsonObject mod : mods) {
            // Client entrypoints always run after the main ones, whereas Fabric Loader runs them
            // only on a physical client.
            for (String name : strings(mod.getAsJsonObject("entrypoints"), "client")) ((ClientModInitializer) instance(name)).onInitializeClient();
        }
    }

    private static List<String> strings(JsonObject object, String key) {
        List<String> values = new ArrayList<>();
        if (object != null && object.has(key)) {
            for (JsonElement element : object.getAsJsonArray(key)) values.add(element.getAsString());
        }
        return values;
    }

    private static Object instance(String className) throws ReflectiveOperationException {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}

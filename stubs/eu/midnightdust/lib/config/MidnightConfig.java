// Stand-in for MidnightLib's MidnightConfig.
package eu.midnightdust.lib.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public abstract class MidnightConfig {
    /**
     * Entry takes no attributes here, unlike MidnightLib's, which accepts options such as min and
     * max.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {
    }

    public static void init(String modid, Class<?> config) {
        Path file = Path.of("config", modid + ".json");
        Gson gson = new Gson();
        try {
            JsonObject json = Files.exists(file) ? gson.fromJson(Files.readString(file), JsonObject.class) : new JsonObject();
            for (Field field : config.getFields()) {
                if (field.isAnnotationPresent(Entry.class)) {
                    if (json.has(field.getName())) {
                        field.set(null, gson.fromJson(json.get(field.getName()), field.getType()));
                    }
                    json.add(field.getName(), gson.toJsonTree(field.get(null)));
                }
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(json));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.util.Vector;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A plugin's config.yml: top-level keys with their values, and defaults that stand in for missing
 * keys. Vectors are written as maps marked "==: Vector" and read back as vectors.
 */
public class FileConfiguration {

    /**
     * Keys are flat here, so a dotted path such as "a.b" is one key, where Bukkit walks it into
     * nested sections.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    /** The file's keys, or none when it does not exist yet. */
    public static FileConfiguration loadConfiguration(File file) throws IOException {
        FileConfiguration config = new FileConfiguration();
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                Map<?, ?> loaded = new Yaml().load(reader);
                if (loaded != null) {
                    loaded.forEach((key, value) -> config.values.put(String.valueOf(key), fromYaml(value)));
                }
            }
        }
        return config;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public Options options() {
        return options;
    }

    public Object get(String path) {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    /** The value when it is of the class, else null. */
    public <T> T getObject(String path, Class<T> type) {
        Object value = get(path);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * A null is kept as a value in this stub, so get then gives null and not the default; Bukkit
     * removes the key.
     */
    public void set(String path, Object value) {
        values.put(path, value);
    }

    /** Writes the keys set, and with copyDefaults also the defaults of keys not set. */
    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        values.forEach((key, value) -> out.put(key, toYaml(value)));
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            new Yaml(dumperOptions).dump(out, writer);
        }
    }

    private static Object toYaml(Object value) {
        if (value instanceof Vector v) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("==", "Vector");
            map.put("x", v.getX());
            map.put("y", v.getY());
            map.put("z", v.getZ());
            return map;
        }
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            list.forEach(item -> out.add(toYaml(item)));
            return out;
        }
        return value;
    }

    private static Object fromYaml(Object value) {
        // Only the Vector mark becomes an object again; other maps stay plain maps, where Bukkit
        // makes sections.
        if (value instanceof Map<?, ?> map && "Vector".equals(map.get("=="))) {
            return new Vector(((Number) map.get("x")).doubleValue(), ((Number) map.get("y")).doubleValue(), ((Number) map.get("z")).doubleValue());
        }
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            list.forEach(item -> out.add(fromYaml(item)));
            return out;
        }
        return value;
    }

    /** How the configuration treats its defaults. */
    public class Options {

        private boolean copyDefaults;

        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }
}

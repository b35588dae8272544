// Stand-in for the Bukkit API's YamlConfiguration, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
   private Map<String, Object> values = new LinkedHashMap<>();

   public static YamlConfiguration loadConfiguration(File file) {
      YamlConfiguration config = new YamlConfiguration();
      if (file.exists())
         try {
            config.values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
         } catch (IOException e) {
            // Read errors throw here; Bukkit logs them instead.
            throw new UncheckedIOException(e);
         }
      return config;
   }

   public boolean contains(String path) { return values.containsKey(path); }
   /**
    * A missing key throws here; Bukkit's getInt returns 0 instead.
    */
   public int getInt(String path) { return ((Number)values.get(path)).intValue(); }
   public void set(String path, Object value) { values.put(path, value); }

   public void save(File file) throws IOException {
      file.getParentFile().mkdirs();
      Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
   }
}

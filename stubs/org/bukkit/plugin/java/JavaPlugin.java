// Stand-in for the Bukkit API's JavaPlugin: what the server hands a plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
   private Server server;
   private File dataFolder;
   private YamlConfiguration config;

   public void init(Server server, File dataFolder) {
      this.server = server;
      this.dataFolder = dataFolder;
   }

   public Server getServer() { return server; }
   public String getName() { return dataFolder.getName(); }
   public Logger getLogger() { return Logger.getLogger(getName()); }

   /**
    * Loads only the file; Bukkit also applies the jar's bundled config.yml as defaults.
    */
   public YamlConfiguration getConfig() {
      if (config == null)
         config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
      return config;
   }

   public void saveConfig() {
      try {
         getConfig().save(new File(dataFolder, "config.yml"));
      } catch (IOException e) {
         getLogger().log(Level.SEVERE, "Could not save config.yml", e);
      }
   }

   public abstract void onEnable();
}

// Stand-in for a Minecraft server: enables the plugin that plugin.yml names. Its main is the example.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Chest;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
   private PluginManager pluginManager = new PluginManager();

   public PluginManager getPluginManager() { return pluginManager; }

   /**
    * Bukkit's Server has no such method; this reads plugin.yml from the classpath, builds its main
    * class and enables it, the data folder named after the plugin.
    */
   public void enablePlugin(File pluginsFolder) throws ReflectiveOperationException {
      Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
      JavaPlugin plugin = (JavaPlugin)Class.forName(description.get("main")).getConstructor().newInstance();
      plugin.init(this, new File(pluginsFolder, description.get("name")));
      plugin.onEnable();
   }

   public static void main(String[] args) throws ReflectiveOperationException {
      Server server = new Server();
      server.enablePlugin(new File("plugins"));
      World world = new World();
      world.getBlockAt(0, 0, 0).setType(Material.CHEST);
      world.getBlockAt(0, 1, 0).setType(Material.STATIONARY_LAVA);
      for (int i = 0; i + 1 < args.length; i += 2) {
         ItemStack stack = new ItemStack(Material.valueOf(args[i]), Integer.parseInt(args[i + 1]));
         server.getPluginManager().callEvent(new EntityCombustEvent(new Item(new Location(world, 1.5, 1.2, 0.5), stack)));
      }
      Chest chest = (Chest)world.getBlockAt(0, 0, 0).getState();
      System.out.println("The chest holds " + Arrays.toString(chest.getInventory().getContents()));
   }
}

/*
 * Tests the plugin on the stub server: before each test metrics.url is pointed at a loopback
 * socket the test owns, then the plugin is enabled into a temporary plugins folder and the test
 * checks the written config, the metrics request, or which burning stacks end up smelted into a
 * chest.
 */
package net.TalriTo.LavaForge;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.block.Chest;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LavaForgeTest {
   @Rule public TemporaryFolder plugins = new TemporaryFolder();
   private ServerSocket receiver;
   private Server server = new Server();
   private World world = new World();

   @Before public void pointMetricsHere() throws IOException {
      // Port 0 takes any free port, and the 10-second timeout makes accept fail instead of hanging
      // if no report arrives.
      receiver = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
      receiver.setSoTimeout(10000);
      System.setProperty("metrics.url", "http://127.0.0.1:" + receiver.getLocalPort() + "/");
   }

   @After public void closeReceiver() throws IOException { receiver.close(); }

   /**
    * Drops the stack inside block 1,1,0, next to the lava the tests put at 0,1,0, fires a combust
    * event for it and tells whether a listener removed it.
    */
   private boolean burnt(Material type, int amount) throws Exception {
      Item item = new Item(new Location(world, 1.5, 1.2, 0.5), new ItemStack(type, amount));
      server.getPluginManager().callEvent(new EntityCombustEvent(item));
      return item.isDead();
   }

   @Test public void enableWritesDefaultBoundsAndReportsMetrics() throws Exception {
      server.enablePlugin(plugins.getRoot());
      String config = new String(Files.readAllBytes(plugins.getRoot().toPath().resolve("LavaForge/config.yml")));
      assertTrue(config.contains("Minimum-Output-Percentage: 70\nMaximum-Output-Percentage: 120"));
      try (Socket report = receiver.accept()) {
         assertTrue(new BufferedReader(new InputStreamReader(report.getInputStream())).readLine().startsWith("GET /LavaForge "));
      }
   }

   @Test public void forgeSmeltsIntoTheChestUnderTheLava() throws Exception {
      plugins.newFolder("LavaForge");
      // Fixes output at exactly 50 percent, so 10 iron ore give 5 ingots and 4 logs give 2 COAL:1,
      // as the last assertion expects.
      Files.write(plugins.newFile("LavaForge/config.yml").toPath(), "Minimum-Output-Percentage: 50\nMaximum-Output-Percentage: 50".getBytes());
      server.enablePlugin(plugins.getRoot());
      world.getBlockAt(0, 1, 0).setType(Material.STATIONARY_LAVA);
      // No chest is under the lava yet, so the ore is not taken.
      assertFalse(burnt(Material.IRON_ORE, 10));
      world.getBlockAt(0, 0, 0).setType(Material.CHEST);
      assertTrue(burnt(Material.IRON_ORE, 10));
      assertTrue(burnt(Material.LOG, 4));
      assertFalse(burnt(Material.GLASS, 3));
      assertFalse(burnt(Material.SAND, 1));
      Chest chest = (Chest)world.getBlockAt(0, 0, 0).getState();
      assertEquals("[5 IRON_INGOT, 2 COAL:1]", Arrays.toString(chest.getInventory().getContents()));
   }
}

// Stand-in for a Bukkit world: its blocks, kept by position.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
   private Map<String, Block> blocks = new HashMap<>();

   public Block getBlockAt(int x, int y, int z) {
      return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(new Location(this, x, y, z)));
   }
}

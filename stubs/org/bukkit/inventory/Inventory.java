// Stand-in for the Bukkit API's Inventory: keeps the stacks added.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Inventory {
   private List<ItemStack> items = new ArrayList<>();

   public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) { items.addAll(Arrays.asList(stacks)); return new HashMap<>(); }
   public ItemStack[] getContents() { return items.toArray(new ItemStack[0]); }
}

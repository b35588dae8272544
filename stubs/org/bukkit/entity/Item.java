// Stand-in for the Bukkit API's Item: a dropped item stack.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Item is an interface, but this stub is a concrete class.
 */
public class Item implements Entity {
   private Location location;
   private ItemStack stack;
   private boolean dead;

   public Item(Location location, ItemStack stack) { this.location = location; this.stack = stack; }
   public Location getLocation() { return location.clone(); }
   public ItemStack getItemStack() { return stack; }
   public void setItemStack(ItemStack stack) { this.stack = stack; }
   public EntityType getType() { return EntityType.DROPPED_ITEM; }
   public void remove() { dead = true; }
   public boolean isDead() { return dead; }
}

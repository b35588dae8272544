/*
 * Turns burning dropped items into smelted goods stored in a chest. When an item entity catches
 * fire, the handler looks for still lava in the item's block or one of its neighbours and requires
 * a chest directly beneath that lava. A listed material is mapped to its yield, and the yield
 * amount is scaled by a random percentage taken from the plugin's bounds. The yield goes into the
 * chest, and any leftover replaces the burning item's stack.
 */
package net.TalriTo.LavaForge;

import java.util.Map;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.inventory.ItemStack;

public class Hooks implements Listener {
    private LavaForge plugin;
    private Random gen;

    public Hooks(LavaForge plugin) {
        this.plugin = plugin;
        gen = new Random();
    }

    /**
     * Handles only dropped items; any other combusting entity is ignored, and the event is never
     * cancelled.
     */
    @EventHandler(priority=EventPriority.HIGHEST)
    public void onItemBurn(EntityCombustEvent e) {
        if (e.getEntityType() == EntityType.DROPPED_ITEM) {
            // Snapping to the block's own location keeps the neighbour offsets used in the lava
            // search aligned to whole blocks.
            Location loc = e.getEntity().getLocation().getBlock().getLocation();

            Block lava = findNearbyLava(loc);
            if (lava == null) {
                return;
            }

            // The chest must sit exactly one block below the lava that was found, not below the
            // item, so which lava block is chosen decides which chest is used.
            Block b = lava.getLocation().clone().add(0.0D, -1.0D, 0.0D).getBlock();
            if ((b == null) || (b == lava) || (b.getType() != Material.CHEST)) {
                return;
            }

            Item worlditem = (Item)e.getEntity();
            if (worlditem == null) {
                return;
            }

            ItemStack item = worlditem.getItemStack();
            if (item == null) {
                return;
            }

            // Unlisted materials return here untouched, so getYield only ever receives types that
            // its switch maps.
            if (isCombustable(item.getType())) {
                ItemStack yield = getYield(item);
                if (yield == null) {
                    return;
                }
                // DoubleChest is tested before Chest so a paired chest is filled through its
                // combined inventory.
                if (b.getState() instanceof DoubleChest) {
                    DoubleChest chest = (DoubleChest)b.getState();
                    Map<Integer, ItemStack> left = chest.getInventory().addItem(yield);
                    // addItem keys leftovers by argument index, and yield is the only argument, so
                    // key 0 holds what did not fit; the burning entity then carries that smelted
                    // remainder instead of the raw input.
                    if (left.isEmpty()) e.getEntity().remove(); else worlditem.setItemStack(left.get(0));
                } else if (b.getState() instanceof Chest) {
                    Chest chest = (Chest)b.getState();
                    Map<Integer, ItemStack> left = chest.getInventory().addItem(yield);
                    if (left.isEmpty()) e.getEntity().remove(); else worlditem.setItemStack(left.get(0));
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
	private Block findNearbyLava(Location loc) {
        if (loc.getBlock().getType() == Material.STATIONARY_LAVA)
            return loc.getBlock();
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (loc.clone().add(x, y, z).getBlock().getType() == Material.STATIONARY_LAVA)
                        return loc.clone().add(x, y, z).getBlock();
                }
            }
        }
        return null;
    }

    /**
     * Lists exactly the materials that getYield maps to a non-air result.
     */
    private boolean isCombustable(Material mat) {
        switch (mat) {
        case COBBLESTONE: return true;
        case SAND: return true;
        case GOLD_ORE: return true;
        case IRON_ORE: return true;
        case COAL_ORE: return true;
        case LOG: return true;
        case LAPIS_ORE: return true;
        case DIAMOND_ORE: return true;
        case REDSTONE_ORE: return true;
        case CACTUS: return true;
        case NETHERRACK: return true;
        case EMERALD_ORE: return true;
        case QUARTZ_ORE: return true;
        case PORK: return true;
        case CLAY_BALL: return true;
        case RAW_FISH: return true;
        case RAW_BEEF: return true;
        case RAW_CHICKEN: return true;
        case POTATO_ITEM: return true;
        default: break;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
	private ItemStack getYield(ItemStack item) {
        ItemStack stack = new ItemStack(Material.AIR);

        switch (item.getType()) {
        case COBBLESTONE: stack.setType(Material.STONE); break;
        case SAND: stack.setType(Material.GLASS); break;
        case GOLD_ORE: stack.setType(Material.GOLD_INGOT); break;
        case IRON_ORE: stack.setType(Material.IRON_INGOT); break;
        case COAL_ORE: stack.setType(Material.COAL); break;
        case LOG: stack.setType(Material.COAL); stack.setDurability((short)1); break;
        case LAPIS_ORE: stack.setType(Material.INK_SACK); stack.setDurability((short)4); break;
        case DIAMOND_ORE: stack.setType(Material.DIAMOND); break;
        case REDSTONE_ORE: stack.setType(Material.REDSTONE); break;
        case CACTUS: stack.setType(Material.INK_SACK); stack.setDurability((short)2); break;
        case NETHERRACK: stack.setType(Material.NETHER_BRICK_ITEM); break;
        case EMERALD_ORE: stack.setType(Material.EMERALD); break;
        case QUARTZ_ORE: stack.setType(Material.QUARTZ); break;
        case PORK: stack.setType(Material.GRILLED_PORK); break;
        case CLAY_BALL: stack.setType(Material.CLAY_BRICK); break;
        case RAW_FISH: stack.setType(Material.COOKED_FISH); break;
        case RAW_BEEF: stack.setType(Material.COOKED_BEEF); break;
        case RAW_CHICKEN: stack.setType(Material.COOKED_CHICKEN); break;
        case POTATO_ITEM: stack.setType(Material.BAKED_POTATO); break;
        default: break;
        }

        stack.setAmount(getQuantity(item.getAmount()));

        if (stack.getAmount() <= 0)
            return null;
        if (stack.getType() == Material.AIR)
            return null;
        return stack;
    }

    private int getQuantity(int currentAmount) {
        // Requires MAX_PERCENTAGE >= MIN_PERCENTAGE, or nextInt throws. With 50 and 100,
        // nextInt(51) yields 0..50, giving 50%..100% inclusive.
        float random = (plugin.MIN_PERCENTAGE + gen.nextInt(plugin.MAX_PERCENTAGE - plugin.MIN_PERCENTAGE + 1)) / 100.0F;
        // Floors toward zero; for example, 10 items at 73% give floor(7.3) = 7.
        return (int)Math.floor(currentAmount * random);
    }
}

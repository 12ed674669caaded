// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

/**
 * Fixed slots of items. Items go in as copies; getItem hands out the stored stack itself, so a
 * change to it shows in the inventory. A stack of air or of no items counts as an empty slot.
 */
public class Inventory {

    /**
     * Every material stacks to 64 here; a server caps each stack at its material's own maximum,
     * such as one for tools.
     */
    private static final int MAX_STACK = 64;

    private final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public Inventory(int size) {
        items = new ItemStack[size];
    }

    static boolean isEmpty(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return isEmpty(items[slot]) ? null : items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = isEmpty(item) ? null : new ItemStack(item);
    }

    /** Fills similar stacks up to 64, then the first empty slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int remaining = add[i].getAmount();
            for (int slot = 0; slot < items.length && remaining > 0; slot++) {
                ItemStack there = getItem(slot);
                if (there != null && there.isSimilar(add[i]) && there.getAmount() < MAX_STACK) {
                    int moved = Math.min(remaining, MAX_STACK - there.getAmount());
                    there.setAmount(there.getAmount() + moved);
                    remaining -= moved;
                }
            }
            for (int slot = firstEmpty(); slot != -1 && remaining > 0; slot = firstEmpty()) {
                ItemStack placed = new ItemStack(add[i]);
                placed.setAmount(Math.min(remaining, MAX_STACK));
                items[slot] = placed;
                remaining -= placed.getAmount();
            }
            if (remaining > 0) {
                ItemStack rest = new ItemStack(add[i]);
                rest.setAmount(remaining);
                leftover.put(i, rest);
            }
        }
        return leftover;
    }

    public boolean contains(Material material) {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) != null && items[slot].getType() == material) {
                return true;
            }
        }
        return false;
    }

    public int firstEmpty() {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) == null) {
                return slot;
            }
        }
        return -1;
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * A player's 36 slots (0 to 8 the hotbar), the selected hotbar slot as the main hand, and the
 * armour slots.
 */
public class PlayerInventory extends Inventory {

    private final ItemStack[] armor = new ItemStack[4];
    private int heldItemSlot;

    public PlayerInventory() {
        super(36);
    }

    /** The held stack itself, or air when the hand is empty. */
    public ItemStack getItemInMainHand() {
        ItemStack held = getItem(heldItemSlot);
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }

    public void setHeldItemSlot(int slot) {
        // No check on the slot; Bukkit throws unless it is 0 to 8.
        heldItemSlot = slot;
    }

    /** Boots, leggings, chestplate and helmet: the stored stacks themselves, null where empty. */
    public ItemStack[] getArmorContents() {
        ItemStack[] contents = new ItemStack[4];
        for (int i = 0; i < 4; i++) {
            contents[i] = isEmpty(armor[i]) ? null : armor[i];
        }
        return contents;
    }

    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            armor[i] = isEmpty(items[i]) ? null : new ItemStack(items[i]);
        }
    }

    public ItemStack getHelmet() {
        return getArmorContents()[3];
    }

    public void setHelmet(ItemStack helmet) {
        armor[3] = isEmpty(helmet) ? null : new ItemStack(helmet);
    }
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

/** A furnace: slot 0 what it smelts, slot 1 the fuel, slot 2 the result. */
public class FurnaceInventory extends Inventory {

    public FurnaceInventory() {
        super(3);
    }

    public ItemStack getSmelting() {
        return getItem(0);
    }

    public void setSmelting(ItemStack item) {
        setItem(0, item);
    }
}

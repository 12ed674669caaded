// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

/** A crafting table: slot 0 the result, slots 1 to 9 the grid. */
public class CraftingInventory extends Inventory {

    public CraftingInventory() {
        super(10);
    }

    public ItemStack getResult() {
        return getItem(0);
    }

    public void setResult(ItemStack result) {
        setItem(0, result);
    }
}

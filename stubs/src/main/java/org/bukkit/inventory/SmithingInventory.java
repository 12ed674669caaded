// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

/** A smithing table: slot 0 the base, slot 1 the addition, slot 2 the result. */
public class SmithingInventory extends Inventory {

    public SmithingInventory() {
        super(3);
    }

    public ItemStack getResult() {
        return getItem(2);
    }

    public void setResult(ItemStack result) {
        setItem(2, result);
    }
}

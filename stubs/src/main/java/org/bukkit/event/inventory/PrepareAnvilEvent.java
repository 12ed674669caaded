// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

/** The anvil works out its result; the result set here is what it shows. */
public class PrepareAnvilEvent extends InventoryEvent {

    public PrepareAnvilEvent(AnvilInventory inventory) {
        super(inventory);
    }

    @Override
    public AnvilInventory getInventory() {
        return (AnvilInventory) super.getInventory();
    }

    public ItemStack getResult() {
        return getInventory().getResult();
    }

    public void setResult(ItemStack result) {
        // Writes slot 2 at once; Bukkit's event keeps the result in a field.
        getInventory().setItem(2, result);
    }
}

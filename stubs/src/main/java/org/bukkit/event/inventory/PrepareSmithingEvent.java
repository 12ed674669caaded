// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.SmithingInventory;

/** The smithing table works out its result; the result set here is what it shows. */
public class PrepareSmithingEvent extends InventoryEvent {

    public PrepareSmithingEvent(SmithingInventory inventory) {
        super(inventory);
    }

    @Override
    public SmithingInventory getInventory() {
        return (SmithingInventory) super.getInventory();
    }

    public ItemStack getResult() {
        return getInventory().getResult();
    }

    public void setResult(ItemStack result) {
        // Sets slot 2 at once; Bukkit's event keeps the result in a field.
        getInventory().setResult(result);
    }
}

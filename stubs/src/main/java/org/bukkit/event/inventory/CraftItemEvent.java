// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.event.inventory;

import org.bukkit.inventory.CraftingInventory;

/** A player takes a crafted result: a click on the result slot. */
public class CraftItemEvent extends InventoryClickEvent {

    public CraftItemEvent(CraftingInventory inventory) {
        super(inventory);
    }

    @Override
    public CraftingInventory getInventory() {
        return (CraftingInventory) super.getInventory();
    }
}

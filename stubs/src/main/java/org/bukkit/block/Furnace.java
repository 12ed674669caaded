// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block;

import org.bukkit.inventory.FurnaceInventory;

/** A furnace and what it smelts. */
public class Furnace extends BlockState {

    private final FurnaceInventory inventory = new FurnaceInventory();

    public Furnace(Block block) {
        super(block);
    }

    public FurnaceInventory getInventory() {
        return inventory;
    }
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;
import org.bukkit.loot.LootTable;

/** A chest: 27 slots and, until it is first opened, a loot table. */
public class Chest extends BlockState {

    private final Inventory blockInventory = new Inventory(27);
    /**
     * Only stored in this stub: nothing ever fills the inventory from it, unlike the game on first
     * opening.
     */
    private LootTable lootTable;

    public Chest(Block block) {
        super(block);
    }

    public Inventory getBlockInventory() {
        return blockInventory;
    }

    public LootTable getLootTable() {
        return lootTable;
    }

    public void setLootTable(LootTable lootTable) {
        this.lootTable = lootTable;
    }
}

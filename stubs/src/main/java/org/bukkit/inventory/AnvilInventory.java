// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

/** An anvil: slot 0 the item, slot 1 the addition, slot 2 the result, and the level costs. */
public class AnvilInventory extends Inventory {

    /**
     * The costs are only what a setter stored; nothing works them out from the slots.
     */
    private int repairCost;
    private int maximumRepairCost = 40;
    private int repairCostAmount;

    public AnvilInventory() {
        super(3);
    }

    public ItemStack getResult() {
        return getItem(2);
    }

    public int getRepairCost() {
        return repairCost;
    }

    public void setRepairCost(int levels) {
        repairCost = levels;
    }

    public int getMaximumRepairCost() {
        return maximumRepairCost;
    }

    public void setMaximumRepairCost(int levels) {
        maximumRepairCost = levels;
    }

    public int getRepairCostAmount() {
        return repairCostAmount;
    }

    public void setRepairCostAmount(int amount) {
        repairCostAmount = amount;
    }
}

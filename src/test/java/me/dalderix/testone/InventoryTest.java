/*
 * Checks the plugin's inventory-side handlers: the runed copper set bonus applied when an
 * inventory closes, smithing upgrades, anvil pricing, the Pad Thai disc craft sound, furnace
 * blocking and the delayed inventory resend. Each helper builds a table, anvil or furnace, fills
 * it, fires the matching prepare, craft, smelt, burn or click event, and reads back the result,
 * cost, attributes or sounds. The smithing helpers look up the server's registered SmithingRecipe
 * results, so the handler runs on top of the output the server would show.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import me.dalderix.testone.commands.givecustomitem;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.FurnaceBurnEvent;
import org.bukkit.event.inventory.FurnaceSmeltEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.SmithingInventory;
import org.bukkit.inventory.SmithingRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class InventoryTest extends PluginTestBase {

    /**
     * Base values in closeWearing's order (movement speed, knockback resistance, attack damage,
     * attack speed) with the full runed set worn.
     */
    static final List<Double> SET_BONUS = List.of(0.11, 0.5, 1.5, 4.2);
    /**
     * The same four values without the set bonus.
     */
    static final List<Double> DEFAULTS = List.of(0.1, 0.0, 1.0, 4.0);

    // ---- helpers ----

    /** Wears the pieces (boots, leggings, chestplate, helmet), closes a chest and reads the four attributes. */
    List<Double> closeWearing(Player player, ItemStack... armour) {
        player.getInventory().setArmorContents(armour);
        // Closing any inventory, here an empty one of 27 slots, is what makes the plugin re-check
        // the worn armour.
        call(new InventoryCloseEvent(player, new Inventory(27)));
        return List.of(Attribute.GENERIC_MOVEMENT_SPEED, Attribute.GENERIC_KNOCKBACK_RESISTANCE, Attribute.GENERIC_ATTACK_DAMAGE,
                Attribute.GENERIC_ATTACK_SPEED).stream().map(a -> player.getAttribute(a).getBaseValue()).toList();
    }

    /** The result the server's smithing recipes give for the two items (the stand-in matches no recipes itself). */
    ItemStack recipeResult(ItemStack base, ItemStack addition) {
        // The first smithing recipe whose base and addition both accept the items wins; null means
        // no recipe matches.
        for (Recipe recipe : server.getRecipes().values()) {
            if (recipe instanceof SmithingRecipe s && accepts(s.getBase(), base) && accepts(s.getAddition(), addition)) {
                return s.getResult();
            }
        }
        return null;
    }

    static boolean accepts(RecipeChoice choice, ItemStack item) {
        // A material choice compares only the type; any other choice is treated as an exact choice
        // and matched with isSimilar, which ignores stack amount.
        return choice instanceof RecipeChoice.MaterialChoice m ? m.material() == item.getType() : ((RecipeChoice.ExactChoice) choice).item().isSimilar(item);
    }

    /** Puts base and addition on a smithing table, with the result the server set, and prepares it. */
    SmithingInventory smith(ItemStack base, ItemStack addition, ItemStack serverResult, Player... viewers) {
        SmithingInventory table = new SmithingInventory();
        // Slot 0 holds the base and slot 1 the addition, as on a real smithing table.
        table.setItem(0, base);
        table.setItem(1, addition);
        table.setResult(serverResult);
        // Adding viewers lets tests count the inventory updates the handler sends them.
        table.getViewers().addAll(List.of(viewers));
        call(new PrepareSmithingEvent(table));
        return table;
    }

    SmithingInventory smith(ItemStack base, ItemStack addition) {
        return smith(base, addition, recipeResult(base, addition));
    }

    /** Puts the items on an anvil that the server priced at 5 levels and prepares it. */
    AnvilInventory anvil(ItemStack item, ItemStack addition) {
        AnvilInventory anvil = new AnvilInventory();
        anvil.setItem(0, item);
        anvil.setItem(1, addition);
        // The cost is preset to 5 before the event, so a cost still at 5 afterwards means the
        // handler left the price alone.
        anvil.setRepairCost(5);
        callCleanly(new PrepareAnvilEvent(anvil));
        return anvil;
    }

    static void assertCost(AnvilInventory anvil, int cost, int maximum) {
        // Cost and maximum are compared together, so a failure shows both values.
        assertEquals(List.of(cost, maximum), List.of(anvil.getRepairCost(), anvil.getMaximumRepairCost()));
    }

    /** Whether smelting and fuel burning are cancelled for a furnace that smelts the item. */
    List<Boolean> furnaceCancels(ItemStack source) {
        Block block = world.getBlockAt(3, 64, 3);
        block.setType(Material.FURNACE);
        ((Furnace) block.getState()).getInventory().setSmelting(source);
        FurnaceSmeltEvent smelt = new FurnaceSmeltEvent(block, source);
        // The fuel is a plain bowl, so any cancel of the burn event depends on the item being
        // smelted.
        FurnaceBurnEvent burn = new FurnaceBurnEvent(block, new ItemStack(Material.BOWL));
        call(smelt);
        call(burn);
        return List.of(smelt.isCancelled(), burn.isCancelled());
    }

    List<String> soundsOfCrafting(ItemStack result, Player... viewers) {
        CraftingInventory table = new CraftingInventory();
        table.setResult(result);
        table.getViewers().addAll(List.of(viewers));
        call(new CraftItemEvent(table));
        // Only the first viewer's sounds are returned; callers passing more viewers check the rest
        // themselves.
        return viewers[0].getSounds();
    }

    // ---- runed copper set bonus ----

    @Test
    void closingAnInventoryInTheFullRunedSetGivesTheSetBonus() {
        Player steve = join("Steve", false);
        assertEquals(SET_BONUS, closeWearing(steve, givecustomitem.runedCopperBoots, givecustomitem.runedCopperLeggings,
                givecustomitem.runedCopperChestplate, givecustomitem.runedCopperHelmet));
    }

    @Test
    void theSetBonusNeedsAllFourRunedPieces() {
        Player steve = join("Steve", false);
        ItemStack boots = givecustomitem.runedCopperBoots, legs = givecustomitem.runedCopperLeggings, chest = givecustomitem.runedCopperChestplate;
        // Each missing-piece check first re-wears the full set so the bonus is on, then shows that
        // one changed piece brings the defaults back.
        closeWearing(steve, boots, legs, chest, givecustomitem.runedCopperHelmet);
        assertEquals(DEFAULTS, closeWearing(steve, boots, legs, chest, givecustomitem.copperHelmet), "plain helmet");
        closeWearing(steve, boots, legs, chest, givecustomitem.runedCopperHelmet);
        assertEquals(DEFAULTS, closeWearing(steve, boots, legs, chest, null), "no helmet");
        closeWearing(steve, boots, legs, chest, givecustomitem.runedCopperHelmet);
        assertEquals(DEFAULTS, closeWearing(steve, null, legs, chest, givecustomitem.runedCopperHelmet), "no boots");
    }

    // ---- smithing table ----

    @Test
    void copperArmourWithARunedIngotBecomesTheRunedPiece() {
        Player steve = join("Steve", false);
        // The recipe's result is given to the handler, which must turn it into the runed helmet
        // and send the viewer one inventory update.
        SmithingInventory table = smith(givecustomitem.copperHelmet, givecustomitem.runedCopperBar,
                recipeResult(givecustomitem.copperHelmet, givecustomitem.runedCopperBar), steve);
        assertTrue(givecustomitem.runedCopperHelmet.isSimilar(table.getResult()));
        assertEquals(1, steve.getInventoryUpdates());
    }

    @Test
    void everyNetheriteUpgradeGivesTheCustomToolWithItsEnchantments() {
        Map<Enchantment, Integer> enchants = Map.of(Enchantment.SILK_TOUCH, 1, Enchantment.MENDING, 1);
        ItemStack[][] upgrades = {
            {givecustomitem.scorched_netherite_ingot, givecustomitem.scorched_netherite_pickaxe},
            {givecustomitem.gemstone_infusion, givecustomitem.gemstone_infused_netherite_pick},
            {givecustomitem.cats_eye_infusion, givecustomitem.cats_eye_infused_netherite_pick},
            {givecustomitem.dragons_tooth, givecustomitem.sword_of_the_dragon_slayer},
            {givecustomitem.withers_soul, givecustomitem.wither_infested_sword},
            {givecustomitem.wardens_heart, givecustomitem.sculk_infested_sword},
            {givecustomitem.sinister_star, givecustomitem.sinister_sword}};
        for (ItemStack[] upgrade : upgrades) {
            // Each base is a plain tool of the result's material carrying silk touch and mending;
            // the upgrade must give the custom model data and carry over exactly those
            // enchantments.
            ItemStack tool = new ItemStack(upgrade[1].getType());
            ItemMeta meta = tool.getItemMeta();
            enchants.forEach((e, level) -> meta.addEnchant(e, level, true));
            tool.setItemMeta(meta);
            ItemStack result = smith(tool, upgrade[0]).getResult();
            assertEquals(modelData(upgrade[1]), modelData(result));
            // The display name labels which upgrade failed.
            assertEquals(enchants, result.getEnchantments(), upgrade[1].getItemMeta().getDisplayName());
        }
    }

    @Test
    void theSmithingResultStaysAsTheServerSetItWhenNothingMatches() {
        // A diamond sword plus a netherite ingot matches no custom upgrade, so the server's
        // netherite sword is left as it is.
        SmithingInventory table = smith(new ItemStack(Material.DIAMOND_SWORD), new ItemStack(Material.NETHERITE_INGOT),
                new ItemStack(Material.NETHERITE_SWORD));
        assertEquals(new ItemStack(Material.NETHERITE_SWORD), table.getResult());
    }

    @Test
    void aNetheriteSwordWithKushOrPlainPaperGivesNoCustomSword() {
        // Neither kush nor paper may act as a custom addition on a netherite sword.
        ItemStack kush = smith(new ItemStack(Material.NETHERITE_SWORD), givecustomitem.kush).getResult();
        assertFalse(givecustomitem.wither_infested_sword.isSimilar(kush), "Kush gave the Wither Infested Sword");
        ItemStack paper = smith(new ItemStack(Material.NETHERITE_SWORD), new ItemStack(Material.PAPER)).getResult();
        assertFalse(givecustomitem.sculk_infested_sword.isSimilar(paper), "paper gave the Sculk Infested Sword");
    }

    @Test
    void aStackOfRunedIngotsStillUpgradesCopperArmour() {
        ItemStack ingots = new ItemStack(givecustomitem.runedCopperBar);
        ingots.setAmount(3);
        // Three ingots still match, because the exact choice is checked with isSimilar, which
        // ignores amount.
        assertTrue(givecustomitem.runedCopperChestplate.isSimilar(smith(givecustomitem.copperChestplate, ingots).getResult()));
    }

    // ---- anvil ----

    @Test
    void aCopperIngotOnCopperGearShowsThePlaceholderAndLeatherCosts998Levels() {
        // A copper ingot on damaged copper gear yields an axolotl bucket with a warning name
        // instead of a repair.
        AnvilInventory anvil = anvil(damaged(givecustomitem.copperChestplate, 10), new ItemStack(Material.COPPER_INGOT));
        assertEquals(Material.AXOLOTL_BUCKET, anvil.getResult().getType());
        assertEquals("\u00a7d\u00a7lDont use an anvil!", anvil.getResult().getItemMeta().getDisplayName());

        // Leather on the same chestplate raises the cost to 998 with a maximum of 999, and sets
        // the repair cost amount to 998.
        AnvilInventory leather = anvil(damaged(givecustomitem.copperChestplate, 10), new ItemStack(Material.LEATHER));
        assertCost(leather, 998, 999);
        assertEquals(998, leather.getRepairCostAmount());

        // With no addition the preset cost of 5 stays, the maximum is 40 and there is no result.
        AnvilInventory alone = anvil(givecustomitem.copperChestplate, null);
        assertCost(alone, 5, 40);
        assertNull(alone.getResult());
    }

    @Test
    void anEnchantedBookOrRunedGearKeepsTheNormalCostAndOtherItemsCost998() {
        ItemStack helmet = damaged(givecustomitem.runedCopperHelmet, 10);
        // An enchanted book or another runed piece keeps the preset 5 and maximum 40; an iron
        // ingot is priced at 998 with a maximum of 999.
        assertCost(anvil(helmet, new ItemStack(Material.ENCHANTED_BOOK)), 5, 40);
        assertCost(anvil(helmet, givecustomitem.runedCopperHelmet), 5, 40);
        assertCost(anvil(helmet, new ItemStack(Material.IRON_INGOT)), 998, 999);
    }

    // ---- Pad Thai disc ----

    @Test
    void craftingThePadThaiDiscPlaysSandToEveryViewer() {
        Player steve = join("Steve", false);
        Player alex = join("Alex", false);
        // Every viewer of the crafting table hears BLOCK_SAND_PLACE when the Pad Thai disc is
        // crafted.
        soundsOfCrafting(givecustomitem.genpadthaidisc(), steve, alex);
        assertEquals(List.of("BLOCK_SAND_PLACE"), steve.getSounds());
        assertEquals(List.of("BLOCK_SAND_PLACE"), alex.getSounds());
    }

    @Test
    void otherCraftsPlayNoSound() {
        Player steve = join("Steve", false);
        // Another custom disc and a plain bundle give no sound.
        assertEquals(List.of(), soundsOfCrafting(givecustomitem.genresonancedisc(), steve));
        assertEquals(List.of(), soundsOfCrafting(new ItemStack(Material.BUNDLE), steve));
    }

    // ---- furnace ----

    @Test
    void plainApplesNeitherSmeltNorBurnFuel() {
        // For a stack of five plain apples, both the smelt and the fuel burn are cancelled.
        assertEquals(List.of(true, true), furnaceCancels(new ItemStack(Material.APPLE, 5)));
    }

    @Test
    void rawBaconAndNonApplesSmeltAndBurn() {
        ItemStack bacon = new ItemStack(givecustomitem.rawBacon);
        bacon.setAmount(3);
        // Raw bacon, even as a stack of three, and clay both pass through the two events
        // uncancelled.
        assertEquals(List.of(false, false), furnaceCancels(bacon), "raw bacon");
        assertEquals(List.of(false, false), furnaceCancels(new ItemStack(Material.CLAY)), "clay");
    }

    // ---- inventory refresh ----

    @Test
    void aClickOrACraftResendsTheViewersInventoriesFiveTicksLater() {
        Player steve = join("Steve", false);
        Player alex = join("Alex", false);
        Inventory chest = new Inventory(27);
        // Both players view the chest, so each gets its own resend.
        chest.getViewers().addAll(List.of(steve, alex));
        // The click schedules the resend five ticks out: none after 4 ticks, one each after the
        // fifth, and no more 20 ticks later.
        call(new InventoryClickEvent(chest));
        server.tick(4);
        assertEquals(List.of(0, 0), List.of(steve.getInventoryUpdates(), alex.getInventoryUpdates()));
        server.tick(1);
        assertEquals(List.of(1, 1), List.of(steve.getInventoryUpdates(), alex.getInventoryUpdates()));
        server.tick(20);
        assertEquals(1, steve.getInventoryUpdates());

        // A craft schedules the same five-tick resend, raising the count from 1 to 2.
        soundsOfCrafting(new ItemStack(Material.BUNDLE), steve);
        server.tick(4);
        assertEquals(1, steve.getInventoryUpdates());
        server.tick(1);
        assertEquals(2, steve.getInventoryUpdates());
    }
}

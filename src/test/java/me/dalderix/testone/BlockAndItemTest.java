/*
 * Drives the plugin's block, item-use and loot-chest handlers with scripted events, then checks
 * what ends up in the world, the inventory or on the player. Each test builds a scene with the
 * helpers at the bottom of the class. Before any event that draws from plugin.random, the test
 * sets it to a fixed sequence of rolls. It then fires events with call or use and reads back
 * drops, experience orbs, projectiles, effects or inventory contents. Custom items are recognised
 * by model data (404 shard, 420 blunt, 421 kush, 422 weed, 424 joint, 500 disc) or by their tags.
 */
package me.dalderix.testone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.dalderix.testone.commands.givecustomitem;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.block.Jukebox;
import org.bukkit.block.data.Bisected;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.LlamaSpit;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.generator.structure.Structure;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class BlockAndItemTest extends PluginTestBase {

    // ---- Blocks ----

    @Test
    void amethystClusterDropsAShardAndExperienceOnTheLuckyRoll() {
        Player steve = holding("Steve", new ItemStack(Material.IRON_PICKAXE));
        // With the rolls 4 then 5, the break yields exactly one drop, with model data 404, and
        // orbs worth 10 experience in total.
        plugin.random = rolls(4, 5);
        call(new BlockBreakEvent(block(1, 64, 1, Material.AMETHYST_CLUSTER), steve));
        assertEquals(List.of(404), droppedModelData());
        assertTrue(tags(world.getDroppedItems().get(0)).contains("bursting_amethyst_shard"));
        assertEquals(10, orbExperience());
    }

    @Test
    void oresGiveGemsAndFortuneBlackstoneGivesGold() {
        // One fortune pickaxe serves all three breaks, because gilded blackstone pays out only
        // with fortune (see silkTouchGivesNothingAndBlackstoneNeedsFortune).
        Player steve = holding("Steve", pick(Enchantment.LOOT_BONUS_BLOCKS));
        // The rolls are set again before every break, so each event draws from its own known
        // sequence.
        plugin.random = rolls(10);
        call(new BlockBreakEvent(block(1, 20, 1, Material.REDSTONE_ORE), steve));
        plugin.random = rolls(10);
        call(new BlockBreakEvent(block(2, 20, 1, Material.EMERALD_ORE), steve));
        // Rolls 5, 50 and 2 give two stacks of 50 gold nuggets, which come after the two gems in
        // the drop list.
        plugin.random = rolls(5, 50, 2);
        call(new BlockBreakEvent(block(3, 20, 1, Material.GILDED_BLACKSTONE), steve));
        // Drops keep event order: 426 from the redstone ore, then 427 from the emerald ore.
        assertEquals(List.of(426, 427), droppedModelData().subList(0, 2));
        List<ItemStack> gold = world.getDroppedItems().subList(2, world.getDroppedItems().size());
        assertEquals(List.of(new ItemStack(Material.GOLD_NUGGET, 50), new ItemStack(Material.GOLD_NUGGET, 50)), gold);
    }

    @Test
    void weedIsPlantedGrowsAndARecordedFernGivesOneAndTheLowerHalfTwo() {
        // A stack of two lets the test plant twice: one fern is broken before it grows, and the
        // other is left to grow.
        Player steve = holding("Steve", stack(givecustomitem.weedPlant, 2));
        // Using the weed item on grass at y 63 puts a fern one block up, at y 64, and takes one
        // item from the hand.
        use(steve, block(3, 63, 3, Material.GRASS_BLOCK));
        use(steve, block(5, 63, 5, Material.GRASS_BLOCK));
        Block plant = world.getBlockAt(3, 64, 3);
        assertEquals(Material.FERN, plant.getType());
        // Slot 0 is empty because the two plantings used up the whole stack of two.
        assertNull(steve.getInventory().getItem(0));
        // Breaking the recorded fern before it grows drops a single weed (422) and removes its
        // position from plugin.weedLocations.
        call(new BlockBreakEvent(world.getBlockAt(5, 64, 5), steve));
        assertEquals(List.of(422), droppedModelData());
        assertFalse(plugin.weedLocations.contains(new Vector(5, 64, 5)));
        // Growth takes exactly 12000 ticks: at 11999 the plant is still a fern, and the next tick
        // turns it into a two-block large fern.
        server.tick(11999);
        assertEquals(Material.FERN, plant.getType());
        server.tick(1);
        assertGrown(plant);
        // Breaking the grown plant by its lower half drops two more weeds, so the list grows from
        // one 422 to three.
        call(new BlockBreakEvent(plant, steve));
        assertEquals(List.of(422, 422, 422), droppedModelData());
        assertFalse(plugin.weedLocations.contains(new Vector(3, 64, 3)));
    }

    @Test
    void placedSpaceHelmetAndSpookyPumpkinAreRemovedAndDroppedBack() {
        // The player already wears a copper helmet, so the head items placed as blocks below are
        // undone and dropped back.
        Player steve = holding("Steve", givecustomitem.genSpaceHelmet());
        steve.getInventory().setHelmet(givecustomitem.copperHelmet);
        // The placed block takes the held item's material, as a real placement would.
        Block glass = block(2, 64, 2, steve.getInventory().getItemInMainHand().getType());
        call(new BlockPlaceEvent(glass, steve.getInventory().getItemInMainHand(), steve));
        steve.getInventory().setItemInMainHand(givecustomitem.spooky_pumpkin);
        Block pumpkin = block(3, 64, 2, Material.JACK_O_LANTERN);
        call(new BlockPlaceEvent(pumpkin, steve.getInventory().getItemInMainHand(), steve));
        // Both placed blocks are air again; the first drop carries the spacehelmet tag and the
        // second has the spooky pumpkin's model data 10.
        assertEquals(Material.AIR, glass.getType());
        assertEquals(Material.AIR, pumpkin.getType());
        assertTrue(tags(world.getDroppedItems().get(0)).contains("spacehelmet"));
        assertEquals(10, droppedModelData().get(1));
    }

    // ---- Items used ----

    @Test
    void burstingShardGivesExperienceAndHealthBoostAndIsUsed() {
        Player steve = holding("Steve", givecustomitem.genBAS());
        // Roll 3 becomes 3 experience points; the shard also grants Health Boost at amplifier 0
        // for 2400 ticks and is used up.
        plugin.random = rolls(3);
        use(steve, null);
        assertEquals(3, steve.getTotalExperience());
        PotionEffect boost = steve.getPotionEffect(PotionEffectType.HEALTH_BOOST);
        assertEquals(0, boost.getAmplifier());
        assertEquals(2400, boost.getDuration());
        assertNull(steve.getInventory().getItem(0));

        // From a stack of two only one shard is used, leaving one in slot 0.
        ItemStack two = givecustomitem.genBAS();
        two.setAmount(2);
        steve.getInventory().setItemInMainHand(two);
        use(steve, null);
        assertEquals(1, steve.getInventory().getItem(0).getAmount());
    }

    @Test
    void customDiscPlaysToEveryoneAndComesBackOut() {
        Player steve = holding("Steve", givecustomitem.genBMD());
        // A second online player shows that the disc sound goes to everyone, not only to the user.
        Player alex = join("Alex", false);
        Block jukebox = block(5, 64, 5, Material.JUKEBOX);
        // The first use puts the disc into the jukebox, emptying the hand, and plays
        // burningmemorydisc to every online player.
        use(steve, jukebox);
        assertNull(steve.getInventory().getItem(0));
        assertTrue(steve.getSounds().contains("burningmemorydisc"));
        assertTrue(alex.getSounds().contains("burningmemorydisc"));
        // A second use on the same jukebox ejects the disc as a drop (500) and stops the sound for
        // both players.
        use(steve, jukebox);
        assertEquals(List.of(500), droppedModelData());
        assertEquals(List.of("burningmemorydisc"), steve.getStoppedSounds());
        assertEquals(List.of("burningmemorydisc"), alex.getStoppedSounds());

        steve.getInventory().setItemInMainHand(givecustomitem.genBMD());
        use(steve, jukebox);
        // The other player goes offline between insert and eject; the eject must still drop the
        // disc.
        server.getOnlinePlayers().remove(alex);
        use(steve, jukebox);
        // This use comes with an empty hand on an empty jukebox and must drop nothing, leaving
        // exactly two discs.
        use(steve, jukebox);
        assertEquals(List.of(500, 500), droppedModelData());
    }

    @Test
    void sneakingWithCopperRepairsRunedArmour() {
        Player steve = holding("Steve", new ItemStack(Material.COPPER_INGOT, 2));
        steve.setSneaking(true);
        // Boots are runed with 10 damage, leggings are plain copper with 40, the chestplate slot
        // is empty and the helmet is runed with 40.
        steve.getInventory().setArmorContents(new ItemStack[] {damaged(givecustomitem.runedCopperBoots, 10),
                damaged(givecustomitem.copperLeggings, 40), null, damaged(givecustomitem.runedCopperHelmet, 40)});
        // One ingot repairs every worn runed piece by up to 15 (boots 10 to 0, helmet 40 to 25)
        // while the plain leggings stay at 40; the second ingot is kept.
        use(steve, null);
        ItemStack[] worn = steve.getInventory().getArmorContents();
        assertEquals(0, damage(worn[0]));
        assertEquals(40, damage(worn[1]));
        assertEquals(25, damage(worn[3]));
        assertEquals(1, steve.getInventory().getItem(0).getAmount());
    }

    @Test
    void spaceHelmetAndSpookyPumpkinGoOnAnEmptyHead() {
        Player steve = holding("Steve", givecustomitem.genSpaceHelmet());
        // With no helmet worn, using the space helmet moves it from the hand onto the head.
        use(steve, null);
        assertTrue(tags(steve.getInventory().getHelmet()).contains("spacehelmet"));
        assertNull(steve.getInventory().getItem(0));

        ItemStack pumpkins = new ItemStack(givecustomitem.spooky_pumpkin);
        pumpkins.setAmount(2);
        Player alex = holding("Alex", pumpkins);
        // The stack of two is split: one pumpkin goes on the head and one stays in hand, and
        // wearing it brings Darkness and the curse title.
        use(alex, null);
        assertEquals(10, modelData(alex.getInventory().getHelmet()));
        assertEquals(1, alex.getInventory().getHelmet().getAmount());
        assertEquals(1, alex.getInventory().getItem(0).getAmount());
        assertTrue(alex.hasPotionEffect(PotionEffectType.DARKNESS));
        assertEquals(List.of("\u00a74YOU HAVE BEEN CURSED"), alex.getTitles());
    }

    @Test
    void wandsLaunchWitherSkullsAndLlamaSpit() {
        Player steve = holding("Steve", givecustomitem.wandOfDarkWorship);
        // The wand's cooldown is read on STONE_AXE; while sneaking it fires a wither skull and
        // uses one skeleton skull per shot.
        steve.setSneaking(true);
        steve.getInventory().addItem(new ItemStack(Material.WITHER_SKELETON_SKULL, 2));
        use(steve, null);
        assertSame(steve, only(WitherSkull.class).getShooter());
        assertEquals(1, steve.getInventory().getItem(1).getAmount());
        // A shot leaves a 30-tick cooldown on the stone axe material.
        assertEquals(30, steve.getCooldown(Material.STONE_AXE));

        Player alex = holding("Alex", givecustomitem.frostWand);
        // The frost wand fires llama spit with no sneaking set and no ammunition in the inventory.
        use(alex, null);
        assertSame(alex, only(LlamaSpit.class).getShooter());

        // A plain stone axe under the same sneak must fire nothing, so the projectile count stays
        // at two.
        Player plain = holding("Herobrine", new ItemStack(Material.STONE_AXE));
        plain.setSneaking(true);
        callCleanly(new PlayerInteractEvent(plain, null, EquipmentSlot.HAND));
        assertEquals(2, projectiles().size());
    }

    @Test
    void grinderTurnsOneWeedIntoFourKush() {
        Player steve = holding("Steve", givecustomitem.grinder);
        steve.getInventory().addItem(stack(givecustomitem.weedPlant, 2));
        // Roll 2 costs the grinder 2 durability; one weed from the stack of two becomes four kush.
        plugin.random = rolls(2);
        use(steve, null);
        assertEquals(1, amountOf(steve.getInventory(), 422));
        assertEquals(4, amountOf(steve.getInventory(), 421));
        assertEquals(2, damage(steve.getInventory().getItem(0)));
    }

    @Test
    void classicBowFiresAnArrowForThreeDamage() {
        Player steve = holding("Steve", givecustomitem.classic_bow);
        steve.getInventory().addItem(new ItemStack(Material.ARROW, 5));
        // One arrow of the five is used, the bow takes 3 damage, and old_shoot is heard in the
        // world.
        use(steve, null);
        assertSame(steve, only(Arrow.class).getShooter());
        assertEquals(4, steve.getInventory().getItem(1).getAmount());
        assertEquals(3, damage(steve.getInventory().getItem(0)));
        assertTrue(world.getSounds().contains("old_shoot"));
    }

    @Test
    void bluntWithKushRollsAJoint() {
        Player steve = holding("Steve", givecustomitem.blunt);
        steve.getInventory().addItem(stack(givecustomitem.kush, 2));
        // The held blunt (420) and one of the two kush (421) are used to make one joint (424).
        use(steve, null);
        assertEquals(0, amountOf(steve.getInventory(), 420));
        assertEquals(1, amountOf(steve.getInventory(), 421));
        assertEquals(1, amountOf(steve.getInventory(), 424));
    }

    @Test
    void lootChestNearAPlainsVillageGetsTheWeedLoot() {
        world.addStructure(Structure.VILLAGE_PLAINS, new Location(world, 100, 64, 100));
        // The chest is 70 blocks off the village origin on both x and z and has a loot table;
        // chestsWithoutALootTableOrOutsideTheVillageGetNothing covers a chest without one.
        Chest chest = chest(30, 170, true);
        Player steve = join("Steve", false);
        // Rolls 0, 3, 1 and 2 leave the chest holding 420, three 421, 422 and 423; contents sorts
        // them, so slot placement does not matter.
        plugin.random = rolls(0, 3, 1, 2);
        use(steve, chest.getBlock());
        assertEquals(List.of(420, 421, 421, 421, 422, 423), contents(chest.getBlockInventory()));
    }

    // ---- Rules and branches ----

    @Test
    void silkTouchGivesNothingAndBlackstoneNeedsFortune() {
        // Silk touch cancels every custom drop even with fortune also on the pick, using the same
        // rolls that paid out in the tests above.
        Player steve = holding("Steve", pick(Enchantment.SILK_TOUCH, Enchantment.LOOT_BONUS_BLOCKS));
        breakWith(steve, Material.AMETHYST_CLUSTER, 4, 5);
        breakWith(steve, Material.REDSTONE_ORE, 10);
        breakWith(steve, Material.EMERALD_ORE, 10);
        breakWith(steve, Material.GILDED_BLACKSTONE, 5, 50, 2);
        // A pick with no enchantment shows that the blackstone gold also needs fortune.
        steve.getInventory().setItemInMainHand(pick());
        breakWith(steve, Material.GILDED_BLACKSTONE, 5, 50, 2);
        // Across all six breaks nothing is dropped and no experience is given.
        assertEquals(List.of(), world.getDroppedItems());
        assertEquals(0, orbExperience());
    }

    @Test
    void aBareHandGivesNoGemButStillAShard() {
        Player steve = join("Steve", false);
        breakWith(steve, Material.REDSTONE_ORE, 10);
        breakWith(steve, Material.EMERALD_ORE, 10);
        // A bare hand gets no gems from the ores, yet the cluster still drops its shard.
        assertEquals(List.of(), world.getDroppedItems());
        breakWith(steve, Material.AMETHYST_CLUSTER, 4, 5);
        assertEquals(List.of(404), droppedModelData());
    }

    @Test
    void upperHalfGivesOneWeedAndTheBottomRegrows() {
        Player steve = holding("Steve", givecustomitem.weedPlant);
        use(steve, block(3, 63, 3, Material.GRASS_BLOCK));
        server.tick(12000);
        Block plant = world.getBlockAt(3, 64, 3);
        // Breaking the top half at y 65 drops one weed and turns the bottom back into a fern,
        // which grows again after another 12000 ticks.
        call(new BlockBreakEvent(world.getBlockAt(3, 65, 3), steve));
        assertEquals(List.of(422), droppedModelData());
        assertEquals(Material.FERN, plant.getType());
        server.tick(12000);
        assertGrown(plant);
        // A fern set directly, never planted with the item, drops no weed, so the list stays at
        // one.
        call(new BlockBreakEvent(block(4, 64, 4, Material.FERN), steve));
        assertEquals(List.of(422), droppedModelData());
    }

    @Test
    void aTakenHelmetSlotKeepsHeadItemsInHandAndAnEmptyOneDropsNothing() {
        Player steve = holding("Steve", givecustomitem.genSpaceHelmet());
        steve.getInventory().setHelmet(givecustomitem.copperHelmet);
        // The helmet slot holds a copper helmet, so the space helmet stays in hand.
        use(steve, null);
        // The pumpkin reaches the hand through slot 1 and is used too; it also stays, and no
        // Darkness is applied.
        steve.getInventory().setItem(1, givecustomitem.spooky_pumpkin);
        steve.getInventory().setHeldItemSlot(1);
        use(steve, null);
        assertEquals(400, modelData(steve.getInventory().getHelmet()));
        assertTrue(tags(steve.getInventory().getItem(0)).contains("spacehelmet"));
        assertEquals(10, modelData(steve.getInventory().getItem(1)));
        assertFalse(steve.hasPotionEffect(PotionEffectType.DARKNESS));

        Player alex = holding("Alex", givecustomitem.spooky_pumpkin);
        Block placed = block(3, 64, 3, Material.JACK_O_LANTERN);
        // With an empty helmet slot a placed pumpkin is still removed, but nothing is dropped.
        call(new BlockPlaceEvent(placed, alex.getInventory().getItemInMainHand(), alex));
        assertEquals(Material.AIR, placed.getType());
        assertEquals(List.of(), world.getDroppedItems());
    }

    @Test
    void shardStopsGrowingHealthBoostAtFourAndGivesSlowness() {
        Player steve = join("Steve", false);
        // Starting from amplifier 3, one shard raises Health Boost to 4.
        steve.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 2400, 3));
        steve.getInventory().setItemInMainHand(givecustomitem.genBAS());
        use(steve, null);
        assertEquals(4, steve.getPotionEffect(PotionEffectType.HEALTH_BOOST).getAmplifier());
        // A shard used at 4 leaves Health Boost at 4 and adds Slowness at amplifier 0 instead.
        steve.getInventory().setItemInMainHand(givecustomitem.genBAS());
        use(steve, null);
        assertEquals(0, steve.getPotionEffect(PotionEffectType.SLOW).getAmplifier());
        assertEquals(4, steve.getPotionEffect(PotionEffectType.HEALTH_BOOST).getAmplifier());
    }

    @Test
    void shardClickedOnAChestDoesNothing() {
        Player steve = holding("Steve", givecustomitem.genBAS());
        plugin.random = rolls(3);
        // Clicking a chest block with the shard is ignored: no experience, no effect, and the
        // shard (404) stays in hand.
        use(steve, chest(2, 2, false).getBlock());
        assertEquals(0, steve.getTotalExperience());
        assertNull(steve.getPotionEffect(PotionEffectType.HEALTH_BOOST));
        assertEquals(404, modelData(steve.getInventory().getItem(0)));
    }

    @Test
    void aCustomDiscIsRefusedByAJukeboxPlayingARecord() {
        Player steve = holding("Steve", givecustomitem.genBMD());
        Block playing = block(5, 64, 5, Material.JUKEBOX);
        ((Jukebox) playing.getState()).setPlaying(true);
        use(steve, playing);
        assertEquals(500, modelData(steve.getInventory().getItem(0)));
        assertEquals(List.of(), steve.getSounds());
        use(steve, playing);
        assertEquals(List.of(), world.getDroppedItems());
    }

    @Test
    void copperIsKeptWhenNothingNeedsRepairOrThePlayerStands() {
        Player steve = holding("Steve", new ItemStack(Material.COPPER_INGOT, 2));
        steve.setSneaking(true);
        // An undamaged runed helmet needs no repair, so the sneaking use keeps both ingots.
        steve.getInventory().setHelmet(givecustomitem.runedCopperHelmet);
        use(steve, null);
        // When standing, a damaged runed helmet is not repaired either: it stays at 40 damage and
        // both ingots are kept.
        steve.setSneaking(false);
        steve.getInventory().setHelmet(damaged(givecustomitem.runedCopperHelmet, 40));
        use(steve, null);
        assertEquals(2, steve.getInventory().getItem(0).getAmount());
        assertEquals(40, damage(steve.getInventory().getHelmet()));
    }

    @Test
    void wandWithoutSkullOrOnCooldownLaunchesNothing() {
        Player steve = holding("Steve", givecustomitem.wandOfDarkWorship);
        steve.setSneaking(true);
        // With no skull nothing is fired, but the wand still goes on a 20-tick cooldown.
        use(steve, null);
        assertEquals(20, steve.getCooldown(Material.STONE_AXE));
        steve.getInventory().addItem(new ItemStack(Material.WITHER_SKELETON_SKULL, 2));
        // During that cooldown a use fires nothing and keeps both skulls.
        use(steve, null);
        assertEquals(0, projectiles().size());
        assertEquals(2, steve.getInventory().getItem(1).getAmount());
        // After 20 ticks the cooldown is over and one skull is fired.
        server.tick(20);
        use(steve, null);
        assertEquals(1, projectiles().size());
    }

    @Test
    void wornGrinderAndBowBreakOnTheirLastUse() {
        // 236 damage plus the 2 from roll 2 breaks the grinder and empties slot 0, yet the four
        // kush are still made.
        Player steve = holding("Steve", damaged(givecustomitem.grinder, 236));
        steve.getInventory().addItem(givecustomitem.weedPlant);
        plugin.random = rolls(2);
        use(steve, null);
        assertNull(steve.getInventory().getItem(0));
        assertEquals(4, amountOf(steve.getInventory(), 421));

        // 235 damage plus the bow's 3 breaks it the same way, and the arrow is still fired.
        Player alex = holding("Alex", damaged(givecustomitem.classic_bow, 235));
        alex.getInventory().addItem(new ItemStack(Material.ARROW, 5));
        use(alex, null);
        assertNull(alex.getInventory().getItem(0));
        assertEquals(1, projectiles().size());
    }

    @Test
    void skullArrowsWeedAndKushInTheFirstSlotAreUsed() {
        // Each call holds the item in slot 1 with its ammunition or ingredient in slot 0; every
        // expected amount is one less than the starting stack.
        assertEquals(1, usingWithFirstSlot("Steve", givecustomitem.wandOfDarkWorship, new ItemStack(Material.WITHER_SKELETON_SKULL, 2)).getAmount());
        assertEquals(4, usingWithFirstSlot("Alex", givecustomitem.classic_bow, new ItemStack(Material.ARROW, 5)).getAmount());
        assertEquals(1, usingWithFirstSlot("Kim", givecustomitem.grinder, stack(givecustomitem.weedPlant, 2)).getAmount());
        assertEquals(1, usingWithFirstSlot("Bob", stack(givecustomitem.blunt, 2), stack(givecustomitem.kush, 2)).getAmount());
        // Only the wand and the bow fire, giving two projectiles in total.
        assertEquals(2, projectiles().size());
    }

    /** What is left in slot 0 after a sneaking player uses the item held in slot 1. */
    ItemStack usingWithFirstSlot(String name, ItemStack held, ItemStack first) {
        // The ammunition goes into the hand first and the held item then moves to slot 1, so slot
        // 0 ends up holding the ammunition.
        Player player = holding(name, first);
        player.setSneaking(true);
        player.getInventory().setItem(1, held);
        player.getInventory().setHeldItemSlot(1);
        use(player, null);
        return player.getInventory().getItem(0);
    }

    @Test
    void oneBluntUsesOneKushEvenWhenKushSitsInTwoSlots() {
        Player steve = holding("Steve", givecustomitem.blunt);
        // Kush split over slots 1 and 2 as single items still lets one blunt take only one of
        // them, leaving one kush and one joint.
        steve.getInventory().setItem(1, givecustomitem.kush);
        steve.getInventory().setItem(2, givecustomitem.kush);
        use(steve, null);
        assertEquals(1, amountOf(steve.getInventory(), 421));
        assertEquals(1, amountOf(steve.getInventory(), 424));
    }

    @Test
    void bastionAndFortressChestsGetBowAndDebris() {
        world.addStructure(Structure.BASTION_REMNANT, new Location(world, 0, 64, 0));
        world.addStructure(Structure.FORTRESS, new Location(world, 2000, 64, 2000));
        Player steve = join("Steve", false);
        // This chest is 70 blocks from the bastion on both axes and far from the fortress.
        Chest bow = chest(70, -70, true);
        // Rolls 99, 0 and 50 put one item with model data 425 into the bastion chest.
        plugin.random = rolls(99, 0, 50);
        use(steve, bow.getBlock());
        assertEquals(List.of(425), contents(bow.getBlockInventory()));
        Chest debris = chest(-70, 70, true);
        // Rolls 99, 99, 0 and 1 give four 435 in the second bastion chest.
        plugin.random = rolls(99, 99, 0, 1);
        use(steve, debris.getBlock());
        assertEquals(List.of(435, 435, 435, 435), contents(debris.getBlockInventory()));
        // The fortress chest is 120 blocks off on both axes; rolls 99, 99, 95 and 50 give one 435.
        Chest fortress = chest(1880, 2120, true);
        plugin.random = rolls(99, 99, 95, 50);
        use(steve, fortress.getBlock());
        assertEquals(List.of(435), contents(fortress.getBlockInventory()));
    }

    @Test
    void chestsWithoutALootTableOrOutsideTheVillageGetNothing() {
        world.addStructure(Structure.VILLAGE_PLAINS, new Location(world, 100, 64, 100));
        Player steve = join("Steve", false);
        // A chest without a loot table, even at the village origin itself, gets nothing.
        Chest opened = chest(100, 100, false);
        plugin.random = rolls(0, 3, 1, 2);
        use(steve, opened.getBlock());
        // A chest 75 blocks off on x alone, with the rolls that filled the village chest above,
        // also gets nothing.
        Chest outside = chest(175, 100, true);
        plugin.random = rolls(0, 3, 1, 2);
        use(steve, outside.getBlock());
        assertEquals(List.of(), contents(opened.getBlockInventory()));
        assertEquals(List.of(), contents(outside.getBlockInventory()));
    }

    // ---- Scene helpers ----

    Block block(int x, int y, int z, Material type) {
        // Sets the type on the world's block in place and returns that same block, so later reads
        // see the new type.
        Block block = world.getBlockAt(x, y, z);
        block.setType(type);
        return block;
    }

    Chest chest(int x, int z, boolean lootTable) {
        // Chests always stand at y 64; only x and z vary between tests.
        Chest chest = (Chest) block(x, 64, z, Material.CHEST).getState();
        if (lootTable) {
            // The loot table is a lambda supplying a key; passing false leaves the chest with no
            // table.
            chest.setLootTable(() -> new NamespacedKey("minecraft", "chests/loot"));
        }
        return chest;
    }

    void use(Player player, Block clicked) {
        // A null block means the interaction has no clicked block, as when clicking air.
        call(new PlayerInteractEvent(player, clicked, EquipmentSlot.HAND));
    }

    void breakWith(Player player, Material type, int... values) {
        // Every call reuses the block at 9, 20, 9 with the new type, installing the rolls before
        // the break.
        plugin.random = rolls(values);
        call(new BlockBreakEvent(block(9, 20, 9, type), player));
    }

    static void assertGrown(Block lower) {
        // Checks both halves: the lower block and the one above must both be LARGE_FERN, with
        // their bottom and top halves set.
        Block upper = lower.getRelative(org.bukkit.block.BlockFace.UP);
        assertEquals(Material.LARGE_FERN, lower.getType());
        assertEquals(Material.LARGE_FERN, upper.getType());
        assertEquals(Bisected.Half.BOTTOM, ((Bisected) lower.getBlockData()).getHalf());
        assertEquals(Bisected.Half.TOP, ((Bisected) upper.getBlockData()).getHalf());
    }

    static ItemStack pick(Enchantment... enchantments) {
        ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta meta = pick.getItemMeta();
        meta.setDisplayName("Pick");
        for (Enchantment enchantment : enchantments) {
            // Level 1 with the unsafe flag true lets any enchantment go on the pickaxe.
            meta.addEnchant(enchantment, 1, true);
        }
        pick.setItemMeta(meta);
        return pick;
    }

    static ItemStack stack(ItemStack item, int amount) {
        // The copy keeps setAmount from changing the shared static item in givecustomitem.
        ItemStack stack = new ItemStack(item);
        stack.setAmount(amount);
        return stack;
    }

    static int amountOf(Inventory inventory, int modelData) {
        int amount = 0;
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            // The boxed equals compares values, so only items with exactly this model data are
            // counted.
            if (item != null && Integer.valueOf(modelData).equals(modelData(item))) {
                // Adds whole stack amounts over every slot, so items split across slots count in
                // total.
                amount += item.getAmount();
            }
        }
        return amount;
    }

    static List<Integer> contents(Inventory inventory) {
        List<Integer> found = new ArrayList<>();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            // Adds one entry per unit in the stack, so a stack of four 435 shows up as four
            // entries.
            for (int i = 0; item != null && i < item.getAmount(); i++) {
                found.add(modelData(item));
            }
        }
        // Sorting in natural order makes the list independent of which slots the items went into.
        found.sort(null);
        return found;
    }

    int orbExperience() {
        // Sums experience over all orbs, so several orbs from one break add up.
        return world.getEntities().stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).getExperience()).sum();
    }

    List<Entity> projectiles() {
        return world.getEntities().stream().filter(e -> e instanceof Projectile).toList();
    }

    <T extends Projectile> T only(Class<T> kind) {
        // Fails unless exactly one projectile of the given class exists, then returns it cast to
        // that class.
        List<Entity> all = projectiles().stream().filter(kind::isInstance).toList();
        assertEquals(1, all.size());
        return kind.cast(all.get(0));
    }
}

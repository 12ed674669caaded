/*
 * Tests the plugin's mob handling by driving events directly: eating, creature spawns, deaths and
 * arrow damage. Every scripted outcome comes from assigning plugin.random a rolls(...) source
 * immediately before the event that consumes it, so each number list in a test is the sequence of
 * answers the handlers receive. Death and arrow helpers count the world's dropped items before the
 * event and return the custom model data of only the items added by that event. Timed effects are
 * checked by ticking the server up to the exact tick on which they should appear.
 */
package me.dalderix.testone;

import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.dalderix.testone.commands.givecustomitem;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class MobTest extends PluginTestBase {

    /**
     * Every mob appears at x 10, z 10; only the height varies, because spawn gear and several
     * drops depend on y.
     */
    LivingEntity mob(EntityType type, double y) {
        return (LivingEntity) world.spawnEntity(new Location(world, 10, y, 10), type);
    }

    /**
     * The rolls are assigned after the entity exists and just before the spawn event, so the
     * values feed the spawn handlers in order; once they run out, each further roll answers bound
     * - 1.
     */
    LivingEntity spawn(EntityType type, double y, SpawnReason reason, int... r) {
        LivingEntity mob = mob(type, y);
        plugin.random = rolls(r);
        call(new CreatureSpawnEvent(mob, reason));
        return mob;
    }

    /**
     * The tests expect AIR when a slot holds nothing, which is how "no gear" is asserted.
     */
    static Material gear(LivingEntity mob, EquipmentSlot slot) {
        return mob.getEquipment().getItem(slot).getType();
    }

    /** The model data of what the death drops into the world (null for plain items); the handlers must throw nothing. */
    List<Integer> die(LivingEntity mob, Player killer, DamageCause cause, List<ItemStack> drops, int... r) {
        // A null killer models a death with no player responsible; a null cause leaves the last
        // damage cause unset, which several disc drops treat as failing their condition.
        mob.setKiller(killer);
        if (cause != null) {
            mob.setLastDamageCause(new EntityDamageEvent(mob, cause, 1));
        }
        // Counting first and slicing afterwards means items dropped by earlier deaths in the same
        // test are excluded; items the plugin drops on a later tick are not returned either.
        int before = world.getDroppedItems().size();
        plugin.random = rolls(r);
        callCleanly(new EntityDeathEvent(mob, drops));
        // The slice is copied because subList only gives a view of the list that droppedModelData
        // returns.
        return new ArrayList<>(droppedModelData().subList(before, world.getDroppedItems().size()));
    }

    List<Integer> die(EntityType type, Player killer, DamageCause cause, int... r) {
        // Mobs for plain deaths die at y 64 with an empty drops list, so only the plugin's own
        // drops can show up.
        return die(mob(type, 64), killer, cause, new ArrayList<>(), r);
    }

    void eat(Player player, ItemStack item) {
        // The event receives a copy, so shared stacks such as givecustomitem.cookedBacon are not
        // the object the handlers are given.
        call(new PlayerItemConsumeEvent(player, new ItemStack(item)));
    }

    /**
     * Changes the given stack in place and returns that same stack, so it should only be used on a
     * freshly made item.
     */
    static ItemStack model(ItemStack item, int data) {
        ItemMeta meta = item.getItemMeta();
        meta.setCustomModelData(data);
        item.setItemMeta(meta);
        return item;
    }

    static void effect(Player p, PotionEffectType type, int duration, int amplifier) {
        // Compares the whole PotionEffect, so both the remaining duration and the amplifier must
        // match exactly at the moment of the check.
        assertEquals(new PotionEffect(type, duration, amplifier, false), p.getPotionEffect(type));
    }

    List<Integer> arrowHit(LivingEntity victim, Entity shooter, int... r) {
        // The arrow is spawned at the victim and its shooter is set, so the handler sees who shot
        // it; the damage event is fired without ever moving the arrow.
        Arrow arrow = (Arrow) world.spawnEntity(victim.getLocation(), EntityType.ARROW);
        arrow.setShooter(shooter);
        int before = world.getDroppedItems().size();
        plugin.random = rolls(r);
        // Plain call is used here instead of callCleanly, so unlike die this helper does not fail
        // on printed errors.
        call(new EntityDamageByEntityEvent(arrow, victim, DamageCause.PROJECTILE, 1));
        return new ArrayList<>(droppedModelData().subList(before, world.getDroppedItems().size()));
    }

    // ---- eating ----

    @Test
    void aJointBiteAdvancesItsStageAndBringsTheEffectsAMinuteLater_andBaconSaturates() {
        Player p = holding("Steve", givecustomitem.genRolledJoint());
        // The bite is made on the stack in the main hand, and the next line reads the stage back
        // from the inventory rather than from the event's copy.
        eat(p, p.getInventory().getItemInMainHand());
        assertEquals(425, modelData(p.getInventory().getItemInMainHand()));
        // Ticking 1199 and then 1 pins the effects to exactly 1200 ticks after the bite, not one
        // tick sooner.
        server.tick(1199);
        assertFalse(p.hasPotionEffect(PotionEffectType.SLOW));
        server.tick(1);
        effect(p, PotionEffectType.SLOW, 2400, 2);
        effect(p, PotionEffectType.SLOW_DIGGING, 2750, 1);
        effect(p, PotionEffectType.LUCK, 3000, 1);

        eat(p, givecustomitem.cookedBacon);
        assertTrue(p.hasPotionEffect(PotionEffectType.SATURATION));
    }

    @Test
    void theLastJointStageActsAfter600TicksAndTheEffectsStackWithSlownessCappedAtAmplifier5() {
        // Starting at stage 425 means a single bite moves the joint to 426, and any further bite
        // leaves it at 426.
        Player p = holding("Steve", model(givecustomitem.genRolledJoint(), 425));
        eat(p, p.getInventory().getItemInMainHand());
        assertEquals(426, modelData(p.getInventory().getItemInMainHand()));
        eat(p, p.getInventory().getItemInMainHand());
        assertEquals(426, modelData(p.getInventory().getItemInMainHand()));
        // At the last stage the delay is 600 ticks instead of 1200.
        server.tick(599);
        assertFalse(p.hasPotionEffect(PotionEffectType.SLOW));
        server.tick(1);
        effect(p, PotionEffectType.SLOW, 2400, 2);
        server.tick(600);
        // A second use adds 1200 ticks of slowness and one amplifier level: 2400 at amplifier 2
        // becomes 3600 at amplifier 3.
        effect(p, PotionEffectType.SLOW, 3600, 3);
        for (int use = 3; use <= 5; use++) {
            eat(p, p.getInventory().getItemInMainHand());
            server.tick(600);
        }
        // After five uses slowness stays at amplifier 5, while luck's amplifier equals the number
        // of uses and its duration grows by 1500 per use: 3000 + 4 × 1500 = 9000.
        effect(p, PotionEffectType.SLOW, 6000, 5);
        effect(p, PotionEffectType.SLOW_DIGGING, 7750, 5);
        effect(p, PotionEffectType.LUCK, 9000, 5);
        assertFalse(p.hasPotionEffect(PotionEffectType.HARM));
        for (int use = 6; use <= 16; use++) {
            eat(p, p.getInventory().getItemInMainHand());
            server.tick(600);
        }
        // Sixteen uses give 3000 + 15 × 1500 = 25500 ticks of luck at amplifier 16, and by this
        // point harming has been added, which was still absent after five uses.
        effect(p, PotionEffectType.LUCK, 25500, 16);
        assertTrue(p.hasPotionEffect(PotionEffectType.HARM));
    }

    // ---- spawn gear ----

    @Test
    void aDeepZombieRollsArmourAWeaponAndTheRareHingedSword() {
        // armour 5 diamond, all pieces, no space helmet, weapon 76 diamond sword, off hand too, hinged sword
        LivingEntity zombie = spawn(EntityType.ZOMBIE, -50, SpawnReason.NATURAL, 5, 10, 124, 76, 10, 0, 20, 99, 9);
        assertEquals(List.of(Material.DIAMOND_HELMET, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_LEGGINGS, Material.DIAMOND_BOOTS),
                List.of(gear(zombie, HEAD), gear(zombie, CHEST), gear(zombie, LEGS), gear(zombie, FEET)));
        assertEquals(417, modelData(zombie.getEquipment().getItem(HAND)));
        assertEquals(1f, zombie.getEquipment().getDropChance(HAND));
        assertEquals(Material.DIAMOND_SWORD, gear(zombie, OFF_HAND));
    }

    @Test
    void spawnerAndHighSpawnsGetNoGear_strayScythesAndHalloweenPumpkins() {
        // Spawner spawns get nothing even with rolls that give a natural zombie full gear.
        LivingEntity spawned = spawn(EntityType.ZOMBIE, -50, SpawnReason.SPAWNER, 0, 0, 50, 0, 10, 0, 20, 0, 5);
        assertEquals(List.of(Material.AIR, Material.AIR, Material.AIR), List.of(gear(spawned, HEAD), gear(spawned, CHEST), gear(spawned, HAND)));
        assertEquals(Material.AIR, gear(spawn(EntityType.STRAY, 100, SpawnReason.SPAWNER, 20), HAND));
        // The same two rolls at y 50 give no chestplate, while at y 49 with 99 they give
        // netherite, so gear stops at y 50.
        assertEquals(Material.AIR, gear(spawn(EntityType.ZOMBIE, 50, SpawnReason.NATURAL, 0, 0), CHEST));
        assertEquals(Material.NETHERITE_CHESTPLATE, gear(spawn(EntityType.ZOMBIE, 49, SpawnReason.NATURAL, 0, 99), CHEST));

        // A naturally spawned stray at y 100 with roll 20 gets model 418 in hand with a drop
        // chance of 1; the spawner stray above, with the same roll, gets nothing.
        LivingEntity stray = spawn(EntityType.STRAY, 100, SpawnReason.NATURAL, 20);
        assertEquals(418, modelData(stray.getEquipment().getItem(HAND)));
        assertEquals(1f, stray.getEquipment().getDropChance(HAND));

        plugin.halloweenEvent = true;
        LivingEntity pumpkin = spawn(EntityType.ZOMBIE, -50, SpawnReason.NATURAL, 60, 124, 119, 10, 20, 99, 5);
        assertEquals(Material.JACK_O_LANTERN, gear(pumpkin, HEAD));
        // The halloween pumpkin drops a quarter of the time, while the hand item always drops.
        assertEquals(List.of(0.25f, 1f), List.of(pumpkin.getEquipment().getDropChance(HEAD), pumpkin.getEquipment().getDropChance(HAND)));
    }

    @Test
    void depthDecidesWhichWeaponTierARollGives() {
        // Each pair is a y and a weapon roll, checked against the Material at the same index. A
        // roll only pays once deep enough: 60 gives nothing at y -10 but an iron sword at -11, 76
        // switches between -25 and -26, and 81 switches between -40 and -41.
        int[][] cases = {{49, 10}, {-10, 60}, {-11, 60}, {-25, 76}, {-26, 76}, {-40, 81}, {-41, 81}};
        Material[] expected = {Material.STONE_SWORD, Material.AIR, Material.IRON_SWORD, Material.AIR, Material.DIAMOND_SWORD,
                Material.AIR, Material.NETHERITE_SWORD};
        for (int i = 0; i < cases.length; i++) {
            LivingEntity zombie = spawn(EntityType.ZOMBIE, cases[i][0], SpawnReason.NATURAL, 60, 124, cases[i][1], 10);
            assertEquals(expected[i], gear(zombie, HAND), "y " + cases[i][0]);
        }
    }

    @Test
    void skeletonsGetMinerGearAndTheRareGoldenBattleAxe() {
        // diamond armour, all pieces; weapon 5 miner table: netherite pick, lantern, miner helmet 69 = runed copper
        LivingEntity miner = spawn(EntityType.SKELETON, -50, SpawnReason.NATURAL, 5, 0, 124, 5, 0, 2, 0, 69);
        // With this miner roll the weapon table fills both hands, and the next lines show that the
        // other armour slots stay empty even though the armour roll chose every piece.
        assertEquals(Material.NETHERITE_PICKAXE, gear(miner, HAND));
        assertEquals(Material.LANTERN, gear(miner, OFF_HAND));
        assertEquals(List.of(Material.AIR, Material.AIR, Material.AIR), List.of(gear(miner, CHEST), gear(miner, LEGS), gear(miner, FEET)));
        assertEquals(givecustomitem.runedCopperHelmet, miner.getEquipment().getItem(HEAD));
        // The custom helmet drops with chance 0.15, unlike the weapons, which always drop.
        assertEquals(0.15f, miner.getEquipment().getDropChance(HEAD));

        // The battle axe goes in both hands of a skeleton at y 40.
        LivingEntity axe = spawn(EntityType.SKELETON, 40, SpawnReason.NATURAL, 100, 124, 300, 10, 20, 0);
        assertEquals(416, modelData(axe.getEquipment().getItem(HAND)));
        assertEquals(416, modelData(axe.getEquipment().getItem(OFF_HAND)));
        assertEquals(1f, axe.getEquipment().getDropChance(HAND));
    }

    // ---- resonance fragment ----

    @Test
    void aOneInAThousandFragmentIsAnnouncedNearbyWithKillerAndWeapon() {
        Player steve = holding("Steve", givecustomitem.wandOfDarkWorship);
        // Alex is moved to x 100 so that he is outside the announcement's reach; only Steve,
        // standing near the death, receives it.
        Player far = join("Alex", false);
        far.teleport(new Location(world, 100, 64, 0));
        // The kill passes only the roll 500, and the wand in Steve's hand becomes the weapon named
        // in the message.
        assertEquals(List.of(411), die(EntityType.ZOMBIE, steve, null, 500));
        assertEquals("Zombie was killed by Steve using \u00a7b[\u00a7bWand of Dark Worship]\u00a7f and dropped a Resonance Disc Fragment", lastMessage(steve));
        assertTrue(far.getMessages().stream().noneMatch(m -> m.contains("Resonance")));
    }

    @Test
    void theFragmentNeedsExactly500AndTheAnnouncementNamesWhatKilled() {
        Player steve = join("Steve", false);
        // Roll 499 drops nothing, so 500 is the exact roll that pays.
        assertEquals(List.of(), die(EntityType.ZOMBIE, steve, null, 499));
        die(EntityType.ZOMBIE, steve, null, 500);
        // The message wording changes with the weapon: "their bare fists" for an empty hand, the
        // Material name in brackets for an unnamed item, and no killer clause at all when the
        // killer is null.
        assertEquals("Zombie was killed by Steve using their bare fists and dropped a Resonance Disc Fragment", lastMessage(steve));
        steve.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
        die(EntityType.ZOMBIE, steve, null, 500);
        assertEquals("Zombie was killed by Steve using [DIAMOND_SWORD] and dropped a Resonance Disc Fragment", lastMessage(steve));
        die(EntityType.ZOMBIE, null, null, 500);
        assertEquals("Zombie dropped a Resonance Disc Fragment", lastMessage(steve));
    }

    // ---- sword kill effects ----

    @Test
    void eachCustomSwordPlaysItsOwnKillEffect() {
        ItemStack[] swords = {givecustomitem.sculk_infested_sword, givecustomitem.wither_infested_sword, givecustomitem.sinister_sword,
                givecustomitem.sword_of_the_dragon_slayer};
        List<List<Particle>> particles = List.of(List.of(Particle.SONIC_BOOM), List.of(Particle.SOUL),
                Collections.nCopies(6, Particle.SMOKE_LARGE), List.of());
        List<List<String>> sounds = List.of(List.of("ENTITY_WARDEN_SONIC_BOOM"), List.of("ENTITY_WITHER_HURT"), List.of("sinister_strike"), List.of());
        Player steve = join("Steve", false);
        for (int i = 0; i < swords.length; i++) {
            steve.getInventory().setItemInMainHand(swords[i]);
            // Particles and sounds are cleared before each kill so that only this sword's effects
            // are compared; the dragon slayer's empty lists mean it plays nothing.
            world.getParticles().clear();
            world.getSounds().clear();
            // No rolls are given, so every roll during this death answers bound - 1.
            die(EntityType.ZOMBIE, steve, null);
            assertEquals(particles.get(i), world.getParticles(), "sword " + i);
            assertEquals(sounds.get(i), world.getSounds(), "sword " + i);
        }
    }

    // ---- boss drops ----

    @Test
    void bossesDropTheirPartAndADiscWhenKilledWithTheWand() {
        Player steve = holding("Steve", givecustomitem.wandOfDarkWorship);
        // The wither's drops list already holds a nether star, as a real wither death would; the
        // returned list still contains only what the plugin adds to the world.
        assertEquals(List.of(438, 500), die(mob(EntityType.WITHER, 64), steve, null, new ArrayList<>(List.of(new ItemStack(Material.NETHER_STAR)))));
        assertEquals(List.of(439, 501), die(EntityType.WARDEN, steve, null));
        assertEquals(List.of(437, 502), die(EntityType.ENDER_DRAGON, steve, null));
    }

    @Test
    void theWitherLiftsTheCurseOnlyFromAKillerWearingTheSpookyPumpkin() {
        Player cursed = join("Steve", false);
        cursed.getInventory().setHelmet(givecustomitem.spooky_pumpkin);
        List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(Material.NETHER_STAR)));
        // Killing with the spooky pumpkin worn empties the event's drops list, removes the helmet
        // and adds model 443 after the wither's own part.
        assertEquals(List.of(438, 443), die(mob(EntityType.WITHER, 64), cursed, null, drops));
        assertEquals(List.of(), drops);
        assertNull(cursed.getInventory().getHelmet());

        Player plain = holding("Alex", new ItemStack(Material.DIAMOND_SWORD));
        plain.getInventory().setHelmet(givecustomitem.copperHelmet);
        drops = new ArrayList<>(List.of(new ItemStack(Material.NETHER_STAR)));
        // A killer without that helmet keeps the nether star in the drops and keeps the helmet,
        // and only the wither's part is dropped.
        assertEquals(List.of(438), die(mob(EntityType.WITHER, 64), plain, null, drops));
        assertEquals(List.of(new ItemStack(Material.NETHER_STAR)), drops);
        assertEquals(400, modelData(plain.getInventory().getHelmet()));
    }

    @Test
    void theWardensSpaceStationDiscNeedsAWitherHitAndNoPlayerKiller() {
        // A warden last hit by a wither skull or by a wither, with no player killer, drops 510 and
        // plays the beacon sound.
        assertEquals(List.of(510), die(hitBy(EntityType.WITHER_SKULL), null, null, new ArrayList<>()));
        assertTrue(world.getSounds().contains("BLOCK_BEACON_POWER_SELECT"));
        assertEquals(List.of(510), die(hitBy(EntityType.WITHER), null, null, new ArrayList<>()));
        // With a player killer the same hit gives the warden part 439 instead of the disc; a
        // skeleton hit, or no recorded hit at all, gives nothing.
        assertEquals(List.of(439), die(hitBy(EntityType.WITHER_SKULL), holding("Steve", new ItemStack(Material.DIAMOND_SWORD)), null, new ArrayList<>()));
        assertEquals(List.of(), die(hitBy(EntityType.SKELETON), null, null, new ArrayList<>()));
        assertEquals(List.of(), die(EntityType.WARDEN, null, null));
    }

    /** A warden whose last damage came from an entity of the type. */
    LivingEntity hitBy(EntityType damager) {
        // The damage event is only recorded as the last damage cause and is never fired, so the
        // damager merely has to exist.
        LivingEntity warden = mob(EntityType.WARDEN, 64);
        warden.setLastDamageCause(new EntityDamageByEntityEvent(world.spawnEntity(warden.getLocation(), damager), warden, DamageCause.PROJECTILE, 1));
        return warden;
    }

    // ---- disc drops ----

    @Test
    void discsDropFromTheirOwnDeaths() {
        // A projectile death for the bat and a falling-block death for the strider, each with
        // rolls 0 and 5 or 0 and 3.
        assertEquals(List.of(503), die(EntityType.BAT, null, DamageCause.PROJECTILE, 0, 5));
        assertEquals(List.of(511), die(EntityType.STRIDER, null, DamageCause.FALLING_BLOCK, 0, 3));
        LivingEntity ravager = mob(EntityType.RAVAGER, 64);
        // The ravager drops its disc only while invisible; the non-invisible ravager in
        // discDeathsNeedTheirCause drops nothing.
        ravager.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100, 0));
        assertEquals(List.of(506), die(ravager, null, null, new ArrayList<>()));
        // The trader's disc is not part of its death drops: at tick 19 the world still holds only
        // the three earlier discs, and the fourth item, index 3, appears on tick 20.
        assertEquals(List.of(), die(EntityType.WANDERING_TRADER, null, DamageCause.LIGHTNING));
        server.tick(19);
        assertEquals(3, world.getDroppedItems().size());
        server.tick(1);
        assertEquals(505, droppedModelData().get(3));
        assertEquals(List.of(510), die(EntityType.SHULKER, null, null, 0, 5));
    }

    @Test
    void discDeathsNeedTheirCause() {
        assertEquals(List.of(), die(EntityType.BAT, null, DamageCause.ENTITY_ATTACK, 0, 5));
        assertEquals(List.of(), die(EntityType.STRIDER, null, DamageCause.ENTITY_ATTACK, 0, 3));
        assertEquals(List.of(), die(EntityType.RAVAGER, null, null));
        die(EntityType.WANDERING_TRADER, null, DamageCause.ENTITY_ATTACK);
        // Forty ticks is well past the trader's 20-tick delay, so the empty list shows that no
        // late disc came either.
        server.tick(40);
        assertEquals(List.of(), world.getDroppedItems());
    }

    // ---- other drops ----

    @Test
    void witherBonesTntBaconCandyAndThePumpkinShovel() {
        assertEquals(List.of(412), die(EntityType.WITHER_SKELETON, null, null, 0, 5));
        // TNT carries no custom model data, so its entry is null; only the count and the Material
        // are checked.
        assertEquals(1, die(EntityType.CREEPER, null, null, 0, 25).size());
        assertEquals(Material.TNT, world.getDroppedItems().get(world.getDroppedItems().size() - 1).getType());

        ItemStack looting = new ItemStack(Material.DIAMOND_SWORD);
        looting.addEnchantments(java.util.Map.of(Enchantment.LOOT_BONUS_MOBS, 2));
        // Looting 2 with rolls 0, 80, 2 gives four raw bacon.
        assertEquals(List.of(414, 414, 414, 414), die(EntityType.PIG, holding("Steve", looting), null, 0, 80, 2));

        plugin.halloweenEvent = true;
        LivingEntity zombie = mob(EntityType.ZOMBIE, 64);
        zombie.getEquipment().setHelmet(new ItemStack(Material.JACK_O_LANTERN));
        // With halloweenEvent on, a zombie wearing a jack o'lantern drops model 442, and a bat
        // killed by an entity attack drops 445.
        assertEquals(List.of(442), die(zombie, null, null, new ArrayList<>()));
        assertEquals(List.of(445), die(EntityType.BAT, null, DamageCause.ENTITY_ATTACK, 0, 10));
    }

    @Test
    void burningPigsGiveCookedBaconAndLootingAddsEvenWhenTheRollMisses() {
        Player steve = join("Steve", false);
        LivingEntity burning = mob(EntityType.PIG, 64);
        // Fire ticks on the pig turn its bacon into the cooked kind, 415.
        burning.setFireTicks(100);
        assertEquals(List.of(415, 415, 415), die(burning, steve, null, new ArrayList<>(), 0, 80, 3));

        ItemStack looting = new ItemStack(Material.DIAMOND_SWORD);
        looting.addEnchantments(java.util.Map.of(Enchantment.LOOT_BONUS_MOBS, 2));
        steve.getInventory().setItemInMainHand(looting);
        // A second roll of 81 still gives two bacon with looting 2, matching the test name:
        // looting adds bacon even when the roll misses.
        assertEquals(List.of(414, 414), die(EntityType.PIG, steve, null, 0, 81));
    }

    // ---- arrow hits ----

    @Test
    void skeletonArrowsOnLowSkeletonsHighUpAndLowChargedCreepersDropDiscs() {
        LivingEntity archer = mob(EntityType.SKELETON, 300);
        LivingEntity skeleton = mob(EntityType.SKELETON, 300);
        // Health 4 passes, while 4.5 in arrowDiscsNeedEveryCondition fails, so the health limit
        // lies between these two values.
        skeleton.setHealth(4);
        assertEquals(List.of(504), arrowHit(skeleton, archer, 5));
        Creeper creeper = (Creeper) mob(EntityType.CREEPER, 64);
        creeper.setPowered(true);
        creeper.setHealth(4);
        // No rolls are given here, so the charged creeper's disc does not depend on a scripted
        // roll.
        assertEquals(List.of(509), arrowHit(creeper, archer));
    }

    @Test
    void arrowDiscsNeedEveryCondition() {
        LivingEntity archer = mob(EntityType.SKELETON, 64);
        LivingEntity low = mob(EntityType.SKELETON, 299);
        low.setHealth(4);
        assertEquals(List.of(), arrowHit(low, archer, 5));
        LivingEntity healthy = mob(EntityType.SKELETON, 300);
        healthy.setHealth(4.5);
        assertEquals(List.of(), arrowHit(healthy, archer, 5));
        // Lifting the mob to y 300 leaves the player shooter as the only failing condition, so
        // that case tests the shooter alone.
        low.teleport(new Location(world, 10, 300, 10));
        assertEquals(List.of(), arrowHit(low, join("Steve", false), 5));

        Creeper creeper = (Creeper) mob(EntityType.CREEPER, 64);
        creeper.setHealth(4);
        assertEquals(List.of(), arrowHit(creeper, archer));
        creeper.setPowered(true);
        // A player shooting a charged creeper at health 4 gives nothing, and raising the creeper's
        // health to 4.5 removes the disc even when a skeleton shoots.
        assertEquals(List.of(), arrowHit(creeper, join("Alex", false)));
        creeper.setHealth(4.5);
        assertEquals(List.of(), arrowHit(creeper, archer));
    }
}

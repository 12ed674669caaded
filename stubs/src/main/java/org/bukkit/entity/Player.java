// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.SoundCategory;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * An online player. It keeps what reaches the player (messages, titles, sounds and the sounds
 * stopped) so that a test or the console can read it back.
 */
public class Player extends HumanEntity implements CommandSender {

    private final String name;
    private boolean op;
    private boolean sneaking;
    private int totalExperience;
    private int inventoryUpdates;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<Material, Long> cooldownEnds = new EnumMap<>(Material.class);
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final List<String> messages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<String> sounds = new ArrayList<>();
    private final List<String> stoppedSounds = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        Bukkit.getServer().show("[to " + name + "] " + message);
    }

    /**
     * Only the title is kept and the subtitle and the three timings go unrecorded; the game shows
     * the title for those ticks.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        titles.add(title);
        Bukkit.getServer().show("[title to " + name + "] " + title + " / " + subtitle);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound.name());
    }

    public void playSound(Location location, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void playSound(Location location, String sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
        if (category == SoundCategory.RECORDS) {
            Bukkit.getServer().show("[" + name + " hears song] " + sound);
        }
    }

    public void stopSound(String sound, SoundCategory category) {
        stoppedSounds.add(sound);
        Bukkit.getServer().show("[" + name + " song stopped] " + sound);
    }

    public void stopSound(Sound sound, SoundCategory category) {
        stoppedSounds.add(sound.name());
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(particle);
    }

    public void giveExp(int amount) {
        // Only the total grows in this stub; Bukkit also raises the level and the progress bar.
        totalExperience += amount;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    /** Ticks left before the material can be used again. */
    public int getCooldown(Material material) {
        long end = cooldownEnds.getOrDefault(material, 0L);
        return (int) Math.max(0, end - Bukkit.getServer().getCurrentTick());
    }

    public void setCooldown(Material material, int ticks) {
        cooldownEnds.put(material, Bukkit.getServer().getCurrentTick() + ticks);
    }

    public Location getEyeLocation() {
        Location at = getLocation();
        // Always 1.62 above the feet here, even while sneaking, when the game lowers the eye.
        return new Location(at.getWorld(), at.getX(), at.getY() + 1.62, at.getZ(), at.getYaw(), at.getPitch());
    }

    /** Puts a new projectile of the class at the eye, shot by this player. */
    public <T extends Projectile> T launchProjectile(Class<T> projectileClass) {
        // The projectile starts at rest with zero velocity in this stub; Bukkit launches it along
        // the player's view.
        T projectile = getWorld().spawn(getEyeLocation(), projectileClass);
        projectile.setShooter(this);
        return projectile;
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.getDefaultValue()));
    }

    /** Resends the inventory to the client; the stand-in counts the resends. */
    public void updateInventory() {
        inventoryUpdates++;
    }

    public int getInventoryUpdates() {
        return inventoryUpdates;
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<String> getSounds() {
        return sounds;
    }

    public List<String> getStoppedSounds() {
        return stoppedSounds;
    }

    public List<Particle> getParticles() {
        return particles;
    }
}

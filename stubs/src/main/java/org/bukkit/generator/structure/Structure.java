// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.generator.structure;

/** Generated structures that the plugin searches for. */
public enum Structure {
    /**
     * Only three of Bukkit's many structures.
     */
    BASTION_REMNANT, FORTRESS, VILLAGE_PLAINS
}

// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

/** An RGB colour, as leather armour carries it. */
public record Color(int rgb) {

    public static Color fromRGB(int rgb) {
        // There is no range check here, while Bukkit rejects values above 0xFFFFFF.
        return new Color(rgb);
    }
}

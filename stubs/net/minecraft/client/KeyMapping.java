// Stand-in for the host (Minecraft 1.20.1 / Forge): a key binding.
package net.minecraft.client;

public class KeyMapping {
    private final String name;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key, String category) { this.name = name; }
    public String getName() { return name; }
    public boolean isDown() { return down; }

    /**
     * Here each press counts as a click, while Minecraft's setDown only sets the held state and
     * clicks are counted elsewhere.
     */
    public void setDown(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}

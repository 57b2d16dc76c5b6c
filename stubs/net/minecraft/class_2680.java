// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Set;

public record class_2680(Set<class_2960> tags) {
    public boolean method_26164(class_2960 tag) {
        return tags.contains(tag);
    }
}

/*
 * Registers an up command that scans the player's column, from their height to the world's upper
 * bound, for a spot where the position from method_10074 fails the class_3481.field_51989 test
 * while the spot and the position from method_10084 pass it. The highest match goes to
 * CanTeleportUpEvent, and if it is approved the player is moved there and UseUpEvent fires.
 * NiftyConfig.canUseUp gates the command.
 */
package com.lorlanor.nifty.impl.command;

import com.mojang.brigadier.CommandDispatcher;
import com.lorlanor.nifty.api.event.UseUpEvent;
import com.lorlanor.nifty.api.event.bool.CanTeleportUpEvent;
import com.lorlanor.nifty.impl.NiftyConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_3481;
import net.minecraft.class_7157;

public class UpCommand implements CommandRegistrationCallback {
    @Override
    public void register(CommandDispatcher<class_2168> commandDispatcher,
                         class_7157 commandRegistryAccess,
                         class_2170.class_5364 registrationEnvironment) {
        commandDispatcher.register(
                class_2170.method_9247("up").executes(commandContext -> {
                    class_1657 player = commandContext.getSource().method_44023();

                    if (player != null) {
                        class_1937 world = player.method_37908();
                        // Stays null when no position qualifies, which skips both the permission
                        // check and the move.
                        class_2338 target = null;

                        if (world != null) {
                            // Keeps the highest position above the player with two air blocks on a block
                            for (int i = player.method_31478(); i < world.method_31600(); i++) {
                                // X and Z come from the player's block position, so only that one
                                // column is searched.
                                class_2338 targetedPos = new class_2338(player.method_24515().method_10263(), i, player.method_24515().method_10260());
                                if (!world.method_8320(targetedPos.method_10074()).method_26164(class_3481.field_51989) &&
                                        world.method_8320(targetedPos).method_26164(class_3481.field_51989) &&
                                        world.method_8320(targetedPos.method_10084()).method_26164(class_3481.field_51989)) {
                                    target = targetedPos;
                                }
                            }

                            if (target != null &&
                                    CanTeleportUpEvent.EVENT.invoker().canUseTop(player, world)) {
                                // Example: target (10, 80, -3) becomes 10.5, 80, -2.5; x and z are
                                // offset by half a block while y stays the block's integer height.
                                player.method_6082(
                                        target.method_10263() + 0.5F,
                                        target.method_10264(),
                                        target.method_10260() + 0.5F,
                                        false);

                                UseUpEvent.EVENT.invoker().onTeleport(player, world);
                            }
                        }
                    }

                    return 1;
                }).requires(serverCommandSource -> NiftyConfig.canUseUp)
        );
    }
}

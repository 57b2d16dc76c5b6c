/*
 * Registers a spawn command that, for a player source, asks CanTeleportToSpawnEvent for
 * permission, passes the coordinates of the world's method_43126 position to method_6082, and then
 * fires TeleportToSpawnEvent. The requirement lambda reads NiftyConfig.canUseSpawn each time it is
 * evaluated.
 */
package com.lorlanor.nifty.impl.command;

import com.mojang.brigadier.CommandDispatcher;
import com.lorlanor.nifty.api.event.TeleportToSpawnEvent;
import com.lorlanor.nifty.api.event.bool.CanTeleportToSpawnEvent;
import com.lorlanor.nifty.impl.NiftyConfig;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public class SpawnCommand implements CommandRegistrationCallback {
    @Override
    public void register(CommandDispatcher<class_2168> commandDispatcher,
                         class_7157 commandRegistryAccess, class_2170.class_5364 registrationEnvironment) {
        commandDispatcher.register(
                class_2170.method_9247("spawn").executes(commandContext -> {
                    // A null result skips the check, the move and the event.
                    class_1657 player = commandContext.getSource().method_44023();

                    if (player != null &&
                            CanTeleportToSpawnEvent.EVENT.invoker().canTeleportToSpawn(player, player.method_37908())) {
                        player.method_6082(player.method_37908().method_43126().method_10263(),
                                player.method_37908().method_43126().method_10264(),
                                player.method_37908().method_43126().method_10260(),
                                false);

                        // Listeners run only after method_6082 has been called.
                        TeleportToSpawnEvent.EVENT.invoker().onTeleport(player, player.method_37908());
                    }

                    // Returns 1 even when the check refused or no player was found, so the result
                    // does not tell these cases apart.
                    return 1;
                }).requires(serverCommandSource -> NiftyConfig.canUseSpawn)
        );
    }
}

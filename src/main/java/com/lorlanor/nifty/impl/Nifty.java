/*
 * Acts as the mod entry point: on initialization it registers the spawn and up command callbacks,
 * binds NiftyConfig to the mod id, and logs a start message. id builds a class_2960 from MOD_ID
 * and a path.
 */
package com.lorlanor.nifty.impl;

import com.lorlanor.nifty.impl.command.SpawnCommand;
import com.lorlanor.nifty.impl.command.UpCommand;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Nifty implements ModInitializer {
	/**
	 * Used as the logger name, the config id and the namespace in id.
	 */
	public static final String MOD_ID = "nifty";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		CommandRegistrationCallback.EVENT.register(new SpawnCommand());
		CommandRegistrationCallback.EVENT.register(new UpCommand());

		MidnightConfig.init(MOD_ID, NiftyConfig.class);

		LOGGER.info("Hello Fabric world!");
	}

	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}

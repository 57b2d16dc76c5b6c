/*
 * Holds two static switches, both on by default, that the spawn and up command requirements read.
 */
package com.lorlanor.nifty.impl;

import eu.midnightdust.lib.config.MidnightConfig;

public class NiftyConfig extends MidnightConfig {
    @Entry public static boolean canUseSpawn = true;
    @Entry public static boolean canUseUp = true;
}

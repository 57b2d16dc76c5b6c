// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public record LiteralArgumentBuilder<S>(String getLiteral, Command<S> getCommand, Predicate<S> getRequirement) {
    /**
     * Returns a copy, whereas Brigadier's builder changes itself.
     */
    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        return new LiteralArgumentBuilder<>(getLiteral, command, getRequirement);
    }

    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
        return new LiteralArgumentBuilder<>(getLiteral, getCommand, requirement);
    }
}

// Stand-in for Mojang's Dynamic.
package com.mojang.serialization;

public record Dynamic<T>(Object ops, T value) { }

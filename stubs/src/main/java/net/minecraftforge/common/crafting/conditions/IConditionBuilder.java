// Stand-in for Forge's IConditionBuilder.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder { }

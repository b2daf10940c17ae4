// Stand-in for Fabric API's modification phases.
package net.fabricmc.fabric.api.biome.v1;

public enum ModificationPhase {
	REMOVALS
}

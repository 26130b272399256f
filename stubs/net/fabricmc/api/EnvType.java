// Stands in for Fabric Loader's EnvType: the side that code runs on.
package net.fabricmc.api;

public enum EnvType {
    CLIENT
}

// Stand-in for the in-house ad library's network settings (network.NetworkConfig, unpublished): made by AdConfigBuilder.build; it holds nothing.
package network;

public final class NetworkConfig {
}

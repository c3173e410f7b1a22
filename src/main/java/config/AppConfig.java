package config;

/**
 * The companion class that R8 merged for several classes. SubscribeNewActivity keeps one in its
 * static field companion, which its helpers read.
 */
public final class AppConfig {
}

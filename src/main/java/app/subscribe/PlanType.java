package app.subscribe;

/**
 * Where the subscribe page (SubscribeNewActivity) was opened from. It travels as a Serializable
 * intent extra; SubscribeNewActivity logs the entry by ordinal (0..4), so the order is fixed.
 */
public enum PlanType {
    /** From the splash screen of an unsubscribed user (CallbackDispatcher). */
    SPLASH,
    /** No plan in the intent. */
    DEFAULT,
    /** The VIP icon of the main screen. */
    MAIN_VIP,
    /** The VIP part of the main screen's drawer. */
    DRAWER_VIP,
    /** A play-count rule of the live cameras (LanveRiaActivity). */
    LIVE_CAMERA
}

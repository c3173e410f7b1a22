package functions;

import consumer.ErrorConsumer;

import log.Logger2;

/** The error handler of a chain that names none: the failure is logged. */
public final class ObserverDefaults {
    public static final ErrorConsumer ERROR_HANDLER = error -> Logger2.info(String.valueOf(error));

    private ObserverDefaults() {
    }
}

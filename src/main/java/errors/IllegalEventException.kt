package errors

/** An event that the screen's collector has no branch for. */
class IllegalEventException(kind: Int) : IllegalStateException("unhandled screen event ($kind)")

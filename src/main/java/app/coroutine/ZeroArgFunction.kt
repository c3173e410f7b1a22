package app.coroutine

// The action type that dialogs take (MixedActionLambda): Kotlin's own function type under the name the imports use.
typealias ZeroArgFunction = () -> Any
